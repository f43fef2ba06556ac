package com.gartanor.iseasoftco.app.work.visitclient;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientPathViewPagerAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日拜访路线地图: 地图上标出今天计划拜访的客户 (未拜访 / 已拜访), 底部左右滑动查看每个客户 (拜访、导航、客户详情).
 * extras: data (点开的 VisitPlanBean, 初始显示它), CanShowDataType (显示 计划/临时), isCarSales (车销拜访)
 */
public class VisitClientPathBaiduMapActivity extends BaseTitleActivity {
    private MapView mMapView;
    private final List<VisitPlanBean> plans = new ArrayList<>();
    private VisitClientPathViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client_path_map;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("拜访路线");
        boolean canShowDataType = getIntent().getBooleanExtra("CanShowDataType", false);
        boolean isCarSales = getIntent().getBooleanExtra("isCarSales", false);
        VisitPlanBean current = (VisitPlanBean) getIntent().getSerializableExtra("data");
        List<VisitPlanBean> today = RoomDataUtil.getInstance(mActivity).getVisitPlanDao().selectDatas(
                isCarSales ? "%tsfa_CarSales%" : "%tsfa_VisitPlan%", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        if (today != null) plans.addAll(today);
        int start = -1;
        for (int i = 0; current != null && i < plans.size(); i++) {
            if (StringUtil.getSafeTxt(plans.get(i).getFUserId()).equals(current.getFUserId())) start = i;
        }
        if (current != null && start < 0) {
            plans.add(0, current);
            start = 0;
        }
        mMapView = findViewById(R.id.mv_visit_client_path);
        ViewPager pager = findViewById(R.id.vp_visit_client_path);
        pagerAdapter = new VisitClientPathViewPagerAdapter(mActivity, plans);
        pagerAdapter.canShowDataType(canShowDataType, isCarSales);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                moveTo(plans.get(position));
            }
        });
        drawMarkers();
        if (start >= 0) {
            pager.setCurrentItem(start);
            moveTo(plans.get(start));
        }
        AppApplication.getInstance().getCurrLocation((MyLocationListener.CustomLocationListener) location -> {
            if (location != null && pagerAdapter != null) {
                pagerAdapter.setLocalCity("", location.getLng(), location.getLat());
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void drawMarkers() {
        BaiduMap map = mMapView.getMap();
        map.clear();
        for (VisitPlanBean plan : plans) {
            LatLng point = pointOf(plan);
            if (point == null) continue;
            int icon = "1".equals(plan.getFStatus()) ? R.drawable.ic_visited : R.drawable.ic_not_visit;
            map.addOverlay(new MarkerOptions().position(point).title(plan.getFRealName()).icon(BitmapDescriptorFactory.fromResource(icon)));
        }
    }

    private void moveTo(VisitPlanBean plan) {
        LatLng point = pointOf(plan);
        if (point != null) mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
    }

    private static LatLng pointOf(VisitPlanBean plan) {
        try {
            double lat = Double.parseDouble(StringUtil.getSafeTxt(plan.getFLat(), "0"));
            double lng = Double.parseDouble(StringUtil.getSafeTxt(plan.getFLng(), "0"));
            return lat == 0 || lng == 0 ? null : new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) mMapView.onDestroy();
        super.onDestroy();
    }
}

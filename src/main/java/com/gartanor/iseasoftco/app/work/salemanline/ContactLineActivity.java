package com.gartanor.iseasoftco.app.work.salemanline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackCurPositionListBean;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackRecordBean;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一名人员某一天的轨迹 (api/SfaTrack/GetTrackRecord: UserID, Date): 地图上按时间连线并标出起点/终点, 下面列出各定位点.
 * extra "selectbean": TrackCurPositionListBean (FUserID, FUserName, curDate 可选, 缺省今天)
 */
public class ContactLineActivity extends BaseTitleActivity {
    private MapView mMapView;
    private WorkTextListAdapter<TrackRecordBean> adapter;
    private TextView tvInfo;

    public static void start(Context context, TrackCurPositionListBean bean) {
        Intent starter = new Intent(context, ContactLineActivity.class);
        starter.putExtra("selectbean", bean);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_line;
    }

    @Override
    protected void initView() {
        super.initView();
        TrackCurPositionListBean bean = (TrackCurPositionListBean) getIntent().getSerializableExtra("selectbean");
        mMapView = findViewById(R.id.mv_contact_line);
        tvInfo = findViewById(R.id.tv_contact_line_info);
        RecyclerView rcv = findViewById(R.id.rcv_contact_line);
        adapter = new WorkTextListAdapter<TrackRecordBean>(this) {
            @Override
            protected CharSequence title(TrackRecordBean data) {
                return StringUtil.getSafeTxt(data.getFPosition(), "未知地址");
            }

            @Override
            protected CharSequence right(TrackRecordBean data) {
                return StringUtil.getSafeTxt(data.getFDate()).replace('T', ' ');
            }
        };
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
        adapter.setEmptyView(rcv);
        if (bean == null) {
            tvInfo.setText("数据错误,请重试");
            return;
        }
        String date = StringUtil.getSafeTxt(bean.getCurDate(), TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        setTitle(StringUtil.getSafeTxt(bean.getFUserName(), "人员") + "的轨迹");
        tvInfo.setText(date + (StringUtil.isNotNull(bean.getFDeptName()) ? "  " + bean.getFDeptName() : ""));
        requestTrack(bean.getFUserID(), date);
    }

    private void requestTrack(int userId, String date) {
        mLoadingView.show("获取轨迹数据中,请稍后!");
        new HttpUtils(mActivity).param("UserID", userId).param("Date", date)
                .postParmsToJson(ERPNetConfig.ACTION_SfaTrack_GetTrackRecord, new CallBack<NetResponse<List<TrackRecordBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<TrackRecordBean>> response) {
                        mLoadingView.dismiss();
                        showTrack(response.FObject == null ? new ArrayList<TrackRecordBean>() : response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                        adapter.showLoadFailed();
                    }
                });
    }

    private void showTrack(List<TrackRecordBean> records) {
        adapter.setDatas(records);
        List<LatLng> points = new ArrayList<>();
        for (TrackRecordBean r : records) {
            if (r.getFLat() != 0 && r.getFLng() != 0) points.add(new LatLng(r.getFLat(), r.getFLng()));
        }
        BaiduMap map = mMapView.getMap();
        map.clear();
        if (points.isEmpty()) {
            tvInfo.append("  暂无轨迹");
            return;
        }
        tvInfo.append("  共" + points.size() + "个定位点");
        if (points.size() > 1) map.addOverlay(new PolylineOptions().points(points).width(8).color(Color.parseColor("#3F8CF0")));
        map.addOverlay(new MarkerOptions().position(points.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_visited)));
        map.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_in_visit)));
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 16));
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

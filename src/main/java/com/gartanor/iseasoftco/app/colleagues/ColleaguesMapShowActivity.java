package com.gartanor.iseasoftco.app.colleagues;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 在地图上显示一个地点 (纬度、经度) 和它的地址, 例如拜访的到达/离开地点
 */
public class ColleaguesMapShowActivity extends BaseTitleActivity {
    private MapView mMapView;

    public static void start(Context context, double lat, double lng, String address) {
        Intent starter = new Intent(context, ColleaguesMapShowActivity.class);
        starter.putExtra("lat", lat);
        starter.putExtra("lng", lng);
        starter.putExtra("address", address);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagues_map_show;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("位置");
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        TextView address = findViewById(R.id.tv_colleagues_map_address);
        mMapView = findViewById(R.id.mv_colleagues_map);
        if (lat == 0 && lng == 0) {
            address.setText("暂无位置信息");
            return;
        }
        address.setText(StringUtil.getSafeTxt(getIntent().getStringExtra("address"), "未知地址"));
        BaiduMap map = mMapView.getMap();
        LatLng point = new LatLng(lat, lng);
        map.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_in_visit)));
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 18));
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

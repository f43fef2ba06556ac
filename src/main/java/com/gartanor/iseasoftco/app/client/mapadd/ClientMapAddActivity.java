/*
 * Lets the user pick a point on a Baidu map and returns it, with its reverse-geocoded address
 * parts, to the calling activity. The start point comes from the "lat"/"lng" extras, or from the
 * first device fix when those are missing or zero. A finished user drag, the recenter button, a
 * search pick or the first fix sends a point to the shared GeoCoder mSearch, whose callback
 * rebuilds the POI list with the chosen point first and nearby POIs after. The isTouch flag
 * separates user drags from camera moves started in code, so those moves skip a lookup. The
 * confirm button geocodes mPoiInfo once more and finishes with the result.
 */
package com.gartanor.iseasoftco.app.client.mapadd;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.ClientMapPoiRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientMapAddActivity extends BaseTitleActivity implements OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener {
    /**
     * Request code for the search screen; onActivityResult only handles results that carry it.
     */
    private static final int REQUEST_CODE = 291;
    @BindView(R.id.mapview_add)
    MapView bmapView;
    @BindView(R.id.ll_map_add_search)
    LinearLayout llMapAddSearch;
    @BindView(R.id.rcv_map_add_poi)
    RecyclerView rcvMapAddPoi;
    @BindView(R.id.img_location_back_origin)
    ImageView img_location_back_origin;

    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private MyLocationListener myLocationListener = new MyLocationListener();
    private LatLng mLoactionLatLng;
    private Point mCenterPoint = null;
    private GeoCoder mSearch;
    private ClientMapPoiRcvAdapter locatorAdapter;
    /**
     * Set in initUI when no usable start coordinate was passed; the first location fix then
     * centers the map, geocodes and clears it.
     */
    private boolean isFirstLoc = false;
    /**
     * True when the next map-status finish comes from the user; code-driven moves set it false so
     * onMapStatusChangeFinish skips one lookup and re-arms it.
     */
    private boolean isTouch = true;
    /**
     * Backing list shared with locatorAdapter; it is cleared and refilled in place, so the adapter
     * must be notified after each change.
     */
    private List<PoiInfo> datas;
    /**
     * When non-null, onGetReverseGeoCodeResult puts it first in the list instead of a point built
     * from the geocode; a user drag clears it.
     */
    private PoiInfo searchPoiInfo;//搜索回来的地址

    /**
     * Start coordinates as strings; null or unparsable values fall back to (0,0), which initUI
     * treats as no start point.
     */
    String lat = "";
    String lng = "";

    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            isTouch = true;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                searchPoi();
                img_location_back_origin.setImageResource(R.drawable.back_origin_normal);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_map_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.client_map_add_title;
    }

    @Override
    protected void initView() {
        super.initView();
        // getStringExtra gives null when the extra is absent; parseDouble then throws and initUI
        // falls back to (0,0).
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        addRightTabar();
        initUI();
    }

    private void addRightTabar() {
        // The confirm action geocodes mPoiInfo's location with its own one-shot GeoCoder, not
        // mSearch, so its answer does not rebuild the POI list; the result is set only from that
        // callback.
        setRightTitleText("确认修改", v -> {
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // Destroyed before anything else so the one-shot coder is released on both the
                    // error and success paths.
                    geoCoder.destroy();
                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastUtils.showLong("获取地理位置失败,请重试!");
                        return;
                    }
                    // Result extras: the point's name as "location", full address, province, city,
                    // district, the chosen PoiInfo, the raw address detail and its LatLng.
                    String address = reverseGeoCodeResult.getAddress();
                    String province = reverseGeoCodeResult.getAddressDetail().province;
                    String city = reverseGeoCodeResult.getAddressDetail().city;
                    String district = reverseGeoCodeResult.getAddressDetail().district;
                    //获取到地址
                    setResult(RESULT_OK, new Intent()
                            .putExtra("location", mLocationValue)
                            .putExtra("address", address)
                            .putExtra("province", province)
                            .putExtra("city", city)
                            .putExtra("district", district)
                            .putExtra("mPoiInfo", mPoiInfo)
                            .putExtra("addressDetail", reverseGeoCodeResult.getAddressDetail())
                            .putExtra("LatLng", mPoiInfo.location));
                    finish();
                }
            });
            try {
                // Throws when no point has been picked yet or the request fails; the catch
                // destroys the coder and shows the retry toast.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mPoiInfo.location));
            } catch (Exception e) {
                geoCoder.destroy();
                ToastUtils.showLong("获取地理位置失败,请重试!");
                e.printStackTrace();
            }
        });
    }

    private void initUI() {
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        bmapView.setPadding(10, 0, 0, 10);
        bmapView.showZoomControls(false);//设置放大缩小按钮
        try {
            try {
                // Any parse failure, including missing extras, yields (0,0).
                mLoactionLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            } catch (Exception e) {
                mLoactionLatLng = new LatLng(0, 0);
                e.printStackTrace();
            }
            // (0,0) counts as unset: the map waits for the first fix instead of moving. E.g.
            // lat=null gives (0,0) and isFirstLoc=true.
            if (mLoactionLatLng.latitude == 0 && mLoactionLatLng.longitude == 0) {
                isFirstLoc = true;
            } else {
                MapStatusUpdate msuInitial = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
                mBaiduMap.setMapStatus(msuInitial);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mLoactionLatLng = mBaiduMap.getMapStatus().target;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 15 around the start point; when unset this centers on (0,0) until the first fix
        // pans away.
        builder.target(mLoactionLatLng).zoom(15);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Screen pixel of the map center; searchPoi and the search button convert it back to a
        // LatLng to read whatever point sits under the center.
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // The activity handles every mSearch result, so each reverseGeoCode on it ends in
        // onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        mBaiduMap.setOnMapStatusChangeListener(this);

        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A fix every 5000 ms; each updates the location dot and mLoactionLatLng, but only the
        // first one while isFirstLoc is set moves the map.
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


        datas = new ArrayList<>();
        locatorAdapter = new ClientMapPoiRcvAdapter(mActivity, datas);
        rcvMapAddPoi.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvMapAddPoi.setAdapter(locatorAdapter);
        rcvMapAddPoi.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        locatorAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a POI selects it and pans there; isTouch=false makes the pan's status
                // finish skip the lookup, so the list and selection stay as they are.
                isTouch = false;
                locatorAdapter.setSelectItemIndex(position);
                locatorAdapter.notifyDataSetChanged();
                mBaiduMap.clear();
                PoiInfo poiInfo = locatorAdapter.getDatas().get(position);
                // This local shadows the field, so a tap does not change the recenter target.
                LatLng mLoactionLatLng = poiInfo.location;
                // These two are what the confirm button returns.
                mLocationValue = poiInfo.name;
                mPoiInfo = poiInfo;
                MapStatusUpdate msuInitial = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
                mBaiduMap.animateMapStatus(msuInitial);
                img_location_back_origin.setImageResource(R.drawable.back_origin_normal);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result resets the recenter icon.
        img_location_back_origin.setImageResource(R.drawable.back_origin_normal);
        // On a search pick: select row 0, pan with isTouch=false so the pan does not geocode, and
        // geocode the picked point directly; the callback then puts searchPoiInfo first.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            locatorAdapter.setSelectItemIndex(0);
            //取到选中的坐标点
            LatLng location = data.getParcelableExtra("LatLng");
            searchPoiInfo = data.getParcelableExtra("data");
            isTouch = false;
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(location);
            mBaiduMap.animateMapStatus(msu); // 移动到选中的位置
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(location));
        }
    }

    @OnClick({R.id.img_location_back_origin, R.id.ll_map_add_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_location_back_origin:
                // mLoactionLatLng holds the latest device fix once one arrives, else the start
                // point; the icon shows selected until the next touch or result.
                if (null != mLoactionLatLng) {
                    img_location_back_origin.setImageResource(R.drawable.back_origin_select);
                    MapStatusUpdate msuCenter = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
                    mBaiduMap.animateMapStatus(msuCenter);
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLoactionLatLng));
                }
                break;
            case R.id.ll_map_add_search:
                Intent intent = new Intent(mActivity, ClientMapSearchActivity.class);
                // Sends the LatLng currently under the center pixel as the search origin.
                intent.putExtra("currentLatLng", mBaiduMap.getProjection().fromScreenLocation(mCenterPoint));
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || bmapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()//
                    .accuracy(location.getRadius())//
                    .latitude(location.getLatitude())//
                    .longitude(location.getLongitude())//
                    .build();
            // The location dot moves on every fix.
            mBaiduMap.setMyLocationData(locData);
            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            LatLng mLoactionLatLngLast = new LatLng(latitude, longitude);
            // Overwritten on every fix, so after the first fix the recenter button targets the
            // device, not the passed start point.
            mLoactionLatLng = new LatLng(latitude, longitude);
            // Cleared before acting so only the first fix pans and geocodes.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatusUpdate msuInitial = MapStatusUpdateFactory.newLatLng(mLoactionLatLngLast);
                mBaiduMap.animateMapStatus(msuInitial);
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLoactionLatLngLast));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Geocodes the point under the saved center pixel and shows the loading view, which a
     * successful result dismisses. Does nothing before initUI sets mCenterPoint.
     */
    public void searchPoi() {
        if (mCenterPoint == null)
            return;
        LatLng mLoactionLatLng = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLoactionLatLng));
        mLoadingView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        mLocClient.stop();
        mSearch.destroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (bmapView != null) {
            bmapView.onDestroy();
            bmapView = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        bmapView.onPause();
    }

    /**
     * mSearch is only asked for reverse geocodes here, so this callback just ignores results.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
    }

    /**
     * The point the confirm button returns; set by a POI tap and by each successful
     * reverse-geocode result.
     */
    PoiInfo mPoiInfo;

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        datas.clear();
        if (searchPoiInfo == null) {
            PoiInfo poi0 = new PoiInfo();
            poi0.address = reverseGeoCodeResult.getAddress();
            poi0.location = reverseGeoCodeResult.getLocation();
            poi0.name = reverseGeoCodeResult.getAddress();
            mLocationValue = reverseGeoCodeResult.getAddress();
            mPoiInfo = poi0;
            if (!TextUtils.isEmpty(mLocationValue))
                datas.add(poi0);//加入默认选中的地点
        } else {//加入搜索回来的地址
            datas.add(searchPoiInfo);
            mPoiInfo = searchPoiInfo;
        }
        if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {//加入周边地理位置
            datas.addAll(reverseGeoCodeResult.getPoiList());
        }
        locatorAdapter.notifyDataSetChanged();
        mLoadingView.dismiss();
    }

    /**
     * Name of the chosen point, returned as the "location" extra.
     */
    String mLocationValue;

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

        // After a user drag, drops any search pick and the old list, geocodes the new center and
        // reselects row 0; after a code-driven move it only re-arms isTouch.
        if (isTouch) {
            searchPoiInfo = null;
            datas.clear();
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
            locatorAdapter.setSelectItemIndex(0);
            locatorAdapter.notifyDataSetChanged();
        } else {
            isTouch = true;
        }
    }
}

/*
 * Shows on an AMap map the clients that match the client list's last filters, and centres the
 * camera on the user's position. initView gets the map, installs the click listeners, and starts a
 * location request that animates the camera to zoom 15. requestClient then re-posts
 * ClientFragment.paramsRequest to fetch the matches in one page. initUI converts each client's
 * coordinates from BD-09 to GCJ-02 off the main thread and hands the points to a multi-point
 * overlay on the main thread. Tapping a point replaces the single marker with one for that client,
 * showing its info window.
 */
package com.gartanor.iseasoftco.app.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.CustomInfoWindowAdapter;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.gps.CoordinateUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClientMapDistributionActivity extends BaseTitleActivity {

    @BindView(R.id.map)
    MapView mapView;
    /**
     * The map taken from mapView in initView. The listeners, overlay and markers all go through
     * it.
     */
    public AMap viewMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_map_distribution;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_client_map_distribution_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its host's onCreate forwarded with the saved state; the overrides at the
        // end forward the other lifecycle calls.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        viewMap = mapView.getMap();
        initMap();
        requestClient();
    }

    private void initMap() {
        viewMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                // Returning false keeps the map's default marker-click handling as well as showing
                // the info window.
                return false;
            }
        });
        viewMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                marker.hideInfoWindow();
            }
        });
        viewMap.setOnMultiPointClickListener(new AMap.OnMultiPointClickListener() {
            @Override
            public boolean onPointClick(MultiPointItem multiPointItem) {
                // Only one tap marker exists at a time. The previous one is removed unless it has
                // already been removed.
                if (marker != null && !marker.isRemoved()) {
                    marker.remove();
                }
                if (null != multiPointItem.getObject() && multiPointItem.getObject() instanceof ClientBeanNew.ListBean) {
                    ClientBeanNew.ListBean data = (ClientBeanNew.ListBean) multiPointItem.getObject();
                    if (StringUtil.isNotNull(data.getFLat()) && StringUtil.isNotNull(data.getFLng())) {
                        // These coordinates were already rewritten to GCJ-02 in initUI, so the
                        // marker lands on the tapped point.
                        LatLng currentLatLng = new LatLng(Double.parseDouble(data.getFLat()), Double.parseDouble(data.getFLng()));

                        marker = viewMap.addMarker(new MarkerOptions()
                                .anchor(0.5f, 0.5f) // 锚点为图片的中点
                                .position(currentLatLng)
                                .title(StringUtil.getSafeTxt(data.getFRealName()))
                                .snippet(String.format("地址：%s", StringUtil.getSafeTxt(data.getFAddress())))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_current_mark)));
                        marker.setObject(data);
                        //直接显示信息窗口
                        marker.showInfoWindow();
                        // Recentres on the client but keeps the user's current zoom level.
                        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, viewMap.getCameraPosition().zoom);
                        viewMap.moveCamera(mCameraUpdate);
                    }
                }
                return false;
            }
        });
        mLoadingView.show("获取当前位置中,请稍后!");
        LocationUtil.getInstance(getActivity()).requestLoc(mLoadingView, true, new LocationBaseUtils.OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean locationInfoBean) {
                // CameraPosition(target, zoom 15, tilt 0, bearing 0) gives a flat, north-up view
                // centred on the user.
                CameraUpdate mCameraUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(locationInfoBean.getLat(), locationInfoBean.getLng()), 15, 0, 0));
                viewMap.animateCamera(mCameraUpdate);
            }

            @Override
            public void locFail(String errorInfo) {
                // On failure the loading view is closed and the camera is left where it was.
                mLoadingView.dismiss();
            }
        });
    }

    //标记点
    public Marker marker;


    private void requestClient() {
        mLoadingView.show();
        // Reuses the filters of the client list's last request; with none stored, no request is
        // sent and the loading view closes.
        Map<String, Object> paramsRequest = ClientFragment.paramsRequest;
        if (paramsRequest == null) {
            mLoadingView.dismiss();
            return;
        }

        HttpUtils http = new HttpUtils(getActivity());

        // Only String and Integer filter values are copied into the request; values of any other
        // type are skipped without notice.
        for (Map.Entry<String, Object> entry : paramsRequest.entrySet()) {
            if (entry.getValue() instanceof String) {
                http.param(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                http.param(entry.getKey(), ((Integer) entry.getValue()).intValue());
            }
        }

        // A page size of Integer.MAX_VALUE on page 1 asks for every matching client in a single
        // response, so all of them can be plotted at once.
        http.param("pagesize", Integer.MAX_VALUE)
                .param("pageindex", 1);
        http.post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {

            @Override
            public void onSuccess(NetResponse<ClientBeanNew> result) {
                // With no list or an empty list, nothing is drawn and only the loading view is
                // closed.
                if (result.FObject != null && StringUtil.isNotNull(result.FObject.getList()) && result.FObject.getList().size() > 0) {
                    initUI(result.FObject.getList());
                } else {
                    mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String s) {
                mLoadingView.dismiss();
            }
        });
    }

    private void initUI(List<ClientBeanNew.ListBean> data) {
        // The coordinate conversion for a possibly large list runs on a worker thread. The items
        // are handed to the overlay on the main thread below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultiPointOverlayOptions mMultiPointOverlayOptions = new MultiPointOverlayOptions();
                mMultiPointOverlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_current_mark));
                mMultiPointOverlayOptions.anchor(0.5f, 0.5f);
                MultiPointOverlay multiPointOverlay = viewMap.addMultiPointOverlay(mMultiPointOverlayOptions);
                List<MultiPointItem> multiPointItems = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ClientBeanNew.ListBean listBean = data.get(i);
                    if (StringUtil.isNotNull(listBean.getFLat()) && StringUtil.isNotNull(listBean.getFLng())) {
                        // The converter takes longitude first and returns [longitude, latitude].
                        // For example, FLng "121.4" and FLat "31.2" are passed as (121.4, 31.2),
                        // and index 1 of the result becomes the new latitude. Non-numeric text
                        // makes Double.parseDouble throw NumberFormatException.
                        double[] latLngArr = CoordinateUtils.bd09ToGcj02(Double.parseDouble(listBean.getFLng()), Double.parseDouble(listBean.getFLat()));
                        // The converted values are written back into the bean, so onPointClick
                        // later reads GCJ-02 values. Running initUI again on the same beans would
                        // convert them a second time.
                        listBean.setFLat(latLngArr[1] + "");
                        listBean.setFLng(latLngArr[0] + "");
                        LatLng latLng = new LatLng(Double.parseDouble(listBean.getFLat()), Double.parseDouble(listBean.getFLng()));
                        MultiPointItem multiPointItem = new MultiPointItem(latLng);
                        // Attaching the bean lets onPointClick recover the client from the tapped
                        // point.
                        multiPointItem.setObject(listBean);
                        multiPointItems.add(multiPointItem);
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Clients without both coordinates were left out, so the overlay can hold
                        // fewer points than the response had entries.
                        multiPointOverlay.setItems(multiPointItems);
                        viewMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mActivity));
                        mLoadingView.dismiss();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Forwarded only when the view was bound, so destroying the activity does not touch a null
        // map view.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}

/*
 * Shows where sales staff currently are, as clustered avatar markers on a Baidu map.
 * requestListData clears the map and posts today's date and the optional user ids to the track
 * endpoint. initMapMark then finds the logged-in user's entry and turns each located entry into a
 * marker, through an async Glide avatar load when a photo is set. markMark adds each marker to the
 * ClusterManager. The map centres on the logged-in user at zoom 18, and once that user's marker is
 * added, a delayed message 2 makes the handler nudge the zoom; marker taps open an info window
 * that leads to ContactLineActivity.
 */
package com.gartanor.iseasoftco.app.work.salemanline.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.salemanline.ContactLineActivity;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackClusterBean;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackCurPositionListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.bgloc.server.ImmediatelyService;
import com.gartanor.iseasoftco.plugins.bgloc.server.LocationBgUtils;
import com.gartanor.iseasoftco.plugins.bgloc.server.UpdataLocUtils;
import com.gartanor.iseasoftco.plugins.clusterutil.clustering.Cluster;
import com.gartanor.iseasoftco.plugins.clusterutil.clustering.ClusterManager;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员位置分布
 */

public class PositionDistributeFragment extends BaseFragment implements BaiduMap.OnMapLoadedCallback {


    @BindView(R.id.mv_line)
    public MapView mvLine;
    private BaiduMap mBaiduMap;
    /**
     * Positions of every marker added in the current draw; emptied on each reload.
     */
    private List<LatLng> points = new ArrayList<>();
    private ClusterManager<TrackClusterBean> mClusterManager;
    private boolean isMapLoaded = false;
    /**
     * Comma-separated user ids kept for later reloads; requestListData splits them into the
     * UserIDs array.
     */
    private String mUid;
    /**
     * Last map status built by againLoc or by the handler's zoom step; the handler reads the zoom
     * from here, not from the live map.
     */
    MapStatus ms;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 2, sent by markMark or initMapMark, triggers the zoom step.
            if (msg.what != 2) {
                return;
            }
            if (mBaiduMap != null) {
                // After againLoc, ms.zoom is 18, so intvel is 0 and the step goes to 19; a zoom of
                // 17.5 gives intvel -0.5 and snaps to 18, while 20 steps down to 19.
                float zoom = ms.zoom;
                float intvel = zoom - 18;//大于18或者小于18级进行缩放
                float targetZoom;
                if (Math.abs(intvel) < 1 && Math.abs(intvel) != 0) {
                    targetZoom = 18;
                } else if (zoom > 18) {
                    targetZoom = zoom - 1;
                } else {
                    targetZoom = zoom + 1;
                }
                // The new status sets only the zoom and replaces ms, so a later message steps from
                // this level.
                ms = new MapStatus.Builder().zoom(targetZoom).build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
            }
        }
    };


    public void setUid(String uids) {
        // Every later reload uses these ids; the list is requested at once while isMapLoaded is
        // false.
        this.mUid = uids;
        if (!isMapLoaded) {
            requestListData(mUid);
        }
    }

    /*
     * 获取所选业务员当前位置
     * */
    public void getCurrentLocation(String UserId) {
        this.mUid = StringUtil.getSafeTxt(UserId);
        LocationBgUtils locationUtils = LocationBgUtils.getInstance(getActivity());
        // Takes one location fix first; when background location is on and today's upload time
        // applies, the fix is uploaded and the list reloads only after the upload ends, otherwise
        // the list reloads straight away.
        locationUtils.requestLoc(null, false, new LocationBaseUtils.OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean bean) {
                if (StringUtil.isStartBgLoc(getActivity()) && ImmediatelyService.isStartUpdataLocForTodayTime()) {
                    uploadLocation(bean);
                } else {
                    requestListData(mUid);
                }
            }

            @Override
            public void locFail(String msg) {
                // A failed fix uploads nothing; the list is reloaded directly.
                requestListData(mUid);
            }
        });
    }

    private void uploadLocation(LocationInfoBean bean) {
        // With no activity, or a destroyed one, nothing is uploaded and the list is not reloaded
        // either.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        UpdataLocUtils.requestUpdataLocInfo(getActivity().getApplicationContext(),
                bean, 0, new UpdataLocUtils.onLocEndLister() {
                    @Override
                    public void onEnd() {
                        requestListData(mUid);
                    }
                });
    }


    @Override
    public void initView() {
        super.initView();
        initUI();
    }


    private void initUI() {
        mBaiduMap = mvLine.getMap();
        mBaiduMap.setPadding(0, 0, 0, 0);
        mBaiduMap.setOnMapLoadedCallback(this);
        mClusterManager = new ClusterManager<>(getActivity(), mBaiduMap);

        // The ClusterManager gets both map status changes and marker clicks, and turns the clicks
        // into the cluster and item callbacks below.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<TrackClusterBean>() {
            @Override
            public boolean onClusterClick(Cluster<TrackClusterBean> cluster) {
                LatLng lsl = cluster.getPosition();
                // Tapping a cluster recentres the map on it at zoom 18.
                againLoc(lsl.latitude, lsl.longitude);
                return false;
            }
        });

        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<TrackClusterBean>() {
            @Override
            public boolean onClusterItemClick(TrackClusterBean item) {
                int bitmapHeight = item.getBitmapDescriptor().getBitmap().getHeight();
                final TrackCurPositionListBean inforBean = item.getInforBean();
                View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_trackcur_map_toast, null);
                setPopInfo(view, inforBean);
                LatLng latLng = item.getPosition();
                // The window is shifted up by the marker bitmap's height so it sits above the
                // avatar rather than over it.
                InfoWindow popupWindow = new InfoWindow(view, latLng, -bitmapHeight);
                mBaiduMap.showInfoWindow(popupWindow);
                return false;
            }
        });
        mClusterManager.addItems(new ArrayList<TrackClusterBean>());
    }


    public void requestListData(String mUid) {
        // Before the loading view exists nothing is cleared or requested.
        if (mLoadingView == null) return;
        // Cluster items, map overlays and points are all cleared so a reload does not stack
        // markers on the previous ones.
        mClusterManager.clearItems();
        mBaiduMap.clear();
        points.clear();
        mLoadingView.show("\u83b7\u53d6\u8f68\u8ff9\u6570\u636e\u4e2d,\u8bf7\u7a0d\u540e!");
        HttpUtils http = new HttpUtils<>(getActivity());
        if (StringUtil.isNotNull(mUid)) {
            // UserIDs goes out as an array, so "7,9" sends two ids; with no ids the parameter is
            // left out.
            http.param("UserIDs", mUid.split(","));
        }
        http.param("Date", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()))
                .postParmsToJson("api/SfaTrack/GetTrackCurPosition", new CallBack<NetResponse<List<TrackCurPositionListBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<TrackCurPositionListBean>> response) {
                        mLoadingView.dismiss();
                        // A null or empty list ends loading and leaves the map empty.
                        if (response.FObject != null && response.FObject.size() > 0) {
                            initMapMark(response.FObject);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });

    }

    private void initMapMark(List<TrackCurPositionListBean> curBean) {
        final List<TrackCurPositionListBean> listBeans = curBean;
        mLoadingView.show("\u7ed8\u5236\u6570\u636e\u4e2d\uff0c\u8bf7\u7a0d\u7b49");
        // Stays at the first entry when the logged-in user is not in the list.
        int topIndex = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            TrackCurPositionListBean detailBean = listBeans.get(i);
            //判断是否当前登录人员的数据，将地图的焦点移到该人员身上
            if (StringUtil.getSafeTxt(PreferencesConfig.FUserID.get())
                    .equals(StringUtil.getSafeTxt(detailBean.getFUserID() + ""))) {
                //得到当前人员位置
                topIndex = i;
                break;
            }
        }

        try {
            // The shared marker view is inflated once per draw and then reused by markMark for
            // every marker.
            markView = getActivity().getLayoutInflater().inflate(R.layout.track_mark, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listBeans.size(); i++) {
            TrackCurPositionListBean detailBean = listBeans.get(i);
            // Entries at exactly 0,0 count as having no position and get no marker.
            if (detailBean.getFLat() != 0 || detailBean.getFLng() != 0) {
                // Users with a photo are drawn later, when the Glide load returns, so markers can
                // be added out of list order.
                if (StringUtil.isNotNull(detailBean.getFUserPhoto())) {
                    final int finalTopIndex = topIndex;
                    returnPicView(detailBean, new OnResultListener() {
                        @Override
                        public void onResult(Bitmap bitmap, TrackCurPositionListBean curTrackBean) {
                            markMark(curTrackBean, bitmap, listBeans.get(finalTopIndex));
                        }
                    });
                } else {
                    markMark(detailBean, null, listBeans.get(topIndex));
                }
            }
        }
        // The focused user gets no marker without a position, so loading ends and the zoom step
        // is sent here.
        if (listBeans.get(topIndex).getFLat() == 0 && listBeans.get(topIndex).getFLng() == 0) {
            mLoadingView.dismiss();
            handler.sendEmptyMessageDelayed(2, 1000);
        }
        // The map is centred on the focused entry at zoom 18, which also sets ms for the delayed
        // zoom message.
        againLoc(listBeans.get(topIndex).getFLat(), listBeans.get(topIndex).getFLng());
    }

    /**
     * @param topBean 当前登录人员的实时位置数据
     * @param bean    循环全部人员实时位置数据
     * @param bitmap  人员头像
     */
    private void markMark(TrackCurPositionListBean bean, Bitmap bitmap, TrackCurPositionListBean topBean) {
        LatLng latLng = new LatLng(bean.getFLat(), bean.getFLng());
        points.add(latLng);
        BitmapDescriptor bitmapDescriptor;
        // Each marker rewrites the one shared view and snapshots it with fromView, so every
        // descriptor keeps the name and image set at that moment.
        View markView = PositionDistributeFragment.markView;
        if (markView == null) {
            markView = getActivity().getLayoutInflater().inflate(R.layout.track_mark, null);
        }
        ImageView ivHead = markView.findViewById(R.id.iv_user_item_icon);
        TextView name = markView.findViewById(R.id.tv_user_item_name);
        name.setText(StringUtil.getSafeTxt(bean.getFUserName(), ""));
        if (bitmap != null) {
            ivHead.setImageBitmap(bitmap);
        } else {
            PhotoHelper.getInstance().loadUrlOrPathWithRound(getActivity(),
                    StringUtil.getHeadPicture(bean.getFUserPhoto()), ivHead, R.drawable.person_headphoto);
        }
        bitmapDescriptor = BitmapDescriptorFactory.fromView(markView);
        TrackClusterBean clusterItem = new TrackClusterBean(latLng, bitmapDescriptor, bean);
        mClusterManager.addItem(clusterItem);
        // When the focused user's marker is added, loading ends and the zoom step is scheduled one
        // second later.
        if (bean.getFUserID() == topBean.getFUserID()) {
            mLoadingView.dismiss();
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    }


    private View initMarkView(TrackCurPositionListBean bean) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.track_mark, null);
        ImageView ivHead = v.findViewById(R.id.iv_user_item_icon);
        TextView name = v.findViewById(R.id.tv_user_item_name);


        PhotoHelper.getInstance().loadUrlOrPathWithRound(getActivity(), StringUtil.getHeadPicture(bean.getFUserPhoto()), ivHead, R.drawable.person_headphoto);
        name.setText(StringUtil.getSafeTxt(bean.getFUserName(), ""));
        return v;
    }


    public static View markView;

    //此处只能用glide来获取圆形头像bitmap
    private void returnPicView(final TrackCurPositionListBean bean, final OnResultListener markListener) {


        // Loads the head picture as a 20 by 20 circular bitmap; a failed load calls back with null
        // so markMark falls back to PhotoHelper.
        Glide.with(getActivity())
                .load(StringUtil.getHeadPicture(bean.getFUserPhoto()))
                .asBitmap()
                .override(20, 20)
                .transform(new PhotoHelper.GlideCircleTransform(getActivity()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        markListener.onResult(null, bean);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        markListener.onResult(resource, bean);
                    }
                });
    }

    /**
     * Receives the avatar bitmap, or null when loading failed, together with the entry it belongs
     * to.
     */
    public interface OnResultListener {
        void onResult(Bitmap bitmap, TrackCurPositionListBean bean);
    }

    private void setPopInfo(View v, final TrackCurPositionListBean bean) {
        TextView tv_man_name = v.findViewById(R.id.tv_man_name);
        TextView tv_time = v.findViewById(R.id.tv_time);
        TextView tv_man_position = v.findViewById(R.id.tv_man_position);
        LinearLayout ll_map = v.findViewById(R.id.ll_track);
        tv_man_name.setText(StringUtil.getSafeTxt(bean.getFUserName(), ""));
        tv_time.setText(StringUtil.getSafeTxt(bean.getFDate()));
        tv_man_position.setText(StringUtil.getSafeTxt(bean.getFLastPositionAddress(), ""));

        // Tapping the track area closes the window and opens ContactLineActivity with the entry as
        // the selectbean extra.
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
                Intent mp = new Intent(getActivity(), ContactLineActivity.class);
                mp.putExtra("selectbean", bean);
                startActivity(mp);
            }
        });
    }

    @Override
    public void onMapLoaded() {
    }


    private void againLoc(double lat, double lng) {
        float zoomLevel = 18;
        // Centres on the point at zoom 18 and keeps the status in ms for the handler's zoom step.
        ms = new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(zoomLevel).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView is given the fragment's resume and pause so the map follows the page's
        // lifecycle.
        if (mvLine != null)
            mvLine.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mvLine != null)
            mvLine.onPause();
    }

    @Override
    public void onDestroy() {
        if (mvLine != null)
            mvLine.onDestroy();
        if (mClusterManager != null)
            mClusterManager.clearItems();
        // Pending zoom messages are dropped so none reaches the map after it is destroyed, and
        // markView is cleared so the next draw inflates its own.
        handler.removeCallbacksAndMessages(null);
        markView = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_positiondistribute;
    }


}

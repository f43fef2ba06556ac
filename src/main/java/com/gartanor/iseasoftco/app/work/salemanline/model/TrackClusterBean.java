package com.gartanor.iseasoftco.app.work.salemanline.model;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.gartanor.iseasoftco.plugins.clusterutil.clustering.ClusterItem;

/**
 * 人员分布地图上的一个聚合点: 人员当前位置, 头像标记图和人员信息
 */
public class TrackClusterBean implements ClusterItem {
    private final LatLng mPosition;
    private final BitmapDescriptor mBitmapDescriptor;
    private final TrackCurPositionListBean inforBean;

    public TrackClusterBean(LatLng position, BitmapDescriptor bitmapDescriptor, TrackCurPositionListBean inforBean) {
        this.mPosition = position;
        this.mBitmapDescriptor = bitmapDescriptor;
        this.inforBean = inforBean;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return mBitmapDescriptor;
    }

    public TrackCurPositionListBean getInforBean() {
        return inforBean;
    }
}

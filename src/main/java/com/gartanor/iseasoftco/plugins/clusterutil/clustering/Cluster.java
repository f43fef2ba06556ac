package com.gartanor.iseasoftco.plugins.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 一组聚在一起的点: 位置取各点经纬度的平均值.
 */
public class Cluster<T extends ClusterItem> {
    private final List<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
    }

    public Collection<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public LatLng getPosition() {
        double lat = 0, lng = 0;
        for (T t : items) {
            lat += t.getPosition().latitude;
            lng += t.getPosition().longitude;
        }
        int n = Math.max(1, items.size());
        return new LatLng(lat / n, lng / n);
    }
}

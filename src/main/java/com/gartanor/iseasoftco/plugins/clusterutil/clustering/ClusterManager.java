package com.gartanor.iseasoftco.plugins.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 百度地图点聚合: 按当前缩放级别把相距约 60 像素以内的点合成一个带数量的圆点, 单个点用它自己的图标.
 * 作为地图的状态变化监听在缩放后重新聚合, 作为点击监听把点击分给聚合点或单个点的监听.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    private static final int CLUSTER_PX = 60;
    private final Context mContext;
    private final BaiduMap mMap;
    private final List<T> mItems = new ArrayList<>();
    private final Map<Overlay, Cluster<T>> mShown = new HashMap<>();
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mItemClickListener;
    private float mZoom = -1;

    public ClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mMap = map;
    }

    public void addItem(T item) {
        mItems.add(item);
        cluster();
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
        cluster();
    }

    public void clearItems() {
        mItems.clear();
        removeShown();
    }

    public List<T> getItems() {
        return mItems;
    }

    private void removeShown() {
        for (Overlay o : mShown.keySet()) o.remove();
        mShown.clear();
    }

    /** 按当前缩放级别重新聚合并画点 */
    public void cluster() {
        removeShown();
        float zoom = mMap.getMapStatus() != null ? mMap.getMapStatus().zoom : 12f;
        mZoom = zoom;
        double degPerPx = 360.0 / (256.0 * Math.pow(2, zoom));
        double threshold = CLUSTER_PX * degPerPx;
        List<Cluster<T>> clusters = new ArrayList<>();
        for (T item : mItems) {
            Cluster<T> target = null;
            for (Cluster<T> c : clusters) {
                if (Math.abs(c.getPosition().latitude - item.getPosition().latitude) < threshold
                        && Math.abs(c.getPosition().longitude - item.getPosition().longitude) < threshold) {
                    target = c;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster<>();
                clusters.add(target);
            }
            target.add(item);
        }
        for (Cluster<T> c : clusters) {
            MarkerOptions options = new MarkerOptions().position(c.getPosition());
            if (c.getSize() == 1) {
                options.icon(c.getItems().iterator().next().getBitmapDescriptor());
            } else {
                options.icon(BitmapDescriptorFactory.fromBitmap(countBitmap(c.getSize())));
            }
            Overlay overlay = mMap.addOverlay(options);
            if (overlay != null) mShown.put(overlay, c);
        }
    }

    private Bitmap countBitmap(int count) {
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor("#CC3285FF"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, p);
        p.setColor(Color.WHITE);
        p.setTextSize(size / 2.5f);
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f + p.getTextSize() / 3, p);
        return b;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    public void onMapStatusChange(MapStatus mapStatus) {
    }

    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatus != null && mapStatus.zoom != mZoom) cluster();
    }

    public boolean onMarkerClick(Marker marker) {
        Cluster<T> c = mShown.get(marker);
        if (c == null) return false;
        if (c.getSize() == 1) {
            return mItemClickListener != null && mItemClickListener.onClusterItemClick(c.getItems().iterator().next());
        }
        return mClusterClickListener != null && mClusterClickListener.onClusterClick(c);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}

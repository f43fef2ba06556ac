/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap): not the real library. */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.location.TestPosition;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: keeps its status (centre, zoom), overlays (markers, lines), the info
 * window and the location layer, and tells its listeners when the status changes, the map is
 * touched or a marker is tapped. Status changes take effect at once; listeners hear of them on
 * the main thread right after (as after a very short animation).
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(new LatLng(TestPosition.DEFAULT_LAT, TestPosition.DEFAULT_LNG), 12f, 0f, 0f, null);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener touchListener;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean loaded;
    private float maxZoom = 21f;
    private float minZoom = 4f;

    BaiduMap(MapView view) {
        this.view = view;
    }

    void redraw() {
        view.invalidate();
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setMapPadding(left, top, right, bottom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    // ---- status ----

    /** The current status; targetScreen is the centre of the map view. */
    public MapStatus getMapStatus() {
        Point centre = view.centrePoint();
        return new MapStatus(status.target, status.zoom, status.rotate, status.overlook, centre);
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        animateMapStatus(update);
    }

    private void changeStatus(MapStatusUpdate update, final int reason) {
        if (update == null) return;
        final MapStatus before = getMapStatus();
        MapStatus next = update.applyTo(status);
        float z = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        status = new MapStatus(next.target, z, next.rotate, next.overlook, null);
        redraw();
        view.requestLayout();
        final MapStatus after = getMapStatus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusListener;
                if (l == null) return;
                l.onMapStatusChangeStart(before);
                l.onMapStatusChangeStart(before, reason);
                l.onMapStatusChange(after);
                l.onMapStatusChangeFinish(after);
            }
        });
    }

    /** A drag by the user: moves the centre at once and tells the listener. */
    void panBy(float dx, float dy, boolean first, boolean last) {
        MapStatus before = getMapStatus();
        if (first && statusListener != null) {
            statusListener.onMapStatusChangeStart(before);
            statusListener.onMapStatusChangeStart(before, OnMapStatusChangeListener.REASON_GESTURE);
        }
        if (dx != 0 || dy != 0) {
            Point c = view.centrePoint();
            LatLng target = projection.fromScreenLocation(new Point(Math.round(c.x - dx), Math.round(c.y - dy)));
            status = new MapStatus(target, status.zoom, status.rotate, status.overlook, null);
            redraw();
            view.requestLayout();
            if (statusListener != null) statusListener.onMapStatusChange(getMapStatus());
        }
        if (last && statusListener != null) statusListener.onMapStatusChangeFinish(getMapStatus());
    }

    // ---- listeners ----

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) notifyLoaded();
    }

    void onViewLaidOut() {
        if (!loaded) {
            loaded = true;
            notifyLoaded();
        }
    }

    private void notifyLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedCallback != null) loadedCallback.onMapLoaded();
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    OnMapTouchListener touchListener() {
        return touchListener;
    }

    boolean onMarkerTapped(Marker m) {
        return markerClickListener != null && markerClickListener.onMarkerClick(m);
    }

    boolean scrollEnabled() {
        return uiSettings.isScrollGesturesEnabled();
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay o = options.newOverlay(this);
        o.map = this;
        overlays.add(o);
        redraw();
        return o;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> result = new ArrayList<>();
        for (OverlayOptions opt : options) result.add(addOverlay(opt));
        return result;
    }

    void removeOverlay(Overlay o) {
        overlays.remove(o);
        redraw();
    }

    /** The overlays on the map, lowest z-index first. */
    public List<Overlay> getOverlays() {
        List<Overlay> list = new ArrayList<>(overlays);
        java.util.Collections.sort(list, new java.util.Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex - b.zIndex;
            }
        });
        return list;
    }

    public List<Marker> getMarkers() {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : getOverlays()) if (o instanceof Marker) list.add((Marker) o);
        return list;
    }

    /** Removes all overlays and the info window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        hideInfoWindow();
        redraw();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.showInfoView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) view.showInfoView(null);
        infoWindow = null;
    }

    InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ---- location layer ----

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        redraw();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }
}

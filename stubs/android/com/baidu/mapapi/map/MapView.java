/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView): not the real library. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * The map view. There is no map renderer here: it draws a plain grid background, the lines and
 * markers of its BaiduMap at their projected places, the device dot of the location layer and the
 * info window view; a drag moves the map, a tap on a marker tells the marker listener.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int padLeft, padTop, padRight, padBottom;
    private View infoView;
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new BaiduMap(this);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    void setMapPadding(int l, int t, int r, int b) {
        padLeft = l;
        padTop = t;
        padRight = r;
        padBottom = b;
        invalidate();
    }

    /** Centre of the map area; before layout, a guess from the screen size. */
    Point centrePoint() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            w = getResources().getDisplayMetrics().widthPixels;
            h = getResources().getDisplayMetrics().heightPixels / 2;
        }
        return new Point(padLeft + (w - padLeft - padRight) / 2, padTop + (h - padTop - padBottom) / 2);
    }

    void showInfoView(InfoWindow window) {
        if (infoView != null) removeView(infoView);
        infoView = null;
        if (window != null && window.getView() != null) {
            infoView = window.getView();
            if (infoView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) infoView.getParent()).removeView(infoView);
            }
            addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow w = map.getInfoWindow();
        if (infoView != null && w != null && w.getPosition() != null) {
            Point p = map.getProjection().toScreenLocation(w.getPosition());
            int iw = infoView.getMeasuredWidth(), ih = infoView.getMeasuredHeight();
            int l = p.x - iw / 2, t = p.y + w.getYOffset() - ih;
            infoView.layout(l, t, l + iw, t + ih);
        }
        if (right - left > 0 && bottom - top > 0) map.onViewLaidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(242, 239, 233));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.rgb(220, 215, 205));
        for (int x = 0; x < getWidth(); x += 64) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int y = 0; y < getHeight(); y += 64) canvas.drawLine(0, y, getWidth(), y, paint);
        Projection pr = map.getProjection();
        for (Overlay o : map.getOverlays()) {
            if (!o.isVisible()) continue;
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                Point prev = null;
                for (LatLng ll : line.getPoints()) {
                    Point p = pr.toScreenLocation(ll);
                    if (prev != null) canvas.drawLine(prev.x, prev.y, p.x, p.y, paint);
                    prev = p;
                }
            } else if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.getPosition() == null) continue;
                Point p = pr.toScreenLocation(m.getPosition());
                Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
                if (b != null) {
                    canvas.drawBitmap(b, p.x - b.getWidth() * m.anchorX, p.y - b.getHeight() * m.anchorY, null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 8, paint);
                    paint.setStyle(Paint.Style.STROKE);
                }
            }
        }
        MyLocationData d = map.getLocationData();
        if (map.isMyLocationEnabled() && d != null) {
            Point p = pr.toScreenLocation(new LatLng(d.latitude, d.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(60, 30, 136, 229));
            canvas.drawCircle(p.x, p.y, Math.max(12f, pr.metersToEquatorPixels(d.accuracy)), paint);
            paint.setColor(Color.rgb(30, 136, 229));
            canvas.drawCircle(p.x, p.y, 8f, paint);
        }
    }

    private Marker markerAt(float x, float y) {
        Projection pr = map.getProjection();
        java.util.List<Marker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || m.getPosition() == null) continue;
            Point p = pr.toScreenLocation(m.getPosition());
            Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
            float w = b == null ? 16 : b.getWidth(), h = b == null ? 16 : b.getHeight();
            float l = p.x - w * m.anchorX, t = p.y - h * m.anchorY;
            if (x >= l && x <= l + w && y >= t && y <= t + h) return m;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BaiduMap.OnMapTouchListener tl = map.touchListener();
        if (tl != null) tl.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.scrollEnabled()) return true;
                if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    dragging = true;
                    map.panBy(0, 0, true, false);
                }
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, false, false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    dragging = false;
                    map.panBy(0, 0, false, true);
                } else {
                    Marker m = markerAt(event.getX(), event.getY());
                    if (m != null) map.onMarkerTapped(m);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.panBy(0, 0, false, true);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Projection): not the real library. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Map points to screen pixels and back (Web-Mercator, 256 px tiles, around the status target). */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    private static double[] toWorld(LatLng p, double size) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double x = (p.longitude + 180.0) / 360.0 * size;
        double s = Math.sin(Math.toRadians(lat));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private Point center() {
        MapStatus st = map.getMapStatus();
        return st.targetScreen != null ? st.targetScreen : new Point(0, 0);
    }

    public Point toScreenLocation(LatLng p) {
        MapStatus st = map.getMapStatus();
        double size = worldSize(st.zoom);
        double[] c = toWorld(st.target, size);
        double[] w = toWorld(p, size);
        Point cs = center();
        return new Point((int) Math.round(cs.x + w[0] - c[0]), (int) Math.round(cs.y + w[1] - c[1]));
    }

    public LatLng fromScreenLocation(Point p) {
        MapStatus st = map.getMapStatus();
        double size = worldSize(st.zoom);
        double[] c = toWorld(st.target, size);
        Point cs = center();
        double x = c[0] + (p.x - cs.x);
        double y = c[1] + (p.y - cs.y);
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** Metres per pixel at the target. */
    public float metersToEquatorPixels(float meters) {
        MapStatus st = map.getMapStatus();
        double mpp = 156543.03392 * Math.cos(Math.toRadians(st.target.latitude)) / Math.pow(2, st.zoom);
        return (float) (meters / mpp);
    }
}

/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapStatus): not the real library. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** What the map shows: centre (target), zoom level, rotation, tilt and the centre's screen point. */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
        this.targetScreen = targetScreen;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }

    /** Builds a status; parts not set are left for the map to keep as they are. */
    public static final class Builder {
        LatLng target;
        Float zoom;
        Float rotate;
        Float overlook;
        Point targetScreen;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            rotate = status.rotate;
            overlook = status.overlook;
            targetScreen = status.targetScreen;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public Builder targetScreen(Point p) {
            this.targetScreen = p;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom == null ? Float.NaN : zoom, rotate == null ? Float.NaN : rotate,
                    overlook == null ? Float.NaN : overlook, targetScreen);
        }
    }

    /** This status with the parts that "next" sets replaced. */
    MapStatus merge(MapStatus next) {
        return new MapStatus(next.target != null ? next.target : target,
                Float.isNaN(next.zoom) ? zoom : Math.max(4f, Math.min(21f, next.zoom)),
                Float.isNaN(next.rotate) ? rotate : next.rotate,
                Float.isNaN(next.overlook) ? overlook : next.overlook,
                next.targetScreen != null ? next.targetScreen : targetScreen);
    }
}

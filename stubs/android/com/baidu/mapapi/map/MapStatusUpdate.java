/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapStatusUpdate): not the real library. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map status (made by MapStatusUpdateFactory). */
public final class MapStatusUpdate {
    final MapStatus status;
    final float zoomBy;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, float zoomBy, LatLngBounds bounds) {
        this.status = status;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        MapStatus next = current.merge(status);
        if (zoomBy != 0f) {
            next = next.merge(new MapStatus.Builder().zoom(next.zoom + zoomBy).build());
        }
        if (bounds != null) {
            next = next.merge(new MapStatus.Builder().target(bounds.getCenter()).build());
        }
        return next;
    }
}

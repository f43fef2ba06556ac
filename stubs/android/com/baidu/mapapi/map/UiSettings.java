/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.UiSettings): not the real library. */
package com.baidu.mapapi.map;

/** Which gestures the map takes; the stand-in map moves by dragging when scroll gestures are on. */
public class UiSettings {
    boolean scroll = true;
    boolean zoom = true;
    boolean rotate = true;
    boolean overlooking = true;
    boolean compass = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlooking = enabled;
    }
}

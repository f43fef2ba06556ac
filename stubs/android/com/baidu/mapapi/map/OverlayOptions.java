/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.OverlayOptions): not the real library. */
package com.baidu.mapapi.map;

/** What to put on the map; BaiduMap.addOverlay makes the Overlay from it. */
public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}

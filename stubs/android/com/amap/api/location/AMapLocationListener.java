/* Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationListener), a device service: not the real library. */
package com.amap.api.location;

/** Gets each position fix. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

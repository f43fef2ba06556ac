package com.gartanor.iseasoftco.plugins.gps;

import android.content.Context;

/**
 * 前台定位工具 (单例): requestLoc / requestLocNoErrorCall 由 LocationBaseUtils 实现.
 */
public class LocationUtil extends LocationBaseUtils {

    private LocationUtil(Context context) {
        super(context);
    }

    public static LocationUtil getInstance(Context context) {
        if (mLocationUtil == null) {
            synchronized (LocationUtil.class) {
                if (mLocationUtil == null) {
                    mLocationUtil = new LocationUtil(context.getApplicationContext());
                }
            }
        }
        return mLocationUtil;
    }
}

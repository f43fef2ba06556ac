package com.gartanor.iseasoftco.plugins.bgloc.server;

import android.content.Context;

import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;

/**
 * 后台轨迹定位工具 (单例): 与前台定位相同, 但以后台模式 (带常驻通知) 定位.
 */
public class LocationBgUtils extends LocationBaseUtils {
    private static volatile LocationBgUtils instance;

    private LocationBgUtils(Context context) {
        super(context);
    }

    public static LocationBgUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationBgUtils.class) {
                if (instance == null) instance = new LocationBgUtils(context.getApplicationContext());
            }
        }
        return instance;
    }

    @Override
    public boolean isBgLocMode() {
        return true;
    }
}

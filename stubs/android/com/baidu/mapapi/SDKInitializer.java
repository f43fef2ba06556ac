/* Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer): not the real library. */
package com.baidu.mapapi;

import android.content.Context;

/** SDK start: keeps the application context (used for resources and the test-position setting). */
public class SDKInitializer {
    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}

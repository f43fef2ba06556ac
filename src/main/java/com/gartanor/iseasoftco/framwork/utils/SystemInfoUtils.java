package com.gartanor.iseasoftco.framwork.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息: 型号, 系统版本, 设备标识, 是否装有某应用, 网络是否可用
 */
public class SystemInfoUtils {
    private static SystemInfoUtils sInstance;
    private final Context mContext;

    private SystemInfoUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized SystemInfoUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SystemInfoUtils(context);
        }
        return sInstance;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备标识: 新系统不再开放 IMEI, 用 ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    public String getDeviceIMEI() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

package com.gartanor.iseasoftco.framwork.Log;

import com.gartanor.iseasoftco.AppApplication;

/**
 * 调试日志: 只在调试模式(AppApplication.isDebug)输出到 logcat, 标签 LogLee
 */
public class LogLee {
    private static final String TAG = "LogLee";

    public static void d(String msg) {
        if (AppApplication.isDebug) {
            android.util.Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}

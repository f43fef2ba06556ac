package com.gartanor.iseasoftco.framwork.utils;

import android.widget.Toast;

import com.gartanor.iseasoftco.framwork.GlobalConfig;

/**
 * 提示文字
 */
public class ToastUtils {

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * 显示一个数值 (如控件 id)
     */
    public static void showLong(int value) {
        show(String.valueOf(value), Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (StringUtil.isNotNull(message)) {
            Toast.makeText(GlobalConfig.getAppContext(), message, duration).show();
        }
    }
}

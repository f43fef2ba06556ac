package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;

/**
 * 屏幕宽度与 dp 换算
 */
public class DeviceUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

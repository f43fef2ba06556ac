package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;

/**
 * dp/px 换算, 读取尺寸资源
 */
public class Dip2PxUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 尺寸资源换算为 setTextSize 用的 sp 值
     */
    public static float getXmlDef(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId) / context.getResources().getDisplayMetrics().scaledDensity;
    }
}

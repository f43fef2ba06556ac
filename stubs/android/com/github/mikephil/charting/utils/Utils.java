/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Utils): not the real library. */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;

/** dp/px helpers. */
public class Utils {
    private static float density = -1;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        float d = density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
        return dp * d;
    }

    public static float convertPixelsToDp(float px) {
        float d = density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
        return px / d;
    }
}

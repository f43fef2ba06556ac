/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ColorTemplate): not the real library. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Colour sets for charts and the "#RRGGBB" helper. */
public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
    public static final int COLOR_SKIP = 0x00112234;

    public static final int[] LIBERTY_COLORS = {rgb("#cfd8dc"), rgb("#b0bec5"), rgb("#90a4ae"), rgb("#78909c"), rgb("#607d8b")};
    public static final int[] JOYFUL_COLORS = {rgb("#d9508a"), rgb("#fe9507"), rgb("#fef778"), rgb("#6ab487"), rgb("#35c2d1")};
    public static final int[] PASTEL_COLORS = {rgb("#4059a9"), rgb("#66a6e7"), rgb("#b4d7f3"), rgb("#f3cd6a"), rgb("#e96d5f")};
    public static final int[] COLORFUL_COLORS = {rgb("#c12552"), rgb("#ff6600"), rgb("#f5c700"), rgb("#6a961f"), rgb("#b36435")};
    public static final int[] VORDIPLOM_COLORS = {rgb("#c0ff8c"), rgb("#fff78c"), rgb("#ffd08c"), rgb("#8ceaff"), rgb("#ff8c9d")};
    public static final int[] MATERIAL_COLORS = {rgb("#2ecc71"), rgb("#f1c40f"), rgb("#e74c3c"), rgb("#3498db")};

    /** "#RRGGBB" (or "RRGGBB") to an opaque colour int. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return Color.rgb(r, g, b);
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((alpha & 0xff) << 24);
    }

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int c : colors) result.add(c);
        return result;
    }
}

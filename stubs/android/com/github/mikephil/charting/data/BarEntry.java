/* Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarEntry): not the real library. */
package com.github.mikephil.charting.data;

/** One bar: x position and height y. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ViewPortHandler): not the real library. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** Zoom and scroll of a chart's content: a horizontal scale (&gt;= 1) and an x translation in px. */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private float scaleX = 1f;
    private float transX = 0f;

    /** Takes the scale and translation of newMatrix; returns the matrix in use. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        float[] v = new float[9];
        matrixTouch.getValues(v);
        scaleX = Math.max(1f, v[Matrix.MSCALE_X]);
        transX = Math.min(0f, v[Matrix.MTRANS_X]);
        if (invalidate && chart != null) chart.invalidate();
        return matrixTouch;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    /** Moves the content by dx px, kept within [-(scale-1)*width, 0]. */
    public void translateX(float dx, float contentWidth) {
        float min = -(scaleX - 1f) * contentWidth;
        transX = Math.max(min, Math.min(0f, transX + dx));
    }
}

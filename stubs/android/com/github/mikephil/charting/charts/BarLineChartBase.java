/* Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Charts on x/y axes: the content area, axis ranges (fixed or from the data), labels and grid,
 * horizontal zoom (from the ViewPortHandler matrix) with dragging, and the legend.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDoubleTapToZoom = true;
    protected int mMaxVisibleCount = 100;
    private float[] customOffsets;
    private float lastDragX;
    private boolean dragging;

    protected float xMin, xMax, yMin, yMax;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setDrawBorders(boolean enabled) {
    }

    /** Fixed offsets (px) of the content area instead of the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void resetViewPortOffsets() {
        customOffsets = null;
    }

    /** Zooms in so that at most range x units show at once. */
    public void setVisibleXRangeMaximum(float range) {
        computeRanges();
        float full = xMax - xMin;
        Matrix m = new Matrix();
        m.postScale(range > 0 && full > range ? full / range : 1f, 1f);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Scrolls so that x is at the left edge of the content. */
    public void moveViewToX(float x) {
        computeRanges();
        computeContent();
        float target = -((x - xMin) / Math.max(1e-6f, xMax - xMin)) * content.width() * mViewPortHandler.getScaleX();
        mViewPortHandler.translateX(target - mViewPortHandler.getTransX(), content.width());
        invalidate();
    }

    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    public float getLowestVisibleX() {
        return xAt(content.left);
    }

    public float getHighestVisibleX() {
        return xAt(content.right);
    }

    /** Extra room left and right of the data in x units (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    protected void computeRanges() {
        float dxMin = mData == null ? 0 : mData.getXMin(), dxMax = mData == null ? 0 : mData.getXMax();
        float dyMin = mData == null ? 0 : mData.getYMin(), dyMax = mData == null ? 0 : mData.getYMax();
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dxMin - xPadding();
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : dxMax + xPadding();
        if (xMax <= xMin) xMax = xMin + 1f;
        float range = Math.abs(dyMax - dyMin);
        if (range == 0f) range = Math.abs(dyMax) > 0 ? Math.abs(dyMax) : 1f;
        yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum()
                : (dyMin >= 0 ? 0f : dyMin - range * mAxisLeft.getSpaceBottom() / 100f);
        yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dyMax + range * mAxisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    protected void computeContent() {
        if (customOffsets != null) {
            content.set(customOffsets[0], customOffsets[1], getWidth() - customOffsets[2], getHeight() - customOffsets[3]);
            return;
        }
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(10), right = dp(10), top = dp(10), bottom = dp(10);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left = mPaint.measureText(mAxisLeft.getFormattedLabel(yMax)) + dp(8);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right = mPaint.measureText(mAxisRight.getFormattedLabel(yMax)) + dp(8);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = dp(mXAxis.getTextSize()) * 1.3f + dp(6);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h;
            else bottom += h;
        }
        if (mLegend.isEnabled()) bottom += dp(mLegend.getTextSize()) + dp(8);
        content.set(left + mExtraLeft, top + mExtraTop, getWidth() - right - mExtraRight, getHeight() - bottom - mExtraBottom);
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width() * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    protected float xAt(float pixelX) {
        return xMin + (pixelX - content.left - mViewPortHandler.getTransX()) / (content.width() * mViewPortHandler.getScaleX()) * (xMax - xMin);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        computeContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawData(canvas);
        canvas.restore();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = newList();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                colors.add(set.getColor());
                labels.add(set.getLabel());
            }
        }
        drawLegend(canvas, colors, labels);
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        int n = mAxisLeft.getLabelCount();
        float step = (yMax - yMin) / (n - 1);
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mPaint.setTextAlign(mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < n; i++) {
            float v = yMin + step * i;
            float y = py(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                float x = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? content.left - dp(4) : content.left + dp(4);
                canvas.drawText(mAxisLeft.getFormattedLabel(v), x, y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float visMin = xAt(content.left), visMax = xAt(content.right);
        float gran = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float step = gran * (float) Math.max(1, Math.ceil((visMax - visMin) / gran / mXAxis.getLabelCount()));
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float axisY = bottom ? content.bottom : content.top;
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(visMin / step) * step; v <= visMax + 1e-4f; v += step) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                String[] lines = mXAxis.getFormattedLabel(v).split("\n");
                float lh = mPaint.getTextSize() * 1.2f;
                float y = bottom ? axisY + lh : axisY - dp(4) - lh * (lines.length - 1);
                for (String line : lines) {
                    canvas.drawText(line, x, y, mPaint);
                    y += lh;
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        computeRanges();
        computeContent();
        float xv = xAt(x);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled() || !set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(e.getX() - xv);
                if (d < bestDist && d <= 0.5f) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                    best.setDataIndex(i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mDragEnabled && !isEmpty() && mViewPortHandler.getScaleX() > 1f) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastDragX = event.getX();
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastDragX;
                    if (Math.abs(dx) > 0) {
                        dragging = true;
                        lastDragX = event.getX();
                        mViewPortHandler.translateX(dx, content.width());
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (dragging) {
                        dragging = false;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}

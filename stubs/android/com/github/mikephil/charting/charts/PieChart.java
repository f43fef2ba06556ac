/* Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** A pie (or ring, with the hole on) with slice labels, values, centre text; a tap selects a slice. */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int holeColor = Color.WHITE;
    private boolean drawCenterText = true;
    private float centerTextSizePx = -1;
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizePx = dp(sizeDp);
    }

    public void setCenterTextSizePixels(float sizePixels) {
        centerTextSizePx = sizePixels;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSizeDp = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface tf) {
        entryLabelTypeface = tf;
    }

    private boolean outsideLabels() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        return set instanceof PieDataSet && ((PieDataSet) set).getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private float shift() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        return set instanceof PieDataSet ? dp(((PieDataSet) set).getSelectionShift()) : 0f;
    }

    /** The square the pie is drawn in. */
    private RectF circleBox() {
        float l = getPaddingLeft() + mExtraLeft, t = getPaddingTop() + mExtraTop;
        float r = getWidth() - getPaddingRight() - mExtraRight, b = getHeight() - getPaddingBottom() - mExtraBottom;
        float margin = shift() + (outsideLabels() ? dp(entryLabelTextSizeDp) * 2 : 0);
        float radius = Math.max(0f, Math.min(r - l, b - t) / 2f - margin);
        float cx = (l + r) / 2f, cy = (t + b) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    public MPPointF getCenterCircleBox() {
        RectF box = circleBox();
        return MPPointF.getInstance(box.centerX(), box.centerY());
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public float getRadius() {
        return circleBox().width() / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        RectF box = circleBox();
        float cx = box.centerX(), cy = box.centerY(), radius = box.width() / 2f;
        float sum = mData.getYValueSum();
        if (sum <= 0f) sum = 1f;
        PieDataSet pieSet = set instanceof PieDataSet ? (PieDataSet) set : null;
        ValueFormatter formatter = set.getValueFormatter();
        float angle = rotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / sum;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            RectF r = new RectF(box);
            if (mHighlight != null && mHighlight.getX() == i) {
                float s = shift();
                r.offset((float) Math.cos(mid) * s, (float) Math.sin(mid) * s);
            }
            mPaint.setColor(set.getColor(i));
            float space = pieSet != null ? pieSet.getSliceSpace() : 0f;
            canvas.drawArc(r, angle + space / 2f, Math.max(0f, sweep - space), true, mPaint);
            angle += sweep;
        }
        if (drawHole) {
            mPaint.setColor(transparentCircleColor);
            mPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, mPaint);
        }
        // Labels (entry label and value) at the middle of each slice, inside or outside with a line.
        angle = rotationAngle;
        boolean outside = outsideLabels();
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / sum;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            String label = drawEntryLabels && e.getLabel() != null ? e.getLabel() : "";
            String value = set.isDrawValuesEnabled()
                    ? formatter.getPieLabel(usePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY(), e) : "";
            String text = (label + (label.length() > 0 && value.length() > 0 ? " " : "") + value).trim();
            if (text.length() == 0 || sweep <= 0f) continue;
            float tx, ty;
            if (outside) {
                float r1 = radius * (pieSet != null ? pieSet.getValueLinePart1OffsetPercentage() / 100f : 0.75f);
                float r2 = radius * (1f + (pieSet != null ? pieSet.getValueLinePart1Length() : 0.3f));
                float x1 = cx + (float) Math.cos(mid) * r1, y1 = cy + (float) Math.sin(mid) * r1;
                float x2 = cx + (float) Math.cos(mid) * r2, y2 = cy + (float) Math.sin(mid) * r2;
                float len2 = radius * (pieSet != null ? pieSet.getValueLinePart2Length() : 0.4f);
                float x3 = x2 + (Math.cos(mid) >= 0 ? len2 : -len2);
                mPaint.setColor(pieSet != null ? pieSet.getValueLineColor() : Color.BLACK);
                mPaint.setStrokeWidth(pieSet != null ? pieSet.getValueLineWidth() : 1f);
                canvas.drawLine(x1, y1, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x3, y2, mPaint);
                tx = x3;
                ty = y2;
                mPaint.setTextAlign(Math.cos(mid) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                float rr = (radius + inner) / 2f;
                tx = cx + (float) Math.cos(mid) * rr;
                ty = cy + (float) Math.sin(mid) * rr;
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(label.length() > 0 ? entryLabelColor : set.getValueTextColor(i));
            mPaint.setTextSize(dp(label.length() > 0 ? entryLabelTextSizeDp : set.getValueTextSize()));
            mPaint.setTypeface(entryLabelTypeface);
            canvas.drawText(text, tx, ty, mPaint);
        }
        mPaint.setTypeface(null);
        if (drawCenterText && centerText.length() > 0) {
            mPaint.setColor(centerTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(centerTextSizePx > 0 ? centerTextSizePx : dp(12));
            String[] lines = centerText.toString().split("\n");
            float lh = mPaint.getTextSize() * 1.2f;
            float y = cy - lh * (lines.length - 1) / 2f + mPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mPaint);
                y += lh;
            }
        }
        List<Integer> colors = new ArrayList<>();
        List<String> labels = newList();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
        drawLegend(canvas, colors, labels);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        RectF box = circleBox();
        float dx = x - box.centerX(), dy = y - box.centerY();
        double dist = Math.sqrt(dx * dx + dy * dy);
        float radius = box.width() / 2f;
        if (dist > radius || (drawHole && dist < radius * holeRadiusPercent / 100f)) return null;
        double a = Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        a = ((a % 360) + 360) % 360;
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (sum <= 0) return null;
        float acc = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += 360f * Math.abs(set.getEntryForIndex(i).getY()) / sum;
            if (a <= acc) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getY(), 0);
                h.setDataIndex(i);
                return h;
            }
        }
        return null;
    }

    @Override
    public com.github.mikephil.charting.data.Entry getEntryForHighlight(Highlight h) {
        if (mData == null || mData.getDataSet() == null || h == null) return null;
        int i = (int) h.getX();
        IPieDataSet set = mData.getDataSet();
        return i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }
}

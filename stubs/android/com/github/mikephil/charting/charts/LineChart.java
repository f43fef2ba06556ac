/* Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): not the real library. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Lines through the points of each data set (in x order), with circles, fill and value texts. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleCount;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            List<Entry> points = new ArrayList<>(set.getValues());
            Collections.sort(points, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return Float.compare(a.getX(), b.getX());
                }
            });
            Path path = new Path();
            boolean stepped = line != null && line.getMode() == LineDataSet.Mode.STEPPED;
            for (int i = 0; i < points.size(); i++) {
                float x = px(points.get(i).getX()), y = py(points.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    if (stepped) path.lineTo(x, py(points.get(i - 1).getY()));
                    path.lineTo(x, y);
                }
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px(points.get(points.size() - 1).getX()), content.bottom);
                fill.lineTo(px(points.get(0).getX()), content.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getFillColor());
                mPaint.setAlpha(line.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(0f);
            for (int i = 0; i < points.size(); i++) {
                Entry e = points.get(i);
                float x = px(e.getX()), y = py(e.getY());
                if (line == null || line.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line != null ? line.getCircleColor() : set.getColor());
                    canvas.drawCircle(x, y, dp(line != null ? line.getCircleRadius() : 4f), mPaint);
                }
                if (drawValues && set.isDrawValuesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getValueTextColor(i));
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - dp(6), mPaint);
                }
            }
        }
    }
}

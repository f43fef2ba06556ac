package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度 (覆盖率等): progress 为比例 (1 为 100%, 圆环至多画满), 圆环中间写百分比和可选标题.
 */
public class CircularProgressView extends View {
    private float progress;
    private float progressSizeDp = 10;
    private int ringColor = Color.parseColor("#3285FF");
    private int bgColor = Color.parseColor("#E6E6E6");
    private int textColor = Color.parseColor("#333333");
    private int titleColor = Color.parseColor("#929292");
    private float titleSizeSp = 12;
    private String title = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressSize(float dp) {
        progressSizeDp = dp;
        invalidate();
    }

    public void setProgressTextColor(String color) {
        textColor = Color.parseColor(color);
        invalidate();
    }

    public void setProgressTitleColor(String color) {
        titleColor = Color.parseColor(color);
        invalidate();
    }

    public void setProgressTitleSize(float sp) {
        titleSizeSp = sp;
        invalidate();
    }

    public void setProgressTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public void setProgressColor(int color) {
        ringColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float stroke = progressSizeDp * d;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + stroke / 2, (getHeight() - size) / 2 + stroke / 2,
                (getWidth() + size) / 2 - stroke / 2, (getHeight() + size) / 2 - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(bgColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ringColor);
        canvas.drawArc(oval, -90, 360 * Math.min(1f, progress), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(Math.max(10 * d, size / 6));
        canvas.drawText(String.format("%.1f%%", progress * 100), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
        if (title.length() > 0) {
            paint.setColor(titleColor);
            paint.setTextSize(titleSizeSp * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(title, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() * 1.6f, paint);
        }
    }
}

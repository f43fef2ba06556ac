package com.gartanor.iseasoftco.app.report.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 排行榜名次: 显示名次数字, 前三名用金/银/铜色圆底白字, 其余为灰字
 */
public class ReportRandTextView extends AppCompatTextView {
    private static final int[] TOP_COLORS = {Color.parseColor("#F5A623"), Color.parseColor("#A4B0BE"), Color.parseColor("#D9825B")};

    public ReportRandTextView(Context context) {
        this(context, null);
    }

    public ReportRandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setIndex(int index) {
        setText(String.valueOf(index));
        if (index >= 1 && index <= 3) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(TOP_COLORS[index - 1]);
            setBackground(bg);
            setTextColor(Color.WHITE);
        } else {
            setBackground(null);
            setTextColor(Color.parseColor("#98A1A8"));
        }
    }
}

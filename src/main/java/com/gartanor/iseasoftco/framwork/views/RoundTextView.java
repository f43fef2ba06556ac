package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角标签文字 (订单状态等): setShowStyle 按颜色样式换圆角底色和字色, 空心样式只画边框.
 */
public class RoundTextView extends AppCompatTextView {
    public enum CLORO_STYLE {RED, GREEN, YELLOW, BLACK, draf_5b6992, HOLLOW_BLUE, HOLLOW_GRAY}

    public RoundTextView(Context context) {
        super(context);
        init();
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int h = (int) (6 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0) setPadding(h, h / 3, h, h / 3);
        setShowStyle(CLORO_STYLE.GREEN);
    }

    private GradientDrawable round() {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return d;
    }

    public void setShowStyle(CLORO_STYLE style) {
        GradientDrawable d = round();
        int stroke = (int) getResources().getDisplayMetrics().density;
        switch (style) {
            case RED:
                d.setColor(Color.parseColor("#FDECEC"));
                setTextColor(Color.parseColor("#EA5149"));
                break;
            case YELLOW:
                d.setColor(Color.parseColor("#FEF3E6"));
                setTextColor(Color.parseColor("#F19951"));
                break;
            case BLACK:
                d.setColor(Color.parseColor("#EEEEEE"));
                setTextColor(Color.parseColor("#333333"));
                break;
            case draf_5b6992:
                d.setColor(Color.parseColor("#E9ECF3"));
                setTextColor(Color.parseColor("#5B6992"));
                break;
            case HOLLOW_BLUE:
                d.setColor(Color.WHITE);
                d.setStroke(stroke, Color.parseColor("#3285FF"));
                setTextColor(Color.parseColor("#3285FF"));
                break;
            case HOLLOW_GRAY:
                d.setColor(Color.WHITE);
                d.setStroke(stroke, Color.parseColor("#999999"));
                setTextColor(Color.parseColor("#999999"));
                break;
            case GREEN:
            default:
                d.setColor(Color.parseColor("#E6F7EE"));
                setTextColor(Color.parseColor("#1DB36B"));
                break;
        }
        setBackground(d);
    }

    /** 实心圆角底色 (图例色块) */
    public void setBackgroungColor(int color) {
        GradientDrawable d = round();
        d.setColor(color);
        setBackground(d);
    }
}

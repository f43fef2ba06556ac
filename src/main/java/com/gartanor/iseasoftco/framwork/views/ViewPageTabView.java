package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页签 (标题 + 底部指示条), 标题取 android:text. setCurrState(0) 选中本页签并取消同一父布局里其他页签;
 * 其他值为未选中.
 */
public class ViewPageTabView extends LinearLayout {
    private final TextView tvVpTabTitle;
    private final View indicator;
    private int currState = 1;

    public ViewPageTabView(Context context) {
        this(context, null);
    }

    public ViewPageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        tvVpTabTitle = new TextView(context);
        tvVpTabTitle.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvVpTabTitle.setPadding(pad, pad, pad, pad);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            tvVpTabTitle.setText(a.getText(0));
            a.recycle();
        }
        addView(tvVpTabTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        addView(indicator, new LayoutParams(pad * 4, (int) (2 * getResources().getDisplayMetrics().density)));
        applyState();
    }

    public TextView getTvVpTabTitle() {
        return tvVpTabTitle;
    }

    public void setTitle(String title) {
        tvVpTabTitle.setText(title);
    }

    public void setCurrState(int state) {
        currState = state;
        applyState();
        if (state == 0 && getParent() instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) getParent();
            for (int i = 0; i < p.getChildCount(); i++) {
                View c = p.getChildAt(i);
                if (c != this && c instanceof ViewPageTabView) ((ViewPageTabView) c).setCurrState(1);
            }
        }
    }

    public int getCurrState() {
        return currState;
    }

    private void applyState() {
        boolean sel = currState == 0;
        tvVpTabTitle.setTextColor(sel ? Color.parseColor("#3285FF") : Color.parseColor("#666666"));
        indicator.setBackgroundColor(sel ? Color.parseColor("#3285FF") : Color.TRANSPARENT);
    }
}

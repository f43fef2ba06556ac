package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 报表卡片上的文字标签组 (如 今日/本周/本月): addTabs 建标签, 选中的一个用给定颜色描边显示,
 * 点击时报告位置和文字.
 */
public class TabRadioGroup extends LinearLayout {
    private OnTabTxtClickLister mLister;
    private int mColor = Color.parseColor("#3285FF");
    private int mCurr = 0;

    public TabRadioGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** colorRes: 选中色的颜色资源 */
    public void addTabs(int colorRes, List<String> titles) {
        mColor = getResources().getColor(colorRes);
        addTabs(titles);
    }

    public void addTabs(int colorRes, String[] titles) {
        addTabs(colorRes, java.util.Arrays.asList(titles));
    }

    public void addTabs(List<String> titles) {
        removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            tv.setOnClickListener(v -> {
                setCurrSelect(index);
                if (mLister != null) mLister.onTabClick(index, getCurrSlectText());
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = pad;
            addView(tv, lp);
        }
        setCurrSelect(0);
    }

    public void setCurrSelect(int index) {
        mCurr = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(40);
            if (i == index) {
                d.setStroke(2, mColor);
                tv.setTextColor(mColor);
            } else {
                d.setColor(Color.TRANSPARENT);
                tv.setTextColor(Color.parseColor("#666666"));
            }
            tv.setBackground(d);
        }
    }

    public int getCurrSelect() {
        return mCurr;
    }

    public String getCurrSlectText() {
        if (mCurr < 0 || mCurr >= getChildCount()) return "";
        return ((TextView) getChildAt(mCurr)).getText().toString();
    }

    public void setOnTabTxtClickLister(OnTabTxtClickLister lister) {
        mLister = lister;
    }

    public interface OnTabTxtClickLister {
        void onTabClick(int position, String value);
    }
}

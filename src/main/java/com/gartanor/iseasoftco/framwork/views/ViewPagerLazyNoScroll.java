package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 主界面用的 ViewPager: 不能手指滑动翻页, 只能由代码 setCurrentItem 切换 (底部标签).
 */
public class ViewPagerLazyNoScroll extends ViewPager {
    public ViewPagerLazyNoScroll(Context context) {
        super(context);
    }

    public ViewPagerLazyNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}

package com.gartanor.iseasoftco.framwork.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择(共用一个实例): 依次 setTitle, setShowType(年,月,日,时,分,秒[,上下午], 结果格式),
 * 再 setOnSelectDateListener(监听, context) 弹出选择器; 选中后按格式回调文字.
 * setOnlySelectToday(true) 只能选今天及以后, setIntervalMode(true) 分钟按半小时取整. 这两项只对下一次弹出有效
 */
public class PickViewUtils {
    public interface OnSelectDateListener {
        void select(String date, View view);
    }

    private static PickViewUtils sInstance;

    private String mTitle = "选择日期";
    private boolean[] mType = {true, true, true, false, false, false};
    private boolean mHalfDay;
    private String mFormat = "yyyy-MM-dd";
    private boolean mOnlySelectToday;
    private boolean mIntervalMode;
    private TimePickerView mPickerView;

    public static synchronized PickViewUtils getInstance() {
        if (sInstance == null) {
            sInstance = new PickViewUtils();
        }
        return sInstance;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnlySelectToday(boolean onlySelectToday) {
        mOnlySelectToday = onlySelectToday;
    }

    public void setIntervalMode(boolean intervalMode) {
        mIntervalMode = intervalMode;
    }

    public void setShowType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second, String format) {
        setShowType(year, month, day, hour, minute, second, false, format);
    }

    /**
     * halfDay: 选定日期后再选 上午/下午, 结果为 "日期 上午"
     */
    public void setShowType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second,
                            boolean halfDay, String format) {
        mType = new boolean[]{year, month, day, hour, minute, second};
        mHalfDay = halfDay;
        mFormat = StringUtil.isNull(format) ? "yyyy-MM-dd" : format;
    }

    /**
     * 当前(最近一次弹出)的选择器, 可设置关闭监听
     */
    public TimePickerView getmPickerView() {
        return mPickerView;
    }

    public void setOnSelectDateListener(final OnSelectDateListener listener, final Context context) {
        final String format = mFormat;
        final boolean halfDay = mHalfDay;
        final boolean interval = mIntervalMode;
        TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, final View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                if (interval) {
                    c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) < 30 ? 0 : 30);
                }
                final String text = new SimpleDateFormat(format, Locale.CHINA).format(c.getTime());
                if (!halfDay) {
                    listener.select(text, v);
                    return;
                }
                final String[] halves = {"上午", "下午"};
                new AlertDialog.Builder(context).setTitle("选择上午/下午").setItems(halves, (dialog, which) ->
                        listener.select(text + " " + halves[which], v)).show();
            }
        }).setType(mType).setTitleText(mTitle).setDate(Calendar.getInstance());
        if (mOnlySelectToday) {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 10);
            builder.setRangDate(start, end);
        }
        mPickerView = builder.build();
        mPickerView.show();
        mOnlySelectToday = false;
        mIntervalMode = false;
        mHalfDay = false;
    }

    /**
     * 释放当前选择器
     */
    public void recyle() {
        if (mPickerView != null && mPickerView.isShowing()) {
            mPickerView.dismiss();
        }
        mPickerView = null;
    }
}

package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中遮罩: 盖在 DecorView 上的一层半透明视图, 中间是转圈和提示文字. show 显示, dismiss 隐藏;
 * 可取消时点遮罩即隐藏.
 */
public class LoadingView extends FrameLayout {
    private final TextView mTvMsg;
    private boolean mCancelable = true;

    public LoadingView(Context context) {
        super(context);
        setBackgroundColor(0x33000000);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        mTvMsg = new TextView(context);
        mTvMsg.setTextColor(Color.WHITE);
        mTvMsg.setGravity(Gravity.CENTER);
        box.addView(mTvMsg);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (mCancelable) dismiss();
        });
        setVisibility(GONE);
    }

    /** 在窗口的 DecorView 上创建一个隐藏的遮罩 */
    public static LoadingView newInstanceOnDecorView(ViewGroup decorView) {
        LoadingView view = new LoadingView(decorView.getContext());
        decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void show() {
        show("加载中...");
    }

    public void show(String msg) {
        mTvMsg.setText(msg == null ? "" : msg);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public String getMessage() {
        return mTvMsg.getText().toString();
    }
}

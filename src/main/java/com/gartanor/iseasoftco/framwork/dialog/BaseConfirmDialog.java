package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 确认类对话框的共同外形 (代码搭建, 无布局文件): 标题, 消息, 可放额外内容的区域, 底部 取消/确定 按钮.
 * type 1 只有确定, 2 有取消和确定. 子类在 onConfirmClick / onCancelClick 里回调自己的监听.
 */
public class BaseConfirmDialog extends Dialog {
    public static final int TYPE_ONE_BUTTON = 1;
    public static final int TYPE_TWO_BUTTON = 2;
    protected final TextView mTvTitle;
    protected final TextView mTvMessage;
    protected final LinearLayout mContent;
    protected final Button mBtnSubmit;
    protected final Button mBtnCancel;
    protected final float dp;

    public BaseConfirmDialog(Context context, String message, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        int pad = (int) (16 * dp);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(pad, pad, pad, 0);
        mTvTitle.setVisibility(View.GONE);
        root.addView(mTvTitle);
        ScrollView scroll = new ScrollView(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setPadding(pad, pad, pad, pad);
        mTvMessage = new TextView(context);
        mTvMessage.setTextSize(15);
        mTvMessage.setTextColor(Color.parseColor("#333333"));
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setText(message == null ? "" : message);
        mContent.addView(mTvMessage);
        scroll.addView(mContent);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        mBtnCancel = new Button(context);
        mBtnCancel.setText("取消");
        mBtnSubmit = new Button(context);
        mBtnSubmit.setText("确定");
        mBtnSubmit.setTextColor(Color.parseColor("#3285FF"));
        buttons.addView(mBtnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(mBtnSubmit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBtnCancel.setVisibility(type == TYPE_ONE_BUTTON ? View.GONE : View.VISIBLE);
        mBtnSubmit.setOnClickListener(v -> {
            if (onConfirmClick()) dismiss();
        });
        mBtnCancel.setOnClickListener(v -> {
            onCancelClick();
            dismiss();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        mTvMessage.setText(content == null ? "" : content);
    }

    public String getMessage() {
        return mTvMessage.getText().toString();
    }

    public void setButtonText(String confirm, String cancel) {
        if (confirm != null) mBtnSubmit.setText(confirm);
        if (cancel != null) mBtnCancel.setText(cancel);
    }

    /** 点确定: 返回 true 时关闭对话框 */
    protected boolean onConfirmClick() {
        return true;
    }

    protected void onCancelClick() {
    }
}

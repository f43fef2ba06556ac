package com.gartanor.iseasoftco.app.main.page;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

/**
 * 表单/信息页的基类: 标题栏加纵向内容区, 子类用 addLine / addEdit / addButton 逐行添加
 */
public abstract class SimpleFormActivity extends SimplePageActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_form;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /** 一行文字, 有点击事件时可点击 */
    protected TextView addLine(String text, View.OnClickListener listener) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(dp(16), dp(14), dp(16), dp(14));
        tv.setBackgroundColor(0xFFFFFFFF);
        if (listener != null) tv.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(1);
        llContent.addView(tv, lp);
        return tv;
    }

    /** 带提示的输入框 */
    protected EditText addEdit(String hint, boolean password) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setSingleLine(true);
        if (password) et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        llContent.addView(et, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return et;
    }

    protected Button addButton(String text, View.OnClickListener listener) {
        Button bt = new Button(this);
        bt.setText(text);
        bt.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(16);
        llContent.addView(bt, lp);
        return bt;
    }
}

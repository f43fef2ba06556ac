package com.gartanor.iseasoftco.app.order;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 订单模块的简单页面: 上方若干 "名称: 内容" 行或输入框, 中间一个列表, 底部一个提交按钮.
 * 子类在 initView 中用 addLine / addEdit 填上方, 给 recyclerView 设适配器, 用 setCommit 设按钮
 */
public abstract class SimpleListTitleActivity extends BaseTitleActivity {
    protected LinearLayout llHeader;
    protected RecyclerView recyclerView;
    protected TextView tvCommit, tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_simple_list;
    }

    @Override
    protected void initView() {
        llHeader = findViewById(R.id.ll_simple_header);
        recyclerView = findViewById(R.id.rcv_simple_list);
        tvCommit = findViewById(R.id.tv_simple_commit);
        tvEmpty = findViewById(R.id.tv_simple_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        tvCommit.setVisibility(View.GONE);
        initContent();
    }

    protected abstract void initContent();

    /** 上方加一行 "名称: 内容" */
    protected TextView addLine(String label, Object value) {
        TextView tv = new TextView(mActivity);
        tv.setPadding(24, 12, 24, 12);
        tv.setTextSize(14);
        tv.setText(label + ": " + StringUtil.getSafeTxt(value));
        llHeader.addView(tv);
        return tv;
    }

    /** 上方加一个输入框 */
    protected EditText addEdit(String hint, boolean number) {
        EditText et = new EditText(mActivity);
        et.setHint(hint);
        if (number) et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        llHeader.addView(et);
        return et;
    }

    protected void setCommit(String text, View.OnClickListener listener) {
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText(text);
        tvCommit.setOnClickListener(listener);
    }

    protected void showEmpty(boolean empty, String text) {
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmpty.setText(text);
    }
}

package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;

/**
 * 简单列表行适配器 (item_e2_row): 标题, 说明, 可选的输入框 (数量/金额) 与右侧操作按钮 (删除等).
 * 子类在 bindRow 中填写一行.
 */
public abstract class SimpleRowAdapter<T> extends BaseEmptyRcvAdapter<T, SimpleRowAdapter.Holder> {

    public SimpleRowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_e2_row;
    }

    @Override
    protected void bindView(Holder holder, int position, T data) {
        holder.input.removeTextChangedListener(holder.watcher);
        holder.watcher = null;
        holder.input.setVisibility(View.GONE);
        holder.action.setVisibility(View.GONE);
        holder.action.setOnClickListener(null);
        holder.sub.setVisibility(View.VISIBLE);
        bindRow(holder, position, data);
    }

    protected abstract void bindRow(Holder holder, int position, T data);

    /** 显示右侧操作按钮 */
    protected void showAction(Holder holder, String text, View.OnClickListener listener) {
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setText(text);
        holder.action.setOnClickListener(listener);
    }

    /** 显示输入框, 内容改变时回调 */
    protected void showInput(Holder holder, String value, String hint, final OnTextChange change) {
        holder.input.setVisibility(View.VISIBLE);
        holder.input.setHint(hint);
        holder.input.setText(value == null ? "" : value);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                change.onChange(s.toString());
            }
        };
        holder.input.addTextChangedListener(holder.watcher);
    }

    public interface OnTextChange {
        void onChange(String text);
    }

    public static class Holder extends RcvHolder {
        public TextView title;
        public TextView sub;
        public TextView action;
        public EditText input;
        TextWatcher watcher;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_e2_row_title);
            sub = itemView.findViewById(R.id.tv_e2_row_sub);
            action = itemView.findViewById(R.id.tv_e2_row_action);
            input = itemView.findViewById(R.id.et_e2_row_input);
        }
    }
}

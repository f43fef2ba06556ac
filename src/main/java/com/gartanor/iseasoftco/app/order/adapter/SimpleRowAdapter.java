package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;

/**
 * 单据/商品的简单列表行 (标题, 右侧金额, 副标题, 日期, 状态), 子类在 bindRow 中填字
 */
public abstract class SimpleRowAdapter<T> extends BaseEmptyRcvAdapter<T, SimpleRowAdapter.Holder> {

    public SimpleRowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_simple_row;
    }

    @Override
    protected void bindView(Holder holder, int position, T data) {
        if (data != null) bindRow(holder, position, data);
    }

    protected abstract void bindRow(Holder h, int position, T data);

    public static class Holder extends RcvHolder {
        public TextView title, right, sub, date, status;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_row_title);
            right = itemView.findViewById(R.id.tv_row_right);
            sub = itemView.findViewById(R.id.tv_row_sub);
            date = itemView.findViewById(R.id.tv_row_date);
            status = itemView.findViewById(R.id.tv_row_status);
        }
    }
}

package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 单据的标记行: 服务器给出的标记 key (如 赠, 促, 急) 各显示为一个小标签
 */
public class OrderFragmentIconAdapter extends BaseEmptyRcvAdapter<String, OrderFragmentIconAdapter.Holder> {

    public OrderFragmentIconAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_icon;
    }

    @Override
    protected void bindView(Holder holder, int position, String data) {
        holder.tvIcon.setText(StringUtil.getSafeTxt(data));
    }

    public class Holder extends RcvHolder {
        TextView tvIcon;

        public Holder(View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tv_order_icon);
        }
    }
}

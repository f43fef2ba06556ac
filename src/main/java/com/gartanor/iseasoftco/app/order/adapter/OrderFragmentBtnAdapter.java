package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.model.OrderBtnBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 单据的操作按钮行 (编辑, 提交, 删除, 发货 ...): 每个按钮显示 OrderBtnBean 的名称, 点击由调用方的 item 点击分发
 */
public class OrderFragmentBtnAdapter extends BaseEmptyRcvAdapter<OrderBtnBean, OrderFragmentBtnAdapter.Holder> {
    private final boolean isDetail;

    public OrderFragmentBtnAdapter(Context context, boolean isDetail) {
        super(context);
        this.isDetail = isDetail;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_btn;
    }

    @Override
    protected void bindView(Holder holder, int position, OrderBtnBean data) {
        holder.tvBtn.setText(StringUtil.getSafeTxt(data == null ? "" : data.getBtnName()));
        holder.tvBtn.setTextSize(isDetail ? 14 : 12);
    }

    public class Holder extends RcvHolder {
        TextView tvBtn;

        public Holder(View itemView) {
            super(itemView);
            tvBtn = itemView.findViewById(R.id.tv_order_btn);
        }
    }
}

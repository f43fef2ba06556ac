package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.model.BorrowMoneyBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报销单中冲抵的借款单: 单号, 事由, 未还金额与本次冲抵金额; 可编辑时每行可删除
 */
public class CostBorrowSimpleAdapter extends SimpleRowAdapter<BorrowMoneyBean.DataBean> {
    private final boolean isShowOnly;
    private OnClearListener onClearListener;

    public CostBorrowSimpleAdapter(Context context, boolean isShowOnly) {
        super(context);
        this.isShowOnly = isShowOnly;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    protected void bindRow(Holder holder, final int position, BorrowMoneyBean.DataBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFBillNo(), "") + " " + StringUtil.getSafeTxt(data.getBorrowTitle(), StringUtil.getSafeTxt(data.getFTitle())));
        holder.sub.setText(String.format("未还: %s  本次冲抵: %s", StringUtil.getFmtMicrometer(data.getFNoReAmount()), StringUtil.getFmtMicrometer(data.getDealAmount())));
        if (!isShowOnly) {
            showAction(holder, "删除", v -> {
                if (onClearListener != null) onClearListener.onClear(position);
                notifyDataSetChanged();
            });
        }
    }

    public interface OnClearListener {
        void onClear(int position);
    }
}

package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报销单中已选的费用记录: 类型, 日期, 金额; 可编辑时每行可删除
 */
public class CostNoteSimpleAdapter extends SimpleRowAdapter<CostNoteBean.DataBean> {
    private final boolean isShowOnly;
    private OnClearListener onClearListener;

    public CostNoteSimpleAdapter(Context context, boolean isShowOnly) {
        super(context);
        this.isShowOnly = isShowOnly;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    protected void bindRow(Holder holder, final int position, CostNoteBean.DataBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFFeeTypeName(), StringUtil.getSafeTxt(data.getFTitle(), "费用")));
        holder.sub.setText(String.format("%s  金额: %s", StringUtil.getSafeTxt(data.getFDate()), StringUtil.getSafeTxt(data.getFAmount(), "0")));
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

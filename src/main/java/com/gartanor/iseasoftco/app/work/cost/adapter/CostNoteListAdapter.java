package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 费用记录列表的一行: 费用类型, 日期, 金额, 备注
 */
public class CostNoteListAdapter extends SimpleRowAdapter<CostNoteBean.DataBean> {
    public CostNoteListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, CostNoteBean.DataBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFFeeTypeName(), StringUtil.getSafeTxt(data.getFTitle(), "费用")));
        holder.sub.setText(String.format("%s  金额: %s  %s", StringUtil.getSafeTxt(data.getFDate()), StringUtil.getSafeTxt(data.getFAmount(), "0"), StringUtil.getSafeTxt(data.getFMemo())));
    }
}

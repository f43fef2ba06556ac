package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.model.CostClaimBackBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 日常报销单列表的一行: 单号与事由, 日期, 金额, 状态
 */
public class CostDayClaimListAdapter extends SimpleRowAdapter<CostClaimBackBean.DataBean> {
    public CostDayClaimListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, CostClaimBackBean.DataBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFTitle(), StringUtil.getSafeTxt(data.getFBillNo(), "报销单")));
        holder.sub.setText(String.format("%s  %s  金额: %s  %s", StringUtil.getSafeTxt(data.getFBillNo()), StringUtil.getSafeTxt(data.getFDate()),
                StringUtil.getSafeTxt(data.getFAmount(), "0"), StringUtil.getSafeTxt(data.getFStateName(), data.getFState() == 0 ? "草稿" : "已提交")));
    }
}

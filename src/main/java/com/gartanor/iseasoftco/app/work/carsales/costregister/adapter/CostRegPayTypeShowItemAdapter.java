package com.gartanor.iseasoftco.app.work.carsales.costregister.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegCommitNewBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 收款记录详情中的收款方式: 收款账户, 收款方式, 实收金额
 */
public class CostRegPayTypeShowItemAdapter extends SimpleRowAdapter<CostRegCommitNewBean.PaysItemType> {
    public CostRegPayTypeShowItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, CostRegCommitNewBean.PaysItemType data) {
        holder.title.setText(String.format("收款方式(%s): %s", position + 1, StringUtil.getSafeTxt(data.getFPayModeName(), StringUtil.getSafeTxt(data.getFPayMode()))));
        holder.sub.setText(String.format("收款账户: %s  实收: %s", StringUtil.getSafeTxt(data.getFSettlementName(), StringUtil.getSafeTxt(data.getFSettlementID())),
                StringUtil.getSafeTxt(data.getFAmount(), "0")));
    }
}

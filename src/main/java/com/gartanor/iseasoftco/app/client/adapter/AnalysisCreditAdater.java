package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.client.model.AnalysisCreditBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 授信分析的欠款明细: 客户, 单号, 日期, 金额, 账龄天数
 */
public class AnalysisCreditAdater extends SimpleRowAdapter<AnalysisCreditBean.Table2Bean> {
    public AnalysisCreditAdater(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, AnalysisCreditBean.Table2Bean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFCustName(), StringUtil.getSafeTxt(data.getFBillNo())));
        holder.sub.setText(String.format("%s  %s  欠款: %s  账龄: %s天", StringUtil.getSafeTxt(data.getFBillNo()), StringUtil.getSafeTxt(data.getFDate()),
                StringUtil.getSafeTxt(data.getFAmount(), "0"), StringUtil.getSafeTxt(data.getFDays(), "0")));
    }
}

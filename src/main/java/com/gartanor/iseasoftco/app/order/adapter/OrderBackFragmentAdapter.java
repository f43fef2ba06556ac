package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.model.OrderERPSellBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * ERP 退货单列表行: 单号, 金额, 客户, 日期, 单据/出入库状态
 */
public class OrderBackFragmentAdapter extends SimpleRowAdapter<OrderERPSellBean.OrderInfoBean> {
    public OrderBackFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder h, int position, OrderERPSellBean.OrderInfoBean d) {
        h.title.setText(StringUtil.getSafeTxt(d.getFBillNo()));
        h.right.setText("￥" + StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(d.getFSumAmount(), "0")));
        h.sub.setText(StringUtil.getSafeTxt(d.getFCustName()) + "  " + StringUtil.getSafeTxt(d.getFEmpName()));
        h.date.setText(StringUtil.getSafeTxt(d.getFDate()));
        h.status.setText(d.getFIsClose() == 1 ? "已终止" : StringUtil.getSafeTxt(d.getFStatus()));
    }
}

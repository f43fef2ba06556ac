package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.model.OrderDeliveryBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 配送单列表行: 来源单号, 金额, 客户, 来源单据日期, 配送人
 */
public class OrderDeliveryFragmentAdapter extends SimpleRowAdapter<OrderDeliveryBean.OrderInfoBean> {
    public OrderDeliveryFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder h, int position, OrderDeliveryBean.OrderInfoBean d) {
        h.title.setText(StringUtil.getSafeTxt(d.getFBillNo_SRC()));
        h.right.setText("￥" + StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(d.getFAmount(), "0")));
        h.sub.setText(StringUtil.getSafeTxt(d.getCustName()) + "  " + StringUtil.getSafeTxt(d.getCustNumber()));
        h.date.setText(StringUtil.getSafeTxt(d.getFDate_SRC()));
        h.status.setText("1".equals(d.getFIsClose()) ? "已关闭" : StringUtil.getSafeTxt(d.getUserName()));
    }
}

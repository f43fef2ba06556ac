package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 订单商品清单行: type 0 购买商品, 1 赠品. isNo 时显示未开单(未发货)数量.
 * 有隐藏价格权限时不显示金额
 */
public class OrderBuyShopAdapter extends SimpleRowAdapter<OrderIdDetailBean.OrderShopBean> {
    private final int type;
    private final boolean isDms;
    private boolean isNo;

    public OrderBuyShopAdapter(Context context, int type, boolean isDms) {
        super(context);
        this.type = type;
        this.isDms = isDms;
    }

    public void setNo(boolean no) {
        isNo = no;
        notifyDataSetChanged();
    }

    @Override
    protected void bindRow(Holder h, int position, OrderIdDetailBean.OrderShopBean d) {
        h.title.setText((type == 1 ? "[赠] " : "") + StringUtil.getSafeTxt(d.getFItemDescription()));
        boolean showPrice = AuthorityKeyUtils.isOrder_NormalPriceShow() && type == 0;
        h.right.setText(showPrice ? "￥" + StringUtil.getFmtRetainTowMicrometer("" + d.getFAmount()) : "");
        String count = isNo ? "未开单: " + d.getWaitCount() : "数量: " + d.getFQuantity();
        h.sub.setText(count + StringUtil.getSafeTxt(d.getFUnit()) + (showPrice ? "  单价: " + StringUtil.getSafeTxt(d.getFItemAdjustedPrice()) : ""));
        h.date.setText(StringUtil.getSafeTxt(d.getFProductCode()) + (isDms ? "" : "  " + StringUtil.getSafeTxt(d.getFSKUContent())));
        h.status.setText(isNo ? "" : "已发: " + d.getFSendGoodsNum());
    }
}

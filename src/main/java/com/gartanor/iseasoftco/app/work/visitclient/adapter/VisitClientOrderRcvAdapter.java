package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拜访中下的订单: 商品种数, 金额, 是否已提交; isSale 时为车销/可转销售的订单
 */
public class VisitClientOrderRcvAdapter extends SimpleRowAdapter<GoodsOrderInfoBean> {
    private final boolean isSale;

    public VisitClientOrderRcvAdapter(Context context) {
        this(context, false);
    }

    public VisitClientOrderRcvAdapter(Context context, boolean isSale) {
        super(context);
        this.isSale = isSale;
    }

    @Override
    protected void bindRow(Holder holder, int position, GoodsOrderInfoBean data) {
        int size = data.getGoods() == null ? 0 : data.getGoods().size();
        holder.title.setText(String.format("%s%s  共%s种商品", isSale ? "销售单" : "订单", position + 1, size));
        holder.sub.setText(String.format("金额: %s  %s", StringUtil.getSafeTxt(data.getAllPrice(), "0"),
                data.isCommitSuccess() || data.isOnline() ? "已提交" : "未提交"));
    }
}

package com.gartanor.iseasoftco.app.report.adapter.cardbinder;

import android.content.Context;

/**
 * 商品采购排行的 adapter: 与采购排行同样的行, 按商品显示采购金额与数量; 点击行回调选择(不再下钻)
 */
public class ReportItemPurchaseGoodsRcvAdapter extends ReportItemPurchaseRankRcvAdapter {

    public ReportItemPurchaseGoodsRcvAdapter(Context context, boolean isMore, boolean isProfit) {
        super(context, "888000006", isMore, null, false, isProfit);
    }
}

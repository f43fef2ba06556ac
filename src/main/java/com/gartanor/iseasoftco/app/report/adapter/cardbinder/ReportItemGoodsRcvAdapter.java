package com.gartanor.iseasoftco.app.report.adapter.cardbinder;

import android.content.Context;

/**
 * 商品销售(利润)排行的 adapter: 与销售排行同样的行, 金额与数量按商品显示; 点击行回调选择(不再下钻)
 */
public class ReportItemGoodsRcvAdapter extends ReportItemRankRcvAdapter {

    public ReportItemGoodsRcvAdapter(Context context, boolean isMore, boolean isProfit) {
        super(context, "888000006", isMore, null, false, isProfit);
    }
}

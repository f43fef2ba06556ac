package com.gartanor.iseasoftco.app.report.ui.more;

import com.gartanor.iseasoftco.R;

/**
 * 采购走势: 与销售走势相同的界面, 数据为每天的采购额(或单数)
 */
public class PurchaseTrendActivity extends SaleTrendActivity {

    @Override
    protected String getTrendUrl() {
        return "api/Report/AppPurchaseTrendDetail";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"采购额", "采购单数"};
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_purchase_trend_title;
    }
}

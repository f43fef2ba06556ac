package com.gartanor.iseasoftco.app.work.pricequery;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 商品价格查询
 */
public class PriceQueryActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PriceQueryActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "价格查询";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppRptGoodsPrice;
    }
}

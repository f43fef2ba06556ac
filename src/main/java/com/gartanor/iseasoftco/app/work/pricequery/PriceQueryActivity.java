package com.gartanor.iseasoftco.app.work.pricequery;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 商品价格查询: 商品的名称、编号、规格, 价格与零售价 (按名称、编号或条码搜索)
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

    @Override
    protected String rowName(JsonObject row) {
        return text(row, "name");
    }

    @Override
    protected String rowLine(JsonObject row) {
        return String.format("编号: %s    规格: %s    价格: %s/%s    零售价: %s", text(row, "FProductCode"), text(row, "FSpec"),
                text(row, "price"), text(row, "unit"), text(row, "marketprice"));
    }
}

package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 库位库存列表
 */
public class WmsNewInventoryListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsNewInventoryListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "库位库存";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_StockPlace_APPGetInventoryPageList;
    }
}

package com.gartanor.iseasoftco.app.work.dms.stockquery;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * DMS 实时库存查询
 */
public class DmsStockQueryActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, DmsStockQueryActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "库存查询";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppDMSRptRealTimeInventory;
    }
}

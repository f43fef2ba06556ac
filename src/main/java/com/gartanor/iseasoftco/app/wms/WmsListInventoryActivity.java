package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 盘点单列表
 */
public class WmsListInventoryActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsListInventoryActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "库存盘点";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_LeaveRecord_APPGetWMSPageList;
    }
}

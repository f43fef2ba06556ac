package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 门店库存列表: 客户门店里的商品与最近盘点的数量
 */
public class WmsListShopStoreActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsListShopStoreActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "门店库存";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_WMS_AppWmsInventory;
    }
}

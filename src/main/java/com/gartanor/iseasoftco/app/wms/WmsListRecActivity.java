package com.gartanor.iseasoftco.app.wms;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 采购收货: 待收货的采购订单列表
 */
public class WmsListRecActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "采购收货";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_PurOrder_APPOrder;
    }
}

package com.gartanor.iseasoftco.app.work.carsales.shopsales;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 车销到店销售: 客户列表
 */
public class CarSalesShopSalesActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "到店销售";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppVisitCustList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("isCarSale", 1);
    }
}

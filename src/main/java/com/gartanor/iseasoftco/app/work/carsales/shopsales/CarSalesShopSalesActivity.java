package com.gartanor.iseasoftco.app.work.carsales.shopsales;

import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.google.gson.JsonObject;

/**
 * 车销到店销售: 车销客户列表, 点击客户打开到店销售 (CarSlesShopSalesTaskActivity, 与拜访列表同样传 data / mCanShowDataType / isCarSales)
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

    @Override
    protected void onRowClick(JsonObject row) {
        Intent intent = new Intent(this, CarSlesShopSalesTaskActivity.class);
        intent.putExtra("data", GsonUtils.getGson().fromJson(row, VisitPlanBean.class));
        intent.putExtra("mCanShowDataType", false);
        intent.putExtra("isCarSales", true);
        startActivity(intent);
    }
}

package com.gartanor.iseasoftco.app.work.report.question;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 门店库存上报记录
 */
public class ShopVehicleInventoryActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopVehicleInventoryActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "门店库存上报";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_UploadReport_APPGetPageList;
    }

    /** 库存上报 (单据类型 603) */
    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("BillTypeID", 603);
    }
}

package com.gartanor.iseasoftco.app.work.carsales.costregister;

import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 收款记录: api/Receive/APPGetPageList, 点击一行打开收款详情 (PaymentRecordDetailsActivity, 传 guid 与 fid)
 */
public class PaymentRecordActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "收款记录";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Receive_APPGetPageList;
    }

    @Override
    protected void onRowClick(JsonObject row) {
        Intent intent = new Intent(this, PaymentRecordDetailsActivity.class);
        intent.putExtra("guid", text(row, "FGUID"));
        intent.putExtra("fid", text(row, "FID"));
        startActivity(intent);
    }
}

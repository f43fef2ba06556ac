package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 商品库存查询, 可带初始条码 (extra "code")
 */
public class WmsNewStockQueryActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "库存查询";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_LeaveRecord_APPGetWMSPageList;
    }

    public static void start(Context context, String code) {
        context.startActivity(new Intent(context, WmsNewStockQueryActivity.class).putExtra("code", code));
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent().getStringExtra("code") != null) etSearch.setText(getIntent().getStringExtra("code"));
    }
}

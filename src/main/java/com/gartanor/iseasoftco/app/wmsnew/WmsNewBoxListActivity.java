package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * WMS 装箱单列表, 可按单号 (extra "billNo") 查询
 */
public class WmsNewBoxListActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "装箱单";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_WMSBox_AppGetPageList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        if (StringUtil.isNotNull(getIntent().getStringExtra("billNo"))) http.param("keyword", getIntent().getStringExtra("billNo"));
    }

    public static void start(Context context, String billNo, java.io.Serializable data) {
        context.startActivity(new Intent(context, WmsNewBoxListActivity.class).putExtra("billNo", billNo).putExtra("data", data));
    }
}

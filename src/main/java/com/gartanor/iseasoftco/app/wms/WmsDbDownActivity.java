package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * WMS 商品资料下载: 读取商品列表并记录下载时间
 */
public class WmsDbDownActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsDbDownActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "下载商品资料";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Goods_GetAPPPageList;
    }

    @Override
    protected void showRows(java.util.List<com.google.gson.JsonObject> list) {
        super.showRows(list);
        PreferencesConfig.WmsLastDownGoodsTime.set(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        android.widget.TextView note = findViewById(com.gartanor.iseasoftco.R.id.tv_simple_note);
        note.setText("上次下载: " + PreferencesConfig.WmsLastDownGoodsTime.get());
        note.setVisibility(android.view.View.VISIBLE);
    }
}

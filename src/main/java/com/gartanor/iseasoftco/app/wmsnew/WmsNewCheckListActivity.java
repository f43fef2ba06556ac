package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 盘点任务列表
 */
public class WmsNewCheckListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsNewCheckListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "盘点任务";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_CheckTask_AppGetPageList;
    }
}

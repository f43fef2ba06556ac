package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonObject;

/**
 * WMS 拣货任务列表 (type 356): 点一行打开该任务的拣货详情 (单据 GUID、类型与执行人)
 */
public class WmsNewPickListActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WmsNewPickListActivity.class).putExtra("type", type));
    }

    @Override
    protected String getPageTitle() {
        return "拣货任务";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_PickTask_AppGetPageList;
    }

    @Override
    protected void onRowClick(JsonObject row) {
        WmsNewPickDetailActivity.start(mActivity, text(row, "FGUID"), getIntent().getIntExtra("type", 0), text(row, "FUserName"));
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("type", getIntent().getIntExtra("type", 0));
    }

    /** 详情页处理完任务后置为 true, 回到列表时刷新 */
    public static boolean isNeedRefre = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            isNeedRefre = false;
            requestList();
        }
    }
}

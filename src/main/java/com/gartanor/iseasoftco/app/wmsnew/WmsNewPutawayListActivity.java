package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * WMS 上架任务列表: 点一行打开该任务的上架详情, 已完成 (状态 3 及以上) 的任务只能查看
 */
public class WmsNewPutawayListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WmsNewPutawayListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "上架任务";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_UpperTask_APPUpdate;
    }

    @Override
    protected void onRowClick(JsonObject row) {
        int state = 0;
        try {
            state = Integer.parseInt(text(row, "FState"));
        } catch (NumberFormatException ignored) {
        }
        WmsNewPutwayDetailActivity.start(mActivity, text(row, "FGUID"), state >= 3);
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

package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 上架任务列表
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

package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * WMS 调拨任务列表 (type 357 调出 / 356 调入); 新增打开补货 (WmsNewAllotAddActivity)
 */
public class WmsNewAllotListActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WmsNewAllotListActivity.class).putExtra("type", type));
    }

    @Override
    protected String getPageTitle() {
        return "调拨任务";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_AllotTask_APPUpdate;
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("新增", v -> WmsNewAllotAddActivity.start(mActivity, "", ""));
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

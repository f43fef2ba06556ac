package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 拣货(type 0)/验货(1)/借货(3)任务列表
 */
public class WmsListPickAndCheckAndBorrowActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WmsListPickAndCheckAndBorrowActivity.class).putExtra("type", type));
    }

    @Override
    protected String getListUrl() {
        return getIntent().getIntExtra("type", 0) == 1 ? ERPNetConfig.ACTION_PickTask_APPGetExaminePageList : getIntent().getIntExtra("type", 0) == 3 ? ERPNetConfig.ACTION_Borrow_APPGetPageList : ERPNetConfig.ACTION_PickTask_AppGetPageList;
    }

    @Override
    protected String getPageTitle() {
        int type = getIntent().getIntExtra("type", 0);
        return type == 1 ? "验货任务" : type == 3 ? "借货单" : "拣货任务";
    }
}

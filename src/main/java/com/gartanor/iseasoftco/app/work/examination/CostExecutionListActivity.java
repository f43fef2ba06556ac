package com.gartanor.iseasoftco.app.work.examination;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 费用执行 (核查) 列表
 */
public class CostExecutionListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CostExecutionListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "费用执行";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetFeeExecutePageList;
    }
}

package com.gartanor.iseasoftco.app.work.examination;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.expense.execute.ExpenseExecuteStoreListActvity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 费用执行 (核查) 列表: 各门店的费用执行项目; 点一行打开费用执行门店 (按门店看项目)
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
    protected void onRowClick(JsonObject row) {
        startActivity(new Intent(mActivity, ExpenseExecuteStoreListActvity.class));
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetFeeExecutePageList;
    }
}

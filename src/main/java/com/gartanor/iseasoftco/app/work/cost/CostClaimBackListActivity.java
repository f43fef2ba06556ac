package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 费用报销单列表; 点一行看报销单详情
 */
public class CostClaimBackListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CostClaimBackListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "费用报销";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_FeeClaim_APPGetPageList;
    }

    @Override
    protected void onRowClick(JsonObject row) {
        CostBillDetails.show(this, ERPNetConfig.ACTION_FeeClaim_APPGet, row, R.layout.activity_cost_claim_back_details);
    }

    /** 报销单查询条件 */
    public enum COST_CLAIM_BACK_TYPE {
        DEPT, SALE_MAN, BILLNO, TITLE, DATE
    }
}

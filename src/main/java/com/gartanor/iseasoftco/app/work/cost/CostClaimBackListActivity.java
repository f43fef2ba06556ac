package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 费用报销单列表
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

    /** 报销单查询条件 */
    public enum COST_CLAIM_BACK_TYPE {
        DEPT, SALE_MAN, BILLNO, TITLE, DATE
    }
}

package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 费用申请列表: type 0 日常费用, 1 市场费用; 点一行看申请详情
 */
public class CostApplyActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CostApplyActivity.class).putExtra("type", type));
    }

    @Override
    protected String getListUrl() {
        return getIntent().getIntExtra("type", 0) == 1 ? ERPNetConfig.ACTION_FeeApply_APPGetPageList : ERPNetConfig.ACTION_FeeDaily_APPGetPageList;
    }

    @Override
    protected void onRowClick(JsonObject row) {
        boolean market = getIntent().getIntExtra("type", 0) == 1;
        CostBillDetails.show(this, market ? ERPNetConfig.ACTION_FeeApply_APPGet : ERPNetConfig.ACTION_FeeDaily_APPGet, row,
                market ? R.layout.activity_cost_apply_market_details : R.layout.activity_cost_apply_day_details);
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getIntExtra("type", 0) == 1 ? "市场费用申请" : "日常费用申请";
    }
}

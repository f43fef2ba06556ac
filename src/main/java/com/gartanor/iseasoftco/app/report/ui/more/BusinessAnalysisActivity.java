package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 经营分析报表
 */
public class BusinessAnalysisActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BusinessAnalysisActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "经营分析";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppAnalysisProfit;
    }
}

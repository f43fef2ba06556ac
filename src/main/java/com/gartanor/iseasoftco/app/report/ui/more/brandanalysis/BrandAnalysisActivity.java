package com.gartanor.iseasoftco.app.report.ui.more.brandanalysis;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 品牌分析报表
 */
public class BrandAnalysisActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BrandAnalysisActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "品牌分析";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppBrandAnalysisBenefit;
    }
}

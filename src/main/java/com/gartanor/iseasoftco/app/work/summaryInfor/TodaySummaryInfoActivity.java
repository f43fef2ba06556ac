package com.gartanor.iseasoftco.app.work.summaryInfor;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 今日工作汇总
 */
public class TodaySummaryInfoActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "今日汇总";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppWorkInfo;
    }
}

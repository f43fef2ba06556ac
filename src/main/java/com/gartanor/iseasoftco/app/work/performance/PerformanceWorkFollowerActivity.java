package com.gartanor.iseasoftco.app.work.performance;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 业务员业绩跟进
 */
public class PerformanceWorkFollowerActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "业绩跟进";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetRpEmpAchievements;
    }
}

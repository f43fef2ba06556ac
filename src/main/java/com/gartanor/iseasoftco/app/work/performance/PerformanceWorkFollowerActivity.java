package com.gartanor.iseasoftco.app.work.performance;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 业务员业绩跟进: 每人的目标、完成金额与完成率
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

    @Override
    protected String rowLine(JsonObject row) {
        return String.format("部门: %s    目标: %s    完成: %s    完成率: %s", text(row, "FDeptName"), text(row, "FTarget"),
                text(row, "FAmount"), text(row, "FRate"));
    }
}

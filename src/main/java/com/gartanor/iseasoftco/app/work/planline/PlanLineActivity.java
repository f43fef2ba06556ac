package com.gartanor.iseasoftco.app.work.planline;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 拜访计划 (线路) 列表
 */
public class PlanLineActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "拜访计划";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppVisitPlanList;
    }
}

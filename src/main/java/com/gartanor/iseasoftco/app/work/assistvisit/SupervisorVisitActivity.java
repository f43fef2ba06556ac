package com.gartanor.iseasoftco.app.work.assistvisit;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 督导协访: 可协访的客户列表
 */
public class SupervisorVisitActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "协访";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppVisitCustList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("isAssist", 1);
    }
}

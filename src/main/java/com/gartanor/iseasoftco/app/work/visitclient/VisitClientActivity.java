package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 客户拜访: 待拜访的客户列表
 */
public class VisitClientActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "客户拜访";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppVisitCustList;
    }
}

package com.gartanor.iseasoftco.app.client;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 待审核的客户列表
 */
public class ClientCheckActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "客户审核";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_GetAPPPageList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("FStatus", 0);
    }
}

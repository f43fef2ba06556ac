package com.gartanor.iseasoftco.app.client;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 终端分析: 传入的客户 (extra "data", ClientBeanNew.ListBean) 的经营分析数据
 */
public class ClientAnalysisActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "终端分析";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppRptCustAnalysisBenefit;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof ClientBeanNew.ListBean) http.param("custID", ((ClientBeanNew.ListBean) data).getFUserId());
    }
}

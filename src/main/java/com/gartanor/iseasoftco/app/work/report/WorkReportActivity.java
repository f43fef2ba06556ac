package com.gartanor.iseasoftco.app.work.report;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 工作汇报 (日报/周报) 列表
 */
public class WorkReportActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "工作汇报";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppWorkRecordList;
    }
}

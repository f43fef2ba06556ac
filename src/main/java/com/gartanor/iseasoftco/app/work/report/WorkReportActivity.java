package com.gartanor.iseasoftco.app.work.report;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 工作汇报: 工作简述列表 (api/Sfa/GetAppWorkRecordList), 每条记录的人员与时间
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

    @Override
    protected boolean isPostJson() {
        return true;
    }
}

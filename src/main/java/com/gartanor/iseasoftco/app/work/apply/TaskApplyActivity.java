package com.gartanor.iseasoftco.app.work.apply;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 自定义申请单列表
 */
public class TaskApplyActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "申请";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_SmartForm_GetAppApplyList;
    }
}

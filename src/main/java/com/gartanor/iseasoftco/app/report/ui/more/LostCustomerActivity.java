package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 流失客户 (长期未联系) 列表
 */
public class LostCustomerActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LostCustomerActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "流失客户";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppCustOutOfContact;
    }
}

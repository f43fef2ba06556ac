package com.gartanor.iseasoftco.app.work.wages;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 工资条
 */
public class WagesActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WagesActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "工资条";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Salary_GetAPPProjects;
    }
}

package com.gartanor.iseasoftco.app.client;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 客户资料变更记录列表
 */
public class ClientChangeListActvity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ClientChangeListActvity.class));
    }

    @Override
    protected String getPageTitle() {
        return "客户变更记录";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_MaterialSetting_GetAPPCustChangePageList;
    }
}

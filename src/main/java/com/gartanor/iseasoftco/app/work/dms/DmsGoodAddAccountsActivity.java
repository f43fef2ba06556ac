package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * DMS 货补单列表 (标题由 extra "title" 给出)
 */
public class DmsGoodAddAccountsActivity extends ServerListActivity {
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, DmsGoodAddAccountsActivity.class).putExtra("title", title));
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_DMSGoodBill_GetAPPPageList;
    }

    @Override
    protected String getPageTitle() {
        return StringUtil.getSafeTxt(getIntent().getStringExtra("title"), "货补单");
    }
}

package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * DMS 转账单列表 (标题由 extra "title" 给出); 右上角新增打开转账登记 (DmsAddTransferAccountActivity), 回来后重新读取
 */
public class DmsTransferAccountsActivity extends ServerListActivity {
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, DmsTransferAccountsActivity.class).putExtra("title", title));
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_TransferBill_GetAPPPageList;
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("新增", v -> startActivityForResult(new Intent(mActivity, DmsAddTransferAccountActivity.class), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) requestList();
    }

    @Override
    protected String getPageTitle() {
        return StringUtil.getSafeTxt(getIntent().getStringExtra("title"), "转账单");
    }
}

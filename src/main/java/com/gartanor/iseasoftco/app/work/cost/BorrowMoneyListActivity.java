package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 借款单列表
 */
public class BorrowMoneyListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BorrowMoneyListActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "借款";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.BASE_API_PATH_Borrow + "APPGetPageList";
    }

    /** 借款查询条件 */
    public enum BORROW_MONEY_SEARCH_TYPE {
        DEPT, SALE_MAN, BILLNO, TITLE, DATE
    }
}

package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.google.gson.JsonObject;

/**
 * 借款单列表; 点一行看借款详情, 新增 打开 BorrowMoneyActivity
 */
public class BorrowMoneyListActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BorrowMoneyListActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("新增", v -> startActivity(new Intent(mActivity, BorrowMoneyActivity.class)));
    }

    @Override
    protected void onRowClick(JsonObject row) {
        CostBillDetails.show(this, ERPNetConfig.ACTION_Borrow_APPGet, row, R.layout.activity_borrow_money_details);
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

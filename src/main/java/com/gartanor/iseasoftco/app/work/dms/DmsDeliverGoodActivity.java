package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * DMS 发货单列表; 状态编号与名称供发货单相关界面显示
 */
public class DmsDeliverGoodActivity extends ServerListActivity {
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, DmsDeliverGoodActivity.class).putExtra("title", title));
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_DmsStockBill_GetAPPPageList;
    }

    @Override
    protected String getPageTitle() {
        return StringUtil.getSafeTxt(getIntent().getStringExtra("title"), "发货单");
    }

    /** 发货单状态: 编号与名称一一对应 */
    public static final int[] STATE_NAME_ID = {-1, 0, 1, 2, 3};
    public static final String[] STATE_NAME = {"全部", "待发货", "已发货", "已签收", "已作废"};
    /** 发货单有变动时置为 true, 回到列表时刷新 */
    public static boolean update = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (update) {
            update = false;
            requestList();
        }
    }
}

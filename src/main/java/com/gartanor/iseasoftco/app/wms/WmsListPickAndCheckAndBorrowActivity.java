package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * WMS 拣货单(type 0)/盘点单(1)/借货单(3)列表
 */
public class WmsListPickAndCheckAndBorrowActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WmsListPickAndCheckAndBorrowActivity.class).putExtra("type", type));
    }

    @Override
    protected String getListUrl() {
        return getIntent().getIntExtra("type", 0) == 1 ? ERPNetConfig.ACTION_StockBillCheck_APPOrder : getIntent().getIntExtra("type", 0) == 3 ? ERPNetConfig.ACTION_StockBorrowBill_APPOrder : ERPNetConfig.ACTION_PickGood_APPOrder;
    }

    @Override
    protected String getPageTitle() {
        int type = getIntent().getIntExtra("type", 0);
        return type == 1 ? "盘点单" : type == 3 ? "借货单" : "拣货单";
    }
}

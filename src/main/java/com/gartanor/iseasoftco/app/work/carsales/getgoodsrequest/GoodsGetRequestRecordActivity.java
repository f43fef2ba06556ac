package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonObject;

/**
 * 车销提货申请记录: api/StockBillAllot/AppCarAllotList (Type=0), 每行单号, 状态, 仓库; 点击看全部字段
 */
public class GoodsGetRequestRecordActivity extends ServerListActivity {
    /** 0 提货, 1 退货 */
    protected int getAllotType() {
        return 0;
    }

    @Override
    protected String getPageTitle() {
        return "提货申请记录";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_StockBillAllot_AppCarAllotList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("Type", getAllotType());
    }

    @Override
    protected String rowPrefix(JsonObject row) {
        String state = text(row, "FStateName");
        return state.isEmpty() ? "" : "[" + state + "] ";
    }
}

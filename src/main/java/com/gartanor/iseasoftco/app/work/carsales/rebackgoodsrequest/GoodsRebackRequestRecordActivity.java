package com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest;

import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.GoodsGetRequestRecordActivity;

/**
 * 车销退货申请记录: 与提货记录同一接口, Type=1
 */
public class GoodsRebackRequestRecordActivity extends GoodsGetRequestRecordActivity {
    @Override
    protected int getAllotType() {
        return 1;
    }

    @Override
    protected String getPageTitle() {
        return "退货申请记录";
    }
}

package com.gartanor.iseasoftco.app.work.carsales.dayreport;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 车销日报
 */
public class CarSalesDayReportActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "车销日报";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_APPGetMySaleDaily;
    }
}

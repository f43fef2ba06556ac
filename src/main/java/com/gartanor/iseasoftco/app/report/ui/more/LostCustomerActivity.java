package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.LostCustomerDetaisFragment;
import com.gartanor.iseasoftco.app.report.ui.more.model.LostCustBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonObject;

/**
 * 流失客户 (超过 30 天未联系) 按业务员统计; 点一行在本页打开该业务员的流失客户明细 (LostCustomerDetaisFragment)
 */
public class LostCustomerActivity extends ServerListActivity {
    private static final String RPT_TYPE = "1";
    private static final String DAYS = "30";

    public static void start(Context context) {
        context.startActivity(new Intent(context, LostCustomerActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "流失客户";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.Action_Report_AppCustOutOfContact;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("RptType", RPT_TYPE).param("Days", DAYS);
    }

    @Override
    protected void onRowClick(JsonObject row) {
        LostCustBean bean = new LostCustBean();
        bean.setFID(text(row, "FID"));
        bean.setFName(text(row, "FName"));
        bean.setFCount(text(row, "FCount"));
        bean.setSelectRptType(RPT_TYPE);
        bean.setSelectDays(DAYS);
        Bundle args = new Bundle();
        args.putSerializable("LostCustBean", bean);
        args.putString("type", "0");
        LostCustomerDetaisFragment detail = new LostCustomerDetaisFragment();
        detail.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_simple_list, detail).addToBackStack(null).commit();
    }
}

package com.gartanor.iseasoftco.app.work.carsales.dayreport;

import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.carsales.dayreport.model.CarSaleDayReportBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 车销日报: 当天的车销汇总 (api/Report/APPGetMySaleDaily: 当天车销单数, 销售金额, 实收与优惠) 在上,
 * 车上现有库存 (api/Goods/AppInventoryPage) 列在下; "打印" 把汇总交给打印预览 (CarSaleDayReportBean)
 */
public class CarSalesDayReportActivity extends ServerListActivity {
    private TextView tvSummary;
    private CarSaleDayReportBean report;

    @Override
    protected String getPageTitle() {
        return "车销日报";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Goods_AppInventoryPage;
    }

    @Override
    protected void initView() {
        super.initView();
        tvSummary = new TextView(this);
        tvSummary.setPadding(30, 20, 30, 20);
        tvSummary.setBackgroundColor(0xFFFFFFFF);
        llContent.addView(tvSummary, 0);
        setRightText("打印", v -> {
            if (report == null) {
                ToastUtils.showShort("当前不存在可以打印的内容");
                return;
            }
            report.setPrintDate(TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime()));
            startActivity(new Intent(mActivity, PrintPreviewActivity.class).putExtra("printPutBean", report));
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String date = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
        new HttpUtils<NetResponse<JsonObject>>(mActivity).param("date", date).get(ERPNetConfig.Action_Report_APPGetMySaleDaily, new CallBack<NetResponse<JsonObject>>() {
            @Override
            public void onSuccess(NetResponse<JsonObject> response) {
                if (response.FObject != null) showReport(date, response.FObject);
            }
        });
    }

    private void showReport(String date, JsonObject day) {
        double sale = StringUtil.toDouble(text(day, "FSalePrice")), back = StringUtil.toDouble(text(day, "FReturnPrice"));
        double real = StringUtil.toDouble(text(day, "FRealPrice")), discount = StringUtil.toDouble(text(day, "FReceiveDiscount"));
        JsonElement bills = day.get("Table1");
        report = new CarSaleDayReportBean();
        report.setDate(date);
        report.setSaleManName(PreferencesConfig.FName.get());
        report.setSalePrice(StringUtil.getFmtMicrometer(sale));
        report.setReturnPrice(StringUtil.getFmtMicrometer(back));
        report.setCostPrice(StringUtil.getFmtMicrometer(sale - back));
        report.setReceivePrice(StringUtil.getFmtMicrometer(sale - back));
        report.setRealPrice(StringUtil.getFmtMicrometer(real));
        report.setReceiveDiscount(StringUtil.getFmtMicrometer(discount));
        report.setAllPrice(StringUtil.getFmtMicrometer(real + discount));
        tvSummary.setText(String.format("日期: %s  业务员: %s\n车销单数: %s\n销售金额: %s  退货金额: %s\n销售净额: %s  应收金额: %s\n实收金额: %s  收款优惠: %s\n收款合计: %s\n车上库存:",
                date, report.getSaleManName(), bills != null && bills.isJsonArray() ? bills.getAsJsonArray().size() : 0, report.getSalePrice(),
                report.getReturnPrice(), report.getCostPrice(), report.getReceivePrice(), report.getRealPrice(), report.getReceiveDiscount(), report.getAllPrice()));
    }
}

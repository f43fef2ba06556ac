package com.gartanor.iseasoftco.app.work.carsales;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.dayreport.CarSalesDayReportActivity;
import com.gartanor.iseasoftco.app.work.carsales.dayreport.model.CarSaleDayReportBean;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 车销日报 (link 51010409): today's car sales and collections summed from that day's bills, the car's stock, print. */
@RunWith(RobolectricTestRunner.class)
public class CarSalesDayReportActivityTest extends CarSalesTestBase {
    private void bill(int orderType, String created, String amount, String collected, String discount) {
        JsonObject b = new JsonObject();
        b.addProperty("FOrderType", String.valueOf(orderType));
        b.addProperty("FCreateDate", created);
        b.addProperty("FAmount", amount);
        b.addProperty("FMSettleAmount", collected);
        b.addProperty("FDiscountAmount", discount);
        server.store().add("stock_bills", b);
    }

    @Test
    public void theDaysCarSalesAreSummedAndPrinted() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bill(2, now, "1,350.00", "1,200", "15");
        bill(2, now, "90.00", "", "");
        bill(2, "2024-06-11 09:00:00", "500.00", "500", "0"); // another day
        bill(1, now, "70.00", "70", "0"); // not from the car

        Activity report = openLink("51010409", CarSalesDayReportActivity.class, "车销单数: 2");
        String shown = texts(report.getWindow().getDecorView());
        assertTrue(shown, shown.contains("销售金额: 1,440.00") && shown.contains("实收金额: 1,200.00") && shown.contains("收款合计: 1,215.00"));
        stockRows(report, 3);

        ((ViewGroup) report.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 打印
        Intent print = shadowOf(report).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), print.getComponent().getClassName());
        CarSaleDayReportBean bean = (CarSaleDayReportBean) print.getSerializableExtra("printPutBean");
        assertEquals("1,440.00 15.00 " + now.substring(0, 10), bean.getCostPrice() + " " + bean.getReceiveDiscount() + " " + bean.getDate());
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, print).setup().get();
        String printed = shadowOf(((WebView) preview.findViewById(R.id.webview_print_preview)).getSystemWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(printed, printed.contains("打印时间:" + bean.getPrintDate()));
    }
}

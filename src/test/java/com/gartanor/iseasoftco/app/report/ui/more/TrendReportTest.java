package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertTrue;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sale and purchase trends: a month's days with the month before, amounts or bills, another month. */
@RunWith(RobolectricTestRunner.class)
public class TrendReportTest extends ReportTab.Case {
    private final String today = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY).getStratTime();

    @Test
    public void saleCardOpensThisMonthsTrendThenBillsAndTheMonthBefore() throws Exception {
        ReportTab.choose(server, 51010901);
        ReportTab tab = ReportTab.open("客户销量排行");
        tab.card("客户销量排行").findViewById(R.id.ll_sale_re_left).performClick();
        SaleTrendActivity trend = tab.next(SaleTrendActivity.class);
        String t = ReportTab.await(trend, today);
        assertTrue(t, t.contains(today + "\n本月:9800.00\n上月:8200.00\n"));
        assertTrue(((LineChart) trend.findViewById(R.id.chart_line)).getData().getDataSetCount() == 2);

        OrderTestViews.click(OrderTestViews.withText(trend.getWindow().getDecorView(), "订单数"));
        ReportTab.await(trend, today + "\n本月:6\n上月:5\n");

        trend.findViewById(R.id.iv_sale_trend_left).performClick();
        t = ReportTab.await(trend, "本月:4\n上月:3\n");
        assertTrue(t, !t.contains(today));
    }

    @Test
    public void purchaseCardOpensThePurchaseTrend() throws Exception {
        ReportTab.choose(server, 51010909);
        ReportTab tab = ReportTab.open("采购分析");
        tab.card("采购分析").findViewById(R.id.ll_sale_re_left).performClick();
        PurchaseTrendActivity trend = tab.next(PurchaseTrendActivity.class);
        String t = ReportTab.await(trend, today);
        assertTrue(t, t.contains("采购走势") && t.contains(today + "\n本月:9800.00\n上月:7600.00\n"));
    }
}

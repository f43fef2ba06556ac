package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Visit analysis for the period chosen on the 终端拜访排行榜 card, and the check-in summaries of a day and a month. */
@RunWith(RobolectricTestRunner.class)
public class VisitAndCheckInReportTest extends ReportTab.Case {

    @Test
    public void visitCardOpensTheAnalysisOfItsPeriod() throws Exception {
        ReportTab tab = ReportTab.open("终端拜访排行榜");
        View card = tab.card("终端拜访排行榜");
        ((ViewGroup) card.findViewById(R.id.table_top_item_tab)).getChildAt(1).performClick(); // 昨日
        ErpTestSupport.await(() -> OrderTestViews.texts(tab.card("终端拜访排行榜")).contains("50.00%"));
        tab.card("终端拜访排行榜").findViewById(R.id.tv_look_all).performClick();
        TerminalVisitAnalyzeActivity visits = tab.next(TerminalVisitAnalyzeActivity.class);
        String t = ReportTab.await(visits, "杭州办事处");
        assertTrue(t, t.contains("昨日\n") && t.contains("已拜访客户\n2\n客户总数\n8\n"));
        assertTrue(t, t.contains("杭州办事处\n客户:\n8\n拜访:\n2\n") && !t.contains("王强"));

        visits.findViewById(R.id.tab_view_success).performClick();
        ErpTestSupport.await(() -> OrderTestViews.texts(visits.getWindow().getDecorView()).contains("计划:\n3\n成功:\n2\n"));
    }

    @Test
    public void checkInCardOpensTheDayAndMonthSummaries() throws Exception {
        ReportTab.choose(server, 51010908);
        ReportTab tab = ReportTab.open("签到排行榜");
        tab.card("签到排行榜").findViewById(R.id.tv_look_all).performClick();
        ReportCheckInActivity checkIn = tab.next(ReportCheckInActivity.class);
        String t = ReportTab.await(checkIn, "张伟、王强"); // the day summary's rows, not the month's column titles
        assertTrue(t, t.contains("迟到\n2人\n张伟、王强\n") && t.contains("请假\n1人\n李娜\n") && !t.contains("1人\n张伟\n"));

        OrderTestViews.click(OrderTestViews.withText(checkIn.getWindow().getDecorView(), "月汇总"));
        ListView month = checkIn.findViewById(R.id.list_view);
        ErpTestSupport.await(() -> month.getAdapter() != null && month.getAdapter().getCount() == 3);
        // 张伟 this month, in the header's order: 早退 0, 迟到 1, 旷工 0, 缺卡 1, 加班 0, 请假 0, 出差 1, 外出 0
        assertEquals("张伟\n0\n1\n0\n1\n0\n0\n1\n0\n", OrderTestViews.texts(month.getAdapter().getView(0, null, month)));
    }
}

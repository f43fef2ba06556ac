package com.gartanor.iseasoftco.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ui.more.NewTerminCountAnalyzeActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportKpiReachActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.app.report.ui.more.TerminalVisitAnalyzeActivity;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Every card the user can choose is served, and the cards whose screens no other test reaches open them. */
@RunWith(RobolectricTestRunner.class)
public class ReportCardsTest extends ReportTab.Case {
    private static final int[] HIDDEN = {51010901, 51010909, 888000001, 888000002, 888000007, 888000008, 51010906, 51010908, 51010910, 51010911, 510110, 51010903, 51010912};
    private ReportTab tab;

    @Test
    public void everyChosenCardShowsItsFiguresAndOpensItsScreen() throws Exception {
        for (int id : HIDDEN) ReportTab.choose(server, id);
        tab = ReportTab.open("综合分析");
        ErpTestSupport.await(() -> card("信用余额").contains("信用余额\n51,000.00\n客户数\n4\n") && card("客户应收").contains("应收合计\n15,800.00\n")
                && card("实时销售收入").contains("销售额\n9,800.00\n上期销售额\n5,200.00\n") && card("拜访信息").contains("62.50%")
                && card("费用分析").contains("费用合计\n3,200.00\n上期费用\n2,600.00\n市场费用\n2,000.00\n日常费用\n1,200.00\n")
                && card("目标达成").contains("目标\n2,000.00\n完成\n2,500.00\n达成率\n125.00%\n")); // the user's own target
        assertNull(ShadowToast.getTextOfLatestToast());

        assertEquals(SaleTrendActivity.class.getName(), lookAll("实时销售收入").getComponent().getClassName());
        assertEquals(SaleTrendActivity.class.getName(), lookAll("销售走势").getComponent().getClassName());
        assertEquals(TerminalVisitAnalyzeActivity.class.getName(), lookAll("拜访信息").getComponent().getClassName());
        assertTrue(lookAll("客户应收").getBooleanExtra("isRec", false));
        assertEquals(1, lookAll("信用余额").getIntExtra("type", 0));
        assertEquals(NewTerminCountAnalyzeActivity.class.getName(), lookAll("综合分析").getComponent().getClassName());
        assertEquals(View.GONE, tab.card("费用分析").findViewById(R.id.tv_look_all).getVisibility());

        // 综合分析's cells: 区域排行, 销售走势, 应收排行, 拜访分析
        View all = tab.card("综合分析");
        Intent area = tap(all.findViewById(R.id.tv_card_value1));
        assertEquals(ReportRandMoreNewActivity.class.getName(), area.getComponent().getClassName());
        assertEquals("888000003", area.getStringExtra("reportID"));
        assertEquals(SaleTrendActivity.class.getName(), tap(all.findViewById(R.id.tv_card_value2)).getComponent().getClassName());
        assertEquals(ReportDebtActivity.class.getName(), tap(all.findViewById(R.id.tv_card_value3)).getComponent().getClassName());
        assertEquals(TerminalVisitAnalyzeActivity.class.getName(), tap(all.findViewById(R.id.tv_card_value4)).getComponent().getClassName());
    }

    @Test
    public void kpiCardsMoreListsTheDepartmentsAndPeopleOfItsPeriod() throws Exception {
        ReportTab.choose(server, 51010912);
        tab = ReportTab.open("目标达成");
        ((ViewGroup) tab.card("目标达成").findViewById(R.id.table_top_item_tab)).getChildAt(1).performClick(); // 昨日
        ErpTestSupport.await(() -> card("目标达成").contains("完成\n1,000.00\n达成率\n50.00%\n"));
        tab.card("目标达成").findViewById(R.id.tv_look_all).performClick();
        ReportKpiReachActivity kpi = tab.next(ReportKpiReachActivity.class);
        String t = ReportTab.await(kpi, "总经办");
        assertTrue(t, t.contains("总经办\n目标:\n12000.00\n完成:\n9000.00\n") && !t.contains("销售一部"));

        RecyclerView tree = kpi.findViewById(R.id.rcv_tree);
        OrderTestViews.click(OrderTestViews.withText(tree, "总经办")); // opens the department: its people and its departments
        OrderTestViews.click(OrderTestViews.withText(OrderTestViews.layout(tree), "销售一部"));
        t = OrderTestViews.texts(OrderTestViews.layout(tree));
        assertTrue(t, t.contains("管理员\n目标:\n2000.00\n完成:\n1000.00\n") && t.contains("业务员\n目标:\n5000.00\n完成:\n5500.00\n"));
        View person = (View) OrderTestViews.withText(tree, "管理员").getParent(); // 达成率 50%
        assertEquals(0.5f, ((CircularProgressView) person.findViewById(R.id.cl_analyze_cover_progress)).getProgress(), 0.001f);
        StringBuilder drawn = new StringBuilder(); // 业务员's ring reads the rate above 100% (FRate 110)
        ((View) OrderTestViews.withText(tree, "业务员").getParent()).findViewById(R.id.cl_analyze_cover_progress).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        assertEquals("110.0%", drawn.toString());
    }

    private String card(String title) {
        return OrderTestViews.texts(tab.card(title));
    }

    private Intent lookAll(String title) {
        return tap(tab.card(title).findViewById(R.id.tv_look_all));
    }

    private Intent tap(View v) {
        OrderTestViews.click(v);
        return shadowOf((Activity) tab.main).getNextStartedActivity();
    }
}

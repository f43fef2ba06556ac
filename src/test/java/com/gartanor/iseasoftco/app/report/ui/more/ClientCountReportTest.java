package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New clients of a period, and the clients per area, region, grade and type. */
@RunWith(RobolectricTestRunner.class)
public class ClientCountReportTest extends ReportTab.Case {

    @Test
    public void newClientsCardShowsTheClientsCreatedInThePeriod() throws Exception {
        ReportTab.choose(server, 51010906);
        ReportTab tab = ReportTab.open("新增客户数");
        tab.card("新增客户数").findViewById(R.id.tv_look_all).performClick();
        ReportMoreNewClientActivity clients = tab.next(ReportMoreNewClientActivity.class);
        String t = ReportTab.await(clients, "文三路鲜果超市");
        assertTrue(t, t.contains("日均新增客户:\n2\n") && t.contains("海曙万家便利\n李娜 宁波办事处\n") && !t.contains("古荡社区小卖部"));

        ((DateDropMenu) clients.findViewById(R.id.dropmenu)).dropMenuItemClick(1, 0); // 昨日
        t = ReportTab.await(clients, "古荡社区小卖部");
        assertTrue(t, t.contains("日均新增客户:\n1\n") && !t.contains("文三路鲜果超市"));
    }

    @Test
    public void terminalCountCardOpensTheCountsPerAreaAndGrade() throws Exception {
        ReportTab tab = ReportTab.open("新增终端数");
        tab.card("新增终端数").findViewById(R.id.tv_look_all).performClick();
        NewTerminCountAnalyzeActivity counts = tab.next(NewTerminCountAnalyzeActivity.class);
        String t = ReportTab.await(counts, "华东区");
        assertTrue(t, t.contains("华东区\n终端数:\n21\n"));

        OrderTestViews.click(OrderTestViews.withText(counts.getWindow().getDecorView(), "客户级别"));
        t = ReportTab.await(counts, "A级门店");
        assertTrue(t, t.contains("终端总数\n21\n") && t.contains("A级门店\n8\n38.1%\n") && t.contains("二级经销商\n1\n4.76%\n"));
        assertFalse(t, t.contains("餐饮酒店"));
    }
}

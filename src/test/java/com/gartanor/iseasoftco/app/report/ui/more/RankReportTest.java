package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rank reports: a card's dimension opens its rank for the card's period; link 51010513 the shops' sales per department. */
@RunWith(RobolectricTestRunner.class)
public class RankReportTest extends ReportTab.Case {

    @Test
    public void profitCardOpensTheClientsProfitRankOfItsPeriod() throws Exception {
        ReportTab tab = ReportTab.open("销售利润分析");
        tab.card("销售利润分析").findViewById(R.id.ll_report_sale_analyze_client).performClick();
        ReportRandMoreNewActivity rank = tab.next(ReportRandMoreNewActivity.class);
        String t = ReportTab.await(rank, "杭州联华超市文三路店");
        assertTrue(t, t.contains("客户利润排行"));
        assertTrue(t, t.indexOf("杭州联华超市文三路店") < t.indexOf("宁波海曙百货") && t.indexOf("宁波海曙百货") < t.indexOf("西湖便利店古荡店"));
        assertTrue(t, t.contains("销售：4,200.00\n") && t.contains("820.00\n"));
        assertTrue(t, t.contains("销售:\n9,800.00\n毛利:\n1,860.00\n毛利率:\n18.98%\n"));

        ((DateDropMenu) rank.findViewById(R.id.dropmenu)).dropMenuItemClick(1, 0); // 昨日
        t = ReportTab.await(rank, "浙江恒信食品经销有限公司");
        assertFalse(t, t.contains("宁波海曙百货"));
        assertTrue(t, t.contains("5,200.00\n毛利:\n980.00\n"));
    }

    @Test
    public void clientRowDrillsIntoTheGoodsSoldToIt() throws Exception {
        ReportTab tab = ReportTab.open("销售利润分析");
        tab.card("销售利润分析").findViewById(R.id.ll_report_sale_analyze_client).performClick();
        ReportRandMoreNewActivity clients = tab.next(ReportRandMoreNewActivity.class);
        ReportTab.await(clients, "杭州联华超市文三路店");
        OrderTestViews.click(OrderTestViews.withText(clients.getWindow().getDecorView(), "杭州联华超市文三路店"));
        OrderTestViews.click(OrderTestViews.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按商品"));
        ReportRandMoreNewActivity goods = ReportTab.next(clients, ReportRandMoreNewActivity.class);
        String t = ReportTab.await(goods, "双汇王中王火腿肠");
        assertTrue(t, t.contains("杭州联华超市文三路店") && t.contains("旺旺雪饼") && !t.contains("康师傅红烧牛肉面"));
        assertTrue(t, t.contains("销售：3,360.00\n") && t.contains("4,200.00\n毛利:\n790.00\n"));
    }

    @Test
    public void shopSalesLinkShowsTheDepartmentsOfThisMonth() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010513", null);
        ReportRandMoreNewActivity shops = ReportTab.next(workbench, ReportRandMoreNewActivity.class);
        String t = ReportTab.await(shops, "杭州办事处");
        assertTrue(t, t.contains("金额:8400.00\n笔数:12\n") && t.contains("宁波办事处\n金额:4200.00\n"));
        assertTrue(t, t.contains("18\n笔\n金额合计:\n12,600.00\n"));
    }

    @Test
    public void purchaseCardOpensTheSuppliersRank() throws Exception {
        ReportTab.choose(server, 51010909);
        ReportTab tab = ReportTab.open("采购分析");
        tab.card("采购分析").findViewById(R.id.ll_report_sale_analyze_client).performClick();
        ReportRandPurchaseNewActivity rank = tab.next(ReportRandPurchaseNewActivity.class);
        String t = ReportTab.await(rank, "杭州娃哈哈集团");
        assertTrue(t, t.indexOf("杭州娃哈哈集团") < t.indexOf("统一企业(中国)"));
        assertTrue(t, t.contains("3\n笔\n金额合计:\n9,800.00\n"));
    }
}

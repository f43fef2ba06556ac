package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Receipts, receivables and payments per department, salesman and client, each row opening the level below. */
@RunWith(RobolectricTestRunner.class)
public class DebtReportTest extends ReportTab.Case {

    @Test
    public void receiptsCardDrillsFromDepartmentToSalesmanToClient() throws Exception {
        ReportTab tab = ReportTab.open("资金排行");
        tab.card("资金排行").findViewById(R.id.tv_look_all).performClick();
        ReportDebtActivity debt = tab.next(ReportDebtActivity.class);
        String t = ReportTab.await(debt, "杭州办事处");
        assertTrue(t, t.contains("收款排行") && t.contains("杭州办事处\n金额:9950.50\n单据:4\n") && t.contains("宁波办事处\n金额:5200.00\n"));

        ((View) OrderTestViews.withText(debt.getWindow().getDecorView(), "杭州办事处").getParent()).findViewById(R.id.row_btn).performClick();
        ReportDebtDetailActivity salesmen = ReportTab.next(debt, ReportDebtDetailActivity.class);
        t = ReportTab.await(salesmen, "张伟");
        assertTrue(t, t.contains("业务员收款排行") && t.contains("王强") && !t.contains("李娜"));
        assertTrue(t, t.contains("数量:\n2\n  金额合计:\n9,950.50\n"));

        OrderTestViews.click(OrderTestViews.withText(salesmen.getWindow().getDecorView(), "张伟"));
        ReportDebtDetailActivity clients = ReportTab.next(salesmen, ReportDebtDetailActivity.class);
        t = ReportTab.await(clients, "杭州联华超市文三路店");
        assertTrue(t, t.contains("客户收款排行") && t.contains("西湖便利店古荡店\n金额:3600.00\n") && !t.contains("拱墅区好又多食品店"));

        OrderTestViews.click(OrderTestViews.withText(clients.getWindow().getDecorView(), "杭州联华超市文三路店"));
        Intent detail = shadowOf(clients).getNextStartedActivity();
        assertEquals(ClientDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("cid"));
    }

    @Test
    public void searchDrawerNarrowsTheClientsByName() throws Exception {
        ReportTab.choose(server, 888000007);
        ReportTab tab = ReportTab.open("客户应收");
        tab.card("客户应收").findViewById(R.id.tv_look_all).performClick();
        ReportDebtActivity debt = tab.next(ReportDebtActivity.class);
        debt.findViewById(R.id.tab_view_client).performClick();
        String t = ReportTab.await(debt, "宁波海曙百货");
        assertTrue(t, t.contains("应收款排行") && t.contains("杭州联华超市文三路店\n金额:6000.00\n"));

        ((ViewGroup) debt.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 筛选
        View drawer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((SearcheLineInPutView) OrderTestViews.withText(drawer, "客户名称").getParent()).getEtInput().setText("海曙");
        OrderTestViews.click(OrderTestViews.withText(drawer, "确定"));
        ErpTestSupport.await(() -> !OrderTestViews.texts(debt.getWindow().getDecorView()).contains("杭州联华超市文三路店"));
        t = OrderTestViews.texts(debt.getWindow().getDecorView());
        assertTrue(t, t.contains("宁波海曙百货\n金额:5200.00\n"));
    }

    @Test
    public void purchaseCardsPayablesOpenTheBuyersOfADepartment() throws Exception {
        ReportTab.choose(server, 51010909);
        ReportTab tab = ReportTab.open("采购分析");
        tab.card("采购分析").findViewById(R.id.ll_sale_re_right).performClick();
        ReportPurchasePayActivity pay = tab.next(ReportPurchasePayActivity.class);
        String t = ReportTab.await(pay, "杭州办事处");
        assertTrue(t, t.contains("付款排行") && t.contains("杭州办事处\n金额:8000.00\n单据:2\n"));

        ((View) OrderTestViews.withText(pay.getWindow().getDecorView(), "杭州办事处").getParent()).findViewById(R.id.row_btn).performClick();
        ReportPurchasePayDetailActivity buyers = ReportTab.next(pay, ReportPurchasePayDetailActivity.class);
        t = ReportTab.await(buyers, "管理员");
        assertTrue(t, t.contains("采购员付款排行") && t.contains("金额:8000.00\n单据:2\n"));
    }

    @Test
    public void aFailedCallIsShown() throws Exception {
        ReportTab tab = ReportTab.open("资金排行");
        tab.card("资金排行").findViewById(R.id.tv_look_all).performClick();
        PreferencesConfig.Authorization.set("expired"); // the server no longer knows the login
        ReportDebtActivity debt = tab.next(ReportDebtActivity.class);
        ErpTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("登录已失效,请重新登录"));
        assertFalse(OrderTestViews.texts(debt.getWindow().getDecorView()).contains("杭州办事处"));
    }

    @Test
    public void theStartWithoutFiltersOpensTheClientRanking() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReportDebtDetailActivity.start(caller, true, DateUtil.getStartAndEndTime(DateUtil.Day.TODAY));
        ReportDebtDetailActivity detail = ReportTab.next(caller, ReportDebtDetailActivity.class);
        assertTrue(OrderTestViews.texts(detail.getWindow().getDecorView()).contains("客户应收款排行"));
    }
}

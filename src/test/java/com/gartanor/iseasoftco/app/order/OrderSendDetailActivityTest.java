package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.fragment;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.billRow;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.press;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 销售发货单 and 退货单 of the 业务 tab: a bill's detail, its row buttons (提交, 审核, 删除, 签收, 微信收款). */
@RunWith(RobolectricTestRunner.class)
public class OrderSendDetailActivityTest {
    private static final String BILL1 = "5b2e0000-0d0e-4c00-8a00-000000000001";
    private ErpServer server;
    private View tab;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        tab = openOrderTab();
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(1); // 销售发货单
        ErpTestSupport.await(() -> texts(tab).contains("XSCK20240601"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent next() {
        return shadowOf((Activity) tab.getContext()).getNextStartedActivity();
    }

    @Test
    public void rowOpensTheBillWithItsGoods() throws Exception {
        click(billRow(tab, "XSCK20240601").findViewById(R.id.ll_card_view));
        Intent intent = next();
        assertEquals(BILL1, intent.getStringExtra("orderId"));
        Activity detail = Robolectric.buildActivity(OrderSendDetailActivity.class, intent).setup().get();
        View content = detail.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("康师傅红烧牛肉面"));
        String shown = texts(content);
        assertTrue(shown, shown.contains("XSCK20240601") && shown.contains("杭州联华超市文三路店") && shown.contains("农夫山泉饮用天然水")
                && shown.contains("已审核") && shown.contains("已发货"));
    }

    @Test
    public void seededDraftsReadTheSendStateOfADraft() throws Exception {
        click(billRow(tab, "XSCK20240603").findViewById(R.id.ll_card_view));
        View sent = Robolectric.buildActivity(OrderSendDetailActivity.class, next()).setup().get().findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(sent).contains("统一冰红茶"));
        assertTrue(texts(sent), texts(sent).contains("草稿") && texts(sent).contains("发货信息\n待审核"));
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(2); // 销售退货单
        ErpTestSupport.await(() -> texts(tab).contains("XSTH20240601"));
        click(billRow(tab, "XSTH20240601").findViewById(R.id.ll_card_view));
        View back = Robolectric.buildActivity(OrderSendDetailActivity.class, next()).setup().get().findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(back).contains("双汇王中王火腿肠"));
        assertTrue(texts(back), texts(back).contains("草稿") && texts(back).contains("退货信息\n待审核"));
    }

    @Test
    public void submitAndAuditMoveADraftOnWithTheNextStatesButtons() throws Exception {
        press(tab, "XSCK20240603", "提交", "审核中"); // a draft: 提交, 删除
        assertTrue(texts(billRow(tab, "XSCK20240603")).contains("审核\n撤回"));
        press(tab, "XSCK20240603", "审核", "已审核");
        assertEquals("3", records(server, "stock_bills", "FBillNo", "XSCK20240603").get(0).get("FDeliveryState").getAsString());
    }

    @Test
    public void deleteTakesADraftReturnOutOfTheListAndTheStore() throws Exception {
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(2); // 销售退货单
        ErpTestSupport.await(() -> texts(tab).contains("XSTH20240601"));
        click(withText(billRow(tab, "XSTH20240601"), "删除"));
        confirm();
        ErpTestSupport.await(() -> !texts(tab).contains("XSTH20240601"));
        assertTrue(records(server, "stock_bills", "FBillNo", "XSTH20240601").isEmpty());
    }

    @Test
    public void signButtonStoresTheMemo() throws Exception {
        click(withText(billRow(tab, "XSCK20240601"), "签收"));
        Intent intent = next();
        assertEquals(OrderSendERPSignActivity.class.getName(), intent.getComponent().getClassName());
        Activity sign = Robolectric.buildActivity(OrderSendERPSignActivity.class, intent).setup().get();
        ((EditText) sign.findViewById(R.id.et_approve_idea)).setText("货物完好, 已签收");
        sign.findViewById(R.id.bt_approve_idea_submit).performClick();
        ErpTestSupport.await(() -> !records(server, "stock_bill_signs", "Guid", BILL1).isEmpty());
        assertEquals("货物完好, 已签收", records(server, "stock_bill_signs", "Guid", BILL1).get(0).get("Memo").getAsString());
        // the list pulled down (reloaded): the bill is signed and offers no 签收
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.findViewById(R.id.smart_bill_refer)).autoRefresh();
        ErpTestSupport.await(() -> texts(tab).contains("XSCK20240601") && withText(billRow(tab, "XSCK20240601"), "签收") == null);
        assertTrue(texts(billRow(tab, "XSCK20240601")).contains("微信收款"));
        click(billRow(tab, "XSCK20240601").findViewById(R.id.ll_card_view));
        Activity detail = Robolectric.buildActivity(OrderSendDetailActivity.class, next()).setup().get();
        ErpTestSupport.await(() -> texts(detail.findViewById(android.R.id.content)).contains("已签收"));
    }

    @Test
    public void payButtonRecordsACashPayment() throws Exception {
        click(withText(billRow(tab, "XSCK20240601"), "微信收款"));
        Intent intent = next();
        Activity pay = Robolectric.buildActivity(OrderWxGetMoneyActivity.class, intent).setup().get();
        assertTrue(texts(pay.findViewById(android.R.id.content)).contains("XSCK20240601"));
        tap(pay.findViewById(R.id.btn_order_pay));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay.findViewById(R.id.ll_btn_cash));
        tap(pay.findViewById(R.id.btn_order_pay));
        confirm();
        ErpTestSupport.await(() -> pay.isFinishing());
        assertEquals("收款成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", records(server, "union_pay_records", "Guid", BILL1).get(0).get("PayType").getAsString());
        assertTrue(OrderSendFragment.update);
    }

    @Test
    public void qrPaymentStaysUnpaidWhileThePaymentServiceReportsSo() throws Exception {
        click(withText(billRow(tab, "XSCK20240601"), "微信收款"));
        Activity pay = Robolectric.buildActivity(OrderWxGetMoneyActivity.class, next()).setup().get();
        tap(pay.findViewById(R.id.ll_btn_yl));
        tap(pay.findViewById(R.id.btn_order_pay));
        ErpTestSupport.await(() -> !records(server, "union_pay_qr", "FGuid", BILL1).isEmpty());
        // the screen asks the state every 3 s: unpaid keeps it open
        org.robolectric.shadows.ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        ErpTestSupport.await(() -> true);
        assertTrue(!pay.isFinishing());
        assertEquals("XSCK20240601", records(server, "union_pay_qr", "FGuid", BILL1).get(0).get("FBillNo").getAsString());
    }
}

package com.gartanor.iseasoftco.app.work.dms;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.dialogMessage;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.started;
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

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The DMS workbench links: each bill list from its endpoint, the 订货单 buttons (签收 too), and 转账单's add. */
@RunWith(RobolectricTestRunner.class)
public class DmsListsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen a workbench link code opens (through CorePageManager, as the workbench does). */
    static Activity open(String code) throws Exception {
        return screen(code).get();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> screen(String code) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, code, null);
        Intent intent = shadowOf(workbench).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private android.app.Dialog confirmed;

    /** Waits for a confirm dialog other than the one confirmed last and presses its positive button. */
    private void confirmNext() throws Exception {
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != confirmed
                && ShadowDialog.getLatestDialog().isShowing());
        confirmed = ShadowDialog.getLatestDialog();
        confirm();
    }

    private static String shown(Activity a) {
        return texts(a.findViewById(android.R.id.content));
    }

    @Test
    public void eachLinkListsTheBillsOfItsEndpoint() throws Exception {
        String[][] links = {{"51010803", "发货单", "DFH202406001"}, {"51010805", "对账单", "DZD202405001"}, {"51010807", "返利单", "FLD202406001"},
                {"51010809", "货补单", "HBD202406001"}, {"51010811", "转账单", "ZZD202406001"}, {"51010812", "库存查询", "农夫山泉饮用天然水"}};
        Activity stock = null;
        for (String[] link : links) {
            Activity list = open(link[0]);
            ErpTestSupport.await(() -> shown(list).contains(link[2]));
            assertTrue(link[0], shown(list).contains(link[1]));
            stock = list;
        }
        ((EditText) stock.findViewById(R.id.et_simple_search)).setText("冰红茶");
        tap(stock.findViewById(R.id.tv_simple_search));
        Activity inventory = stock;
        ErpTestSupport.await(() -> !shown(inventory).contains("农夫山泉饮用天然水"));
        assertTrue(shown(inventory).contains("统一冰红茶"));
    }

    @Test
    public void orderRowsCarryTheirButtons() throws Exception {
        Activity orders = open("51010801");
        ErpTestSupport.await(() -> shown(orders).contains("DHD202406001"));
        String s = shown(orders);
        assertTrue(s, s.contains("订货单") && s.contains("浙江恒信食品经销有限公司") && s.contains("草稿") && s.contains("审核中"));

        click(row(orders, "DHD202406001", "提交")); // the bill's one approval flow, after confirming
        confirmNext();
        ErpTestSupport.await(() -> row(orders, "DHD202406001", "撤回") != null); // submitted, the list read again
        assertEquals(1, records(server, "dms_orders", "FBillNo", "DHD202406001").get(0).get("FState").getAsInt());

        click(row(orders, "DHD202406002", "撤回"));
        confirmNext();
        ErpTestSupport.await(() -> row(orders, "DHD202406002", "提交") != null); // back to a draft
        assertEquals(0, records(server, "dms_orders", "FBillNo", "DHD202406002").get(0).get("FState").getAsInt());
    }

    @Test
    public void aShippedOrderIsSignedWithItsLinesAndNoLongerOffersSigning() throws Exception {
        ActivityController<Activity> list = screen("51010801");
        Activity orders = list.get();
        ErpTestSupport.await(() -> row(orders, "DHD202406004", "签收") != null);
        click(row(orders, "DHD202406004", "签收"));
        Activity sign = Robolectric.buildActivity(OrderDmsSignActivity.class, started(orders, OrderDmsSignActivity.class)).setup().get();
        ErpTestSupport.await(() -> shown(sign).contains("旺旺雪饼"));
        assertTrue(shown(sign), shown(sign).contains("康师傅红烧牛肉面") && shown(sign).contains("客户: 南京玄武商贸经销部"));
        click(withText(sign.findViewById(android.R.id.content), "确认签收"));
        ErpTestSupport.await(sign::isFinishing);
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());

        list.pause().resume(); // back on the list, read again
        ErpTestSupport.await(() -> row(orders, "DHD202406004", "签收") == null);
        click(row(orders, "DHD202406004", "DHD202406004"));
        assertTrue(dialogMessage(), dialogMessage().contains("状态: 已签收"));
    }

    /** The view with the text in the list row of the bill, or null. */
    private static View row(Activity list, String billNo, String text) {
        texts(list.findViewById(android.R.id.content)); // lays the lists out
        View v = withText(list.findViewById(android.R.id.content), billNo);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v == null ? null : withText(v, text);
    }

    @Test
    public void aTransferAddedFromTheListIsListed() throws Exception {
        Activity list = open("51010811");
        ErpTestSupport.await(() -> shown(list).contains("ZZD202406001"));
        click(withText(list.findViewById(android.R.id.content), "新增"));
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity transfer = Robolectric.buildActivity(DmsAddTransferAccountActivity.class, add).setup().get();

        tap(transfer.findViewById(R.id.tv_leave_save));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        tap(transfer.findViewById(R.id.ll_select_client));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        android.app.AlertDialog clients = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(clients).clickOnItem(java.util.Arrays.asList(shadowOf(clients).getItems()).indexOf("宁波海曙百货"));
        tap(transfer.findViewById(R.id.tv_leave_save));
        assertEquals("请填写转账金额", ShadowToast.getTextOfLatestToast());
        ((EditText) transfer.findViewById(R.id.et_change_account)).setText("6222020200099998888");
        ((EditText) transfer.findViewById(R.id.et_change_bank)).setText("建设银行宁波分行");
        ((EditText) transfer.findViewById(R.id.et_change_amount)).setText("800");
        tap(transfer.findViewById(R.id.tv_leave_commit));
        ErpTestSupport.await(transfer::isFinishing);
        JsonObject saved = records(server, "transfer_bills", "FBank", "建设银行宁波分行").get(0);
        assertEquals("宁波海曙百货", saved.get("FCustName").getAsString());
        assertEquals("审核中", saved.get("FStatusName").getAsString());

        shadowOf(list).receiveResult(add, Activity.RESULT_CANCELED, null);
        ErpTestSupport.await(() -> shown(list).contains(saved.get("FBillNo").getAsString()));
    }
}

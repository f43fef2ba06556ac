package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.fragment.OrderDeliveryFragment;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivering an audited sale order (its 发货 button) and the 配送单 list of the 业务 tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryActivityTest {
    private static final String ORDER20 = "5a1e0000-0d0e-4c00-8a00-000000000020";
    private ErpServer server;
    private View tab;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        tab = openOrderTab();
        ErpTestSupport.await(() -> texts(tab).contains("XSDD202406020"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The sale order list's row of XSDD202406020. */
    private View row() {
        RecyclerView rv = layout(tab.findViewById(R.id.rcv_fragment_order_list));
        View row = withText(rv, "XSDD202406020");
        while (row.getParent() != rv) row = (View) row.getParent();
        return row;
    }

    private Activity openDelivery() {
        click(withText(row(), "发货"));
        Intent intent = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(ORDER20, intent.getStringExtra("orderId"));
        Activity a = Robolectric.buildActivity(OrderDeliveryActivity.class, intent).setup().get();
        return a;
    }

    @Test
    public void deliversTheCountedGoods() throws Exception {
        Activity a = openDelivery();
        RecyclerView goods = a.findViewById(R.id.list_buy_shop);
        ErpTestSupport.await(() -> layout(goods).getChildCount() == 2);
        goods.getChildAt(0).findViewById(R.id.iv_getgoods_goodlist_plus).performClick();
        goods.getChildAt(0).findViewById(R.id.iv_getgoods_goodlist_plus).performClick();
        a.findViewById(R.id.btn_wms_rec_commit).performClick();
        confirm();
        ErpTestSupport.await(a::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // a 销售发货单 of the counted goods only, listed under 销售发货单; the order is now 部分开单
        JsonObject bill = records(server, "stock_bills", "FSrcGUID", ORDER20).get(0);
        assertEquals("销售发货单 浙江恒信食品经销有限公司 336", bill.get("FBillTypeName").getAsString() + " " + bill.get("FCustName").getAsString() + " " + bill.get("FAmount"));
        assertEquals(1, bill.getAsJsonArray("Goods").size());
        JsonObject line = bill.getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals("双汇王中王火腿肠 2 168.0", line.get("FName").getAsString() + " " + line.get("FQty") + " " + line.get("FPrice"));
        TabDropMenu drop = tab.findViewById(R.id.drop_order_tab);
        drop.onItemSelected(1);
        ErpTestSupport.await(() -> texts(tab).contains(bill.get("FBillNo").getAsString()));
        drop.onItemSelected(0);
        ErpTestSupport.await(() -> texts(tab).contains("XSDD202406020") && texts(row()).contains("部分开单"));
    }

    @Test
    public void aCountOverTheOpenQuantityIsResetToOneAndDeliveredAsOne() throws Exception {
        Activity a = openDelivery();
        RecyclerView goods = a.findViewById(R.id.list_buy_shop);
        ErpTestSupport.await(() -> layout(goods).getChildCount() == 2);
        goods.getChildAt(0).findViewById(R.id.tv_getgoods_goodlist_mount).performClick();
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(keys, "9"));
        click(withText(keys, "确定"));
        confirm(); // 超过最大允许数量:2,自动清空原数量
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_wms_rec_commit).performClick();
        confirm();
        ErpTestSupport.await(a::isFinishing);
        JsonObject line = records(server, "stock_bills", "FSrcGUID", ORDER20).get(0).getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals("双汇王中王火腿肠 1", line.get("FName").getAsString() + " " + line.get("FQty"));
    }

    @Test
    public void nothingCountedIsRefused() throws Exception {
        Activity a = openDelivery();
        ErpTestSupport.await(() -> layout(a.findViewById(R.id.list_buy_shop)).getChildCount() == 2);
        a.findViewById(R.id.btn_wms_rec_commit).performClick();
        assertEquals("商品数量都为0!", ShadowToast.getTextOfLatestToast());
        assertTrue(records(server, "stock_bills", "FSrcGUID", ORDER20).isEmpty());
    }

    @Test
    public void deliveryTabListsDeliveriesAndOpensTheirSourceBill() throws Exception {
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(3); // 配送单
        ErpTestSupport.await(() -> rows() == 3);
        RecyclerView rv = layout(OrderTestViews.fragment(tab, OrderDeliveryFragment.class).getView().findViewById(R.id.rcv_fragment_order_list));
        assertTrue(texts(rv).contains("杭州联华超市文三路店  KH0001"));
        click(rv.getChildAt(0));
        Intent intent = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(OrderSendDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isDelivery", false));
        assertTrue(intent.getStringExtra("orderId").startsWith("5b2e0000"));
    }

    private int rows() {
        androidx.fragment.app.Fragment f = OrderTestViews.fragment(tab, OrderDeliveryFragment.class);
        RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rcv_fragment_order_list);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }
}

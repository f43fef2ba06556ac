package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.billRow;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.press;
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
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.OnlineBuyCommitActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

/** A new purchase order from the 采购订单 tab's add button: supplier, warehouse and the cart from the server; its row buttons; a sale order's 编辑. */
@RunWith(RobolectricTestRunner.class)
public class ClientStockBuyActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        // the demo company asks for a 专项款 (its site setting, as the start keeps it)
        PreferencesConfig.arbill_mustgoodsgroup_new.set(server.store().records("sitesettings").get(0).get("arbill_mustgoodsgroup").getAsString());
    }

    @After
    public void tearDown() {
        com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.REFER_STATE = 0; // a saved edit asks the sale order list to search its number
        com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_ORDERID = "";
        server.stop();
    }

    /** 业务 tab, 采购订单, add button, the supplier's row: the order screen as that row opens it. */
    private Activity newPurchaseOrder(String supplier) throws Exception {
        View tab = openOrderTab();
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(5); // 采购订单
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tab.findViewById(R.id.tv_tabar_right2).performClick();
        Intent add = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        Activity suppliers = Robolectric.buildActivity(OrderPurchaseAddActivity.class, add).setup().get();
        View content = suppliers.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains(supplier));
        click(withText(content, supplier));
        Intent intent = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(ClientStockBuyActivity.class.getName(), intent.getComponent().getClassName());
        Activity cart = Robolectric.buildActivity(ClientStockBuyActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> "促销专项".contentEquals(((TextView) cart.findViewById(R.id.tv_goods_group)).getText())); // the last 专项款 first
        return cart;
    }

    @Test
    public void showsTheSuppliersCartForTheFirstWarehouse() throws Exception {
        Activity a = newPurchaseOrder("杭州娃哈哈集团");
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("农夫山泉饮用天然水"));
        String shown = texts(content);
        assertTrue(shown, shown.contains("杭州总仓") && shown.contains("统一冰红茶") && shown.contains("康师傅红烧牛肉面"));
        assertTrue(shown, shown.contains("新增采购订单"));
    }

    @Test
    public void anEmptyCartIsNotSubmitted() throws Exception {
        Activity a = newPurchaseOrder("统一企业(中国)");
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("杭州总仓"));
        tap(a.findViewById(R.id.rb_shopcart_commt));
        assertEquals("请选择商品后再进行提交", ShadowToast.getTextOfLatestToast());
    }

    /** The button of the cart row showing the goods' name. */
    private static View rowButton(View content, String goods, int id) {
        View v = withText(content, goods);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }


    private static String total(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_shopcart_all_price)).getText().toString();
    }

    @Test
    public void submitsThePurchaseOrderWhichTheListThenShows() throws Exception {
        Activity a = newPurchaseOrder("杭州娃哈哈集团");
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("农夫山泉饮用天然水"));
        assertEquals("804", total(a)); // 36 x 10 + 45 x 6 + 58 x 3
        tap(rowButton(content, "农夫山泉饮用天然水", R.id.tv_item_shopcart_plus));
        ErpTestSupport.await(() -> "840".equals(total(a)));
        assertEquals("11", OrderTestViews.records(server, "shopping_cart", "FProductId", "1002").get(0).get("conut").getAsString());

        tap(a.findViewById(R.id.rb_shopcart_commt));
        Intent commit = started(a, OnlineBuyCommitActivity.class);
        Activity c = Robolectric.buildActivity(OnlineBuyCommitActivity.class, commit).setup().get();
        assertEquals("840", ((TextView) c.findViewById(R.id.tv_buy_commit_total)).getText().toString());
        tap(c.findViewById(R.id.btn_buy_commit));
        Intent main = started(c, NewMainActivity.class);
        assertTrue(main.getBooleanExtra("isGoToOrderDetril", false));
        org.robolectric.android.controller.ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class).setup();
        home.newIntent(main); // 订单详情 of the new order shows its state's name
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, started(home.get(), OrderDetailActivity.class)).setup().get();
        ErpTestSupport.await(() -> "草稿".contentEquals(((TextView) detail.findViewById(R.id.tv_item_order_state)).getText()));

        JsonObject order = OrderTestViews.records(server, "purchase_orders", "FSupplierId", "1").stream()
                .filter(o -> o.has("FItemGuids")).findFirst().get();
        assertEquals("1", order.get("FStockID").getAsString());
        assertEquals(3, order.get("FItemGuids").getAsString().split(",").length);
        String billNo = order.get("FBillNo").getAsString();
        View tab = openOrderTab();
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(5); // 采购订单
        ErpTestSupport.await(() -> texts(tab).contains(billNo));
        // its row opens 采购订单详情 with the order's state by name and its goods by name
        View row = withText(tab, billNo);
        while (row.findViewById(R.id.ll_card_view) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.ll_card_view));
        Activity lines = Robolectric.buildActivity(OrderPurchaseDetailActivity.class, shadowOf((Activity) tab.getContext()).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(lines.findViewById(R.id.rcv_simple_list)).contains("农夫山泉饮用天然水"));
        assertTrue(texts(lines.findViewById(android.R.id.content)).contains("状态: 草稿"));
        assertTrue(texts(billRow(tab, billNo)).contains("提交\n编辑\n删除")); // a draft's buttons; 提交 after the flow lookup
        press(tab, billNo, "提交", "审核中");
        assertEquals("审核中", records(server, "purchase_orders", "FBillNo", billNo).get(0).get("FStatusName").getAsString());
    }

    /** 业务 tab, 采购订单: the seeded CGDD202406012 (已审核) moved back to a draft by its buttons. */
    private View seededDraft() throws Exception {
        View tab = openOrderTab();
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(5); // 采购订单
        ErpTestSupport.await(() -> texts(tab).contains("CGDD202406012"));
        press(tab, "CGDD202406012", "反审核", "审核中");
        press(tab, "CGDD202406012", "撤回", "草稿");
        return tab;
    }

    @Test
    public void aPurchaseOrdersButtonsMoveItBackToADraftThatDeleteRemoves() throws Exception {
        View tab = seededDraft();
        click(withText(billRow(tab, "CGDD202406012"), "删除"));
        confirm();
        ErpTestSupport.await(() -> !texts(tab).contains("CGDD202406012"));
        assertTrue(records(server, "purchase_orders", "FBillNo", "CGDD202406012").isEmpty());
    }

    @Test
    public void editingAPurchaseOrderSavesTheOrderItself() throws Exception {
        View tab = seededDraft();
        click(withText(billRow(tab, "CGDD202406012"), "编辑"));
        Activity a = Robolectric.buildActivity(ClientStockBuyActivity.class, started((Activity) tab.getContext(), ClientStockBuyActivity.class)).setup().get();
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("统一冰红茶"));
        tap(rowButton(content, "统一冰红茶", R.id.tv_item_shopcart_plus));
        tap(a.findViewById(R.id.ll_goods_group)); // the order has no 专项款 yet
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 常规商品
        tap(a.findViewById(R.id.rb_shopcart_commt)); // 结算
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForMemo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sumbit).performClick();
        JsonObject order = records(server, "purchase_orders", "FBillNo", "CGDD202406012").get(0);
        ErpTestSupport.await(() -> a.isFinishing());
        assertEquals(1395, order.get("FAmount").getAsInt()); // 统一冰红茶 30 -> 31 at 45
        assertTrue(records(server, "sale_orders", "FGUID", order.get("FGUID").getAsString()).isEmpty());
    }

    @Test
    public void removingALineTakesItOffTheServersCartAndTheTotal() throws Exception {
        Activity a = newPurchaseOrder("杭州娃哈哈集团");
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("统一冰红茶"));
        tap(rowButton(content, "统一冰红茶", R.id.tv_item_shopcart_delete));
        ErpTestSupport.await(() -> "商品删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("534", total(a)); // 36 x 10 + 58 x 3
        assertTrue(!texts(content).contains("统一冰红茶"));
        assertTrue(OrderTestViews.records(server, "shopping_cart", "FProductId", "1004").isEmpty());
    }

    @Test
    public void settlingAnEditedOrderSavesItsLinesAndTheNewTotal() throws Exception {
        View tab = openOrderTab();
        ErpTestSupport.await(() -> texts(tab).contains("XSDD202406018"));
        View list = tab.findViewById(R.id.rcv_fragment_order_list);
        View row = withText(list, "XSDD202406018");
        while (row.getParent() != list) row = (View) row.getParent();
        click(withText(row, "编辑"));
        Activity a = Robolectric.buildActivity(ClientStockBuyActivity.class, started((Activity) tab.getContext(), ClientStockBuyActivity.class)).setup().get();
        View content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("旺旺雪饼"));
        tap(rowButton(content, "旺旺雪饼", R.id.tv_item_shopcart_plus));
        tap(rowButton(content, "旺旺雪饼", R.id.tv_item_shopcart_plus));
        tap(a.findViewById(R.id.rb_shopcart_commt)); // 结算: the order has no 专项款 yet
        assertEquals("请选择专项款类型后再试!", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ll_goods_group));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 常规商品
        tap(a.findViewById(R.id.rb_shopcart_commt));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForMemo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sumbit).performClick();
        JsonObject order = OrderTestViews.records(server, "sale_orders", "FBillNo", "XSDD202406018").get(0);
        ErpTestSupport.await(() -> order.get("FAmount").getAsDouble() != 429); // 旺旺雪饼 4 -> 6 at 96, 统一冰红茶 1 at 45
        assertEquals(621, order.get("FAmount").getAsInt());
        assertEquals("1", order.get("FGoodsGroupID").getAsString());
        JsonObject line = order.getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals("旺旺雪饼 6 96.0 576", line.get("FName").getAsString() + " " + line.get("FQty") + " " + line.get("FPrice") + " " + line.get("FAmount"));
        assertEquals("统一冰红茶", order.getAsJsonArray("Goods").get(1).getAsJsonObject().get("FName").getAsString());
        // it keeps its 专项款 by name: on its row and in its next 编辑, whose 提交 then goes; a changed group renames it
        View again = openOrderTab();
        ErpTestSupport.await(() -> texts(again).contains("常规商品"));
        View list2 = again.findViewById(R.id.rcv_fragment_order_list), row2 = withText(list2, "XSDD202406018");
        while (row2.getParent() != list2) row2 = (View) row2.getParent();
        assertTrue(texts(row2), texts(row2).contains("常规商品"));
        click(withText(row2, "编辑"));
        Activity b = Robolectric.buildActivity(ClientStockBuyActivity.class, started((Activity) again.getContext(), ClientStockBuyActivity.class)).setup().get();
        ErpTestSupport.await(() -> texts(b.findViewById(android.R.id.content)).contains("旺旺雪饼"));
        assertEquals("常规商品", ((TextView) b.findViewById(R.id.tv_goods_group)).getText().toString());
        tap(b.findViewById(R.id.ll_goods_group));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 促销专项
        tap(b.findViewById(R.id.rb_shopcart_commt));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForMemo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sumbit).performClick();
        ErpTestSupport.await(b::isFinishing);
        assertEquals("促销专项", records(server, "sale_orders", "FBillNo", "XSDD202406018").get(0).get("FGoodsGroupName").getAsString());
    }
}

package com.gartanor.iseasoftco.app.work.onlinebuy;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.started;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Committing a client's cart (OnlineBuyCommitActivity): the stored bill, the emptied cart, the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBuyCommitActivityTest {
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
        if (server != null) server.stop();
    }

    /** Client 4's cart with the extras the 客户 tab's 下单 passes (a sale-out: type 1 and its title). */
    private static Activity cart(boolean saleOut) throws Exception {
        GoodsCommitBean client = new GoodsCommitBean();
        client.setClientId("4");
        client.setClientName("宁波海曙百货");
        client.setRealName("宁波海曙百货");
        client.setClient(true);
        client.setContactMan("陈静");
        client.setTelPhone("13757104567");
        client.setFDefaultStockID("1");
        client.setFDefaultStockName("杭州总仓");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientStockBuyActivity.class).putExtra("orderClientBean", client);
        if (saleOut) intent.putExtra("title", "新增发货单").putExtra("type", 1);
        Activity cart = Robolectric.buildActivity(ClientStockBuyActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> texts(layout(cart.findViewById(R.id.rcv_store))).contains("双汇王中王火腿肠"));
        ErpTestSupport.await(() -> "促销专项".contentEquals(((TextView) cart.findViewById(R.id.tv_goods_group)).getText())); // the last 专项款 first
        return cart;
    }

    /** The bill of client 4 that a submitted cart made (it names the cart lines it took). */
    private JsonObject submitted(String collection) {
        return records(server, collection, "FCustID", "4").stream().filter(o -> o.has("FItemGuids")).findFirst().get();
    }

    /** The cart's 提交: the commit screen as the cart opens it. */
    private static Activity commit(Activity cart) throws Exception {
        tap(cart.findViewById(R.id.rb_shopcart_commt));
        return Robolectric.buildActivity(OnlineBuyCommitActivity.class, started(cart, OnlineBuyCommitActivity.class)).setup().get();
    }

    @Test
    public void aClientsOrderIsStoredWithItsLinesAndTheMainScreenOpensIt() throws Exception {
        Activity cart = cart(false);
        tap(cart.findViewById(R.id.ll_goods_group)); // the company's 专项款
        shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(0); // 常规商品
        Activity c = commit(cart);
        assertTrue(texts(c.findViewById(R.id.ll_buy_commit_group)).contains("常规商品"));
        assertEquals("宁波海曙百货", ((TextView) c.findViewById(R.id.tv_buy_commit_clent_name)).getText().toString());
        assertEquals("360", ((TextView) c.findViewById(R.id.tv_buy_commit_total)).getText().toString()); // 96 x 2 + 168
        ((EditText) c.findViewById(R.id.et_buy_commit_send_bemark)).setText("周五前送到");
        tap(c.findViewById(R.id.btn_buy_commit));
        Intent toMain = started(c, NewMainActivity.class);
        assertTrue(toMain.getBooleanExtra("isGoToOrderDetril", false));

        JsonObject order = submitted("sale_orders");
        assertEquals("宁波海曙百货", order.get("FCustName").getAsString());
        assertEquals(2, order.getAsJsonArray("Goods").size());
        assertEquals(360.0, order.get("FAmount").getAsDouble(), 0.001);
        assertTrue(records(server, "shopping_cart", "FCustID", "4").isEmpty());
        android.view.View tab = com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab(); // 全部时间, then 本月
        ErpTestSupport.await(() -> texts(tab).contains(order.get("FBillNo").getAsString()));
        ((com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu) tab.findViewById(R.id.dropmenu_date)).dropMenuItemClick(5, 0);
        ErpTestSupport.await(() -> !texts(tab).contains("XSDD202406022") && texts(tab).contains(order.get("FBillNo").getAsString()));
        String row = texts(layout(tab.findViewById(R.id.rcv_fragment_order_list)).getChildAt(0)); // its maker, the buttons of 审核中
        assertTrue(row, row.contains("管理员") && row.contains("审核\n撤回") && row.contains("常规商品"));

        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        main.newIntent(toMain);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, started(main.get(), OrderDetailActivity.class)).setup().get();
        ErpTestSupport.await(() -> texts(detail.findViewById(android.R.id.content)).contains(order.get("FBillNo").getAsString()));
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("宁波海曙百货") && shown.contains("360.0") && shown.contains("周五前送到"));
        assertTrue(shown, shown.contains("制单人\n管理员"));
    }

    @Test
    public void thePayTypeRowOffersTheModesTheSiteSettingsOpen() throws Exception {
        Activity c = commit(cart(false));
        TextView payType = c.findViewById(R.id.tv_buy_commit_pay_type);
        assertEquals(android.view.View.VISIBLE, c.findViewById(R.id.ll_buy_commit_pay_type).getVisibility());
        assertEquals("货到付款", payType.getText().toString());
        tap(c.findViewById(R.id.rl_buy_commit_pay_type));
        shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("在线支付", payType.getText().toString());
    }

    @Test
    public void aSaleOutBecomesASendBillThatItsDetailShows() throws Exception {
        Activity c = commit(cart(true));
        tap(c.findViewById(R.id.btn_buy_commit));
        Intent intent = started(c, OrderSendDetailActivity.class);
        assertEquals("203", intent.getStringExtra("orderType"));
        JsonObject bill = submitted("stock_bills");
        assertEquals("203", bill.get("FBillTypeID").getAsString());
        assertEquals(intent.getStringExtra("orderId"), bill.get("FGUID").getAsString());
        Activity detail = Robolectric.buildActivity(OrderSendDetailActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> texts(detail.findViewById(android.R.id.content)).contains("旺旺雪饼"));
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(bill.get("FBillNo").getAsString()) && shown.contains("宁波海曙百货") && shown.contains("发货信息\n待审核"));
        // the detail's 提交 (after its flow lookup) moves the bill on; the list shows it with its client's number
        OrderTestViews.click(OrderTestViews.withText(layout(detail.findViewById(R.id.rcv_btn)), "提交"));
        ErpTestSupport.await(() -> "是否提交?".equals(OrderTestViews.dialogMessage()));
        OrderTestViews.confirm();
        ErpTestSupport.await(() -> texts(detail.findViewById(android.R.id.content)).contains("发货信息\n审核中"));
        android.view.View tab = OrderTestViews.openOrderTab();
        ((com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(1);
        ErpTestSupport.await(() -> texts(tab).contains("宁波海曙百货 (KH0004)"));
    }

    @Test
    public void aFailedSubmitIsShownAndNothingElseOpens() throws Exception {
        Activity c = commit(cart(false));
        server.stop();
        server = null;
        tap(c.findViewById(R.id.btn_buy_commit));
        ErpTestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        assertNull(shadowOf(c).getNextStartedActivity());
    }
}

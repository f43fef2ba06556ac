package com.gartanor.iseasoftco.app.work.onlinebuy;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OfflineOrderListActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying offline (OfflineBuyCateActivity): goods and categories downloaded at the main screen's start, the order kept on the device and submitted from 待提交订单. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBuyCateActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        // The main screen downloads the goods and their categories for offline use once a day.
        Robolectric.buildActivity(NewMainActivity.class).setup();
        RoomDataUtil db = RoomDataUtil.getInstance(RuntimeEnvironment.getApplication());
        ErpTestSupport.await(() -> db.getGoodsDetailBeanDao().selectDatas().size() == 6 && db.getGoodCateDao().selectDatas().size() == 6);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodsChosenOfflineAreKeptAsAnOrderAndSubmittedLater() throws Exception {
        Activity cart = clientCart();
        ErpTestSupport.await(() -> texts(layout(cart.findViewById(R.id.rcv_store))).contains("旺旺雪饼")); // the online cart
        click(withText(cart.findViewById(R.id.tl_order_tab), "离线"));
        ErpTestSupport.await(() -> !texts(layout(cart.findViewById(R.id.rcv_store))).contains("旺旺雪饼"));
        tap(cart.findViewById(R.id.rb_shopcart_commt));
        assertEquals("请选择商品后再试!", ShadowToast.getTextOfLatestToast());

        tap(cart.findViewById(R.id.tv_store_add));
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(OfflineBuyCateActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(OfflineBuyCateActivity.class, started.intent).setup().get();
        RecyclerView list = goods.findViewById(R.id.xrcv_right_product);
        assertTrue(texts(layout(goods.findViewById(R.id.rcv_top))).contains("饮料"));
        click(withText(goods.findViewById(R.id.rcv_top), "饮料"));
        String shown = texts(layout(list));
        assertTrue(shown, shown.contains("怡宝纯净水") && !shown.contains("旺旺雪饼"));
        plus(list, "怡宝纯净水", 2);
        plus(list, "农夫山泉饮用天然水", 1);
        assertEquals("添加到购物车成功", ShadowToast.getTextOfLatestToast());
        tap(goods.findViewById(R.id.drag_shopcart));
        shadowOf(cart).receiveResult(started.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertTrue(texts(layout(cart.findViewById(R.id.rcv_store))).contains("怡宝纯净水"));
        assertEquals("40", ((TextView) cart.findViewById(R.id.tv_shopcart_all_price)).getText().toString()); // 2 x 2 + 36

        tap(cart.findViewById(R.id.rb_shopcart_commt));
        assertEquals("已经存到待提交订单列表", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(layout(cart.findViewById(R.id.rcv_store))).contains("怡宝纯净水"));
        // 业务 → 销售订单 → the offline icon → 待提交订单: the kept order with its amount; long press → 提交
        View orderTab = OrderTestViews.openOrderTab();
        tap(orderTab.findViewById(R.id.tv_tabar_left));
        Activity saved = Robolectric.buildActivity(OfflineOrderListActivity.class,
                OrderTestViews.started((Activity) orderTab.getContext(), OfflineOrderListActivity.class)).setup().get();
        View rows = saved.findViewById(android.R.id.content);
        assertTrue(texts(rows), texts(rows).contains("宁波海曙百货") && texts(rows).contains("￥40"));
        View row = withText(rows, "宁波海曙百货");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ErpTestSupport.await(() -> texts(rows).contains("没有待提交的离线单据"));
        List<JsonObject> orders = server.store().records("sale_orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("宁波海曙百货 审核中 40 2", order.get("FCustName").getAsString() + " " + order.get("FStatusName").getAsString()
                + " " + order.get("FAmount") + " " + order.getAsJsonArray("Goods").size());
        View tab = OrderTestViews.openOrderTab();
        ErpTestSupport.await(() -> texts(tab).contains(order.get("FBillNo").getAsString()));
    }

    /** A goods taken back to 0 leaves the cart, so it is not handed back to the order. */
    @Test
    public void goodsTakenBackToNoneAreNotHandedBack() throws Exception {
        Activity cart = clientCart();
        ErpTestSupport.await(() -> texts(layout(cart.findViewById(R.id.rcv_store))).contains("旺旺雪饼"));
        click(withText(cart.findViewById(R.id.tl_order_tab), "离线"));
        tap(cart.findViewById(R.id.tv_store_add));
        Activity goods = Robolectric.buildActivity(OfflineBuyCateActivity.class, shadowOf(cart).getNextStartedActivityForResult().intent).setup().get();
        click(withText(goods.findViewById(R.id.rcv_top), "饮料"));
        RecyclerView list = goods.findViewById(R.id.xrcv_right_product);
        layout(list);
        plus(list, "怡宝纯净水", 1);
        plus(list, "农夫山泉饮用天然水", 1);
        ProductEditCountView count = row(list, "怡宝纯净水").findViewById(R.id.view_goods_count);
        count.getChildAt(0).performClick(); // -
        tap(goods.findViewById(R.id.drag_shopcart));
        List<?> back = (List<?>) shadowOf(goods).getResultIntent().getSerializableExtra("data");
        assertEquals(1, back.size());
    }

    /** The cart of client 4 (宁波海曙百货), warehouse 1. */
    private static Activity clientCart() {
        GoodsCommitBean client = new GoodsCommitBean();
        client.setClientId("4");
        client.setClientName("宁波海曙百货");
        client.setClient(true);
        client.setFDefaultStockID("1");
        return Robolectric.buildActivity(ClientStockBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientStockBuyActivity.class).putExtra("orderClientBean", client)).setup().get();
    }

    /** Taps the + of the goods' row n times. */
    private static void plus(RecyclerView list, String name, int n) {
        ProductEditCountView count = row(list, name).findViewById(R.id.view_goods_count);
        for (int i = 0; i < n; i++) count.getChildAt(count.getChildCount() - 1).performClick();
    }

    private static View row(RecyclerView list, String name) {
        View row = withText(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }
}

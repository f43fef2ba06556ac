package com.gartanor.iseasoftco.app.work.onlinebuy;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.pickInSearchList;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;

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

import java.time.Duration;

/** Adding goods to a client's cart by category (OnlineBuyCateActivity), search, scan and the SKU dialog. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBuyCateActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 客户 tab (page 3), the client's row, its 下单 button: the cart screen as that button opens it. */
    public static Activity clientCart(String client) throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_fragment)).setCurrentItem(3, false);
        // The client list waits for a location fix; without one the app's 10 s timeout lets it go on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView list = main.findViewById(R.id.list_client);
        ErpTestSupport.await(() -> withText(layout(list), client) != null);
        View row = withText(list, client);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.tv_client_order).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ClientStockBuyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ClientStockBuyActivity.class, intent).setup().get();
    }

    /** Taps the cart's button and opens the goods screen it starts for its result. */
    private static Activity openFromCart(Activity cart, int button) {
        tap(cart.findViewById(button));
        Intent intent = shadowOf(cart).peekNextStartedActivityForResult().intent;
        assertEquals(OnlineBuyCateActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OnlineBuyCateActivity.class, intent).setup().get();
    }

    /** Hands the goods screen's result back to the cart, as closing it does. */
    private static void backToCart(Activity cart, Activity goods) {
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        shadowOf(cart).receiveResult(started.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    private static String goodsShown(Activity a) {
        return texts(layout(a.findViewById(R.id.xrcv_right_product)));
    }

    /** The + of a count view. */
    private static void plus(ProductEditCountView count, int times) {
        View add = count.getChildAt(count.getChildCount() - 1);
        for (int i = 0; i < times; i++) add.performClick();
    }

    @Test
    public void choosesGoodsByCategoryInTheSkuDialogAndTheCartShowsThem() throws Exception {
        Activity cart = clientCart("拱墅区好又多食品店");
        Activity goods = openFromCart(cart, R.id.tv_store_add);
        ErpTestSupport.await(() -> goodsShown(goods).contains("旺旺雪饼"));
        RecyclerView top = layout(goods.findViewById(R.id.rcv_top));
        assertTrue(texts(top).contains("方便食品"));
        click(withText(top, "饮料"));
        ErpTestSupport.await(() -> !goodsShown(goods).contains("旺旺雪饼"));
        assertTrue(texts(layout(goods.findViewById(R.id.rcv_left))).contains("饮用水"));
        String shown = goodsShown(goods);
        assertTrue(shown, shown.contains("怡宝纯净水") && shown.contains("农夫山泉饮用天然水"));

        click(withText(goods.findViewById(R.id.xrcv_right_product), "怡宝纯净水"));
        Dialog sku = ShadowDialog.getLatestDialog();
        ErpTestSupport.await(() -> texts(layout(sku.findViewById(R.id.rcv_dialog_batch))).contains("B20240901"));
        assertTrue(texts(layout(sku.findViewById(R.id.rcv_dialog_sku_unit))).contains("箱"));
        click(withText(sku.findViewById(R.id.rcv_dialog_batch), "B20240901"));
        plus(sku.findViewById(R.id.customview_count), 3);
        plus(sku.findViewById(R.id.customview_big_count), 1);
        tap(sku.findViewById(R.id.rb_dialog_add_to_shopcart));
        ErpTestSupport.await(() -> "添加到购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject line = records(server, "shopping_cart", "FCustID", "3").get(0);
        assertEquals("27", line.get("conut").getAsString()); // 3 瓶 + 1 箱 of 24
        assertEquals("B20240901", line.get("batch").getAsString());

        tap(goods.findViewById(R.id.drag_shopcart));
        backToCart(cart, goods);
        ErpTestSupport.await(() -> texts(layout(cart.findViewById(R.id.rcv_store))).contains("怡宝纯净水"));
        assertEquals("54", ((TextView) cart.findViewById(R.id.tv_shopcart_all_price)).getText().toString());
    }

    @Test
    public void scanningFromTheCartFindsTheGoodsOfTheBarcode() throws Exception {
        Activity cart = clientCart("宁波海曙百货");
        RemoteView.supplyCode("6900000001006");
        Activity goods = openFromCart(cart, R.id.tv_store_scan);
        Intent scan = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(goods).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ErpTestSupport.await(() -> goodsShown(goods).contains("怡宝纯净水"));
        assertFalse(goodsShown(goods).contains("旺旺雪饼"));
    }

    /** The goods screen as the cart of client 4 opens it (extra orderClientBean). */
    private static Activity goodsOfClient4() throws Exception {
        GoodsCommitBean client = new GoodsCommitBean();
        client.setClientId("4");
        client.setClientName("宁波海曙百货");
        client.setClient(true);
        client.setFDefaultStockID("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineBuyCateActivity.class)
                .putExtra("orderClientBean", client).putExtra("isScan", false);
        Activity goods = Robolectric.buildActivity(OnlineBuyCateActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> goodsShown(goods).contains("怡宝纯净水"));
        return goods;
    }

    @Test
    public void searchesByNameAndShowsWhenNothingMatches() throws Exception {
        Activity goods = goodsOfClient4();
        ((EditText) goods.findViewById(R.id.et_search_content)).setText("火腿");
        tap(goods.findViewById(R.id.iv_search_seach));
        ErpTestSupport.await(() -> !goodsShown(goods).contains("怡宝纯净水"));
        assertTrue(goodsShown(goods).contains("双汇王中王火腿肠"));

        ((EditText) goods.findViewById(R.id.et_search_content)).setText("6999");
        tap(goods.findViewById(R.id.iv_search_seach));
        ErpTestSupport.await(() -> goods.findViewById(R.id.tv_goods_cate_state).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", ((TextView) goods.findViewById(R.id.tv_goods_cate_state)).getText().toString());
    }

    @Test
    public void theSkuDialogRefusesNoQuantity() throws Exception {
        Activity goods = goodsOfClient4();
        click(withText(goods.findViewById(R.id.xrcv_right_product), "怡宝纯净水"));
        Dialog sku = ShadowDialog.getLatestDialog();
        tap(sku.findViewById(R.id.rb_dialog_add_to_shopcart));
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isShowing());
        assertEquals(2, records(server, "shopping_cart", "FCustID", "4").size());
    }

    @Test
    public void aTagOrBrandOfTheGoodsPickedFiltersThem() throws Exception {
        Activity goods = goodsOfClient4();
        tap(goods.findViewById(R.id.tv_all_cate));
        click(withText(layout(goods.findViewById(R.id.rcv_left)), "商品标签"));
        assertEquals("全部\n热销\n新品\n", pickInSearchList("新品"));
        ErpTestSupport.await(() -> !goodsShown(goods).contains("旺旺雪饼"));
        String shown = goodsShown(goods);
        assertTrue(shown, shown.contains("统一冰红茶") && shown.contains("怡宝纯净水") && !shown.contains("双汇王中王火腿肠"));

        click(withText(layout(goods.findViewById(R.id.rcv_left)), "商品品牌"));
        assertEquals("全部\n双汇\n旺旺\n康师傅\n农夫山泉\n统一\n怡宝\n", pickInSearchList("康师傅"));
        ErpTestSupport.await(() -> goods.findViewById(R.id.tv_goods_cate_state).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", ((TextView) goods.findViewById(R.id.tv_goods_cate_state)).getText().toString()); // 康师傅's goods is no 新品
    }
}

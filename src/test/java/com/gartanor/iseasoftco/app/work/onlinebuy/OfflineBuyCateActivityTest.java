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
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Buying offline (OfflineBuyCateActivity): goods and categories downloaded at the main screen's start, the order kept on the device. */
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
    public void goodsChosenOfflineAreKeptAsAnOrderToSubmitLater() throws Exception {
        GoodsCommitBean client = new GoodsCommitBean();
        client.setClientId("4");
        client.setClientName("宁波海曙百货");
        client.setClient(true);
        client.setFDefaultStockID("1");
        Activity cart = Robolectric.buildActivity(ClientStockBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientStockBuyActivity.class).putExtra("orderClientBean", client)).setup().get();
        ErpTestSupport.await(() -> texts(layout(cart.findViewById(R.id.rcv_store))).contains("旺旺雪饼")); // the online cart
        click(withText(cart.findViewById(R.id.tl_order_tab), "离线"));
        ErpTestSupport.await(() -> !texts(layout(cart.findViewById(R.id.rcv_store))).contains("旺旺雪饼"));

        tap(cart.findViewById(R.id.tv_store_add));
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(OfflineBuyCateActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(OfflineBuyCateActivity.class, started.intent).setup().get();
        RecyclerView list = goods.findViewById(R.id.xrcv_right_product);
        assertTrue(texts(layout(goods.findViewById(R.id.rcv_top))).contains("饮料"));
        click(withText(goods.findViewById(R.id.rcv_top), "饮料"));
        String shown = texts(layout(list));
        assertTrue(shown, shown.contains("怡宝纯净水") && !shown.contains("旺旺雪饼"));

        View row = withText(list, "怡宝纯净水");
        while (row.getParent() != list) row = (View) row.getParent();
        ProductEditCountView count = row.findViewById(R.id.view_goods_count);
        View plus = count.getChildAt(count.getChildCount() - 1);
        plus.performClick();
        plus.performClick();
        assertEquals("添加到购物车成功", ShadowToast.getTextOfLatestToast());
        tap(goods.findViewById(R.id.drag_shopcart));
        shadowOf(cart).receiveResult(started.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertTrue(texts(layout(cart.findViewById(R.id.rcv_store))).contains("怡宝纯净水"));
        tap(cart.findViewById(R.id.cb_shopcart_select_all)); // lines brought back offline start unticked
        assertEquals("4", ((TextView) cart.findViewById(R.id.tv_shopcart_all_price)).getText().toString());

        tap(cart.findViewById(R.id.rb_shopcart_commt));
        assertEquals("已经存到待提交订单列表", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(layout(cart.findViewById(R.id.rcv_store))).contains("怡宝纯净水"));
        Activity saved = Robolectric.buildActivity(OfflineOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineOrderListActivity.class)).setup().get();
        assertTrue(texts(saved.findViewById(android.R.id.content)).contains("宁波海曙百货"));
    }
}

package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** The goods not yet billed of an order (OrderShopActivity) and an order's web page (OrderWebviewActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrderShopActivityTest {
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

    @Test
    public void listsTheOrdersGoodsNotYetBilled() {
        // the order's goods as GetAPPView gives them (OrderIdDetailBean.Goods)
        JsonObject order = OrderTestViews.records(server, "sale_orders", "FBillNo", "XSDD202406004").get(0);
        OrderIdDetailBean detail = new Gson().fromJson(order, OrderIdDetailBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderShopActivity.class)
                .putExtra("isNo", true).putExtra("orderShopList", (Serializable) detail.getOrderShopBean());
        Activity a = Robolectric.buildActivity(OrderShopActivity.class, intent).setup().get();
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("未开单商品清单") && shown.contains("双汇王中王火腿肠") && shown.contains("未开单: 2.0箱"));
        assertTrue(shown, shown.contains("订货数量 :  4"));
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void webPageOfTheGivenUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderWebviewActivity.class).putExtra("urlid", 12);
        Activity a = Robolectric.buildActivity(OrderWebviewActivity.class, intent).setup().get();
        WebView web = webView(a.getWindow().getDecorView());
        assertEquals(NetConfig.BASE_URL + "app/goods.html?uid=12", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webPageWithoutAUserCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderWebviewActivity.class);
        Activity a = Robolectric.buildActivity(OrderWebviewActivity.class, intent).setup().get();
        assertEquals("未获取到当前用户id", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}

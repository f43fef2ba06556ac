package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buying by category from a supplier (extra orderClientBean with the supplier's id). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBuyCateActivityTest {
    private ErpServer server;
    private Activity a;
    private View content;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        GoodsCommitBean supplier = new GoodsCommitBean();
        supplier.setClientId("1");
        supplier.setSuppID("1");
        supplier.setClientName("杭州娃哈哈集团");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseBuyCateActivity.class)
                .putExtra("orderClientBean", supplier);
        a = Robolectric.buildActivity(PurchaseBuyCateActivity.class, intent).setup().get();
        content = a.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("农夫山泉饮用天然水"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheCategoriesAndTheSuppliersGoods() {
        String top = texts(OrderTestViews.layout(a.findViewById(R.id.rcv_top)));
        assertTrue(top, top.contains("方便食品") && top.contains("饮料"));
        String shown = texts(content);
        assertTrue(shown, shown.contains("旺旺雪饼") && shown.contains("双汇王中王火腿肠"));
        assertTrue(shown, !shown.contains("康师傅红烧牛肉面"));
    }

    @Test
    public void searchesGoodsByName() throws Exception {
        ((EditText) a.findViewById(R.id.et_search_content)).setText("雪饼");
        tap(a.findViewById(R.id.iv_search_seach));
        ErpTestSupport.await(() -> !texts(content).contains("农夫山泉饮用天然水"));
        assertTrue(texts(content).contains("旺旺雪饼"));
    }

    @Test
    public void anEmptySearchIsRefused() {
        tap(a.findViewById(R.id.iv_search_seach));
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
    }
}

package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new purchase order from the 采购订单 tab's add button: supplier, warehouse and the cart from the server. */
@RunWith(RobolectricTestRunner.class)
public class ClientStockBuyActivityTest {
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
        return Robolectric.buildActivity(ClientStockBuyActivity.class, intent).setup().get();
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
}

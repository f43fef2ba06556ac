package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Order detail opened the way the sale order list opens it (extras orderType, fid, orderId). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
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

    private Activity open(String fid, String guid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderType", 0).putExtra("fid", fid).putExtra("orderId", guid);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrderItsCallerNames() throws Exception {
        Activity a = open("4", "5a1e0000-0d0e-4c00-8a00-000000000004");
        TextView no = a.findViewById(R.id.tv_item_order_id);
        ErpTestSupport.await(() -> "XSDD202406004".contentEquals(no.getText()));
        View content = a.findViewById(android.R.id.content);
        String shown = texts(content);
        assertTrue(shown, shown.contains("宁波海曙百货") && shown.contains("宁波市海曙区中山西路66号") && shown.contains("2种"));
        assertTrue(shown, shown.contains("双汇王中王火腿肠") && shown.contains("统一冰红茶"));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() throws Exception {
        open("999", "5a1e0000-0d0e-4c00-8a00-999999999999");
        ErpTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }
}

package com.gartanor.iseasoftco.app.order;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.dialogMessage;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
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
import org.robolectric.shadows.ShadowDialog;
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
    public void logisticsListsTheOrdersRecords() throws Exception {
        assertEquals("快件已揽收 (顺丰速运 SF1011000001)\n日期: 2024-06-12 17:30:00\n地址: 杭州市余杭区 杭州转运中心\n\n"
                + "快件已签收, 签收人: 王建国\n日期: 2024-06-13 10:05:00\n地址: 杭州市西湖区文三路259号", logistics("11"));
        assertEquals("暂无数据", logistics("04")); // not shipped
    }

    /** The text of the dialog that 物流信息 on the detail of order XSDD2024060NN opens. */
    private String logistics(String nn) throws Exception {
        Activity a = open(String.valueOf(Integer.parseInt(nn)), "5a1e0000-0d0e-4c00-8a00-0000000000" + nn);
        TextView no = a.findViewById(R.id.tv_item_order_id);
        ErpTestSupport.await(() -> ("XSDD2024060" + nn).contentEquals(no.getText()));
        tap(a.findViewById(R.id.ll_item_order_logisticsinfor));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String shown = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return shown;
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() throws Exception {
        open("999", "5a1e0000-0d0e-4c00-8a00-999999999999");
        ErpTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }
}

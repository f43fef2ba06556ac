package com.gartanor.iseasoftco.framwork.dialog;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 联查: a bill's linked bills listed in DialogWithListForLinkUtils; a row opens that bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class DialogWithListForLinkUtilsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void anOrdersSendBillIsListedAndOpensInTheSendBillDetail() throws Exception {
        // the sale order XSDD202406017 as its row in the order list opens it: only its own client's send bill
        Activity order = open(OrderDetailActivity.class, new Intent().putExtra("orderType", 0).putExtra("fid", "17")
                .putExtra("orderId", "5a1e0000-0d0e-4c00-8a00-000000000017"), "XSDD202406017");
        tapTitleRight(order); // 联查
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogWithListForLinkUtils);
        DialogWithListForLinkUtils links = (DialogWithListForLinkUtils) ShadowDialog.getLatestDialog();
        RecyclerView rows = layout(links.findViewById(R.id.rcv_list));
        assertEquals(1, rows.getAdapter().getItemCount());
        String shown = texts(rows);
        assertTrue(shown, shown.contains("XSCK20240602  西湖便利店古荡店") && shown.contains("2024-06-12  金额:192.0"));

        rows.getChildAt(0).performClick();
        assertFalse(links.isShowing());
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderSendDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5b2e0000-0d0e-4c00-8a00-000000000002", next.getStringExtra("orderId"));
        assertEquals("203", next.getStringExtra("billType"));
        assertFalse(next.getBooleanExtra("isBack", true));
    }

    @Test
    public void aSendBillListsTheOrderItWasMadeFrom() throws Exception {
        linkFrom("5b2e0000-0d0e-4c00-8a00-000000000001", "康师傅红烧牛肉面");
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogWithListForLinkUtils);
        RecyclerView rows = layout(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows), texts(rows).contains("XSDD202406011  杭州联华超市文三路店"));
    }

    @Test
    public void aPurchaseReceiptsOrderOpensAsThatPurchaseOrder() throws Exception {
        Activity receipt = linkFrom("5b2e0000-0d0e-4c00-8a00-000000000006", "农夫山泉饮用天然水"); // CGRK20240601
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogWithListForLinkUtils);
        RecyclerView rows = layout(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list));
        rows.getChildAt(0).performClick();
        // its id (1) is also a sale order's: the bill is the one its GUID names
        open(OrderDetailActivity.class, shadowOf(receipt).getNextStartedActivity(), "CGDD202406011");
    }

    @Test
    public void aBillWithoutLinkedBillsSaysSo() throws Exception {
        linkFrom("5b2e0000-0d0e-4c00-8a00-000000000003", "统一冰红茶"); // XSCK20240603, made without an order
        ErpTestSupport.await(() -> "没有关联单据".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogWithListForLinkUtils);
    }

    /** The send bill's detail, then 更多 → 联查. */
    private static Activity linkFrom(String bill, String shown) throws Exception {
        Activity send = open(OrderSendDetailActivity.class, new Intent().putExtra("orderId", bill), shown);
        tapTitleRight(send); // 更多
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("联查", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        return send;
    }

    private static Activity open(Class<? extends Activity> screen, Intent extras, String shown) throws Exception {
        extras.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        Activity a = Robolectric.buildActivity(screen, extras).setup().get();
        ErpTestSupport.await(() -> texts(a.findViewById(android.R.id.content)).contains(shown));
        return a;
    }

    private static void tapTitleRight(Activity a) {
        ((ViewGroup) a.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.gartanor.iseasoftco.framwork.dialog;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 编辑 on a draft sale order, then 结算: the memo confirm dialog (ConfirmDialogForMemo) saves the order with its memo. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogForMemoTest {
    private static final String ORDER21 = "5a1e0000-0d0e-4c00-8a00-000000000021";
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
    public void theEditedOrderIsSavedWithTheMemoConfirmed() throws Exception {
        ConfirmDialogForMemo memo = settle();
        assertEquals("是否结算?", ((TextView) memo.findViewById(R.id.tv_dialog_message)).getText().toString());
        EditText text = memo.findViewById(R.id.et_memo);
        assertEquals(order().get("FMemo").getAsString(), text.getText().toString());
        assertEquals(View.GONE, memo.findViewById(R.id.ll_order_commit_from_no).getVisibility());
        text.setText("改为下午送货");
        memo.findViewById(R.id.btn_dialog_sumbit).performClick();
        assertFalse(memo.isShowing());
        ErpTestSupport.await(() -> "改为下午送货".equals(order().get("FMemo").getAsString()));
    }

    @Test
    public void anOrderNeedingAnExternalNumberIsRefusedWithoutOne() throws Exception {
        order().addProperty("FCustIsNeedExternalNo", 1); // the client's orders need an external number
        order().addProperty("FCustOrderNo", "PO-778");
        String before = order().get("FMemo").getAsString();
        ConfirmDialogForMemo memo = settle();
        EditText fromNo = memo.findViewById(R.id.et_order_commit_from_no);
        assertEquals(View.VISIBLE, memo.findViewById(R.id.ll_order_commit_from_no).getVisibility());
        assertEquals("PO-778", fromNo.getText().toString());
        fromNo.setText("");
        memo.findViewById(R.id.btn_dialog_sumbit).performClick();
        assertEquals("请输入外部单号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, order().get("FMemo").getAsString());
    }

    private JsonObject order() {
        return records(server, "sale_orders", "FGUID", ORDER21).get(0);
    }

    /** The order's 编辑 button on the 业务 tab, then 结算 on the cart it opens. */
    private ConfirmDialogForMemo settle() throws Exception {
        View tab = openOrderTab();
        ErpTestSupport.await(() -> texts(tab.findViewById(R.id.rcv_fragment_order_list)).contains("XSDD202406021"));
        View list = tab.findViewById(R.id.rcv_fragment_order_list);
        View row = withText(list, "XSDD202406021");
        while (row.getParent() != list) row = (View) row.getParent();
        click(withText(row, "编辑"));
        Activity main = (Activity) tab.getContext();
        Intent[] edit = new Intent[1];
        ErpTestSupport.await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && ClientStockBuyActivity.class.getName().equals(i.getComponent().getClassName())) edit[0] = i;
            }
            return edit[0] != null;
        });
        assertEquals(2, edit[0].getIntExtra("type", 0));
        ClientStockBuyActivity cart = Robolectric.buildActivity(ClientStockBuyActivity.class, edit[0]).setup().get();
        ErpTestSupport.await(() -> texts(cart.findViewById(android.R.id.content)).contains("康师傅红烧牛肉面"));
        tap(cart.findViewById(R.id.rb_shopcart_commt)); // 结算
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialogForMemo);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (ConfirmDialogForMemo) ShadowDialog.getLatestDialog();
    }
}

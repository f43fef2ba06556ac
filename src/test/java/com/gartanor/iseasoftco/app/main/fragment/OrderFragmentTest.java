package com.gartanor.iseasoftco.app.main.fragment;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 业务 tab as NewMainActivity hosts it (page 1 of its ViewPager): order types, lists, row buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private ErpServer server;
    private NewMainActivity main;
    private View tab;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_fragment)).setCurrentItem(1, false);
        Fragment f = main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof OrderFragment).findFirst().get();
        tab = f.getView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView list() {
        RecyclerView rv = tab.findViewById(R.id.rcv_fragment_order_list);
        return rv == null ? null : layout(rv);
    }

    private boolean shown(int rows) {
        return list() != null && list().getAdapter().getItemCount() == rows;
    }

    @Test
    public void saleOrdersComeFromTheServerNewestFirst() throws Exception {
        ErpTestSupport.await(() -> shown(20));
        assertEquals("销售订单", ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).getTitleText());
        assertEquals(9, ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).getDataSouece().size());
        assertEquals("22", ((TextView) tab.findViewById(R.id.tv_order_list_count_top)).getText().toString());
        String first = texts(list().getChildAt(0));
        assertTrue(first, first.contains("XSDD202406022") && first.contains("西湖便利店古荡店"));
    }

    @Test
    public void stateButtonsMoveTheOrderToTheNextState() throws Exception {
        ErpTestSupport.await(() -> shown(20));
        // XSDD202406022 is 审核中 (state 1): its buttons are 审核 and 撤回
        press("审核", "已审核");
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals("audit", records(server, "sale_orders", "FBillNo", "XSDD202406022").get(0).get("FLastAction").getAsString());
        press("反审核", "审核中");
        press("撤回", "草稿");
        assertTrue(withText(list().getChildAt(0), "提交") != null);
    }

    /** The first row's button, confirmed; waits until the row shows the state it leads to. */
    private void press(String button, String state) throws Exception {
        click(withText(list().getChildAt(0), button));
        confirm();
        ErpTestSupport.await(() -> withText(list().getChildAt(0), state) != null);
    }

    @Test
    public void deleteButtonRemovesADraftOrder() throws Exception {
        ErpTestSupport.await(() -> shown(20));
        // XSDD202406021 (second row) is a draft: 提交, 编辑, 删除
        View row = list().getChildAt(1);
        assertTrue(texts(row).contains("XSDD202406021"));
        click(withText(row, "删除"));
        confirm();
        ErpTestSupport.await(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(records(server, "sale_orders", "FBillNo", "XSDD202406021").isEmpty());
        ErpTestSupport.await(() -> shown(19));
        assertTrue(!texts(list()).contains("XSDD202406021"));
    }

    @Test
    public void otherOrderTypesShowTheirBills() throws Exception {
        ErpTestSupport.await(() -> shown(20));
        TabDropMenu drop = tab.findViewById(R.id.drop_order_tab);
        drop.onItemSelected(1); // 销售发货单
        ErpTestSupport.await(() -> texts(tab).contains("XSCK20240603"));
        String shown = texts(tab);
        assertTrue(shown, shown.contains("XSCK20240601") && !shown.contains("XSTH20240601"));
        drop.onItemSelected(2); // 销售退货单
        ErpTestSupport.await(() -> texts(tab).contains("XSTH20240602"));
        assertTrue(!texts(tab).contains("XSCK20240601"));
        // a return opens the bill detail as a return (isBack, billType 204)
        View ret = withText(tab.findViewById(R.id.rcv_bill_list), "XSTH20240602");
        while (ret.findViewById(R.id.ll_card_view) == null) ret = (View) ret.getParent();
        click(ret.findViewById(R.id.ll_card_view));
        android.content.Intent open = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isBack", false));
        assertEquals("204", open.getStringExtra("billType"));
        drop.onItemSelected(5); // 采购订单
        ErpTestSupport.await(() -> texts(tab).contains("CGDD202406012"));
    }
}

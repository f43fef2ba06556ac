package com.gartanor.iseasoftco.app.order.fragment;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sale order list of the 业务 tab: paging, the search drawer, a row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    private ErpServer server;
    private View tab;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        tab = openOrderTab();
        ErpTestSupport.await(() -> rows() == 20);
    }

    @After
    public void tearDown() {
        OrderListFragment.ORDER_SEARCH_ORDERID = "";
        server.stop();
    }

    private RecyclerView list() {
        return layout(tab.findViewById(R.id.rcv_fragment_order_list));
    }

    private int rows() {
        RecyclerView rv = tab.findViewById(R.id.rcv_fragment_order_list);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    private String count() {
        return ((TextView) tab.findViewById(R.id.tv_order_list_count_top)).getText().toString();
    }

    @Test
    public void loadingMoreAppendsTheNextPage() throws Exception {
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_fragment_order_refer);
        refresh.autoLoadMore();
        ErpTestSupport.await(() -> rows() == 22);
        assertTrue(refresh.isNoMoreData());
        assertEquals("22", count());
    }

    private String header() {
        int[] ids = {R.id.tv_order_list_price_top, R.id.tv_order_list_top_getprice, R.id.tv_order_list_top_no_get};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) tab.findViewById(id)).getText()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void searchDrawerFiltersByCustomerNameAndTheHeaderSumsTheSelectedBills() throws Exception {
        assertEquals("9,521.00 0.00 9,521.00", header()); // all 22 orders, not only the page's 20
        tab.findViewById(R.id.tv_tabar_right).performClick();
        OrderListFragment list = (OrderListFragment) com.gartanor.iseasoftco.app.order.OrderTestViews.fragment(tab, OrderListFragment.class);
        View pop = list.orderSearchRightPopup.getContentView();
        ((SearcheLineInPutView) pop.findViewById(R.id.input_client)).getEtInput().setText("宁波海曙");
        pop.findViewById(R.id.tv_search_commit).performClick();
        ErpTestSupport.await(() -> rows() == 4);
        assertEquals("4", count());
        assertEquals("1,974.00 0.00 1,974.00", header());
        assertTrue(texts(list()).contains("XSDD202406019"));
        assertTrue(!texts(list()).contains("西湖便利店古荡店"));
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(1); // 销售发货单: 398 + 192 + 180
        ErpTestSupport.await(() -> tab.findViewById(R.id.tv_bill_amount) != null
                && "合计: 770".contentEquals(((TextView) tab.findViewById(R.id.tv_bill_amount)).getText()));
    }

    @Test
    public void rowOpensTheOrderDetailWithItsIds() throws Exception {
        click(list().getChildAt(0).findViewById(R.id.ll_card_view));
        Intent next = shadowOf((android.app.Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5a1e0000-0d0e-4c00-8a00-000000000022", next.getStringExtra("orderId"));
        assertEquals("22", next.getStringExtra("fid"));
    }
}

package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sale order list's search drawer: a choice list row (订单状态) and the department tree of 所在区域
 * (OrgSelectOrgnizaDialog, loaded from the server) fill the list's filter.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchRightPopupTest {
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
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void stateAndDepartmentChosenInTheDrawerFilterTheList() throws Exception {
        View pop = openDrawer();
        SearcheLineSelectDialogView state = pop.findViewById(R.id.select_order_status);
        tap(state.findViewById(R.id.tv_line_select_content));
        AlertDialog states = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("审核中", states.getListView().getAdapter().getItem(2));
        shadowOf(states).clickOnItem(2);
        assertEquals("审核中", state.getValue().getShowContent());

        SearcheLineSelectDialogView group = pop.findViewById(R.id.select_goods_group);
        tap(group.findViewById(R.id.tv_line_select_content));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != states && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("促销专项", groups.getListView().getAdapter().getItem(1));
        shadowOf(groups).clickOnItem(1);
        assertEquals("2", group.getValue().getData());

        SearcheLineSelectDialogView area = pop.findViewById(R.id.select_area);
        tap(area.findViewById(R.id.tv_line_select_content));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof OrgSelectOrgnizaDialog);
        Dialog tree = ShadowDialog.getLatestDialog();
        View root = tree.getWindow().getDecorView();
        assertTrue(texts(root).contains("总经办"));
        click(withText(root, "总经办"));
        click(withText(root, "销售部"));
        assertTrue(texts(root).contains("销售一部\n"));
        click(withText(root, "销售二部"));
        assertFalse(tree.isShowing());
        assertEquals("销售二部", area.getValue().getShowContent());
        assertEquals("5", area.getValue().getData());

        tap(pop.findViewById(R.id.tv_search_commit));
        ErpTestSupport.await(() -> rows() == 2);
        String shown = texts(list());
        assertTrue(shown, shown.contains("XSDD202406004") && shown.contains("XSDD202406019"));
    }

    @Test
    public void aFailedDepartmentCallIsShownAndNoTreeOpens() throws Exception {
        View pop = openDrawer();
        String before = ShadowToast.getTextOfLatestToast();
        server.stop();
        tap(pop.findViewById(R.id.select_area).findViewById(R.id.tv_line_select_content));
        ErpTestSupport.await(() -> !java.util.Objects.equals(before, ShadowToast.getTextOfLatestToast()));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OrgSelectOrgnizaDialog);
        server = ErpTestSupport.startServer();
    }

    private View openDrawer() {
        tab.findViewById(R.id.tv_tabar_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private RecyclerView list() {
        return layout(tab.findViewById(R.id.rcv_fragment_order_list));
    }

    private int rows() {
        RecyclerView rv = tab.findViewById(R.id.rcv_fragment_order_list);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }
}

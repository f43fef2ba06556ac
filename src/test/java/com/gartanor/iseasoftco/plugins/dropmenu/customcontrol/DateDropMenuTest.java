package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The sale order list's date menu (DateDropMenu): a chosen period changes the list's dates. */
@RunWith(RobolectricTestRunner.class)
public class DateDropMenuTest {
    private ErpServer server;
    private View tab;
    private DateDropMenu dates;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        tab = openOrderTab();
        ErpTestSupport.await(() -> rows() == 20);
        dates = tab.findViewById(R.id.dropmenu_date);
        assertEquals("全部时间", dates.getTitleText());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aChosenRangeListsTheOrdersDatedInIt() throws Exception {
        chooseCustom();
        pick("开始时间", 2024, 5, 2);
        pick("结束时间", 2024, 5, 5);
        ErpTestSupport.await(() -> rows() == 4);
        assertEquals("自选时间(2024-06-02~2024-06-05)", dates.getDataSouece().get(dates.getDataSouece().size() - 1));
        String shown = texts(layout(tab.findViewById(R.id.rcv_fragment_order_list)));
        assertTrue(shown, shown.contains("XSDD202406001") && shown.contains("XSDD202406004") && !shown.contains("XSDD202406005"));
    }

    @Test
    public void closingTheStartPickerWithoutADateAsksForNoEndAndKeepsTheList() throws Exception {
        chooseCustom();
        Dialog start = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) start).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(start, ShadowDialog.getLatestDialog());
        assertEquals(20, rows());
    }

    /** The menu opened, its last item (自选时间) tapped. */
    private void chooseCustom() {
        dates.performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int last = items.getAdapter().getCount() - 1;
        assertTrue(items.getAdapter().getItem(last).toString().startsWith("自选时间("));
        items.performItemClick(null, last, last);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(String title, int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(picker).getTitle().toString());
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rows() {
        RecyclerView rv = tab.findViewById(R.id.rcv_fragment_order_list);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }
}

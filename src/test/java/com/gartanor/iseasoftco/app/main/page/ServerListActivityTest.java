package com.gartanor.iseasoftco.app.main.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientCheckActivity;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list screens written for missing screens: a row shows the record's name and the fields a user reads, not its ids. */
@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {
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
    public void rowShowsNameNumberDateAndContactNotIds() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010303", null); // 客户审核
        ClientCheckActivity list = Robolectric.buildActivity(ClientCheckActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ListView lv = list.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> lv.getAdapter().getCount() > 0);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("杭州联华超市文三路店", ((TextView) row.findViewById(R.id.tv_simple_row_title)).getText().toString());
        String fields = ((TextView) row.findViewById(R.id.tv_simple_row_sub)).getText().toString();
        assertEquals("编号: KH0001    日期: 2024-03-02 09:15:00    电话: 13857101234    地址: 杭州市西湖区文三路259号", fields);
        // the whole record (a tap shows it) leaves out ids and flags too
        String all = ServerListActivity.rowSummary(server.store().records("customers").get(0), Integer.MAX_VALUE);
        assertFalse(all, all.matches("(?s).*(FID|FGUID|FGuid|FParentCustID|FIsEnable).*"));
    }
}

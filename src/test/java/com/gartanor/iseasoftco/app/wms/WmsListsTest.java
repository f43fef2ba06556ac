package com.gartanor.iseasoftco.app.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewAllotListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewBoxListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewCheckListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewInventoryListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewStockQueryActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewWaveListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsTestViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The other WMS lists of the workbench: each link's screen shows its records from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WmsListsTest {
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
    public void eachLinkListsItsRecords() throws Exception {
        Object[][] links = {
                {"51010701", WmsListRecActivity.class, "CGDD202406011"},
                {"51010705", WmsListPickAndCheckAndBorrowActivity.class, "JHD20240612001"},
                {"51010706", WmsListPickAndCheckAndBorrowActivity.class, "PDD20240613001"},
                {"51010707", WmsListInventoryActivity.class, "农夫山泉饮用天然水"},
                {"51010710", WmsListPickAndCheckAndBorrowActivity.class, "JHJ20240614001"},
                {"51010713", WmsDbDownActivity.class, "康师傅红烧牛肉面"},
                {"51010717", WmsNewCheckListActivity.class, "PD20240612001"},
                {"51010719", WmsNewAllotListActivity.class, "DB20240607001"},
                {"51010720", WmsNewInventoryListActivity.class, "双汇王中王火腿肠"},
                {"51010721", WmsNewBoxListActivity.class, "ZX20240609001"},
                {"51010722", WmsNewStockQueryActivity.class, "统一冰红茶"},
                {"51010723", WmsNewWaveListActivity.class, "BC20240610001"}};
        for (Object[] link : links) {
            @SuppressWarnings("unchecked")
            Activity list = WmsTestViews.openLink((String) link[0], (Class<Activity>) link[1]).get();
            ErpTestSupport.await(() -> WmsTestViews.listRows(list).contains((String) link[2]));
        }
    }

    /** 下载商品资料: the last download time is a line under the search, not over the title in the bar. */
    @Test
    public void dbDownShowsTheLastDownloadUnderTheSearch() throws Exception {
        Activity down = WmsTestViews.openLink("51010713", WmsDbDownActivity.class).get();
        ErpTestSupport.await(() -> WmsTestViews.listRows(down).contains("康师傅红烧牛肉面"));
        TextView note = down.findViewById(R.id.tv_simple_note);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertTrue(note.getText().toString(), note.getText().toString().matches("上次下载: \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals(0, ((ViewGroup) down.findViewById(R.id.fw_title_right_container)).getChildCount());
    }
}

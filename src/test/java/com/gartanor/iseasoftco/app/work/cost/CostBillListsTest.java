package com.gartanor.iseasoftco.app.work.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 费用申请 (links 51010602 日常, 51010612 市场), 报销单 (51010604) and 借款 (51010601): the lists and their bills' details. */
@RunWith(RobolectricTestRunner.class)
public class CostBillListsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void applicationsOfBothKindsOpenTheirDetails() throws Exception {
        ServerListActivity daily = open("51010602", "RC202612140002");
        assertEquals("日常费用申请", daily.getTitle().toString());
        assertEquals("办公用品采购申请\n单号\nRC202612140002\n日期\n2026-12-14\n金额\n300\n状态\n审核中\n备注\n打印纸与文具\n", details(daily, 1));

        ServerListActivity market = open("51010612", "SC202612010001");
        assertEquals("市场费用申请", market.getTitle().toString());
        assertTrue(details(market, 0).startsWith("联华超市元旦堆头陈列\n单号\nSC202612010001\n"));
    }

    @Test
    public void claimBillsOfEveryKindOpenTheirDetails() throws Exception {
        ServerListActivity claims = open("51010604", "MD202611280001");
        assertTrue(rows(claims).contains("BX202612100001"));
        assertTrue(details(claims, rowOf(claims, "MD202611280001")).contains("11月陈列"));
    }

    @Test
    public void borrowsOpenTheirDetailsAndNewOpensTheBorrowScreen() throws Exception {
        ServerListActivity borrows = open("51010601", "JK202612050002");
        assertTrue(details(borrows, rowOf(borrows, "JK202612050002")).contains("未还金额\n150\n"));
        shadowOf(ShadowDialog.getLatestDialog()).clickOn(android.R.id.button1);
        OrderTestViews.click(OrderTestViews.withText(borrows.findViewById(R.id.fw_title_right_container), "新增"));
        Intent add = shadowOf(borrows).getNextStartedActivity();
        BorrowMoneyActivity screen = Robolectric.buildActivity(BorrowMoneyActivity.class, add).setup().get();
        assertEquals("借款", screen.getTitle().toString());
    }

    @Test
    public void billGoneSinceListingIsReported() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        BorrowMoneyListActivity.start(workbench); // what link 51010601 calls (a second open of a link within 800 ms is ignored)
        ServerListActivity borrows = list(shadowOf(workbench).getNextStartedActivity(), "JK202612050002");
        server.store().records("borrows").removeIf(r -> r.get("FBillNo").getAsString().equals("JK202612050002"));
        ((ListView) borrows.findViewById(R.id.lv_simple_list)).performItemClick(null, rowOf(borrows, "JK202612050002"), 0);
        ErpTestSupport.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen a workbench link opens, once its list holds the given bill. */
    private static ServerListActivity open(String link, String billNo) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, link, null);
        return list(shadowOf(workbench).getNextStartedActivity(), billNo);
    }

    private static ServerListActivity list(Intent intent, String billNo) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends ServerListActivity> cls = (Class<? extends ServerListActivity>) Class.forName(intent.getComponent().getClassName());
        ServerListActivity list = Robolectric.buildActivity(cls, intent).setup().get();
        ErpTestSupport.await(() -> rows(list).contains(billNo));
        return list;
    }

    /** Taps row i and answers the texts of the details dialog it opens. */
    private static String details(ServerListActivity list, int i) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        ((ListView) list.findViewById(R.id.lv_simple_list)).performItemClick(null, i, 0);
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        String texts = OrderTestViews.texts(d.getWindow().getDecorView());
        return texts.substring(0, texts.lastIndexOf("确定"));
    }

    private static int rowOf(ServerListActivity list, String billNo) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (billNo.equals(((JsonObject) lv.getAdapter().getItem(i)).get("FBillNo").getAsString())) return i;
        throw new AssertionError(billNo + " not listed");
    }

    private static String rows(ServerListActivity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(((JsonObject) lv.getAdapter().getItem(i)).get("FBillNo")).append(' ');
        return sb.toString();
    }
}

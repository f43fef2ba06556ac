package com.gartanor.iseasoftco.app.work.report;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportCommiteActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportDetailActivity;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 数据上报 lists (workbench links 51010501..51010504): a type's reports, filters, paging, a record opened, row actions. */
@RunWith(RobolectricTestRunner.class)
public class UpdataReportActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        UpdataReportActivity.isUpdata = false;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void stockLinkListsItsReportsFiltersPagesAndOpensThem() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 1; i <= 21; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("FGUID", "stock-" + i);
            r.addProperty("FBillTypeID", 603);
            r.addProperty("FState", 2);
            r.addProperty("FCustName", "测试门店" + i);
            r.addProperty("FDate", today);
            server.store().add("upload_reports", r);
        }
        UpdataReportActivity list = open("51010503");
        assertEquals("库存上报列表(23)", list.getTitle().toString());
        assertEquals(20, rows(list).getAdapter().getItemCount());
        assertFalse(texts(rows(list)).contains("西湖便利店古荡店")); // a 铺货 report
        ((SmartRefreshLayout) list.findViewById(R.id.smart_recycler_refer)).autoLoadMore();
        ErpTestSupport.await(() -> rows(list).getAdapter().getItemCount() == 23);

        select(list, R.id.dropmenu_select_p, 1); // 草稿
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertTrue(texts(rows(list)).contains("杭州味之源餐馆"));
        assertEquals("库存上报列表(1)", list.getTitle().toString());
        select(list, R.id.dropmenu_select_p, 2); // 已审核
        select(list, R.id.dropmenu_date, 1); // 今日
        long checkedToday = server.store().records("upload_reports").stream().filter(r -> r.get("FBillTypeID").getAsInt() == 603
                && r.get("FState").getAsInt() == 2 && today.equals(r.get("FDate").getAsString())).count();
        assertEquals(Math.min(20, checkedToday), rows(list).getAdapter().getItemCount());
        assertFalse(texts(rows(list)).contains("宁波海曙百货"));

        // a checked report opens its detail, a draft the report screen to edit it
        select(list, R.id.dropmenu_select_p, 0);
        select(list, R.id.dropmenu_date, 0); // 全部时间
        Intent detail = openRow(list, "宁波海曙百货");
        assertEquals(UpdataReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(UpdataReportDetailActivity.class, detail).setup().get();
        String text = texts(shown.findViewById(R.id.tv_report_detail_items));
        assertTrue(text, text.contains("双汇王中王火腿肠") && text.contains("库存: 3箱"));
        Intent edit = openRow(list, "杭州味之源餐馆");
        assertEquals(UpdataReportCommiteActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("b1c0e6a2-6030-4d2e-9a11-000000001603", ((UploadReportSingBean) edit.getSerializableExtra("uploadReportSingBean")).getFGUID());
    }

    @Test
    public void salesDraftsAreCheckedAndDeletedFromTheirRows() throws Exception {
        JsonObject draft = new JsonObject();
        draft.addProperty("FGUID", "sell-draft");
        draft.addProperty("FBillTypeID", 602);
        draft.addProperty("FState", 0);
        draft.addProperty("FCustName", "宁波海曙百货");
        draft.addProperty("FAmount", "100.00");
        server.store().add("upload_reports", draft);
        UpdataReportActivity list = open("51010502");
        assertEquals("3", ((android.widget.TextView) list.findViewById(R.id.tv_order_list_count_top)).getText().toString());
        assertEquals("758", ((android.widget.TextView) list.findViewById(R.id.tv_order_list_price_top)).getText().toString());

        tap(row(list, "宁波海曙百货").findViewById(R.id.btnDelete));
        View ok = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ok.performClick();
        ErpTestSupport.await(() -> !texts(rows(list)).contains("宁波海曙百货"));
        assertTrue(server.store().records("upload_reports").stream().noneMatch(r -> r.get("FGUID").getAsString().equals("sell-draft")));
        assertEquals("658", ((android.widget.TextView) list.findViewById(R.id.tv_order_list_price_top)).getText().toString());

        tap(row(list, "拱墅区好又多食品店").findViewById(R.id.tv_check)); // 审核
        ErpTestSupport.await(() -> texts(rows(list)).contains("拱墅区好又多食品店")
                && row(list, "拱墅区好又多食品店").findViewById(R.id.tv_backcheck).getVisibility() == View.VISIBLE); // still listed, now checked
        assertEquals("658", ((android.widget.TextView) list.findViewById(R.id.tv_order_list_price_top)).getText().toString());
        JsonObject checked = server.store().records("upload_reports").stream().filter(r -> r.get("FID").getAsInt() == 4).findFirst().get();
        assertEquals(2, checked.get("FState").getAsInt());
    }

    @Test
    public void failedListCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        UpdataReportActivity.start(workbench, 604);
        UpdataReportActivity list = Robolectric.buildActivity(UpdataReportActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(texts(rows(list)).contains("加载失败"));
    }

    /** The list as the workbench link opens it, once its first page is shown. */
    private static UpdataReportActivity open(String link) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, link, null);
        UpdataReportActivity list = Robolectric.buildActivity(UpdataReportActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> rows(list).getAdapter().getItemCount() > 1);
        return list;
    }

    /** Picks a drop menu's item and waits for the list it asks for. */
    private static void select(UpdataReportActivity list, int menu, int item) throws Exception {
        ((DropMenu) list.findViewById(menu)).onItemSelected(item);
        ErpTestSupport.await(() -> list.mLoadingView.getVisibility() != View.VISIBLE);
    }

    private static RecyclerView rows(Activity list) {
        return layout(list.findViewById(R.id.rcv_record_list));
    }

    private static View row(Activity list, String client) {
        RecyclerView rv = rows(list);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(client)) return rv.getChildAt(i);
        throw new AssertionError("no row of " + client);
    }

    /** Taps the row's card and answers the screen it opens once the report has been read. */
    private static Intent openRow(Activity list, String client) throws Exception {
        tap(row(list, client).findViewById(R.id.ll_card_view));
        Intent[] next = new Intent[1];
        ErpTestSupport.await(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}

package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.message.MessageWebViewActivity;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.app.report.ui.LinkSortReportListActivity;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 工作台 tab: menu groups from the user's privileges, the notice line, the common links and their editing. */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    private ErpServer server;
    private ActivityController<NewMainActivity> controller;
    private NewMainActivity main;

    @Before
    public void setUp() {
        server = ErpTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppStart.idle();
        server.stop();
    }

    private void openMain(String user, String pwd) throws Exception {
        ErpTestSupport.login(server, user, pwd);
        LinkMenuUtils.saveMenus(null); // a first start: the workbench asks for the menus itself
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        main = controller.get();
        AppStart.await(() -> AppStart.workGroups(main).size() > 1 && flipper().getChildCount() > 0);
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    /** The workbench's first row: the notice line and the common links. */
    private View linkRow() {
        return laidOut(main.findViewById(R.id.rcv_work_menu_group)).getChildAt(0);
    }

    private ViewFlipper flipper() {
        return linkRow().findViewById(R.id.flipper);
    }

    private static List<String> links(View linkRow) {
        GridView grid = linkRow.findViewById(R.id.gv_table_menu);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((WorkMenuBean) grid.getAdapter().getItem(i)).getName());
        return out;
    }

    @Test
    public void adminSeesGroupsNoticesAndCommonLinks() throws Exception {
        openMain("admin", "123456");
        RecyclerView groups = laidOut(main.findViewById(R.id.rcv_work_menu_group));
        View office = groups.getChildAt(2); // 协同办公, after the link row and 客户拜访
        assertEquals("协同办公", ((TextView) office.findViewById(R.id.tv_table_menu_name)).getText().toString());
        assertEquals(R.drawable.ic_menu_xtbg, shadowOf(((ImageView) office.findViewById(R.id.ic_table_menu_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("客户列表", "客户拜访", "拜访记录", "拜访路线", "客户变更", "客户审核", "客户雷达", "流失客户"), links(linkRow()));

        ViewFlipper notices = flipper();
        assertEquals(3, notices.getChildCount());
        assertEquals("元旦放假安排", ((TextView) notices.getChildAt(0)).getText().toString());
        notices.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/notice.html?openid=1&auto=1&token=" + PreferencesConfig.Authorization.get(), page.getStringExtra("url"));
        String html = read(page.getStringExtra("url"));
        assertTrue(html, html.contains("<title>通知公告</title>") && html.contains("/api/OA/APPGetNotice?id=") && html.contains("GetAPPRemindRread?type=14&id="));
        // what the page asks for with its token: the notice, then (auto=1) marks it read
        String token = "&token=" + PreferencesConfig.Authorization.get();
        assertTrue(read(server.baseUrl() + "api/OA/APPGetNotice?id=1" + token).contains("1月1日至1月3日放假"));
        read(server.baseUrl() + "api/SysSet/GetAPPRemindRread?type=14&id=1" + token);
        assertEquals(1, server.store().records("notices").get(0).get("FIsRead").getAsInt());
        linkRow().findViewById(R.id.iv_table_top_item_more).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(MessgaeActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(14, all.getIntExtra("type", 0));
    }

    private static String read(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void salesSeesOnlyTheLinksTheyMayOpen() throws Exception {
        openMain("sales", "888888");
        assertEquals(Arrays.asList("客户拜访", "协同办公", "人事绩效", "费控管理"), AppStart.workGroups(main));
        assertEquals(Arrays.asList("客户列表", "客户拜访", "拜访记录", "拜访路线"), links(linkRow()));
        linkRow().findViewById(R.id.iv_table_top_item_edit).performClick();
        LinkSortReportListActivity sort = (LinkSortReportListActivity) AppStart.next(main);
        assertEquals(12, laidOut(sort.findViewById(R.id.rcv_drag_list)).getAdapter().getItemCount());
        assertTrue(LinkMenuUtils.getMenuData(LinkMenuUtils.MENUTYPE.TYPE_WORK).stream().anyMatch(m -> "51010103".equals(m.getLink()))); // 审批: his applications
    }

    @Test
    public void editedCommonLinksShowOnTheWorkbenchAndTheReportTab() throws Exception {
        openMain("admin", "123456");
        LinkSortReportListActivity sort = openEdit();
        RecyclerView rows = laidOut(sort.findViewById(R.id.rcv_drag_list));
        state(rows, "客户列表").performClick(); // 移除
        state(rows, "考勤打卡").performClick(); // 添加
        moveListener(rows).onItemMove(holder(rows, "考勤打卡"), rows.findViewHolderForAdapterPosition(0)); // dragged to the top
        AppStart.click(sort.findViewById(R.id.fw_title_right_container), "确定");
        AppStart.await(sort::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());

        controller.pause().resume(); // back on the workbench
        List<String> chosen = Arrays.asList("考勤打卡", "客户拜访", "拜访记录", "拜访路线", "客户变更", "客户审核", "客户雷达", "流失客户");
        AppStart.await(() -> links(linkRow()).equals(chosen));
        assertEquals("客户拜访", AppStart.workGroups(main).get(0)); // the groups keep their order
        RecyclerView reports = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ReportMainFragment) reports = f.getView().findViewById(R.id.rcv_report_main);
        RecyclerView reportTab = reports;
        AppStart.await(() -> links(laidOut(reportTab).getChildAt(0)).equals(chosen));
    }

    @Test
    public void aFailedSaveIsShownAndTheEditStays() throws Exception {
        openMain("admin", "123456");
        LinkSortReportListActivity sort = openEdit();
        state(laidOut(sort.findViewById(R.id.rcv_drag_list)), "客户列表").performClick();
        PreferencesConfig.Authorization.set("expired");
        AppStart.click(sort.findViewById(R.id.fw_title_right_container), "确定");
        AppStart.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(sort.isFinishing());
        assertEquals(1, server.store().records("appcommonmenus").get(0).get("FStatus").getAsInt());
    }

    private LinkSortReportListActivity openEdit() {
        linkRow().findViewById(R.id.iv_table_top_item_edit).performClick();
        return (LinkSortReportListActivity) AppStart.next(main);
    }

    /** The 添加/移除 button of the row of that name. */
    private static View state(RecyclerView rows, String name) {
        return ((View) AppStart.find(laidOut(rows), name).getParent()).findViewById(R.id.tv_drag_menu_state);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rows, String name) {
        return rows.findContainingViewHolder(AppStart.find(laidOut(rows), name));
    }

    /** The listener that a long-press drag of a row calls. */
    private static OnItemMoveListener moveListener(RecyclerView rows) throws Exception {
        Field f = rows.getClass().getDeclaredField("mOnItemMoveListener");
        f.setAccessible(true);
        return (OnItemMoveListener) f.get(rows);
    }
}

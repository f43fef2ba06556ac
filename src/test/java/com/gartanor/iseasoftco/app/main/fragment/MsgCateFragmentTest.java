package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The 消息 tab of NewMainActivity: message kinds with unread counts, the tab's badge, opening a kind, all read. */
@RunWith(RobolectricTestRunner.class)
public class MsgCateFragmentTest {
    private ErpServer server;
    private ActivityController<NewMainActivity> controller;
    private NewMainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Opens the main screen, taps its 消息 tab and waits until the kinds are listed. */
    private void openTab(int kinds) throws Exception {
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        main = controller.get();
        CommonTabLayout tabs = main.findViewById(R.id.tl_main_bottom);
        tabs.getChildAt(4).performClick();
        ErpTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MsgCateFragment && f.getView() != null) list = f.getView().findViewById(R.id.lv_msg_cate);
            return list != null && rows().size() == kinds;
        });
    }

    private List<View> rows() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        TextView v = row.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    @Test
    public void tabListsKindsWithUnreadCountsAndBadgeShowsTotal() throws Exception {
        openTab(4);
        View badge = ((CommonTabLayout) main.findViewById(R.id.tl_main_bottom)).getMsgView(4);
        ErpTestSupport.await(() -> badge.getVisibility() == View.VISIBLE && "4".equals(((TextView) badge).getText().toString()));
        List<View> rows = rows();
        assertEquals("业务提醒", text(rows.get(0), R.id.tv_msg_cate_name));
        assertEquals("2", text(rows.get(0), R.id.tv_msg_cate_count));
        assertEquals("客户 华联超市 的订单待审核", text(rows.get(0), R.id.tv_msg_cate_msg));
        assertEquals("审批提醒", text(rows.get(1), R.id.tv_msg_cate_name));
        assertEquals("1", text(rows.get(1), R.id.tv_msg_cate_count));
        assertEquals("查看预警提醒", text(rows.get(2), R.id.tv_msg_cate_msg));
        assertEquals("", text(rows.get(2), R.id.tv_msg_cate_count));
        assertEquals("通知公告", text(rows.get(3), R.id.tv_msg_cate_name));
    }

    @Test
    public void kindOpensItsMessages() throws Exception {
        openTab(4);
        rows().get(1).performClick();
        Intent intent = started(MessgaeActivity.class);
        assertEquals(12, intent.getIntExtra("type", 0));
        assertEquals("审批提醒", intent.getStringExtra("title"));
    }

    @Test
    public void longPressMarksKindRead() throws Exception {
        openTab(4);
        rows().get(0).performLongClick();
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ErpTestSupport.await(() -> "操作成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (JsonObject r : server.store().records("reminders"))
            if (r.get("FType").getAsInt() == 1) assertEquals(1, r.get("FIsRead").getAsInt());
    }

    @Test
    public void kindWithoutTypeIsNotOpened() throws Exception {
        JsonObject system = new JsonObject();
        system.addProperty("type", 0);
        system.addProperty("cateName", "系统消息");
        server.store().add("msgtypes", system);
        openTab(5);
        assertEquals("查看系统消息", text(rows().get(4), R.id.tv_msg_cate_msg));
        rows().get(4).performClick();
        assertEquals("跳转消息失败,错误码:0", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(started(MessgaeActivity.class));
    }

    /** The screen of the given class the main screen started last (others it started on the way skipped), or null. */
    private Intent started(Class<?> cls) {
        Intent found = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found = i;
        return found;
    }

    static boolean clickText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
            if (v instanceof ViewGroup && clickText((ViewGroup) v, text)) return true;
        }
        return false;
    }
}

package com.gartanor.iseasoftco.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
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

/** A kind's messages (MessgaeActivity, opened from the 消息 tab with type and title): reminders, notices and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class MessgaeActivityTest {
    private ErpServer server;
    private ActivityController<MessgaeActivity> controller;
    private MessgaeActivity screen;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the kind as the 消息 tab does and waits for n rows. */
    private void open(int type, String title, int n) throws Exception {
        controller = Robolectric.buildActivity(MessgaeActivity.class, new Intent().putExtra("type", type).putExtra("title", title)).setup();
        screen = controller.get();
        ErpTestSupport.await(() -> rows().size() == n);
    }

    private List<View> rows() {
        RecyclerView rv = screen.findViewById(R.id.list_msg);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getChildAt(i).findViewById(R.id.ll_item) != null) rows.add(rv.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean unread(View row) {
        return row.findViewById(R.id.tv_msg_unread).getVisibility() == View.VISIBLE;
    }

    private static JsonObject record(List<JsonObject> records, String idField, int id) {
        for (JsonObject r : records) if (r.get(idField).getAsInt() == id) return r;
        return null;
    }

    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static void confirm() {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void remindersOfTheKindListedUnreadMarked() throws Exception {
        open(1, "业务提醒", 3);
        assertEquals("业务提醒", ((TextView) screen.findViewById(R.id.fw_title_text)).getText().toString());
        List<View> rows = rows();
        assertEquals("订单待审核", text(rows.get(0), R.id.tv_msg_title));
        assertEquals("客户 华联超市 的订单 XS202612160012 待审核, 金额 3560.00 元", text(rows.get(0), R.id.tv_msg_type));
        assertEquals("2026-12-16 17:20:05", text(rows.get(0), R.id.tv_client_time));
        assertEquals("任务提醒", text(rows.get(2), R.id.tv_msg_title));
        assertEquals(true, unread(rows.get(1)));
        assertEquals(false, unread(rows.get(2)));
    }

    @Test
    public void tapMarksReadAndOpensDetailWithTitleAndText() throws Exception {
        open(1, "业务提醒", 3);
        rows().get(0).findViewById(R.id.ll_item).performClick();
        ErpTestSupport.await(() -> !unread(rows().get(0)));
        assertEquals(1, record(server.store().records("reminders"), "FId", 101).get("FIsRead").getAsInt());
        assertEquals(0, record(server.store().records("reminders"), "FId", 102).get("FIsRead").getAsInt());
        Activity detail = next(screen);
        assertEquals(MsgDetailActivity.class, detail.getClass());
        assertEquals("订单待审核", ((TextView) detail.findViewById(R.id.fw_title_text)).getText().toString());
        assertEquals("客户 华联超市 的订单 XS202612160012 待审核, 金额 3560.00 元", ((TextView) detail.findViewById(R.id.tv_msg_msg)).getText().toString());
    }

    @Test
    public void approvalReminderOpensTheApproval() throws Exception {
        open(12, "审批提醒", 1);
        rows().get(0).findViewById(R.id.ll_item).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApproveDetailNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("费用申请审批", intent.getStringExtra("title"));
        assertEquals("app/approve.html?billtypeid=101&billid=3", intent.getStringExtra("url"));
    }

    @Test
    public void allReadMarksTheKindOnly() throws Exception {
        open(1, "业务提醒", 3);
        clickText(screen.findViewById(R.id.fw_title_right_container), "全部已读");
        confirm();
        ErpTestSupport.await(() -> "操作成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (View row : rows()) assertFalse(unread(row));
        for (JsonObject r : server.store().records("reminders"))
            if (r.get("FType").getAsInt() == 1) assertEquals(1, r.get("FIsRead").getAsInt());
        assertEquals(0, record(server.store().records("reminders"), "FId", 104).get("FIsRead").getAsInt());
    }

    @Test
    public void noticesListedAndOneDeleted() throws Exception {
        open(14, "通知公告", 3);
        View first = rows().get(0);
        assertEquals("元旦放假安排", text(first, R.id.tv_msg_title));
        assertEquals("发布人: 管理员", text(first, R.id.tv_msg_noticeperson));
        assertEquals("发布时间: 2026-12-15 09:30:00", text(first, R.id.tv_msg_noticetime));
        first.findViewById(R.id.btnDelete).performClick();
        confirm();
        ErpTestSupport.await(() -> rows().size() == 2);
        assertEquals("年终盘点通知", text(rows().get(0), R.id.tv_msg_title));
        assertEquals(null, record(server.store().records("notices"), "FID", 1));
    }

    @Test
    public void noticeOpensItsWebPage() throws Exception {
        open(14, "通知公告", 3);
        rows().get(0).findViewById(R.id.ll_item).performClick();
        Activity page = next(screen);
        assertEquals(MessageWebViewActivity.class, page.getClass());
        assertEquals("通知公告详情", ((TextView) page.findViewById(R.id.fw_title_text)).getText().toString());
        String url = NetConfig.BASE_URL + "app/notice.html?openid=1&auto=1&token=" + PreferencesConfig.Authorization.get();
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_page)).getLastLoadedUrl());
    }

    @Test
    public void publishedNoticeIsListed() throws Exception {
        open(14, "通知公告", 3);
        screen.findViewById(R.id.tv_tabar_right2).performClick();
        Activity add = next(screen);
        assertEquals(MsgNoticAddActivity.class, add.getClass());
        clickText(add.findViewById(R.id.fw_title_right_container), "发布");
        assertEquals("请填写公告标题", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_notice_add_title)).setText("春节值班安排");
        ((EditText) add.findViewById(R.id.et_notice_add_content)).setText("2月9日至2月15日各部门安排人员值班。");
        clickText(add.findViewById(R.id.fw_title_right_container), "发布");
        ErpTestSupport.await(add::isFinishing);
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        ErpTestSupport.await(() -> rows().size() == 4);
        assertEquals("春节值班安排", text(rows().get(3), R.id.tv_msg_title));
    }

    @Test
    public void failedListCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        controller = Robolectric.buildActivity(MessgaeActivity.class, new Intent().putExtra("type", 1).putExtra("title", "业务提醒")).setup();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

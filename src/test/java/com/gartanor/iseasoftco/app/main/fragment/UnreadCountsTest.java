package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Unread counts of the 消息 tab and the main screen's badge, counted by the stand-in from the stored messages. */
@RunWith(RobolectricTestRunner.class)
public class UnreadCountsTest {
    private ErpServer server;
    private NewMainActivity main;
    private ListView kinds;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String badge() {
        TextView badge = (TextView) ((CommonTabLayout) main.findViewById(R.id.tl_main_bottom)).getMsgView(4);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The unread count shown on the row of the kind (row index), "" when none is shown. */
    private String count(int row) {
        kinds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        kinds.layout(0, 0, 1080, 1920);
        TextView v = kinds.getChildAt(row).findViewById(R.id.tv_msg_cate_count);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    @Test
    public void readingAReminderAndMarkingAKindReadLowerTheCounts() throws Exception {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((CommonTabLayout) main.findViewById(R.id.tl_main_bottom)).getChildAt(4).performClick(); // 消息
        ErpTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MsgCateFragment && f.getView() != null) kinds = f.getView().findViewById(R.id.lv_msg_cate);
            return kinds != null && kinds.getAdapter() != null && kinds.getAdapter().getCount() == 4 && "4".equals(badge());
        });
        assertEquals("2", count(0)); // 业务提醒
        assertEquals("1", count(3)); // 通知公告

        // 业务提醒 opens its reminders; the first (unread) is read, then back on the tab
        kinds.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        while (!MessgaeActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(main).getNextStartedActivity();
        ActivityController<MessgaeActivity> reminders = Robolectric.buildActivity(MessgaeActivity.class, open).setup();
        RecyclerView list = reminders.get().findViewById(R.id.list_msg);
        ErpTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ErpTestSupport.await(() -> server.store().records("reminders").get(0).get("FIsRead").getAsInt() == 1);
        reminders.pause().stop().destroy();
        ErpTestSupport.await(() -> "3".equals(badge()) && "1".equals(count(0)));

        // a long press on 通知公告 marks the kind read
        kinds.getChildAt(3).performLongClick();
        MsgCateFragmentTest.clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ErpTestSupport.await(() -> "2".equals(badge()) && count(3).isEmpty());
        assertEquals("1", count(0));
        assertEquals("1", count(1)); // 审批提醒 untouched
    }
}

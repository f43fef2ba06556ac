package com.gartanor.iseasoftco.app.work.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.CheckOnActivity;
import com.gartanor.iseasoftco.app.work.checkin.model.CheckInHistoryBean;
import com.gartanor.iseasoftco.app.work.visitclient.ClientVisitTest;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 考勤记录 (page code checkHistory, the 记录 button of 考勤打卡): the clock-ins, with one just made through 考勤打卡. */
@RunWith(RobolectricTestRunner.class)
public class CheckInHistoryActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
        ClientVisitTest.deviceAt(30.2789, 120.1405, "杭州市西湖区文三路259号", "西湖区");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void clockInMadeThroughCheckOnIsInTheHistory() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010201", null);
        CheckOnActivity checkOn = Robolectric.buildActivity(CheckOnActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> checkOn.findViewById(R.id.rl_check_on_check) != null && checkOn.findViewById(R.id.rl_check_on_check).isShown());
        checkOn.findViewById(R.id.rl_check_on_check).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ErpTestSupport.await(() -> shadowOf(checkOn).peekNextStartedActivity() != null);
        CheckInAddMarkActivity mark = Robolectric.buildActivity(CheckInAddMarkActivity.class, shadowOf(checkOn).getNextStartedActivity()).setup().get();
        ((TextView) mark.findViewById(R.id.et_checkin_mark_content)).setText("拜访文三路店前签到");
        ((ViewGroup) mark.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 提交
        ErpTestSupport.await(mark::isFinishing);

        ((ViewGroup) checkOn.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 记录
        Intent open = shadowOf(checkOn).getNextStartedActivity();
        assertEquals(CheckInHistoryActivity.class.getName(), open.getComponent().getClassName());
        CheckInHistoryActivity history = Robolectric.buildActivity(CheckInHistoryActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.rcv_record_list);
        ErpTestSupport.await(() -> ((BaseRcvAdapter<?, ?>) list.getAdapter()).getDatas().size() == 3);
        @SuppressWarnings("unchecked")
        List<CheckInHistoryBean> rows = ((BaseRcvAdapter<CheckInHistoryBean, ?>) list.getAdapter()).getDatas();
        CheckInHistoryBean mine = rows.get(2);
        assertEquals("业务员", mine.getFUserName());
        assertEquals("拜访文三路店前签到", mine.getFMemo());
        assertTrue(mine.getFPosition().startsWith("杭州市西湖区文三路259号"));
        assertEquals(server.store().records("attendance_clockins").get(2).get("FCreateTime").getAsString(), mine.getFDate());
        assertEquals("管理员", rows.get(0).getFUserName());

        // its state by the rule's times (上午签到 on time until 09:00), found by the state menu (正常 or 迟到)
        String state = mine.getFDate().substring(11, 16).compareTo("09:00") > 0 ? "4" : "1";
        ((StatusDropMenu) history.findViewById(R.id.dropmenu_status)).onItemSelected(Integer.parseInt(state));
        ErpTestSupport.await(() -> rows(list).stream().allMatch(r -> state.equals(r.getFState()))
                && rows(list).stream().anyMatch(r -> "拜访文三路店前签到".equals(r.getFMemo())));
    }

    @SuppressWarnings("unchecked")
    private static List<CheckInHistoryBean> rows(RecyclerView list) {
        return ((BaseRcvAdapter<CheckInHistoryBean, ?>) list.getAdapter()).getDatas();
    }
}

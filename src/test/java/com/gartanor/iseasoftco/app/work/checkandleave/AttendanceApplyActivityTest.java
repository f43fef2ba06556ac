package com.gartanor.iseasoftco.app.work.checkandleave;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.askleave.AttendanceApplyActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** 出差 (link 51010202), 外出, 加班, 补卡: the record lists, their 新增 and AttendanceApplyActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AttendanceApplyActivityTest {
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
    public void submittedTripIsListed() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010202", null);
        ActivityController<LeaveRecordNewActivity> list = Robolectric.buildActivity(LeaveRecordNewActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> rowTitles(list.get()).equals("CC202612100001 "));
        ((ViewGroup) list.get().findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(702, add.getIntExtra("type", 0));
        AttendanceApplyActivity apply = Robolectric.buildActivity(AttendanceApplyActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View trip = ((RecyclerView) apply.findViewById(R.id.rcv_apply_trips)).getChildAt(0);
        ((TextView) trip.findViewById(R.id.tv_leave_requset_start_area)).setText("上海");
        ((TextView) trip.findViewById(R.id.tv_leave_requset_end_area)).setText("杭州");
        pick(trip.findViewById(R.id.ll_leave_request_starttime), 1, -1);
        pick(trip.findViewById(R.id.ll_leave_request_endtime), 2, -1);
        assertEquals("2", ((TextView) trip.findViewById(R.id.tv_leave_requset_lengthtime)).getText().toString());
        ((TextView) apply.findViewById(R.id.et_apply_reason)).setText("杭州经销商季度对账");
        apply.findViewById(R.id.bt_apply_commit).performClick();
        ErpTestSupport.await(apply::isFinishing);
        assertEquals("提交申请成功!", ShadowToast.getTextOfLatestToast());
        JsonObject rec = last();
        assertEquals("702", rec.get("FBillTypeID").getAsString());
        assertTrue(rec.get("FBillNo").getAsString().startsWith("CC"));
        assertEquals("上海", rec.get("FOrigin").getAsString());
        assertEquals("杭州", rec.get("FDestination").getAsString());
        assertEquals("2", rec.get("FDays").getAsString());
        assertEquals("12", rec.get("FWorkflowID").getAsString());
        assertEquals(1, rec.getAsJsonArray("WorkOutList").size());
        assertEquals("审核中|业务员", rec.get("FStateName").getAsString() + "|" + rec.get("FCreateName").getAsString());
        assertTrue(server.store().records("approvals").stream().anyMatch(r -> // its run waits on the flow's approver (admin)
                r.get("FBillGuid").getAsString().equals(rec.get("FGUID").getAsString()) && r.get("FType").getAsInt() == 1 && r.get("FUserID").getAsInt() == 1));
        list.pause().resume();
        ErpTestSupport.await(() -> rowTitles(list.get()).contains(rec.get("FBillNo").getAsString()));
    }

    @Test
    public void overtimeRefusesEndBeforeStartAndEmptyReasonThenSubmits() throws Exception {
        AttendanceApplyActivity apply = open(704);
        pick(apply.findViewById(R.id.ll_apply_start), 1, 18);
        pick(apply.findViewById(R.id.ll_apply_end), 1, 17);
        assertEquals("结束时间必须大于开始时间，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(apply, R.id.tv_apply_hours));
        pick(apply.findViewById(R.id.ll_apply_end), 1, 21);
        assertEquals("3", text(apply, R.id.tv_apply_hours));
        apply.findViewById(R.id.bt_apply_commit).performClick();
        assertEquals("事由不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.store().records("leave_records").size());
        ((TextView) apply.findViewById(R.id.et_apply_reason)).setText("新品到货入库");
        apply.findViewById(R.id.bt_apply_commit).performClick();
        ErpTestSupport.await(apply::isFinishing);
        assertEquals("3", last().get("FHours").getAsString());
        assertEquals("14", last().get("FWorkflowID").getAsString());
        assertTrue(last().get("FBillNo").getAsString().startsWith("JB"));
        // admin's 我的待审 and its detail read it as a 加班单, with its times and reason
        String billNo = last().get("FBillNo").getAsString(), content = last().get("FStartTime").getAsString() + " 至 " + last().get("FEndTime").getAsString() + ", 新品到货入库";
        ApproveDetailNewActivity detail = LeaveNewRequestActivityTest.waitingRun(server, "加班单", billNo, content);
        ErpTestSupport.await(() -> texts(detail.findViewById(R.id.ll_simple_header)).contains("单据类型: 加班单|单据编号: " + billNo + "|"));
        assertEquals("加班单审批", detail.getTitle().toString());
    }

    @Test
    public void emptyTripRowIsRefused() throws Exception {
        AttendanceApplyActivity apply = open(702);
        ((TextView) apply.findViewById(R.id.et_apply_reason)).setText("出差");
        apply.findViewById(R.id.bt_apply_commit).performClick();
        assertEquals("行程明细(1)的出发地不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingATripKeepsThePlacesOfTheOthers() throws Exception {
        AttendanceApplyActivity apply = open(702);
        apply.findViewById(R.id.tv_apply_add_trip).performClick();
        apply.findViewById(R.id.tv_apply_add_trip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trips = apply.findViewById(R.id.rcv_apply_trips);
        for (int i = 0; i < 3; i++) ((TextView) trips.getChildAt(i).findViewById(R.id.tv_leave_requset_start_area)).setText("上海" + i);
        trips.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        OrderTestViews.confirm();
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_apply_add_trip).performClick(); // shows every row again from its trip
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海1", ((TextView) trips.getChildAt(0).findViewById(R.id.tv_leave_requset_start_area)).getText().toString());
        assertEquals("上海2", ((TextView) trips.getChildAt(1).findViewById(R.id.tv_leave_requset_start_area)).getText().toString());
    }

    @Test
    public void failedCreateIsShown() throws Exception {
        AttendanceApplyActivity apply = open(705);
        assertEquals("* 补卡时间", text(apply, R.id.tv_apply_start_title));
        pick(apply.findViewById(R.id.ll_apply_start), -1, 9);
        ((TextView) apply.findViewById(R.id.et_apply_reason)).setText("忘记打卡");
        PreferencesConfig.Authorization.set("expired");
        apply.findViewById(R.id.bt_apply_commit).performClick();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(apply.isFinishing());
        assertEquals(6, server.store().records("leave_records").size());
    }

    private static AttendanceApplyActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        intent.setClassName("com.gartanor.iseasoftco", AttendanceApplyActivity.class.getName());
        AttendanceApplyActivity apply = Robolectric.buildActivity(AttendanceApplyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return apply;
    }

    /** Taps a date (or date and time) row and picks the day (days from today) and, when hour >= 0, that hour. */
    private static void pick(View row, int days, int hour) {
        shadowOf(Looper.getMainLooper()).idle();
        row.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (hour >= 0) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(hour, 0);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JsonObject last() {
        List<JsonObject> records = server.store().records("leave_records");
        return records.get(records.size() - 1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowTitles(Activity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(((JsonObject) lv.getAdapter().getItem(i)).get("FBillNo").getAsString()).append(' ');
        return sb.toString();
    }
}

package com.gartanor.iseasoftco.app.work.checkandleave;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.choose;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.clickText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveListActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.LeaveNewRequestActivity;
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

/** 请假 (workbench link 51010203): the leave list, its 新增 button and the leave request screen, a submitted leave's approval. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LeaveNewRequestActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
        server.stop();
    }

    @Test
    public void submittedLeaveIsListed() throws Exception {
        ActivityController<LeaveRecordNewActivity> list = openList(true);
        LeaveNewRequestActivity leave = openNewRequest(list.get());
        fill(leave, "年假", 1, 2);
        assertEquals("2", text(leave, R.id.tv_leave_requset_lengthtime_day));
        ((TextView) leave.findViewById(R.id.et_leave_request_reason)).setText("家中老人住院陪护");
        shadowOf(Looper.getMainLooper()).idle();
        leave.findViewById(R.id.tv_leave_commit).performClick();
        ErpTestSupport.await(() -> leave.isFinishing());
        assertEquals("提交申请成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> records = server.store().records("leave_records");
        JsonObject rec = records.get(records.size() - 1);
        assertEquals("家中老人住院陪护", rec.get("FLeaveReason").getAsString());
        assertEquals("3", rec.get("FLeaveType").getAsString());
        assertEquals("11", rec.get("FWorkflowID").getAsString());
        assertTrue(rec.get("FBillNo").getAsString().startsWith("QJ"));

        assertEquals("审核中|业务员", rec.get("FStateName").getAsString() + "|" + rec.get("FCreateName").getAsString());

        // back on the list, which reloads and shows the new bill 审核中
        String billNo = rec.get("FBillNo").getAsString();
        list.pause().resume();
        ErpTestSupport.await(() -> texts(list.get().findViewById(R.id.lv_simple_list)).matches("(?s).*" + billNo + "\\|日期: [^|]*状态: 审核中\\|.*"));
        // its run: among the submitter's 我的申请 and in the approver's (admin's) 我的待审 with its type, dates and reason, whose 驳回 the list then shows
        String content = "年假 " + rec.get("FStartTime").getAsString() + " 至 " + rec.get("FEndTime").getAsString() + ", 家中老人住院陪护";
        ApproveListActivity own = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        choose(own.findViewById(R.id.dropmenu_approve_class), "我的申请");
        ErpTestSupport.await(() -> texts(own.findViewById(R.id.rcv_approve_list)).contains("请假单  " + billNo + "|审核中|"));
        ApproveDetailNewActivity detail = waitingRun(server, "请假单", billNo, content);
        ErpTestSupport.await(() -> detail.findViewById(R.id.tv_simple_commit).isShown());
        ((TextView) ((ViewGroup) detail.findViewById(R.id.ll_simple_header)).getChildAt(2)).setText("年底人手紧张");
        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 驳回
        ErpTestSupport.await(detail::isFinishing);
        LeaveRecordNewActivity leaves = openList(false).get();
        assertTrue(texts(leaves.findViewById(R.id.lv_simple_list)).matches("(?s).*" + billNo + "\\|日期: [^|]*状态: 已驳回\\|.*"));
    }

    /** Admin's 我的待审: the run of the bill BILLNO of TYPE (a 业务员's, 审核中, with its CONTENT), opened. */
    static ApproveDetailNewActivity waitingRun(ErpServer server, String type, String billNo, String content) throws Exception {
        ErpTestSupport.login(server, "admin", "123456");
        ApproveListActivity waiting = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        ErpTestSupport.await(() -> texts(waiting.findViewById(R.id.rcv_approve_list)).contains(type + "  " + billNo + "|审核中|" + type + "  业务员  "));
        assertTrue(texts(waiting.findViewById(R.id.rcv_approve_list)).contains("\n" + content + "|"));
        clickText(waiting.findViewById(R.id.rcv_approve_list), type + "  " + billNo);
        return Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(waiting).getNextStartedActivity()).setup().get();
    }

    @Test
    public void endBeforeStartAndMissingReasonAreRefused() throws Exception {
        LeaveNewRequestActivity leave = openNewRequest(openList(false).get());
        fill(leave, "年假", 3, 1);
        assertEquals("请假开始日期不能小于结束日期，请重新选择日期！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(leave, R.id.tv_leave_requset_lengthtime_day));
        shadowOf(Looper.getMainLooper()).idle();
        leave.findViewById(R.id.tv_leave_commit).performClick();
        assertEquals("请假事由不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.store().records("leave_records").size());
    }

    @Test
    public void listedLeavesShowTheirStateAndOpenWithTheirValues() throws Exception {
        LeaveRecordNewActivity list = openList(false).get();
        assertTrue(texts(list.findViewById(R.id.lv_simple_list)).matches("(?s)QJ202612080001\\|日期: [^|]*状态: 审核中\\|QJ202612140002\\|日期: [^|]*状态: 草稿\\|.*"));
        ListView lv = list.findViewById(R.id.lv_simple_list);
        lv.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("6a2f9c31-0d4e-4b17-8e25-3c9b1f7a0d61", open.getStringExtra("guid"));
        LeaveNewRequestActivity leave = Robolectric.buildActivity(LeaveNewRequestActivity.class, open).setup().get();
        ErpTestSupport.await(() -> "年假".equals(text(leave, R.id.tv_leave_requset_type)));
        assertEquals("2026-12-08", text(leave, R.id.tv_leave_requset_starttime));
        assertEquals("2026-12-09", text(leave, R.id.tv_leave_requset_endtime));
        assertEquals("2", text(leave, R.id.tv_leave_requset_lengthtime_day));
        assertEquals("回老家办理房产手续", text(leave, R.id.et_leave_request_reason));
    }

    @Test
    public void savedLeaveReopensWithItsTypeAndIsSubmitted() throws Exception {
        ActivityController<LeaveRecordNewActivity> list = openList(false);
        LeaveNewRequestActivity leave = openNewRequest(list.get());
        fill(leave, "年假", 1, 1);
        ((TextView) leave.findViewById(R.id.et_leave_request_reason)).setText("感冒发烧");
        shadowOf(Looper.getMainLooper()).idle();
        leave.findViewById(R.id.tv_leave_save).performClick();
        ErpTestSupport.await(leave::isFinishing);
        List<JsonObject> records = server.store().records("leave_records");
        String billNo = records.get(records.size() - 1).get("FBillNo").getAsString();
        list.pause().resume();
        ErpTestSupport.await(() -> rowTitles(list.get()).contains(billNo));
        ListView lv = list.get().findViewById(R.id.lv_simple_list);
        lv.performItemClick(null, java.util.Arrays.asList(rowTitles(list.get()).split(" ")).indexOf("\"" + billNo + "\""), 0);
        LeaveNewRequestActivity reopened = Robolectric.buildActivity(LeaveNewRequestActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "年假".equals(text(reopened, R.id.tv_leave_requset_type)));
        shadowOf(Looper.getMainLooper()).idle();
        reopened.findViewById(R.id.tv_leave_commit).performClick();
        ErpTestSupport.await(reopened::isFinishing);
        assertEquals("提交申请成功!", ShadowToast.getTextOfLatestToast());
    }

    /** The 请假 list as the workbench link opens it (the link ignores a second open within 800 ms, so later tests call what it calls). */
    private ActivityController<LeaveRecordNewActivity> openList(boolean fromLink) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        if (fromLink) CorePageManager.getInstance().openPage(workbench, "51010203", null);
        else LeaveRecordNewActivity.start(workbench, 701);
        ActivityController<LeaveRecordNewActivity> list = Robolectric.buildActivity(LeaveRecordNewActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> rowTitles(list.get()).contains("QJ202612080001"));
        assertTrue(!rowTitles(list.get()).contains("CC202612100001"));
        return list;
    }

    private static LeaveNewRequestActivity openNewRequest(LeaveRecordNewActivity list) throws Exception {
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(LeaveNewRequestActivity.class.getName(), add.getComponent().getClassName());
        LeaveNewRequestActivity leave = Robolectric.buildActivity(LeaveNewRequestActivity.class, add).setup().get();
        ErpTestSupport.await(() -> leave.mLoadingView.getVisibility() != android.view.View.VISIBLE);
        return leave;
    }

    /** Picks the leave type, then the start and end dates (days from today) in the date pickers. */
    private static void fill(LeaveNewRequestActivity leave, String type, int startDays, int endDays) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        leave.findViewById(R.id.ll_leave_request_type).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = types.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (type.equals(items.getAdapter().getItem(i))) shadowOf(types).clickOnItem(i);
        assertEquals(type, text(leave, R.id.tv_leave_requset_type));
        pickDate(leave, R.id.ll_leave_request_starttime, startDays);
        pickDate(leave, R.id.ll_leave_request_endtime, endDays);
    }

    private static void pickDate(LeaveNewRequestActivity leave, int row, int days) {
        shadowOf(Looper.getMainLooper()).idle();
        leave.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowTitles(Activity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(((JsonObject) lv.getAdapter().getItem(i)).get("FBillNo")).append(' ');
        return sb.toString();
    }
}

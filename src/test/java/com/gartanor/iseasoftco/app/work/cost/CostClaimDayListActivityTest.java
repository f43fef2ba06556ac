package com.gartanor.iseasoftco.app.work.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveListActivity;
import com.gartanor.iseasoftco.app.work.task.FormTestViews;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 日常报销 (workbench link 51010613): the claim list, its add button, the claim form with its cost notes, borrows and approval flow. */
@RunWith(RobolectricTestRunner.class)
public class CostClaimDayListActivityTest {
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
    public void savedClaimIsListed() throws Exception {
        ActivityController<CostClaimDayListActivity> list = openList(true);
        CostClaimDayAddActivity claim = openAdd(list.get());
        ((TextView) claim.findViewById(R.id.et_cost_claim_add_why)).setText("宁波经销商拜访");
        addNote(claim, "火车票", "300");
        assertEquals("300.00", text(claim, R.id.tv_cost_claim_add_claim_amount));
        click(claim, R.id.tv_cost_claim_add_save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 是否确定保存?
        shadowOf(Looper.getMainLooper()).idle();
        ErpTestSupport.await(claim::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = last("fee_claims");
        assertEquals("宁波经销商拜访", rec.get("FTitle").getAsString());
        assertEquals(0, rec.get("FState").getAsInt());
        assertEquals(523, rec.get("FBillTypeID").getAsInt());
        assertEquals("火车票", rec.getAsJsonArray("BillItems").get(0).getAsJsonObject().get("FFeeTypeName").getAsString());
        assertTrue(rec.get("FBillNo").getAsString().startsWith("BX"));

        list.pause().resume();
        ErpTestSupport.await(() -> rows(list.get()).contains(rec.get("FBillNo").getAsString()));
        assertTrue(!rows(list.get()).contains("MD202611280001")); // a shop claim (522) is not a daily one
    }

    @Test
    public void draftReopensForEditingAndSubmittedOpensItsApproval() throws Exception {
        CostClaimDayListActivity list = openList(false).get();
        OrderTestViews.click(OrderTestViews.withText(list.findViewById(R.id.rcv_pay_record_list), "杭州客户拜访差旅"));
        Intent edit = shadowOf(list).getNextStartedActivity();
        CostClaimDayAddActivity claim = Robolectric.buildActivity(CostClaimDayAddActivity.class, edit).setup().get();
        ErpTestSupport.await(() -> "杭州客户拜访差旅".equals(text(claim, R.id.et_cost_claim_add_why)));
        assertEquals("编辑费用", claim.getTitle().toString());
        assertEquals("2", text(claim, R.id.tv_cost_claim_add_cost_size));
        assertEquals("386.50", text(claim, R.id.tv_cost_claim_add_claim_amount));
        assertTrue(OrderTestViews.texts(claim.findViewById(R.id.rcv_cost_claim_add_cost)).contains("火车票"));

        OrderTestViews.click(OrderTestViews.withText(list.findViewById(R.id.rcv_pay_record_list), "经销商年会招待"));
        Intent approve = shadowOf(list).getNextStartedActivity();
        assertEquals(ApproveDetailNewActivity.class.getName(), approve.getComponent().getClassName());
        assertEquals("b7c10002-2f4e-4a6b-8c31-5d2e0a9f1002", approve.getStringExtra("billGuid"));
    }

    @Test
    public void emptyReasonAndNoCostAreRefused() throws Exception {
        CostClaimDayAddActivity claim = openAdd(openList(false).get());
        click(claim, R.id.tv_cost_claim_add_save);
        assertEquals("请填写事由", ShadowToast.getTextOfLatestToast());
        ((TextView) claim.findViewById(R.id.et_cost_claim_add_why)).setText("宁波经销商拜访");
        click(claim, R.id.tv_cost_claim_add_commut);
        assertEquals("请选择费用明细", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.store().records("fee_claims").size());
    }

    /** Borrows offset the cost in the order picked, each up to what is still owed on it; the net goes into the chosen flow. */
    @Test
    public void commitOffsetsBorrowsAndSubmitsIntoTheFlow() throws Exception {
        CostClaimDayAddActivity claim = openAdd(openList(false).get());
        ((TextView) claim.findViewById(R.id.et_cost_claim_add_why)).setText("南京出差");
        addNote(claim, "出租车", "300");
        pickBorrows(claim, "JK202612010001 12月差旅备用金", "JK202612050002 年会招待借款"); // 200 and 150 owed
        assertEquals("300.00", text(claim, R.id.tv_cost_claim_add_inflate_amount));
        assertEquals("0.00", text(claim, R.id.tv_cost_claim_add_deal));

        submit(claim);
        JsonObject rec = last("fee_claims");
        assertEquals(1, rec.get("FState").getAsInt()); // 审核中
        assertEquals(0f, rec.get("FAmount").getAsFloat(), 0.001f);
        assertEquals(200f, rec.getAsJsonArray("BillBorrows").get(0).getAsJsonObject().get("FAmount").getAsFloat(), 0.001f);
        assertEquals(100f, rec.getAsJsonArray("BillBorrows").get(1).getAsJsonObject().get("FAmount").getAsFloat(), 0.001f);
        JsonObject run = last("workflow_runs");
        assertEquals("21", run.get("FFlowID").getAsString());
        assertEquals(rec.get("FGUID").getAsString(), run.get("FBillGUID").getAsString());
    }

    /** A claim saved with a borrow offset reopens with it (the borrow's still owed 150 of the cost) and 提交 keeps it. */
    @Test
    public void savedOffsetComesBackAndIsKeptOnSubmit() throws Exception {
        ActivityController<CostClaimDayListActivity> list = openList(false);
        CostClaimDayAddActivity claim = openAdd(list.get());
        ((TextView) claim.findViewById(R.id.et_cost_claim_add_why)).setText("南京出差");
        addNote(claim, "出租车", "314.50");
        pickBorrows(claim, "JK202612050002 年会招待借款");
        click(claim, R.id.tv_cost_claim_add_save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ErpTestSupport.await(claim::isFinishing);

        list.pause().resume();
        ErpTestSupport.await(() -> rows(list.get()).contains("南京出差"));
        OrderTestViews.click(OrderTestViews.withText(list.get().findViewById(R.id.rcv_pay_record_list), "南京出差"));
        CostClaimDayAddActivity again = Robolectric.buildActivity(CostClaimDayAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "南京出差".equals(text(again, R.id.et_cost_claim_add_why)));
        assertEquals("150.00|164.50", text(again, R.id.tv_cost_claim_add_inflate_amount) + "|" + text(again, R.id.tv_cost_claim_add_deal));
        submit(again);
        JsonObject rec = last("fee_claims");
        assertEquals(164.5f, rec.get("FAmount").getAsFloat(), 0.001f);
        assertEquals(150f, rec.getAsJsonArray("BillBorrows").get(0).getAsJsonObject().get("FAmount").getAsFloat(), 0.001f);
    }

    /**
     * A claim submitted into its flow shows in 审批: among the submitter's own (opening with its steps) and waiting for the
     * flow's approver; once the approver approves it, the submitter's own and the claim list show it 已通过.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp") // every approval row laid out
    public void submittedClaimShowsInApprovalsUntilApproved() throws Exception {
        CostClaimDayListActivity list = openList(false).get();
        OrderTestViews.click(OrderTestViews.withText(list.findViewById(R.id.rcv_pay_record_list), "杭州客户拜访差旅"));
        CostClaimDayAddActivity claim = Robolectric.buildActivity(CostClaimDayAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "杭州客户拜访差旅".equals(text(claim, R.id.et_cost_claim_add_why)));
        submit(claim);

        ApproveListActivity mine = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        FormTestViews.choose(mine.findViewById(R.id.dropmenu_approve_class), "我的申请");
        ErpTestSupport.await(() -> FormTestViews.texts(mine.findViewById(R.id.rcv_approve_list)).contains("日常报销  BX202612100001|审核中|"));
        FormTestViews.clickText(mine.findViewById(R.id.rcv_approve_list), "日常报销  BX202612100001");
        ApproveDetailNewActivity detail = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> FormTestViews.texts(detail.findViewById(R.id.rcv_simple_list)).startsWith("提交|提交|业务员|"));
        assertTrue(FormTestViews.texts(detail.findViewById(R.id.ll_simple_header)).contains("单据类型: 日常报销|单据编号: BX202612100001"));

        ErpTestSupport.login(server, "admin", "123456");
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010103", null); // 审批, 我的待审 first
        ApproveListActivity waiting = Robolectric.buildActivity(ApproveListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> FormTestViews.texts(waiting.findViewById(R.id.rcv_approve_list)).contains("日常报销  BX202612100001|审核中|"));
        FormTestViews.clickText(waiting.findViewById(R.id.rcv_approve_list), "日常报销  BX202612100001");
        ApproveDetailNewActivity approve = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(waiting).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> approve.findViewById(R.id.tv_simple_commit).isShown()); // offered once the run is read
        ((TextView) ((ViewGroup) approve.findViewById(R.id.ll_simple_header)).getChildAt(2)).setText("票据齐全, 同意报销");
        approve.findViewById(R.id.tv_simple_commit).performClick();
        ErpTestSupport.await(approve::isFinishing);

        ErpTestSupport.login(server, "sales", "888888");
        ApproveListActivity own = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        FormTestViews.choose(own.findViewById(R.id.dropmenu_approve_class), "我的申请");
        FormTestViews.choose(own.findViewById(R.id.dropmenu_approve_state), "审核完成");
        ErpTestSupport.await(() -> FormTestViews.texts(own.findViewById(R.id.rcv_approve_list)).contains("日常报销  BX202612100001|已通过|"));
        FormTestViews.clickText(own.findViewById(R.id.rcv_approve_list), "日常报销  BX202612100001");
        ApproveDetailNewActivity steps = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> FormTestViews.texts(steps.findViewById(R.id.rcv_simple_list)).contains("同意|管理员|"));
        CostClaimDayListActivity claims = openList(false).get();
        assertTrue(rows(claims), rows(claims).contains("BX202612100001  2026-12-10 17:20:11  金额: 386.5  已通过"));
    }

    /** 借款 on the claim: the borrows of those texts picked, in that order, and handed back. */
    private static void pickBorrows(Activity claim, String... borrows) throws Exception {
        click(claim, R.id.ll_cost_claim_add_borrow_size);
        ShadowActivity.IntentForResult pick = shadowOf(claim).getNextStartedActivityForResult();
        CostSelectBorrowActivity picker = Robolectric.buildActivity(CostSelectBorrowActivity.class, pick.intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rcv_e2_list);
        ErpTestSupport.await(() -> OrderTestViews.texts(rv).contains("JK202612050002"));
        for (String b : borrows) OrderTestViews.click(OrderTestViews.withText(rv, b));
        picker.findViewById(R.id.tv_e2_confirm).performClick();
        shadowOf(claim).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** 提交: the claim saved, then put into the first flow offered. */
    private static void submit(CostClaimDayAddActivity claim) throws Exception {
        click(claim, R.id.tv_cost_claim_add_commut);
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog flows = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("日常报销审批(部门经理-财务)", flows.getListView().getAdapter().getItem(0));
        shadowOf(flows).clickOnItem(0);
        ErpTestSupport.await(claim::isFinishing);
    }

    /** A cost note added from the claim: 新增费用, its type picked from the server's tree, a date, the amount, saved and handed back. */
    static void addNote(Activity claim, String type, String amount) throws Exception {
        click(claim, R.id.tv_cost_claim_add_cost);
        ShadowActivity.IntentForResult add = shadowOf(claim).getNextStartedActivityForResult();
        CostNoteAddMoreActivity note = Robolectric.buildActivity(CostNoteAddMoreActivity.class, add.intent).setup().get();
        pickType(note, type);
        note.findViewById(R.id.tv_e2_note_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) note.findViewById(R.id.et_e2_note_amount)).setText(amount);
        note.findViewById(R.id.tv_e2_note_save).performClick();
        ErpTestSupport.await(note::isFinishing);
        shadowOf(claim).receiveResult(add.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
    }

    /** Opens the fee-type picker from the note form and takes the sub-type of that name (under the first category, 交通费, or a category tapped first). */
    static void pickType(Activity note, String type) throws Exception {
        note.findViewById(R.id.tv_e2_note_type).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(note).getNextStartedActivityForResult();
        CostNoteSelectTypeActivity types = Robolectric.buildActivity(CostNoteSelectTypeActivity.class, pick.intent).setup().get();
        RecyclerView right = types.findViewById(R.id.rcv_right);
        ErpTestSupport.await(() -> OrderTestViews.texts(right).contains("出租车"));
        View item = OrderTestViews.withText(right, type);
        if (item == null) {
            OrderTestViews.click(OrderTestViews.withText(types.findViewById(R.id.rcv_left), "招待费"));
            item = OrderTestViews.withText(OrderTestViews.layout(right), type);
        }
        OrderTestViews.click(item);
        assertTrue(types.isFinishing());
        shadowOf(note).receiveResult(pick.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals(type, text(note, R.id.tv_e2_note_type));
    }

    /** The list as the workbench link opens it (a second open of the same link within 800 ms is ignored, so later tests call what it calls). */
    private ActivityController<CostClaimDayListActivity> openList(boolean fromLink) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        if (fromLink) CorePageManager.getInstance().openPage(workbench, "51010613", null);
        else CostClaimDayListActivity.start(workbench);
        ActivityController<CostClaimDayListActivity> list = Robolectric.buildActivity(CostClaimDayListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> rows(list.get()).contains("BX202612100001"));
        return list;
    }

    private static CostClaimDayAddActivity openAdd(CostClaimDayListActivity list) {
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).findViewById(R.id.tv_tabar_right2).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CostClaimDayAddActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(CostClaimDayAddActivity.class, add).setup().get();
    }

    private JsonObject last(String collection) {
        List<JsonObject> records = server.store().records(collection);
        return records.get(records.size() - 1);
    }

    /** A tap the way ButterKnife takes it (its debounce lets a click through once the looper has run). */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rows(CostClaimDayListActivity list) {
        return OrderTestViews.texts(list.findViewById(R.id.rcv_pay_record_list));
    }
}

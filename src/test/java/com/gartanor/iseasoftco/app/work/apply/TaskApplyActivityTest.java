package com.gartanor.iseasoftco.app.work.apply;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.choose;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.clickText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.pick;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.pickDate;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.row;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.setText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.takePhoto;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveListActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.task.TaskCustSelectActivity;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** 任务申请 (workbench link 51010105): the forms, an application filled and submitted into its flow, the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TaskApplyActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().removeAllStickyEvents(); // the pickers' answers of an earlier test
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void applicationIsFilledAndSubmittedIntoItsFlow() throws Exception {
        ApplyTaskDetailActivity form = openForm("费用申请");
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "元旦端架陈列");
        assertTrue(texts(row(form, 1)).contains("单笔超过5000元需附合同"));
        pick(form, row(form, 2).findViewById(R.id.ll_item_rcv_multi_cust_select), TaskCustSelectActivity.class, "杭州联华超市文三路店");
        ((Spinner) row(form, 3).findViewById(R.id.rs_task_item_select_reselect)).setSelection(2, false);
        setText(row(form, 4), R.id.tv_item_rcv_multi_moretext_content, "元旦档期端架两节");
        setText(row(form, 5), R.id.et_item_rcv_multi_number_content, "1200");
        clickText(row(form, 6), "冲抵货款");
        clickText(row(form, 7), "海报");
        clickText(row(form, 7), "堆头");
        String useTime = pickDate(row(form, 8).findViewById(R.id.item_rcv_multi_date_select_content));
        String day = pickDate(row(form, 9).findViewById(R.id.item_rcv_multi_startdate_select_content));
        pickDate(row(form, 9).findViewById(R.id.item_rcv_multi_enddate_select_content));
        row(form, 10).findViewById(R.id.item_dept_content).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总经办");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "财务部"); // a department under 总经办
        row(form, 11).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        row(form, 12).performClick();
        row(form, 13).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        pick(form, row(form, 14).findViewById(R.id.ll_item_rcv_multi_product_select), CarSalesVehicleInventoryActivity.class, "[  ] 农夫山泉饮用天然水");
        takePhoto(form, row(form, 15));
        View table = row(form, 16);
        table.findViewById(R.id.ll_add_new_line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = table.findViewById(R.id.rcv_table_detail);
        assertEquals(2, lines.getAdapter().getItemCount());

        // a table line's required item is checked like the form's own
        form.findViewById(R.id.tv_leave_commit).performClick();
        assertEquals("明细项目 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        setText(lines.getChildAt(0), R.id.et_rcv_nulti_text_content, "端架租金");
        setText(lines.getChildAt(0), R.id.et_item_rcv_multi_number_content, "800");
        setText(lines.getChildAt(1), R.id.et_rcv_nulti_text_content, "海报制作");
        setText(lines.getChildAt(1), R.id.et_item_rcv_multi_number_content, "400");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_leave_commit).performClick();

        // two flows for the bill type: the user picks one
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ErpTestSupport.await(form::isFinishing);
        List<JsonObject> applies = server.store().records("applies");
        JsonObject rec = applies.get(applies.size() - 1);
        assertEquals(1, rec.get("FState").getAsInt());
        assertEquals(32, rec.get("FWorkFlowID").getAsInt());
        assertEquals(931, rec.get("FBillTypeID").getAsInt());
        assertTrue(rec.get("FBillNo").getAsString().startsWith("SQ"));
        assertEquals("元旦端架陈列|1|促销费|元旦档期端架两节|1200|2|1,2|" + useTime + "|" + day + "|" + day + "|3|1|502|1002",
                values(rec.getAsJsonArray("MainData"), "FTitle", "FCustID", "FFeeType", "FRemark", "FAmount", "FPayWay", "FMedia",
                        "FUseTime", "FBeginDate", "FEndDate", "FApplyDeptID", "FManagerID", "FCostItemID", "FGoodsID"));
        assertEquals("北京市东城区东长安街", values(rec.getAsJsonArray("MainData"), "FPosition"));
        assertTrue(values(rec.getAsJsonArray("MainData"), "FPhotos").startsWith("upload/"));
        JsonArray detail = rec.getAsJsonArray("ItemData");
        assertEquals("端架租金|800", values(detail.get(0).getAsJsonObject().getAsJsonArray("FiledData"), "FItemName", "FItemAmount"));
        assertEquals("海报制作|400", values(detail.get(1).getAsJsonObject().getAsJsonArray("FiledData"), "FItemName", "FItemAmount"));
        // its run is kept as the approvals are: waiting for the flow's approver, among the user's own
        List<JsonObject> runs = server.store().records("approvals");
        for (int i = 0; i < 2; i++) {
            JsonObject run = runs.get(runs.size() - 2 + i);
            assertEquals(rec.get("FGUID").getAsString() + "|" + (1 + i) + "|" + (1 + 2 * i) + "|提交",
                    run.get("FBillGuid").getAsString() + "|" + run.get("FUserID") + "|" + run.get("FType") + "|" + run.getAsJsonArray("List").get(0).getAsJsonObject().get("FNodeName").getAsString());
        }
    }

    /**
     * A submitted application reopens from 申请记录 as it was entered: client, department and person by name, the options
     * ticked, the place with its coordinates, the table's lines.
     */
    @Test
    public void submittedApplicationReopensAsEntered() throws Exception {
        ApplyTaskDetailActivity form = openForm("费用申请");
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "元旦端架陈列");
        pick(form, row(form, 2).findViewById(R.id.ll_item_rcv_multi_cust_select), TaskCustSelectActivity.class, "杭州联华超市文三路店");
        setText(row(form, 5), R.id.et_item_rcv_multi_number_content, "1200");
        clickText(row(form, 6), "冲抵货款");
        clickText(row(form, 7), "海报");
        clickText(row(form, 7), "堆头");
        row(form, 10).findViewById(R.id.item_dept_content).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总经办");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "财务部");
        row(form, 11).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        row(form, 12).performClick();
        View table = row(form, 16);
        table.findViewById(R.id.ll_add_new_line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = table.findViewById(R.id.rcv_table_detail);
        setText(lines.getChildAt(0), R.id.et_rcv_nulti_text_content, "端架租金");
        setText(lines.getChildAt(1), R.id.et_rcv_nulti_text_content, "海报制作");
        setText(lines.getChildAt(1), R.id.et_item_rcv_multi_number_content, "400");
        form.findViewById(R.id.tv_leave_commit).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ErpTestSupport.await(form::isFinishing);

        TaskApplyRecordActivity records = Robolectric.buildActivity(TaskApplyRecordActivity.class).setup().get();
        ErpTestSupport.await(() -> texts(records.findViewById(R.id.rcv_work_list)).startsWith("费用申请|"));
        clickText(records.findViewById(R.id.rcv_work_list), "费用申请");
        ErpTestSupport.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        ApplyTaskDetailActivity again = Robolectric.buildActivity(ApplyTaskDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        String shown = texts(row(again, 2)) + texts(row(again, 10)) + texts(row(again, 11)) + texts(row(again, 12)) + texts(row(again, 16));
        assertTrue(shown, shown.matches(".*杭州联华超市文三路店\\|.*财务部\\|.*管理员\\|.*北京市东城区东长安街\\|.*端架租金\\|.*海报制作\\|.*400\\|.*"));
        assertEquals("冲抵货款|海报|堆头|", ticked(row(again, 6)) + ticked(row(again, 7)));
        JsonArray stored = server.store().records("applies").get(1).getAsJsonArray("MainData");
        ApplyBean.FItemBean place = (ApplyBean.FItemBean) ((MultiTypeAdapter) ((RecyclerView) again.findViewById(R.id.rcv_task_detail)).getAdapter()).getItems().get(12);
        assertEquals(values(stored, "FLat", "FLng"), place.getFLat() + "|" + place.getFLng());
    }

    @Test
    public void savedApplicationOpensFromItsRecordWithItsValues() throws Exception {
        ApplyTaskDetailActivity form = openForm("物料申请");
        assertEquals("", texts(form.findViewById(R.id.fw_title_right_container))); // nothing to delete yet
        assertEquals("使用开始|请选择|使用结束|请选择|", texts(row(form, 2)));
        form.findViewById(R.id.tv_leave_save).performClick();
        assertEquals("物料名称 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "冰柜贴");
        setText(row(form, 1), R.id.et_item_rcv_multi_number_content, "0");
        form.findViewById(R.id.tv_leave_save).performClick();
        assertEquals("数量值不能小于 1", ShadowToast.getTextOfLatestToast());
        setText(row(form, 1), R.id.et_item_rcv_multi_number_content, "30");
        String day = pickDate(row(form, 2).findViewById(R.id.item_rcv_multi_startdate_select_content));
        pickDate(row(form, 2).findViewById(R.id.item_rcv_multi_enddate_select_content));
        form.findViewById(R.id.tv_leave_save).performClick();
        ErpTestSupport.await(form::isFinishing);

        TaskApplyRecordActivity records = Robolectric.buildActivity(TaskApplyRecordActivity.class).setup().get();
        ErpTestSupport.await(() -> texts(records.findViewById(R.id.rcv_work_list)).startsWith("物料申请|未提交|SQ"));
        clickText(records.findViewById(R.id.rcv_work_list), "物料申请");
        ErpTestSupport.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        ApplyTaskDetailActivity again = Robolectric.buildActivity(ApplyTaskDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("冰柜贴", ((TextView) row(again, 0).findViewById(R.id.et_rcv_nulti_text_content)).getText().toString());
        assertEquals("30", ((TextView) row(again, 1).findViewById(R.id.et_item_rcv_multi_number_content)).getText().toString());
        assertEquals(day, ((TextView) row(again, 2).findViewById(R.id.item_rcv_multi_enddate_select_content)).getText().toString());
        assertEquals("删除|", texts(again.findViewById(R.id.fw_title_right_container)));

        // submitting the saved one asks its flow at once (one flow: no choice)
        again.findViewById(R.id.tv_leave_commit).performClick();
        ErpTestSupport.await(again::isFinishing);
        List<JsonObject> applies = server.store().records("applies");
        assertEquals(2, applies.size());
        assertEquals(1, applies.get(1).get("FState").getAsInt());
        assertEquals(33, applies.get(1).get("FWorkFlowID").getAsInt());

        // submitted, it reopens without 保存, 提交 or 删除
        ApplyTaskDetailActivity submitted = reopen("物料申请|已提交|SQ");
        assertEquals(View.GONE, submitted.findViewById(R.id.tv_leave_save).getVisibility());
        assertEquals(View.GONE, submitted.findViewById(R.id.tv_leave_commit).getVisibility());
        assertEquals("", texts(submitted.findViewById(R.id.fw_title_right_container)));
    }

    /** The flow's approver (admin) rejects a submitted application: 申请记录 and the submitter's 我的申请 show 已驳回 with the step. */
    @Test
    public void rejectedApplicationShowsRejected() throws Exception {
        ApplyTaskDetailActivity form = openForm("物料申请");
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "冰柜贴");
        setText(row(form, 1), R.id.et_item_rcv_multi_number_content, "30");
        form.findViewById(R.id.tv_leave_commit).performClick();
        ErpTestSupport.await(form::isFinishing);
        String billNo = server.store().records("applies").get(1).get("FBillNo").getAsString();

        ErpTestSupport.login(server, "admin", "123456");
        ApproveListActivity waiting = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        ErpTestSupport.await(() -> clickText(waiting.findViewById(R.id.rcv_approve_list), "物料申请  " + billNo));
        ApproveDetailNewActivity detail = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(waiting).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> detail.findViewById(R.id.tv_simple_commit).isShown()); // offered once the run is read
        ((EditText) ((ViewGroup) detail.findViewById(R.id.ll_simple_header)).getChildAt(2)).setText("数量过多");
        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 驳回
        ErpTestSupport.await(detail::isFinishing);

        ErpTestSupport.login(server, "sales", "888888");
        reopen("物料申请|已驳回|" + billNo);
        ApproveListActivity mine = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        choose(mine.findViewById(R.id.dropmenu_approve_class), "我的申请");
        choose(mine.findViewById(R.id.dropmenu_approve_state), "审核完成");
        ErpTestSupport.await(() -> clickText(mine.findViewById(R.id.rcv_approve_list), "物料申请  " + billNo));
        assertTrue(texts(mine.findViewById(R.id.rcv_approve_list)).contains(billNo + "|已驳回|"));
        ApproveDetailNewActivity steps = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(steps.findViewById(R.id.rcv_simple_list)).contains("驳回|管理员|"));
    }

    /** 申请记录, once its first row starts with first, and that row opened. */
    private static ApplyTaskDetailActivity reopen(String first) throws Exception {
        TaskApplyRecordActivity records = Robolectric.buildActivity(TaskApplyRecordActivity.class).setup().get();
        ErpTestSupport.await(() -> texts(records.findViewById(R.id.rcv_work_list)).startsWith(first));
        clickText(records.findViewById(R.id.rcv_work_list), first.split("\\|")[0]);
        ErpTestSupport.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ApplyTaskDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
    }

    /** The options ticked in a radio or check-box row, each followed by |. */
    private static String ticked(View row) {
        StringBuilder sb = new StringBuilder();
        ListView options = row.findViewById(R.id.lv_item_rcv_multi_radio);
        for (int i = 0; i < options.getChildCount(); i++) {
            CompoundButton b = (CompoundButton) ((ViewGroup) options.getChildAt(i)).getChildAt(0);
            if (b.isChecked()) sb.append(b.getText()).append('|');
        }
        return sb.toString();
    }

    /** The 任务申请 link, then the form named name. */
    private static ApplyTaskDetailActivity openForm(String name) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010105", null);
        TaskApplyActivity forms = Robolectric.buildActivity(TaskApplyActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> clickText(forms.findViewById(R.id.rcv_work_list), name));
        return Robolectric.buildActivity(ApplyTaskDetailActivity.class, shadowOf(forms).getNextStartedActivity()).setup().get();
    }

    /** The FValue of each named field among {FFieldName, FValue} pairs, joined by |. */
    private static String values(JsonArray pairs, String... names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            for (JsonElement e : pairs)
                if (name.equals(e.getAsJsonObject().get("FFieldName").getAsString()))
                    sb.append(sb.length() > 0 ? "|" : "").append(e.getAsJsonObject().get("FValue").getAsString());
        }
        return sb.toString();
    }
}

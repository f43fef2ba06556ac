package com.gartanor.iseasoftco.app.work.task;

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
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 任务 (workbench link 51010122): the task list, a task's form with every kind of item, and its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TaskActivityTest {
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
    public void filledFormIsSavedAndShownInItsRecord() throws Exception {
        TaskActivity tasks = openTasks();
        TaskDetailActivity form = openTask(tasks, "门店陈列检查");
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "五月陈列检查");
        pick(form, row(form, 1).findViewById(R.id.ll_item_rcv_multi_cust_select), TaskCustSelectActivity.class, "杭州联华超市文三路店");
        setText(row(form, 3), R.id.tv_item_rcv_multi_moretext_content, "端架缺货");
        setText(row(form, 4), R.id.et_item_rcv_multi_number_content, "6");
        String today = pickDate(row(form, 5).findViewById(R.id.item_rcv_multi_date_select_content));
        pickDate(row(form, 6).findViewById(R.id.item_rcv_multi_startdate_select_content));
        pickDate(row(form, 6).findViewById(R.id.item_rcv_multi_enddate_select_content));
        pickDate(row(form, 7).findViewById(R.id.item_rcv_multi_date_select_content));
        clickText(row(form, 8), "整洁");
        clickText(row(form, 9), "缺货");
        clickText(row(form, 9), "过期");
        ((android.widget.Spinner) row(form, 10).findViewById(R.id.rs_task_item_select_reselect)).setSelection(1, false);
        row(form, 11).findViewById(R.id.item_dept_content).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总经办");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "财务部"); // a department under 总经办
        row(form, 12).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        row(form, 13).performClick();
        takePhoto(form, row(form, 14));
        pick(form, row(form, 15).findViewById(R.id.ll_item_rcv_multi_product_select), CarSalesVehicleInventoryActivity.class, "[  ] 康师傅红烧牛肉面");
        save(form);
        ErpTestSupport.await(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject rec = last(server.store().records("task_records"));
        assertEquals("101", rec.get("FTaskID").getAsString());
        assertEquals("五月陈列检查", rec.get("FTitle").getAsString());
        assertEquals("1", rec.get("FCustID").getAsString());
        assertEquals("6", rec.get("FFacings").getAsString());
        assertEquals(today, rec.get("FPromoEnd").getAsString());
        assertEquals("1", rec.get("FClean").getAsString());
        assertEquals("1,3", rec.get("FIssues").getAsString());
        assertEquals("B级", rec.get("FLevel").getAsString());
        assertEquals("3", rec.get("FRespDeptID").getAsString());
        assertEquals("2", rec.get("FCheckerID").getAsString());
        assertEquals("1001", rec.get("FGoodsID").getAsString());
        assertTrue(rec.get("FPhotos").getAsString().startsWith("upload/"));

        // 任务记录 lists it first; the record shows the answers laid on the form's items
        ((ViewGroup) tasks.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        TaskRecordActivity records = Robolectric.buildActivity(TaskRecordActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(records.findViewById(R.id.rcv_work_list)).startsWith("门店检查|"));
        assertTrue(texts(records.findViewById(R.id.rcv_work_list)).contains("市场调研|"));
        clickText(records.findViewById(R.id.rcv_work_list), "门店检查");
        TaskRecordDetailActvity detail = Robolectric.buildActivity(TaskRecordDetailActvity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(detail.findViewById(R.id.rcv_recordtask_detail_show)).contains("检查标题|五月陈列检查|"));
        assertEquals("门店陈列检查(业务员)", ((TextView) detail.findViewById(R.id.tv_client_recordtask_details_visitname)).getText().toString());
        String answers = texts(detail.findViewById(R.id.rcv_recordtask_detail_show));
        assertTrue(answers, answers.contains("问题描述|端架缺货|") && answers.contains("陈列等级|B级|") && answers.contains("促销开始|" + today + "\n促销结束\n" + today + "|"));
        // each answer as the form showed it: by name, by label, the place
        assertTrue(answers, answers.matches("(?s).*门店\\|杭州联华超市文三路店\\|检查说明\\|按公司陈列标准逐项检查\\|.*货架整洁\\|整洁\\|存在问题\\|缺货,过期\\|.*"
                + "责任部门\\|财务部\\|陪同人员\\|业务员\\|检查位置\\|北京市东城区东长安街\\|.*主推商品\\|康师傅红烧牛肉面\\|"));
    }

    @Test
    public void requiredAndMinimumRulesRefuseTheSave() throws Exception {
        TaskDetailActivity form = openTask(openTasks(), "门店陈列检查");
        save(form);
        assertEquals("检查标题 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "复查");
        pick(form, row(form, 1).findViewById(R.id.ll_item_rcv_multi_cust_select), TaskCustSelectActivity.class, "杭州联华超市文三路店");
        pickDate(row(form, 6).findViewById(R.id.item_rcv_multi_startdate_select_content));
        save(form);
        assertEquals("促销开始,促销结束 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        pickDate(row(form, 6).findViewById(R.id.item_rcv_multi_enddate_select_content));
        setText(row(form, 4), R.id.et_item_rcv_multi_number_content, "0");
        save(form);
        assertEquals("排面数值不能小于 1", ShadowToast.getTextOfLatestToast());
        setText(row(form, 4), R.id.et_item_rcv_multi_number_content, "6");
        save(form);
        assertEquals("陈列照片 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().records("task_records").size());
    }

    @Test
    public void draftIsKeptOnBackAndFailedSaveStaysLocal() throws Exception {
        TaskActivity tasks = openTasks();
        assertTrue(!texts(tasks.findViewById(R.id.rcv_task)).contains("费用执行确认"));
        TaskDetailActivity form = openTask(tasks, "竞品信息收集");
        setText(row(form, 0), R.id.et_rcv_nulti_text_content, "统一");
        form.onBackPressed();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        assertTrue(form.isFinishing());

        TaskDetailActivity again = openTask(tasks, "竞品信息收集");
        assertEquals("统一", ((TextView) row(again, 0).findViewById(R.id.et_rcv_nulti_text_content)).getText().toString());
        server.stop();
        save(again);
        ErpTestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("竞品信息收集任务数据提交失败:"));
        assertTrue(!again.isFinishing());
        assertEquals(1, RoomDataUtil.getInstance(again).getHttpUpdataDao().selectWaitDatas().size());
    }

    @Test
    public void formWithoutATaskIsLeftWithBack() {
        TaskDetailActivity form = Robolectric.buildActivity(TaskDetailActivity.class).setup().get();
        assertEquals("数据错误,请重试", ShadowToast.getTextOfLatestToast());
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    private TaskActivity openTasks() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010122", null);
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(tasks.findViewById(R.id.rcv_task)).contains("门店陈列检查"));
        return tasks;
    }

    private TaskDetailActivity openTask(TaskActivity tasks, String name) {
        clickText(tasks.findViewById(R.id.rcv_task), name);
        Intent open = shadowOf(tasks).getNextStartedActivity();
        return Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
    }

    private static JsonObject last(java.util.List<JsonObject> records) {
        return records.get(records.size() - 1);
    }

    private static void save(Activity form) {
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) form.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
    }
}

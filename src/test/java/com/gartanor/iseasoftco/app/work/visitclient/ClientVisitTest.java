package com.gartanor.iseasoftco.app.work.visitclient;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.TestPosition;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.task.TaskDetailActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Visiting a client from a row of 客户拜访: arrive, a task step, the memo, leave; the visit record posted to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientVisitTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        RoomDataUtil.INSTANCE = null; // a new install: the database of the test's own app
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
        PreferencesConfig.VisitDeviation.set("500");
        deviceAt(30.2901, 120.1551, "杭州市拱墅区湖墅南路202号", "拱墅区"); // in front of 杭州味之源餐馆 (30.2900, 120.1550)
    }

    /** The device as a visit finds it: location allowed, a battery state, where the location stand-in says it is (杭州). */
    public static void deviceAt(double lat, double lng, String address, String district) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        TestPosition.set(RuntimeEnvironment.getApplication(), lat, lng, address, "浙江省", "杭州市", district);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void visitIsMadeAndItsRecordPosted() throws Exception {
        ActivityController<CarSlesShopSalesTaskActivity> controller = openVisitOfFirstPlanRow();
        CarSlesShopSalesTaskActivity visit = controller.get();
        RecyclerView steps = visit.findViewById(R.id.rcv_visit_client_task);
        click(withText(layout(steps), "门店检查"));
        assertEquals("请进行抵达操作！", ShadowToast.getTextOfLatestToast());

        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        assertTrue(((TextView) visit.findViewById(R.id.tv_item_visit_client_location)).getText().toString().startsWith("杭州市拱墅区湖墅南路202号"));

        click(withText(layout(steps), "门店检查"));
        Intent task = shadowOf(visit).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        controller.pause();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, task).setup().get();
        firstInput(layout(detail.findViewById(R.id.rcv_task_detail))).setText("主货架三层,端架一个");
        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 保存
        assertTrue(detail.isFinishing());
        shadowOf(visit).receiveResult(task, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        controller.resume();
        assertTrue(texts(layout(steps)).contains("已填写"));

        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        assertEquals("拜访总结必填,备注字数不少于4个", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        visit.findViewById(R.id.rl_visit_task_summary_write).performClick();
        Intent memoOpen = shadowOf(visit).getNextStartedActivity();
        controller.pause();
        MemoAddEventActivity memo = Robolectric.buildActivity(MemoAddEventActivity.class, memoOpen).setup().get();
        ((EditText) memo.findViewById(R.id.et_memoaddevent_writememocontent)).setText("店长同意下周增加陈列位");
        ((ViewGroup) memo.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 完成
        shadowOf(visit).receiveResult(memoOpen, shadowOf(memo).getResultCode(), shadowOf(memo).getResultIntent());
        controller.resume();

        shadowOf(Looper.getMainLooper()).idle();
        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        List<JsonObject> records = server.store().records("tsfa_VisitRecord");
        ErpTestSupport.await(() -> records.size() == 5 && ShadowToast.showedToast("任务提交成功"));
        JsonObject rec = records.get(4);
        assertEquals("7", rec.get("FCustID").getAsString());
        assertEquals("杭州味之源餐馆", rec.get("FCustName").getAsString());
        assertEquals("业务员", rec.get("FUserName").getAsString());
        assertEquals("店长同意下周增加陈列位", rec.get("FSummary").getAsString());
        assertEquals("1", rec.get("FSource").getAsString());
        assertEquals("1", rec.get("FType").getAsString());
        assertTrue(rec.get("FInPosition").getAsString().startsWith("杭州市拱墅区湖墅南路202号"));
        assertTrue(rec.get("FUpData").getAsString().contains("tsfa_StoreCheck"));
        assertEquals("1", RoomDataUtil.getInstance(visit).getVisitPlanDao()
                .selectDatas("7tsfa_VisitPlan%", VisitClientActivity.today()).get(0).getFStatus());
        assertEquals(VisitClientActivity.class.getName(), shadowOf(visit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedStepStaysCommittedAfterItsFormPauses() throws Exception {
        CarSlesShopSalesTaskActivity visit = openVisitOfFirstPlanRow().get();
        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        click(withText(layout(visit.findViewById(R.id.rcv_visit_client_task)), "门店检查"));
        Intent task = shadowOf(visit).getNextStartedActivity();
        ActivityController<TaskDetailActivity> form = Robolectric.buildActivity(TaskDetailActivity.class, task).setup();
        firstInput(layout(form.get().findViewById(R.id.rcv_task_detail))).setText("主货架三层");
        ((ViewGroup) form.get().findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 保存
        form.pause();
        VisitStepBean step = (VisitStepBean) task.getSerializableExtra("taskBean");
        assertTrue(RoomDataUtil.getInstance(visit).getTaskStepCacheDao().selectDatas(step.getFIDRemoPartInput() + "&" + task.getStringExtra("FuSerId"),
                TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())).isFCommitValue());
    }

    @Test
    public void stepsAreKeptInRoomForTheClientsType() throws Exception {
        CarSlesShopSalesTaskActivity visit = openVisitOfFirstPlanRow().get();
        List<VisitStepBean> kept = RoomDataUtil.getInstance(visit).getVisitStepDao().selectAllDatas();
        assertEquals(3, kept.size());
        String shown = texts(layout(visit.findViewById(R.id.rcv_visit_client_task)));
        assertTrue(shown.contains("门店检查") && shown.contains("竞品信息") && !shown.contains("库存盘点"));
        assertEquals("执行任务(终端拜访)", ((TextView) visit.findViewById(R.id.tv_visit_task_run_task)).getText().toString());

        visit.findViewById(R.id.rb_visit_client_order_buy).performClick();
        Intent buy = shadowOf(visit).getNextStartedActivity();
        assertEquals(ClientStockBuyActivity.class.getName(), buy.getComponent().getClassName());
        GoodsCommitBean client = (GoodsCommitBean) buy.getSerializableExtra("orderClientBean");
        assertEquals("7", client.getClientId());
        assertTrue(buy.getBooleanExtra("isFormVisitActivity", false));
    }

    @Test
    public void longPressOnTheRowShowsTodaysVisit() throws Exception {
        ActivityController<CarSlesShopSalesTaskActivity> visit = openVisitOfFirstPlanRow();
        visit.get().findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.get().findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        visit.pause(); // the arrival kept for the day

        VisitClientActivity list = Robolectric.buildActivity(VisitClientActivity.class).setup().get();
        View row = withText(layout(list.findViewById(R.id.rcv_visit_client_plan)), "杭州味之源餐馆");
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        row.performLongClick();
        NewVisitClientTaskActivity today = Robolectric.buildActivity(NewVisitClientTaskActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        String shown = texts(today.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州味之源餐馆") && shown.contains("抵达 ") && shown.contains("杭州市拱墅区湖墅南路202号")
                && shown.contains("门店检查") && shown.contains("竞品信息") && !shown.contains("库存盘点"));
    }

    @Test
    public void emptyMemoIsRefused() throws Exception {
        MemoAddEventActivity memo = Robolectric.buildActivity(MemoAddEventActivity.class, new Intent().putExtra("summary", "")).setup().get();
        ((ViewGroup) memo.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 完成
        assertEquals("备注必填！", ShadowToast.getTextOfLatestToast());
        assertFalse(memo.isFinishing());
    }

    @Test
    public void visitFromTheClientTabGoesBackToTheList() throws Exception {
        noRequiredStepNorMemo();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_fragment)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the list waits for a location fix
        ErpTestSupport.await(() -> {
            RecyclerView rv = main.findViewById(R.id.list_client);
            return rv != null && withText(layout(rv), "杭州味之源餐馆") != null;
        });
        View row = withText(layout(main.findViewById(R.id.list_client)), "杭州味之源餐馆");
        while (row.findViewById(R.id.tv_visit) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_visit).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isClientList", false));
        CarSlesShopSalesTaskActivity visit = Robolectric.buildActivity(CarSlesShopSalesTaskActivity.class, open).setup().get();
        ErpTestSupport.await(() -> ((RecyclerView) visit.findViewById(R.id.rcv_visit_client_task)).getAdapter() != null);
        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        ErpTestSupport.await(visit::isFinishing);
        JsonObject rec = server.store().records("tsfa_VisitRecord").get(4);
        assertEquals("杭州味之源餐馆", rec.get("FCustName").getAsString());
        assertTrue(ClientFragment.isReferData);
    }

    @Test
    public void visitTimesAreKeptAsDatesAndShownInTheRecords() throws Exception {
        noRequiredStepNorMemo();
        CarSlesShopSalesTaskActivity visit = openVisitOfFirstPlanRow().get();
        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        ErpTestSupport.await(() -> server.store().records("tsfa_VisitRecord").size() == 5 && ShadowToast.showedToast("任务提交成功"));
        JsonObject rec = server.store().records("tsfa_VisitRecord").get(4);
        String start = rec.get("FStartDate").getAsString();
        assertTrue(start + " " + rec.get("FEndDate"), (start + " " + rec.get("FEndDate").getAsString()).matches("(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d ?){2}"));
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010304", null); // 拜访记录
        VisitClientRecordActivity records = Robolectric.buildActivity(VisitClientRecordActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rcv_visit_client_record_list);
        ErpTestSupport.await(() -> withText(layout(list), "杭州味之源餐馆") != null);
        assertTrue(texts(layout(list)), texts(layout(list)).contains(start.substring(11, 16) + "抵达"));
    }

    @Test
    public void failedUploadIsShownAndKeptToSendLater() throws Exception {
        noRequiredStepNorMemo();
        CarSlesShopSalesTaskActivity visit = openVisitOfFirstPlanRow().get();
        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        server.stop();
        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        ErpTestSupport.await(() -> ShadowToast.showedToast("提交任务失败"));
        assertEquals("tsfa_VisitRecord", RoomDataUtil.getInstance(visit).getHttpUpdataDao().selectWaitDatas().get(0).getTablename());
        assertEquals("0", RoomDataUtil.getInstance(visit).getVisitPlanDao().selectDatas("7tsfa_VisitPlan%", VisitClientActivity.today()).get(0).getFStatus());
        server = ErpTestSupport.startServer();
    }

    private void noRequiredStepNorMemo() {
        for (JsonObject step : server.store().records("visit_steps")) {
            step.addProperty("FRequired", "0");
            step.addProperty("FSummaryLen", "0");
        }
    }

    private static ActivityController<CarSlesShopSalesTaskActivity> openVisitOfFirstPlanRow() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010312", null);
        VisitClientActivity list = Robolectric.buildActivity(VisitClientActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcv_visit_client_plan);
        ErpTestSupport.await(() -> rows.getAdapter().getItemCount() == 2);
        click(withText(layout(rows), "杭州味之源餐馆"));
        ActivityController<CarSlesShopSalesTaskActivity> visit = Robolectric.buildActivity(CarSlesShopSalesTaskActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        RecyclerView steps = visit.get().findViewById(R.id.rcv_visit_client_task);
        ErpTestSupport.await(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        return visit;
    }

    private static EditText firstInput(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstInput(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}

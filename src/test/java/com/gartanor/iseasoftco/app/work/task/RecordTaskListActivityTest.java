package com.gartanor.iseasoftco.app.work.task;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.choose;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.clickText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

import java.util.List;

/** 任务记录 (workbench link 51010121): the missions with paging and filters, a mission's detail, a new mission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RecordTaskListActivityTest {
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
    public void missionsPageFilterAndAccomplish() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010121", null);
        ActivityController<RecordTaskListActivity> controller = Robolectric.buildActivity(RecordTaskListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        RecordTaskListActivity list = controller.get();
        ErpTestSupport.await(() -> "必应列表(22)".equals(list.getTitle().toString()));
        assertEquals(20, rows(list));
        assertTrue(texts(list.findViewById(R.id.rcv_task_list)).startsWith("世纪联华文二路店补货跟进|未完成|"));
        ((SmartRefreshLayout) list.findViewById(R.id.smart_recycler_refer)).autoLoadMore();
        ErpTestSupport.await(() -> rows(list) == 22);
        ((RecyclerView) list.findViewById(R.id.rcv_task_list)).scrollToPosition(21);
        ErpTestSupport.await(() -> texts(list.findViewById(R.id.rcv_task_list)).endsWith("|联华文三路店补货跟进|未完成|核对文三路店端架库存并补货\n发起人: 管理员  2026-11-01 09:00:00|"));

        choose(list.findViewById(R.id.dropmenu_status), "已完成");
        ErpTestSupport.await(() -> rows(list) == 2);
        choose(list.findViewById(R.id.dropmenu_task_type), "发布的");
        ErpTestSupport.await(() -> "暂无数据|".equals(texts(list.findViewById(R.id.rcv_task_list))));
        choose(list.findViewById(R.id.dropmenu_status), "部分完成");
        ErpTestSupport.await(() -> rows(list) == 1 && texts(list.findViewById(R.id.rcv_task_list)).startsWith("年终盘点安排|部分完成|"));

        // an open received mission, marked done from its detail, leaves the open list
        choose(list.findViewById(R.id.dropmenu_task_type), "收到的");
        choose(list.findViewById(R.id.dropmenu_status), "未完成");
        ErpTestSupport.await(() -> rows(list) == 20);
        clickText(list.findViewById(R.id.rcv_task_list), "世纪联华文二路店补货跟进");
        RecordTaskDetailsActivity detail = Robolectric.buildActivity(RecordTaskDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "状态: 未完成".equals(text(detail, R.id.tv_task_state)));
        assertEquals("核对文二路店端架库存并补货", text(detail, R.id.tv_task_content));
        detail.findViewById(R.id.tv_task_accomplish).performClick();
        ErpTestSupport.await(() -> "状态: 已完成".equals(text(detail, R.id.tv_task_state)));
        controller.pause().resume();
        ErpTestSupport.await(() -> "必应列表(21)".equals(list.getTitle().toString()));
    }

    @Test
    public void failedNextPageEndsTheSpinnerAndIsLoadedOnRetry() throws Exception {
        RecordTaskListActivity list = Robolectric.buildActivity(RecordTaskListActivity.class).setup().get();
        ErpTestSupport.await(() -> rows(list) == 20);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_recycler_refer);
        server.stop();
        refresh.autoLoadMore();
        ErpTestSupport.await(() -> !refresh.isLoading());
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
        refresh.autoLoadMore();
        ErpTestSupport.await(() -> rows(list) == 22);
    }

    @Test
    public void newMissionNeedsItsFieldsAndIsListedAsPublished() throws Exception {
        ActivityController<RecordTaskListActivity> controller = Robolectric.buildActivity(RecordTaskListActivity.class).setup();
        RecordTaskListActivity list = controller.get();
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        CreateTaskCommitActivity create = Robolectric.buildActivity(CreateTaskCommitActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        create.findViewById(R.id.tv_create_task_commit).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.et_create_task_title)).setText("元旦堆头布置");
        ((TextView) create.findViewById(R.id.et_create_task_content)).setText("文三路店元旦堆头");
        create.findViewById(R.id.tv_create_task_commit).performClick();
        assertEquals("请选择执行人", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.tv_create_task_users).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
        users.getListView().performItemClick(null, 1, 1);
        users.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("业务员", text(create, R.id.tv_create_task_users));
        create.findViewById(R.id.tv_create_task_commit).performClick();
        ErpTestSupport.await(create::isFinishing);
        List<JsonObject> missions = server.store().records("missions");
        JsonObject rec = missions.get(missions.size() - 1);
        assertEquals("2", rec.get("FUserIDs").getAsString());
        assertEquals("业务员", rec.get("FCreateName").getAsString());

        controller.pause().resume();
        ErpTestSupport.await(() -> list.mLoadingView.getVisibility() != android.view.View.VISIBLE); // the reload on return has arrived
        choose(list.findViewById(R.id.dropmenu_task_type), "发布的");
        ErpTestSupport.await(() -> texts(list.findViewById(R.id.rcv_task_list)).startsWith("元旦堆头布置|未完成|"));
    }

    private static int rows(RecordTaskListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.rcv_task_list)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

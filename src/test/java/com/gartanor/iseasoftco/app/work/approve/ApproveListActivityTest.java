package com.gartanor.iseasoftco.app.work.approve;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.choose;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.clickText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 审批 (workbench link 51010103): the approvals by class, type, state and key word, the search drawer, approving and rejecting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ApproveListActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void approvedBillMovesToTheDoneList() throws Exception {
        ActivityController<ApproveListActivity> controller = openList();
        ApproveListActivity list = controller.get();
        choose(list.findViewById(R.id.dropmenu_approve_type), "请假单");
        ErpTestSupport.await(() -> list(list).startsWith("请假  QJ202612080001|审核中|") && !list(list).contains("SQ202612100003"));
        choose(list.findViewById(R.id.dropmenu_approve_type), "所有单据");
        ErpTestSupport.await(() -> list(list).contains("SQ202612100003"));

        clickText(list.findViewById(R.id.rcv_approve_list), "请假  QJ202612080001");
        ApproveDetailNewActivity detail = Robolectric.buildActivity(ApproveDetailNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(detail.findViewById(R.id.rcv_simple_list)).contains("回老家办理房产手续"));
        assertTrue(texts(detail.findViewById(R.id.ll_simple_header)).contains("单据类型: 请假单|单据编号: QJ202612080001"));
        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        assertEquals("驳回请填写审批意见", ShadowToast.getTextOfLatestToast());
        ((EditText) ((ViewGroup) detail.findViewById(R.id.ll_simple_header)).getChildAt(2)).setText("工作已交接, 同意");
        detail.findViewById(R.id.tv_simple_commit).performClick();
        ErpTestSupport.await(detail::isFinishing);
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());
        JsonArray steps = server.store().records("approvals").get(0).getAsJsonArray("List");
        JsonObject step = steps.get(steps.size() - 1).getAsJsonObject();
        assertEquals("部门经理|工作已交接, 同意|同意|管理员", step.get("FNodeName").getAsString() + "|" + step.get("FIdea").getAsString() + "|" + step.get("FResult").getAsString() + "|" + step.get("FUserName").getAsString());

        controller.pause().resume();
        ErpTestSupport.await(() -> !list(list).contains("QJ202612080001"));
        choose(list.findViewById(R.id.dropmenu_approve_class), "我的已审");
        choose(list.findViewById(R.id.dropmenu_approve_state), "审核完成");
        ErpTestSupport.await(() -> list(list).startsWith("请假  QJ202612080001|已通过|") && list(list).contains("CC202612010004|已通过|"));

        // the submitter (sales) has it 已通过 among his own and in the 请假 list
        ErpTestSupport.login(server, "sales", "888888");
        ApproveListActivity own = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        choose(own.findViewById(R.id.dropmenu_approve_class), "我的申请");
        choose(own.findViewById(R.id.dropmenu_approve_state), "审核完成");
        ErpTestSupport.await(() -> list(own).contains("请假  QJ202612080001|已通过|"));
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        LeaveRecordNewActivity.start(workbench, 701);
        LeaveRecordNewActivity leaves = Robolectric.buildActivity(LeaveRecordNewActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> texts(leaves.findViewById(R.id.lv_simple_list)).startsWith("QJ202612080001|日期: 2026-12-05 09:12:40    状态: 已通过|"));
    }

    /** Only the user the run waits on approves it: the submitter's own copy (我的申请) and a run opened as a claim's list opens it are read only, his 同意 refused. */
    @Test
    public void onlyTheAwaitedApproverMayApprove() throws Exception {
        ErpTestSupport.login(server, "sales", "888888");
        ApproveListActivity own = Robolectric.buildActivity(ApproveListActivity.class).setup().get();
        choose(own.findViewById(R.id.dropmenu_approve_class), "我的申请");
        ErpTestSupport.await(() -> clickText(own.findViewById(R.id.rcv_approve_list), "请假  QJ202612080001"));
        Intent opened = shadowOf(own).getNextStartedActivity();
        // read only as 我的申请 opens it, and as 日常报销's list opens a claim's run (isDone false): it waits on admin
        for (Intent open : new Intent[]{opened, new Intent(opened).putExtra("isDone", false)}) {
            ApproveDetailNewActivity detail = Robolectric.buildActivity(ApproveDetailNewActivity.class, open).setup().get();
            ErpTestSupport.await(() -> texts(detail.findViewById(R.id.rcv_simple_list)).contains("回老家办理房产手续"));
            assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_simple_header)).getChildCount()); // no 审批意见
            assertEquals(View.GONE, detail.findViewById(R.id.tv_simple_commit).getVisibility());
        }
        new HttpUtils<String>(own).param("BillGuid", "6a2f9c31-0d4e-4b17-8e25-3c9b1f7a0d61").param("FResult", "同意")
                .postParmsToJson(ERPNetConfig.ACTION_WorkFlow_CheckFlow, new CallBack<NetResponse<Object>>() {
                    @Override
                    public void onSuccess(NetResponse<Object> response) {
                    }
                });
        ErpTestSupport.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().records("approvals").get(0).getAsJsonArray("List").size());
    }

    @Test
    public void keyWordAndSearchDrawerReloadTheList() throws Exception {
        ApproveListActivity list = openList().get();
        EditText search = list.findViewById(R.id.et_search_content);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
        search.setText("元旦");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ErpTestSupport.await(() -> list(list).startsWith("费用申请  SQ202612100003|") && !list(list).contains("QJ202612080001"));
        search.setText("");
        ErpTestSupport.await(() -> list(list).contains("QJ202612080001"));

        list.findViewById(R.id.tv_approve_filter).performClick();
        PopupWindow drawer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(drawer.isShowing() && texts(drawer.getContentView()).contains("单据编号|"));
        server.store().records("approvals").remove(1); // the drawer's 确定 reloads the list from the server
        clickText(drawer.getContentView(), "确定");
        ErpTestSupport.await(() -> !list(list).contains("SQ202612100003"));

        server.stop();
        choose(list.findViewById(R.id.dropmenu_approve_class), "我的申请");
        ErpTestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        assertTrue(list(list).contains("QJ202612080001"));
    }

    private static ActivityController<ApproveListActivity> openList() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010103", null);
        ActivityController<ApproveListActivity> list = Robolectric.buildActivity(ApproveListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> list(list.get()).contains("XSDD202612110012") && ((DropMenu) list.get().findViewById(R.id.dropmenu_approve_type)).getDataSouece().size() == 10);
        assertTrue(!list(list.get()).contains("CC202612010004"));
        return list;
    }

    private static String list(ApproveListActivity list) {
        return texts(list.findViewById(R.id.rcv_approve_list));
    }
}

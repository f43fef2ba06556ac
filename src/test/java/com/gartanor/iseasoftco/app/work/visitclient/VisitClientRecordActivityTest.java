package com.gartanor.iseasoftco.app.work.visitclient;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesMapShowActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForDiscussStars;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 拜访记录 (workbench link 51010304): the records with paging and the search drawer, a record's detail and its audit. */
@RunWith(RobolectricTestRunner.class)
public class VisitClientRecordActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        PreferencesConfig.VisitDeviation.set("100");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void recordsPageAndSearchByClient() throws Exception {
        for (int i = 1; i <= 20; i++) {
            JsonObject r = server.store().records("tsfa_VisitRecord").get(0).deepCopy();
            r.addProperty("FID", 100 + i);
            r.addProperty("FGuid", "record-" + i);
            r.addProperty("FCustName", "测试门店" + i);
            server.store().add("tsfa_VisitRecord", r);
        }
        VisitClientRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rcv_visit_client_record_list);
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("拜访记录(22)", records.getTitle().toString());
        ((SmartRefreshLayout) records.findViewById(R.id.refre_approve_list)).autoLoadMore();
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 22);
        assertEquals("测试门店20", VisitClientRecordActivity.visitClientRecordPullListAdapter.getDatas().get(21).getFUserName());

        ((ViewGroup) records.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 筛选
        View pop = records.visitSearchRightPopup.getContentView();
        EditText name = inputWithHint(pop, "请输入客户名称");
        name.setText("古荡");
        click(withText(pop, "确定"));
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        String row = texts(layout(list));
        assertTrue(row, row.contains("西湖便利店古荡店") && row.contains("已审核") && row.contains("管理员") && !row.contains("门店检查"));
    }

    @Test
    public void recordDetailShowsStepsPhotosAndMapAndIsAudited() throws Exception {
        VisitClientRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rcv_visit_client_record_list);
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        View first = layout(list).getChildAt(0);
        assertTrue(texts(first), texts(first).contains("门店检查"));
        click(first.findViewById(R.id.ll_visit_record)); // the row opens the visit
        Intent open = shadowOf(records).getNextStartedActivity();
        VisitClientTaskDetailsAcivity detail = Robolectric.buildActivity(VisitClientTaskDetailsAcivity.class, open).setup().get();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州联华超市文三路店") && shown.contains("业务员") && shown.contains("未审核")
                && shown.contains("货架陈列已按新方案调整") && shown.contains("35分钟"));

        detail.findViewById(R.id.tv_client_task_details_arrivedistance).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(ColleaguesMapShowActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.2790, map.getDoubleExtra("lat", 0), 1e-6);

        RecyclerView steps = detail.findViewById(R.id.rcv_visitclient_task_details);
        click(withText(layout(steps), "门店检查"));
        VisitTaskDetailsTaskShowActivity step = Robolectric.buildActivity(VisitTaskDetailsTaskShowActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView items = step.findViewById(R.id.rcv_recordtask_detail_show);
        ErpTestSupport.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        PhotoSelectView photos = layout(items).getChildAt(1).findViewById(R.id.ps_item_rcv_multi_selectph);
        assertEquals(2, photos.getSelectPhotoList().size());
        assertTrue(texts(items).contains("主货架两层,端架一个"));

        detail.findViewById(R.id.ll_bottm_audit).performClick();
        ConfirmDialogForDiscussStars audit = (ConfirmDialogForDiscussStars) ShadowDialog.getLatestDialog();
        audit.getRatingBar().setRating(4);
        audit.getEtAppraise().setText("陈列到位");
        click(withText(audit.getWindow().getDecorView(), "确定"));
        ErpTestSupport.await(() -> texts(detail.getWindow().getDecorView()).contains("已审核"));
        JsonObject stored = server.store().records("tsfa_VisitRecord").get(0);
        assertEquals("1", stored.get("FAuditState").getAsString());
        assertEquals("4", stored.get("FScore").getAsString());
        assertEquals("陈列到位", stored.get("FAppraise").getAsString());
    }

    @Test
    public void failedListCallIsShown() throws Exception {
        server.stop();
        VisitClientRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rcv_visit_client_record_list);
        ErpTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(texts(layout(list)).contains("加载失败"));
        server = ErpTestSupport.startServer();
    }

    private static VisitClientRecordActivity openRecords() {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010304", null);
        Intent open = shadowOf(workbench).getNextStartedActivity();
        return Robolectric.buildActivity(VisitClientRecordActivity.class, open).setup().get();
    }

    private static EditText inputWithHint(View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = inputWithHint(((ViewGroup) v).getChildAt(i), hint);
                if (e != null) return e;
            }
        }
        return null;
    }
}

package com.gartanor.iseasoftco.app.work.visitclient;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistVisitSurrondBean;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.planline.PlanLineActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 客户拜访 (workbench link 51010312): today's plan from the stand-in, clients added through SelectClientActivity, the plan's order. */
@RunWith(RobolectricTestRunner.class)
public class VisitClientActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        RoomDataUtil.INSTANCE = null; // a new install: the database of the test's own app
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void planAndAnAddedClientAreToday() throws Exception {
        ActivityController<VisitClientActivity> visit = openVisit();
        String rows = texts(layout(visit.get().findViewById(R.id.rcv_visit_client_plan)));
        assertTrue(rows, rows.contains("杭州味之源餐馆") && rows.contains("杭州联华超市文三路店") && rows.contains("计划"));

        SelectClientActivity select = openSelect(visit.get());
        ErpTestSupport.await(() -> clients(select).size() == 5);
        ((EditText) select.findViewById(R.id.et_visit_client_extra_visit_search)).setText("古荡");
        ErpTestSupport.await(() -> clients(select).size() == 1);
        click(withText(layout(select.findViewById(R.id.rcv_visit_client_extra_visit)), "西湖便利店古荡店  [B级门店]"));
        select.findViewById(R.id.bt_visit_client_extra_visit_sureselectcustomer).performClick();
        assertTrue(select.isFinishing());

        visit.pause().resume();
        List<VisitPlanBean> plans = plans(visit.get());
        assertEquals(3, plans.size());
        assertEquals("西湖便利店古荡店", plans.get(0).getFRealName());
        assertEquals("1", plans.get(0).getDataType());
        assertTrue(plans.get(0).getFUserId().startsWith("2tsfa_VisitPlan----"));
        assertTrue(texts(layout(visit.get().findViewById(R.id.rcv_visit_client_plan))).contains("临时"));
    }

    @Test
    public void selectClientFiltersPagesAndKeepsPlannedClientsOut() throws Exception {
        for (int i = 1; i <= 20; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("FID", 100 + i);
            c.addProperty("FName", "新开门店" + i);
            c.addProperty("FType", 2);
            c.addProperty("FGradeID", "22");
            server.store().add("customers", c);
        }
        SelectClientActivity select = openSelect(openVisit().get());
        ErpTestSupport.await(() -> clients(select).size() == 5);
        assertEquals("[杭州味之源餐馆, 杭州联华超市文三路店]", notSelectable(clients(select)).toString()); // already in today's plan

        DropMenu type = select.findViewById(R.id.dropmenu_class);
        type.onItemSelected(type.getDataSouece().indexOf("经销商"));
        ErpTestSupport.await(() -> clients(select).size() == 20);
        ((SmartRefreshLayout) select.findViewById(R.id.smart_extra_order_refer)).autoLoadMore();
        ErpTestSupport.await(() -> clients(select).size() == 22);
        DropMenu grade = select.findViewById(R.id.dropmenu_grade);
        grade.onItemSelected(grade.getDataSouece().indexOf("一级经销商"));
        ErpTestSupport.await(() -> clients(select).size() == 1);
        assertEquals("浙江恒信食品经销有限公司", clients(select).get(0).getFRealName());

        select.findViewById(R.id.bt_visit_client_extra_visit_sureselectcustomer).performClick();
        assertEquals("请选择客户！", ShadowToast.getTextOfLatestToast());
        assertTrue(!select.isFinishing());
    }

    @Test
    public void visitPlanListsEverySalesmansPlan() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010311", null);
        PlanLineActivity plan = Robolectric.buildActivity(PlanLineActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ListView rows = plan.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> rows.getAdapter().getCount() == 4);
        assertTrue(texts(plan.getWindow().getDecorView()).contains("拜访计划"));
        assertEquals("杭州味之源餐馆", ((JsonObject) rows.getAdapter().getItem(2)).get("FRealName").getAsString());
        assertEquals("业务员", ((JsonObject) rows.getAdapter().getItem(2)).get("FPlanUserName").getAsString());
    }

    @Test
    public void planInOrderIsVisitedInOrder() throws Exception {
        VisitClientActivity visit = openVisit().get();
        RecyclerView list = layout(visit.findViewById(R.id.rcv_visit_client_plan));
        click(withText(list, "杭州联华超市文三路店"));
        assertEquals("请按照计划拜访的顺序拜访,当前应该拜访:杭州味之源餐馆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(visit).getNextStartedActivity());

        click(withText(list, "杭州味之源餐馆"));
        Intent open = shadowOf(visit).getNextStartedActivity();
        assertEquals(CarSlesShopSalesTaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("杭州味之源餐馆", ((VisitPlanBean) open.getSerializableExtra("data")).getFRealName());
        assertTrue(open.getBooleanExtra("mCanShowDataType", false));
    }

    private static ActivityController<VisitClientActivity> openVisit() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010312", null);
        ActivityController<VisitClientActivity> visit = Robolectric.buildActivity(VisitClientActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> plans(visit.get()).size() == 2);
        return visit;
    }

    private static SelectClientActivity openSelect(VisitClientActivity visit) {
        ((ViewGroup) visit.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        Intent add = shadowOf(visit).getNextStartedActivity();
        assertEquals(0, add.getIntExtra("type", -1));
        return Robolectric.buildActivity(SelectClientActivity.class, add).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<VisitPlanBean> plans(VisitClientActivity visit) {
        return ((BaseRcvAdapter<VisitPlanBean, ?>) ((RecyclerView) visit.findViewById(R.id.rcv_visit_client_plan)).getAdapter()).getDatas();
    }

    @SuppressWarnings("unchecked")
    private static List<AssistVisitSurrondBean> clients(SelectClientActivity select) {
        return ((BaseRcvAdapter<AssistVisitSurrondBean, ?>) ((RecyclerView) select.findViewById(R.id.rcv_visit_client_extra_visit)).getAdapter()).getDatas();
    }

    private static List<String> notSelectable(List<AssistVisitSurrondBean> clients) {
        List<String> names = new java.util.ArrayList<>();
        for (AssistVisitSurrondBean c : clients) if (!c.isVisitRadio()) names.add(c.getFRealName());
        return names;
    }
}

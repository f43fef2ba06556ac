package com.gartanor.iseasoftco.app.work.assistvisit;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.visitclient.ClientVisitTest;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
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

/** 协同拜访 (workbench link 51010313): clients found by area join today's assisted visits; an assisted visit is posted as one. */
@RunWith(RobolectricTestRunner.class)
public class SupervisorVisitActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        RoomDataUtil.INSTANCE = null; // a new install: the database of the test's own app
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        PreferencesConfig.VisitDeviation.set("500");
        PreferencesConfig.assist_visist_select_type_area.set("");
        ClientVisitTest.deviceAt(30.2790, 120.1406, "杭州市西湖区文三路259号", "西湖区");
        for (JsonObject step : server.store().records("visit_steps")) {
            step.addProperty("FRequired", "0");
            step.addProperty("FSummaryLen", "0");
        }
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void clientFoundByAreaIsVisitedAsAssist() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010313", null);
        ActivityController<SupervisorVisitActivity> controller = Robolectric.buildActivity(SupervisorVisitActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        SupervisorVisitActivity supervisor = controller.get();
        assertEquals("协同拜访", supervisor.getTitle().toString());
        pick(supervisor, R.id.spinner_assistvisit_areasearch_province, "浙江省", true);
        pick(supervisor, R.id.spinner_assistvisit_areasearch_city, "杭州市", false);
        pick(supervisor, R.id.spinner_assistvisit_areasearch_county, "西湖区", false);
        supervisor.findViewById(R.id.tv_assistvisit_personline_button).performClick(); // 查询客户

        AssistClientSelectPagerActivity found = Robolectric.buildActivity(AssistClientSelectPagerActivity.class, shadowOf(supervisor).getNextStartedActivity()).setup().get();
        RecyclerView clients = found.findViewById(R.id.rcv_work_list);
        ErpTestSupport.await(() -> clients.getAdapter().getItemCount() == 3);
        String names = texts(layout(clients));
        assertTrue(names, names.contains("杭州联华超市文三路店") && names.contains("浙江恒信食品经销有限公司") && !names.contains("杭州味之源餐馆"));
        click(withText(clients, "杭州联华超市文三路店"));
        assertTrue(found.isFinishing());

        controller.pause().resume();
        RecyclerView today = supervisor.findViewById(R.id.rcv_visit_client_plan);
        click(withText(layout(today), "杭州联华超市文三路店"));
        Intent open = shadowOf(supervisor).getNextStartedActivity();
        assertFalse(open.getBooleanExtra("mCanShowDataType", true));
        CarSlesShopSalesTaskActivity visit = Robolectric.buildActivity(CarSlesShopSalesTaskActivity.class, open).setup().get();
        assertEquals("协访任务", visit.getTitle().toString());
        assertEquals(View.GONE, visit.findViewById(R.id.ll_visit_task_order).getVisibility());
        ErpTestSupport.await(() -> ((RecyclerView) visit.findViewById(R.id.rcv_visit_client_task)).getAdapter() != null);
        visit.findViewById(R.id.rb_visit_client_task_arrive).performClick();
        ErpTestSupport.await(() -> !visit.findViewById(R.id.rb_visit_client_task_arrive).isClickable());
        visit.findViewById(R.id.bt_visit_client_task_leave).performClick();
        ErpTestSupport.await(() -> server.store().records("tsfa_VisitRecord").size() == 5);
        JsonObject rec = server.store().records("tsfa_VisitRecord").get(4);
        assertEquals("2", rec.get("FSource").getAsString());
        assertEquals("杭州联华超市文三路店", rec.get("FCustName").getAsString());
        assertEquals("管理员", rec.get("FUserName").getAsString());
        ErpTestSupport.await(() -> shadowOf(visit).peekNextStartedActivity() != null);
        assertEquals(SupervisorVisitActivity.class.getName(), shadowOf(visit).getNextStartedActivity().getComponent().getClassName());
    }

    private static void layoutScreen(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the spinner as a user does (a province list is asked for on touch), waits for its items, then picks one. */
    private static void pick(Activity screen, int spinnerId, String item, boolean touch) throws Exception {
        Spinner spinner = screen.findViewById(spinnerId);
        if (touch) {
            long t = SystemClock.uptimeMillis();
            spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        }
        ErpTestSupport.await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        layoutScreen(screen); // the spinner shows its first item, as on a screen
        int index = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) if (item.equals(spinner.getAdapter().getItem(i))) index = i;
        spinner.setSelection(index, false);
        layoutScreen(screen);
        TextView chosen = (TextView) ((View) spinner.getParent()).findViewById(spinnerId == R.id.spinner_assistvisit_areasearch_province
                ? R.id.tv_assistvisit_areasearch_provinceselect : spinnerId == R.id.spinner_assistvisit_areasearch_city
                ? R.id.tv_assistvisit_areasearch_cityselect : R.id.tv_assistvisit_areasearch_countyselect);
        assertEquals(item, chosen.getText().toString());
    }
}

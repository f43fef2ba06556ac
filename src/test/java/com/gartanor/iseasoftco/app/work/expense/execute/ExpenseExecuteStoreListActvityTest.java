package com.gartanor.iseasoftco.app.work.expense.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.examination.CostExecutionListActivity;
import com.gartanor.iseasoftco.app.work.expense.execute.model.ExecuteStoreBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 费用执行 (workbench link 51010622): the executions, a row's stores with projects to execute, a store's projects. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseExecuteStoreListActvityTest {
    private ErpServer server;
    private ExpenseExecuteStoreListActvity storesScreen;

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
    public void executionOpensItsStoresAndAStoreItsProjects() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010622", null);
        CostExecutionListActivity executions = Robolectric.buildActivity(CostExecutionListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ListView lv = executions.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> lv.getAdapter().getCount() == 3);
        assertEquals("元旦堆头陈列", ((JsonObject) lv.getAdapter().getItem(0)).get("FTitle").getAsString());
        lv.performItemClick(null, 0, 0);

        ExpenseExecuteStoreListActvity stores = openStores(shadowOf(executions).getNextStartedActivity());
        assertEquals("1", text(stores, R.id.tv_client_count));
        assertTrue(!stores().contains("西湖便利店古荡店")); // 即将执行, not 正在执行

        OrderTestViews.click(OrderTestViews.withText(stores.findViewById(R.id.list_client), "杭州联华超市文三路店"));
        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals(1, ((ExecuteStoreBean.ListBean) open.getSerializableExtra("data")).getFCustID());
        ExpenseExecuteProjectListActvity projects = Robolectric.buildActivity(ExpenseExecuteProjectListActvity.class, open).setup().get();
        ErpTestSupport.await(() -> "2".equals(text(projects, R.id.tv_all_count)));
        assertEquals("1", text(projects, R.id.tv_updataed_count));
        assertEquals("1", text(projects, R.id.tv_no_updata_count));
        assertTrue(OrderTestViews.texts(projects.findViewById(R.id.rcv_list)).contains("冷柜租赁"));
    }

    @Test
    public void storesComingUpAreListedByTheStateMenu() throws Exception {
        ExpenseExecuteStoreListActvity stores = openStores(new Intent(Robolectric.buildActivity(Activity.class).get(), ExpenseExecuteStoreListActvity.class));
        ((DropMenu) stores.findViewById(R.id.dropmenu_sort)).onItemSelected(1); // 即将执行
        ErpTestSupport.await(() -> OrderTestViews.texts(stores.findViewById(R.id.list_client)).contains("西湖便利店古荡店"));
        assertTrue(!OrderTestViews.texts(stores.findViewById(R.id.list_client)).contains("杭州联华超市文三路店"));
        assertEquals("1", text(stores, R.id.tv_client_count));
    }

    @Test
    public void failedProjectListIsShown() throws Exception {
        ExecuteStoreBean.ListBean store = new ExecuteStoreBean.ListBean();
        store.setFCustID(1);
        store.setFCustName("杭州联华超市文三路店");
        PreferencesConfig.Authorization.set("expired");
        ExpenseExecuteProjectListActvity projects = Robolectric.buildActivity(ExpenseExecuteProjectListActvity.class,
                new Intent().putExtra("data", store)).setup().get();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(projects, R.id.tv_all_count));
    }

    private ExpenseExecuteStoreListActvity openStores(Intent intent) throws Exception {
        assertEquals(ExpenseExecuteStoreListActvity.class.getName(), intent.getComponent().getClassName());
        storesScreen = Robolectric.buildActivity(ExpenseExecuteStoreListActvity.class, intent).setup().get();
        ErpTestSupport.await(() -> stores().contains("杭州联华超市文三路店"));
        return storesScreen;
    }

    private String stores() {
        return OrderTestViews.texts(storesScreen.findViewById(R.id.list_client));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

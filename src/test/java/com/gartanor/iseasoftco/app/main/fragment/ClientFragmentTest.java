package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAddActivity;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The 客户 tab of NewMainActivity: the client list from the stand-in, its drop menus, filters and paging. */
@RunWith(RobolectricTestRunner.class)
public class ClientFragmentTest {
    private ErpServer server;
    private NewMainActivity main;
    private ClientFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen and its 客户 tab (ViewPager page 3) and waits for the first page. */
    private void openTab() throws Exception {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ViewPager pager = findPager(main.getWindow().getDecorView());
        pager.setCurrentItem(3, false);
        ErpTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ClientFragment) fragment = (ClientFragment) f;
            return fragment != null && fragment.getView() != null
                    && !((DropMenu) fragment.getView().findViewById(R.id.dropmenu_class)).getTitleText().isEmpty();
        });
        // The first page waits for a location fix; without one the app's 10 s timeout lets it go on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ErpTestSupport.await(() -> rows().size() > 0);
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** The client names on screen. */
    private List<String> rows() {
        RecyclerView rv = fragment.getView().findViewById(R.id.list_client);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_client_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private String count() {
        return ((TextView) fragment.getView().findViewById(R.id.tv_client_count)).getText().toString();
    }

    /** Waits until the list shows n rows, the first one named first. */
    private void awaitRows(int n, String first) throws Exception {
        ErpTestSupport.await(() -> rows().size() == n && rows().get(0).equals(first));
    }

    @Test
    public void tabListsClientsOfFirstTypeNewestFirst() throws Exception {
        openTab();
        awaitRows(5, "杭州味之源餐馆");
        assertEquals("5", count());
        assertEquals("终端门店", ((DropMenu) fragment.getView().findViewById(R.id.dropmenu_class)).getTitleText());
    }

    @Test
    public void dropMenusFilterByTypeAndGradeAndSort() throws Exception {
        openTab();
        DropMenu grade = fragment.getView().findViewById(R.id.dropmenu_grade);
        grade.onItemSelected(grade.getDataSouece().indexOf("B级门店"));
        awaitRows(2, "杭州味之源餐馆");
        assertEquals("西湖便利店古荡店", rows().get(1));

        DropMenu type = fragment.getView().findViewById(R.id.dropmenu_class);
        type.onItemSelected(type.getDataSouece().indexOf("经销商"));
        awaitRows(2, "南京玄武商贸经销部");
        assertEquals("浙江恒信食品经销有限公司", rows().get(1));
        assertEquals("全部等级", grade.getTitleText());

        DropMenu sort = fragment.getView().findViewById(R.id.dropmenu_sort);
        sort.onItemSelected(sort.getDataSouece().indexOf("最近拜访"));
        awaitRows(2, "浙江恒信食品经销有限公司");
    }

    @Test
    public void rightDrawerSearchByName() throws Exception {
        openTab();
        fragment.getView().findViewById(R.id.tv_tabar_right).performClick();
        View pop = fragment.orderSearchRightPopup.getContentView();
        List<EditText> inputs = new ArrayList<>();
        collect(pop, inputs);
        for (EditText e : inputs) if ("请输入客户名称或编号".contentEquals(e.getHint())) e.setText("西湖");
        clickText(pop, "确定");
        awaitRows(1, "西湖便利店古荡店");
        assertEquals("1", count());
    }

    @Test
    public void pagingAndPullToRefreshReadTheStore() throws Exception {
        for (int i = 1; i <= 20; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("FID", 100 + i);
            c.addProperty("FName", "测试门店" + i);
            c.addProperty("FType", 1);
            c.addProperty("FCreateDate", "2023-01-" + (i < 10 ? "0" + i : "" + i) + " 08:00:00");
            server.store().add("customers", c);
        }
        openTab();
        awaitRows(20, "杭州味之源餐馆");
        assertEquals("25", count());
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.smart_list_client);
        refresh.autoLoadMore();
        awaitRows(25, "杭州味之源餐馆");
        assertEquals("测试门店1", rows().get(24));

        JsonObject added = new JsonObject();
        added.addProperty("FID", 200);
        added.addProperty("FName", "新开张的门店");
        added.addProperty("FType", 1);
        added.addProperty("FCreateDate", "2026-01-01 08:00:00");
        server.store().add("customers", added);
        refresh.autoRefresh();
        awaitRows(20, "新开张的门店");
        assertEquals("26", count());
    }

    @Test
    public void itemOpensDetailAndAddOffersAddableTypes() throws Exception {
        openTab();
        RecyclerView rv = fragment.getView().findViewById(R.id.list_client);
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ClientDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("cid"));

        fragment.getView().findViewById(R.id.tv_tabar_right2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals(2, menu.getAdapter().getCount());
        menu.performItemClick(menu.getChildAt(1), 1, menu.getAdapter().getItemId(1));
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(ClientAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("typeId", 0));
        assertEquals("经销商", add.getStringExtra("typeName"));
    }

    @Test
    public void failedListCallIsShown() throws Exception {
        openTab();
        PreferencesConfig.Authorization.set("expired");
        ((SmartRefreshLayout) fragment.getView().findViewById(R.id.smart_list_client)).autoRefresh();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}

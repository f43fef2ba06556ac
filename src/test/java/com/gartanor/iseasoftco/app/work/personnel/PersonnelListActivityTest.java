package com.gartanor.iseasoftco.app.work.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonneBaseBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 人事 (links 51010211..51010214): the application lists, 办理入职 from the 入职 list, a row's person details. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelListActivityTest {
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
    public void onboardingIsSavedAndListed() throws Exception {
        ActivityController<PersonnelListActivity> list = openList("51010211", "RZ202611020001 RZ202612150002 ");
        PersonCreateAddActvity form = openForm(list.get());
        RecyclerView items = form.findViewById(R.id.rcv_preson_add);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_e2_row_input)).setText("赵六");
        items.getChildAt(1).performClick();
        AlertDialog sexes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("女", sexes.getListView().getAdapter().getItem(1));
        shadowOf(sexes).clickOnItem(1);
        assertEquals("女", ((TextView) items.getChildAt(1).findViewById(R.id.tv_e2_row_sub)).getText().toString());
        save(form);
        ErpTestSupport.await(form::isFinishing);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> records = server.store().records("entry_applies");
        JsonObject rec = records.get(records.size() - 1);
        assertEquals("赵六", rec.get("FName").getAsString());
        assertEquals("2", rec.get("FSex").getAsString());
        list.pause().stop().restart().start().resume(); // back on the list, which reloads
        ErpTestSupport.await(() -> rowTitles(list.get()).endsWith(rec.get("FBillNo").getAsString() + " "));
    }

    @Test
    public void emptyRequiredItemsAreRefused() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        PersonnelListActivity.start(workbench, 712);
        PersonnelListActivity list = Robolectric.buildActivity(PersonnelListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        PersonCreateAddActvity form = openForm(list);
        save(form);
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        RecyclerView items = form.findViewById(R.id.rcv_preson_add);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_e2_row_input)).setText("赵六");
        save(form);
        assertEquals("性别不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().records("entry_applies").size());
    }

    @Test
    public void rowOpensThePersonsDetails() throws Exception {
        ActivityController<PersonnelListActivity> list = openList("51010212", "ZZ202612010001 ");
        ((ListView) list.get().findViewById(R.id.lv_simple_list)).performItemClick(null, 0, 0);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("2", ((SortModel) open.getSerializableExtra("detail")).getFManagerId());
        PersonnelDetailsActivity details = Robolectric.buildActivity(PersonnelDetailsActivity.class, open).setup().get();
        ErpTestSupport.await(() -> "业务员".equals(text(details, R.id.tv_client_name)));
        assertEquals("销售一部", text(details, R.id.tv_client_depter));
        assertEquals("13800000002", text(details, R.id.tv_client_phone));
        assertTrue(allText(details.findViewById(R.id.vp_main)).contains("职位业务代表"));
        ((ViewPager) details.findViewById(R.id.vp_main)).setCurrentItem(2); // 统计分析
        ErpTestSupport.await(() -> allText(details.findViewById(R.id.vp_main)).contains("订单金额: 48260"));

        ((ViewGroup) details.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 分析
        Intent analysis = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonnelAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("2", ((PersonneBaseBean.Table1Bean) analysis.getSerializableExtra("data")).getPersonnelId());
    }

    @Test
    public void failedDetailsCallIsShown() throws Exception {
        SortModel person = new SortModel();
        person.setFManagerId("3");
        Intent intent = new Intent().putExtra("detail", person);
        intent.setClassName("com.gartanor.iseasoftco", PersonnelDetailsActivity.class.getName());
        PreferencesConfig.Authorization.set("expired");
        PersonnelDetailsActivity details = Robolectric.buildActivity(PersonnelDetailsActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", text(details, R.id.tv_client_name));
    }

    private static ActivityController<PersonnelListActivity> openList(String code, String rows) throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, code, null);
        ActivityController<PersonnelListActivity> list = Robolectric.buildActivity(PersonnelListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> rowTitles(list.get()).equals(rows));
        return list;
    }

    private static PersonCreateAddActvity openForm(PersonnelListActivity list) throws Exception {
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        Intent add = shadowOf(list).getNextStartedActivity();
        PersonCreateAddActvity form = Robolectric.buildActivity(PersonCreateAddActvity.class, add).setup().get();
        ErpTestSupport.await(() -> form.mLoadingView.getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void save(PersonCreateAddActvity form) {
        ((ViewGroup) form.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String rowTitles(Activity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(((JsonObject) lv.getAdapter().getItem(i)).get("FBillNo").getAsString()).append(' ');
        return sb.toString();
    }
}

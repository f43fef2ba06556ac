package com.gartanor.iseasoftco.app.work.personnel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 人员分析 (workbench link 5101102): the logged-in user's figures of the chosen period on the five tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough for every row of the lists to be laid out
public class PersonnelAnalysisActivityTest {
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
    public void tabsShowTheUsersFiguresOfThePeriod() throws Exception {
        String today = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY).getEndTime();
        String lastMonth = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_MONEY).getStratTime();
        add("personnel_goods", "{FUserID:2, FDate:'" + today + "', FGoodsName:'本月测试商品'}");
        add("personnel_goods", "{FUserID:2, FDate:'" + lastMonth + "', FGoodsName:'上月测试商品'}");
        add("personnel_goods", "{FUserID:1, FDate:'" + today + "', FGoodsName:'别人的商品'}");
        add("personnel_benefits", "{FUserID:2, FDate:'" + today + "', FTabGroup:'测试', FName:'本月销售额', FValue:'100'}");
        add("personnel_credits", "{FUserID:2, FDate:'" + today + "', FGroup:'授信情况', FName:'测试额度', FValue:'5'}");
        add("personnel_arrears", "{FUserID:2, FDate:'" + today + "', FCustName:'测试客户', FBillNo:'T1', FAmount:'9', FDays:'1'}");
        add("personnel_efficiencies", "{FUserID:2, FDate:'" + today + "', FGroup:'拜访', FName:'测试拜访', FValue:'7'}");

        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "5101102", null);
        PersonnelAnalysisActivity analysis = Robolectric.buildActivity(PersonnelAnalysisActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        View pager = analysis.findViewById(R.id.vp_viewPagerId);
        ErpTestSupport.await(() -> allText(pager).contains("本月测试商品"));
        assertFalse(allText(pager).contains("上月测试商品"));
        assertFalse(allText(pager).contains("别人的商品"));
        analysis.findViewById(R.id.tab_view_benefit).performClick();
        ErpTestSupport.await(() -> allText(pager).contains("本月销售额: 100"));
        analysis.findViewById(R.id.tab_view_credit).performClick();
        ErpTestSupport.await(() -> allText(pager).contains("测试额度: 5") && allText(pager).contains("测试客户"));
        analysis.findViewById(R.id.tab_view_efficient).performClick();
        ErpTestSupport.await(() -> allText(pager).contains("测试拜访: 7"));

        TextView period = (TextView) ((ViewGroup) analysis.findViewById(R.id.fw_title_right_container)).getChildAt(0);
        assertTrue("本月".contentEquals(period.getText()));
        period.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3); // 上月
        ErpTestSupport.await(() -> allText(pager).contains("上月测试商品") && !allText(pager).contains("测试拜访: 7"));
        assertFalse(allText(pager).contains("本月测试商品"));
    }

    @Test
    public void failedCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "5101102", null);
        Robolectric.buildActivity(PersonnelAnalysisActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private void add(String collection, String json) {
        server.store().add(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}

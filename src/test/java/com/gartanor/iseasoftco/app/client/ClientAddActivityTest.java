package com.gartanor.iseasoftco.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.TestPosition;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.framwork.dialog.BaseConfirmDialog;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** 新增客户 (ClientAddActivity) as the 客户 tab's add button opens it: the form from the client-add settings. */
@RunWith(RobolectricTestRunner.class)
public class ClientAddActivityTest {
    private ErpServer server;
    private ClientAddActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() throws Exception {
        Intent intent = new Intent().putExtra("typeId", 1).putExtra("typeName", "终端门店");
        intent.setClassName("com.gartanor.iseasoftco", ClientAddActivity.class.getName());
        activity = Robolectric.buildActivity(ClientAddActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> row("客户名称") != null);
    }

    /** The form row showing the label (after a layout pass over the whole form). */
    private View row(String label) {
        RecyclerView rv = activity.findViewById(R.id.rcv_client);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (hasText(rv.getChildAt(i), label)) return rv.getChildAt(i);
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private void type(String label, String text) {
        ((EditText) row(label).findViewById(R.id.et_multi_client_new_content)).setText(text);
    }

    private void commit() {
        row("提交").findViewById(R.id.tv_multi_client_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newClientFromTheFormIsSavedToTheServer() throws Exception {
        open();
        assertEquals("新增终端门店", ((TextView) activity.findViewById(R.id.fw_title_text)).getText().toString());
        type("客户名称", "滨江百佳超市");
        type("联系人", "周敏");
        type("联系电话", "13600001111");

        // region: the area tree (ClientAreaActivity) answers over EventBus
        row("所在地区").findViewById(R.id.tv_client_add_contact_regionid).performClick();
        pickArea(shadowOf(activity).getNextStartedActivity(), "浙江省", "杭州市", "西湖区");
        ErpTestSupport.await(() -> "浙江省 杭州市 西湖区 ".equals(((TextView) row("所在地区").findViewById(R.id.tv_client_add_contact_regionid)).getText().toString()));
        ((EditText) row("所在地区").findViewById(R.id.et_client_add_contact_address)).setText("杭州市西湖区文一西路100号");

        // upper-level client: ClientSelectSecondAgentActivity answers over EventBus
        row("上级客户").findViewById(R.id.rl_multi_client_new_select).performClick();
        Intent agentIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, agentIntent.getIntExtra("titleIndex", 0));
        ClientSelectSecondAgentActivity agent = Robolectric.buildActivity(ClientSelectSecondAgentActivity.class, agentIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView agents = agent.findViewById(R.id.rcv_base_select);
        ErpTestSupport.await(() -> findChild(agents, "浙江恒信食品经销有限公司") != null);
        row("上级客户"); // the row (whose binder listens while attached) back in the laid-out form
        findChild(agents, "浙江恒信食品经销有限公司").performClick();
        ErpTestSupport.await(() -> hasText(row("上级客户"), "浙江恒信食品经销有限公司"));

        // select row: the options come from the setting's FValues
        Spinner shopType = row("门店类型").findViewById(R.id.sp_multi_client_new_select);
        shopType.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        // stock row: the warehouses from the server in a search list dialog
        row("默认仓库").findViewById(R.id.rl_multi_client_new_select).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView stocks = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ErpTestSupport.await(() -> stocks.getAdapter().getCount() == 2);
        stocks.performItemClick(null, 1, 1);

        commit();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof BaseConfirmDialog);
        List<JsonObject> customers = server.store().records("customers");
        JsonObject saved = customers.get(customers.size() - 1);
        assertEquals("滨江百佳超市", saved.get("FName").getAsString());
        assertEquals("13600001111", saved.get("FPhone").getAsString());
        assertEquals(1, saved.get("FType").getAsInt());
        assertEquals(330106, saved.get("FRegionID").getAsInt());
        assertEquals("杭州市西湖区文一西路100号", saved.get("FAddress").getAsString());
        assertEquals(5, saved.get("FParentCustID").getAsInt());
        assertEquals("2", saved.get("FShopType").getAsString());
        assertEquals("2", saved.get("FDefaultStockID").getAsString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(hasText(dialog.getWindow().getDecorView(), "操作成功"));
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(activity.isFinishing());
        assertTrue(ClientFragment.isReferData);
    }

    /** The location icon of 所在地区: the region the position's address names, matched by the server to the picker's areas. */
    private TextView locate(String district) throws Exception {
        TestPosition.set(activity, 30.27, 120.15, "杭州市" + district + "文三路259号", "浙江省", "杭州市", district);
        row("所在地区").findViewById(R.id.iv_client_add_get_location).performClick();
        return row("所在地区").findViewById(R.id.tv_client_add_contact_regionid);
    }

    /** A pick from the list the row's server call gives (grades, channels), by its place in the list. */
    private void pick(String label, int item) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        row(label).findViewById(R.id.rl_multi_client_new_select).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    }

    @Test
    public void theLocationFillsTheRegionAndTheNewClientsDetailShowsItsNamesNumberAndEdit() throws Exception {
        open();
        type("客户名称", "西湖小卖部");
        type("联系人", "周敏");
        type("联系电话", "13600001111");
        TextView region = locate("西湖区");
        ErpTestSupport.await(() -> "浙江省杭州市西湖区".contentEquals(region.getText()));
        pick("客户等级", 1); // B级门店
        pick("所属渠道", 2); // 餐饮渠道
        commit();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof BaseConfirmDialog);
        List<JsonObject> customers = server.store().records("customers");
        assertEquals(330106, customers.get(customers.size() - 1).get("FRegionID").getAsInt());
        String cid = customers.get(customers.size() - 1).get("FID").getAsString();

        Intent intent = new Intent().putExtra("cid", cid);
        intent.setClassName("com.gartanor.iseasoftco", ClientDetailNewActivity.class.getName());
        Activity detail = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> detail.findViewById(R.id.rcv_client_infor) != null
                && findChild(detail.findViewById(R.id.rcv_client_infor), "客户编号") != null);
        String info = OrderTestViews.texts(detail.findViewById(R.id.rcv_client_infor));
        for (String name : new String[]{"终端门店", "B级门店", "餐饮渠道", "浙江省杭州市西湖区", "KH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + cid})
            assertTrue(info, info.contains(name + "\n"));
        assertTrue(OrderTestViews.texts(detail.findViewById(R.id.fw_title_right_container)).contains("编辑"));
    }

    @Test
    public void aDistrictThePickerLacksOpensItAtTheCity() throws Exception {
        open();
        locate("滨江区");
        Intent picker = OrderTestViews.started(activity, ClientAreaActivity.class);
        assertEquals(330100, picker.getIntExtra("matchId", 0)); // 浙江省 杭州市 matched, 滨江区 0
    }

    @Test
    public void aRegionOfOneLevelIsSavedWithItsId() throws Exception {
        open();
        type("客户名称", "省级批发部");
        type("联系人", "周敏");
        type("联系电话", "13600001111");
        row("所在地区").findViewById(R.id.tv_client_add_contact_regionid).performClick();
        ClientAreaActivity area = Robolectric.buildActivity(ClientAreaActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = area.findViewById(R.id.rcv_client_area);
        ErpTestSupport.await(() -> findChild(list, "浙江省") != null);
        findChild(list, "浙江省").performClick();
        ErpTestSupport.await(() -> findChild(list, "杭州市") != null);
        clickText(area.getWindow().getDecorView(), "确定");
        ErpTestSupport.await(() -> "浙江省 ".equals(((TextView) row("所在地区").findViewById(R.id.tv_client_add_contact_regionid)).getText().toString()));
        ((EditText) row("所在地区").findViewById(R.id.et_client_add_contact_address)).setText("杭州市延安路1号");
        commit();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof BaseConfirmDialog);
        List<JsonObject> customers = server.store().records("customers");
        assertEquals(330000, customers.get(customers.size() - 1).get("FRegionID").getAsInt());
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        open();
        int before = server.store().records("customers").size();
        type("联系人", "周敏");
        commit();
        assertEquals("客户名称 为必填项,请填写后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().records("customers").size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseConfirmDialog);
    }

    @Test
    public void failedSettingsCallIsShownAndCloses() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        Intent intent = new Intent().putExtra("typeId", 1).putExtra("typeName", "终端门店");
        intent.setClassName("com.gartanor.iseasoftco", ClientAddActivity.class.getName());
        Activity a = Robolectric.buildActivity(ClientAddActivity.class, intent).setup().get();
        ErpTestSupport.await(a::isFinishing);
        assertEquals("获取自定义项目失败,请重试!", ShadowToast.getTextOfLatestToast());
    }

    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** Walks the area tree (ClientAreaActivity) that the intent opens through the names given, until it closes. */
    public static ClientAreaActivity pickArea(Intent areaIntent, String... names) throws Exception {
        ClientAreaActivity area = Robolectric.buildActivity(ClientAreaActivity.class, areaIntent).setup().get();
        for (String name : names) {
            RecyclerView list = area.findViewById(R.id.rcv_client_area);
            ErpTestSupport.await(() -> findChild(list, name) != null);
            findChild(list, name).performClick();
        }
        ErpTestSupport.await(area::isFinishing);
        return area;
    }

    static View findChild(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) if (hasText(rv.getChildAt(i), text)) return rv.getChildAt(i);
        return null;
    }

    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}

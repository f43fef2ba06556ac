package com.gartanor.iseasoftco.app.client;

import static com.gartanor.iseasoftco.app.client.ClientAddActivityTest.clickText;
import static com.gartanor.iseasoftco.app.client.ClientAddActivityTest.findChild;
import static com.gartanor.iseasoftco.app.client.ClientAddActivityTest.pickArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.TestPosition;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.mapadd.ClientMapAddActivity;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.dialog.BaseConfirmDialog;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** 客户详情 (ClientDetailNewActivity) as a client row opens it: header, 基本信息, 业务动态, 统计分析, edit and location. */
@RunWith(RobolectricTestRunner.class)
public class ClientDetailNewActivityTest {
    private ErpServer server;
    private ClientDetailNewActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String cid, String name) throws Exception {
        ClientBeanNew.ListBean row = new ClientBeanNew.ListBean();
        row.setFUserId(Integer.parseInt(cid));
        row.setFRealName(name);
        Intent intent = new Intent().putExtra("cid", cid).putExtra("data", row);
        intent.setClassName("com.gartanor.iseasoftco", ClientDetailNewActivity.class.getName());
        // The stand-in answers once the screen has been drawn, as over a network.
        synchronized (server.store()) {
            activity = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ErpTestSupport.await(() -> name.equals(text(R.id.tv_client_name)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View page(int index, int listId) {
        ViewPager pager = activity.findViewById(R.id.vp_main);
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(listId) != null) return f.getView().findViewById(listId);
        return null;
    }

    @Test
    public void headerInfoDynamicsAndStatistics() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject visit = new JsonObject();
        visit.addProperty("FCustID", 1);
        visit.addProperty("FBillTypeID", "1");
        visit.addProperty("FBillTypeName", "拜访");
        visit.addProperty("FBillNo", "BF-TODAY-01");
        visit.addProperty("FDate", today);
        visit.addProperty("FUserName", "管理员");
        server.store().add("clientdynamics", visit);

        open("1", "杭州联华超市文三路店");
        assertEquals("杭州市西湖区文三路259号", text(R.id.tv_client_address));
        assertEquals("13857101234", text(R.id.tv_client_phone));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_client_is_gps).getVisibility());

        RecyclerView info = (RecyclerView) page(0, R.id.rcv_client_infor);
        ErpTestSupport.await(() -> findChild(info, "客户等级") != null);
        assertNotNull(findChild(info, "A级门店"));
        assertNotNull(findChild(info, "浙江省杭州市西湖区"));
        assertNotNull(findChild(info, "是否定位"));

        RecyclerView zone = (RecyclerView) page(1, R.id.rcv_client_detail_zone);
        ErpTestSupport.await(() -> findChild(zone, "BF-TODAY-01") != null);
        assertNull(findChild(zone, "XS20240608003"));

        RecyclerView stats = (RecyclerView) page(2, R.id.rcv_fragment_client_detail);
        ErpTestSupport.await(() -> findChild(stats, "订单金额: 12680.5") != null);
        assertNotNull(findChild(stats, "未收金额: 2680.5"));
    }

    @Test
    public void basicInfoShowsWhetherTheAnswerComesBeforeOrAfterThePage() throws Exception {
        Intent intent = new Intent().putExtra("cid", "4");
        intent.setClassName("com.gartanor.iseasoftco", ClientDetailNewActivity.class.getName());
        ActivityController<ClientDetailNewActivity> created = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).create();
        activity = created.get();
        ErpTestSupport.await(() -> "宁波海曙百货".equals(text(R.id.tv_client_name))); // answered before 基本信息 is drawn
        assertNull(activity.findViewById(R.id.rcv_client_infor));
        created.start().postCreate(null).resume().visible();
        RecyclerView before = (RecyclerView) page(0, R.id.rcv_client_infor);
        ErpTestSupport.await(() -> findChild(before, "浙江省宁波市") != null);

        open("4", "宁波海曙百货"); // drawn before the answer
        RecyclerView after = (RecyclerView) page(0, R.id.rcv_client_infor);
        ErpTestSupport.await(() -> findChild(after, "浙江省宁波市") != null);
    }

    @Test
    public void anEditedClientShowsItsNewRegionAndGradeAndKeepsItsAddressAndPosition() throws Exception {
        open("4", "宁波海曙百货");
        clickText(activity.findViewById(R.id.fw_title_right_container), "编辑");
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClientAddActivity form = Robolectric.buildActivity(ClientAddActivity.class, edit).setup().get();
        RecyclerView rv = form.findViewById(R.id.rcv_client);
        ErpTestSupport.await(() -> findChild(rv, "客户等级") != null);
        assertNotNull(findChild(rv, "宁波市海曙区中山西路12号")); // 详细地址 as stored
        findChild(rv, "客户等级").findViewById(R.id.rl_multi_client_new_select).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2); // C级门店
        findChild(rv, "所在地区").findViewById(R.id.tv_client_add_contact_regionid).performClick(); // picked by hand
        pickArea(shadowOf(form).getNextStartedActivity(), "浙江省", "杭州市", "拱墅区");
        findChild(rv, "提交").findViewById(R.id.tv_multi_client_commit).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof BaseConfirmDialog);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ErpTestSupport.await(form::isFinishing);
        JsonObject saved = server.store().records("customers").get(3);
        assertEquals("宁波市海曙区中山西路12号", saved.get("FAddress").getAsString());
        assertEquals(121.55, saved.get("FLng").getAsDouble(), 1e-4);
        assertEquals(29.872, saved.get("FLat").getAsDouble(), 1e-4);
        shadowOf(activity).receiveResult(edit, 92, null);

        RecyclerView info = (RecyclerView) page(0, R.id.rcv_client_infor);
        ErpTestSupport.await(() -> findChild(info, "C级门店") != null);
        assertNotNull(findChild(info, "浙江省杭州市拱墅区"));
        assertNull(findChild(info, "浙江省宁波市"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_client_is_gps).getVisibility());
    }

    @Test
    public void editOpensTheFormFilledWithTheClient() throws Exception {
        open("5", "浙江恒信食品经销有限公司");
        ErpTestSupport.await(() -> "下级客户".equals(text(R.id.tv_client_detail_terminal)));
        clickText(activity.findViewById(R.id.fw_title_right_container), "编辑");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("经销商", edit.getStringExtra("typeName"));
        ClientAddActivity form = Robolectric.buildActivity(ClientAddActivity.class, edit).setup().get();
        assertEquals("编辑经销商", ((TextView) form.findViewById(R.id.fw_title_text)).getText().toString());
        RecyclerView rv = form.findViewById(R.id.rcv_client);
        ErpTestSupport.await(() -> findChild(rv, "客户名称") != null);
        View name = findChild(rv, "客户名称");
        assertEquals("浙江恒信食品经销有限公司", ((TextView) name.findViewById(R.id.et_multi_client_new_content)).getText().toString());
    }

    @Test
    public void markingTheLocationOnTheMapSavesIt() throws Exception {
        LoginBean.RolesPrivileges editGps = new LoginBean.RolesPrivileges();
        editGps.setFMenuID("302016");
        AppApplication.getInstance().getRolesPrivileges().add(editGps);
        open("3", "拱墅区好又多食品店");
        assertEquals(View.GONE, activity.findViewById(R.id.iv_client_is_gps).getVisibility());

        activity.findViewById(R.id.tv_client_detail_edit_gps).performClick();
        Intent mapIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ClientMapAddActivity.class.getName(), mapIntent.getComponent().getClassName());
        ClientMapAddActivity map = Robolectric.buildActivity(ClientMapAddActivity.class, mapIntent).setup().get();
        RecyclerView pois = map.findViewById(R.id.rcv_map_add_poi);
        ErpTestSupport.await(() -> pois.getAdapter().getItemCount() > 0);
        clickText(map.findViewById(R.id.fw_title_right_container), "确认修改");
        ErpTestSupport.await(map::isFinishing);

        shadowOf(activity).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        ErpTestSupport.await(() -> "编辑客户定位成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject saved = server.store().records("customers").get(2);
        assertEquals(String.valueOf(TestPosition.DEFAULT_LAT), saved.get("FLat").getAsString());
        assertEquals(String.valueOf(TestPosition.DEFAULT_LNG), saved.get("FLng").getAsString());
    }

    @Test
    public void failedDetailCallIsShown() throws Exception {
        Intent intent = new Intent().putExtra("cid", "999");
        intent.setClassName("com.gartanor.iseasoftco", ClientDetailNewActivity.class.getName());
        activity = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> "记录不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

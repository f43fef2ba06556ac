package com.gartanor.iseasoftco.app.client;

import static com.gartanor.iseasoftco.app.client.ClientAddActivityTest.findChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** 选择上级客户 (ClientSelectSecondAgentActivity, titleIndex 1 as the add form's 上级客户 row opens it). */
@RunWith(RobolectricTestRunner.class)
public class ClientSelectSecondAgentActivityTest {
    private ErpServer server;
    private ClientSelectSecondAgentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView open() throws Exception {
        Intent intent = new Intent().putExtra("titleIndex", 1);
        intent.setClassName("com.gartanor.iseasoftco", ClientSelectSecondAgentActivity.class.getName());
        activity = Robolectric.buildActivity(ClientSelectSecondAgentActivity.class, intent).setup().get();
        // the first page waits for a location fix; without one the app's 10 s timeout lets it go on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity.findViewById(R.id.rcv_base_select);
    }

    @Test
    public void listsDealersSearchesAndReturnsTheChoice() throws Exception {
        for (int i = 1; i <= 20; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("FID", 300 + i);
            c.addProperty("FName", "测试经销商" + i);
            c.addProperty("FIsParentCust", 1);
            server.store().add("customers", c);
        }
        RecyclerView list = open();
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 20);
        assertNull(findChild(list, "杭州联华超市文三路店"));
        ((SmartRefreshLayout) activity.findViewById(R.id.smart_base_select)).autoLoadMore();
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 22);

        ((EditText) activity.findViewById(R.id.et_report_debt_search)).setText("恒信");
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 1 && findChild(list, "浙江恒信食品经销有限公司") != null);
        findChild(list, "浙江恒信食品经销有限公司").performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce end
        assertEquals(67, shadowOf(activity).getResultCode());
        List<BaseSelectBean> back = (List<BaseSelectBean>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals(5, ((ClientBeanNew.ListBean) back.get(0).getData()).getFUserId());
    }

    @Test
    public void failedCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        open();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

package com.gartanor.iseasoftco.app.work.wages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 工资 (workbench link 51010222): the logged-in user's wage slips. */
@RunWith(RobolectricTestRunner.class)
public class WagesActivityTest {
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
    public void listsTheUsersWageSlips() throws Exception {
        WagesActivity wages = open();
        ErpTestSupport.await(() -> amounts(wages).equals("7650.00 7120.00 "));
    }

    @Test
    public void failedCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        WagesActivity wages = open();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", amounts(wages));
    }

    private static WagesActivity open() {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010222", null);
        return Robolectric.buildActivity(WagesActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
    }

    private static String amounts(Activity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(((JsonObject) lv.getAdapter().getItem(i)).get("FAmount").getAsString()).append(' ');
        return sb.toString();
    }
}

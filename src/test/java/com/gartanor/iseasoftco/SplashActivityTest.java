package com.gartanor.iseasoftco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.message.MessageWebViewDialogActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The start: splash, privacy rules, guide, login, main screen; and the automatic login of a second start. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = ErpServer.start(0); // a first start knows no server; the login screen is told its address
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartGoesThroughRulesGuideAndLoginToTheMainScreen() throws Exception {
        SplashActivity splash = AppStart.launch();
        AppStart.acceptRules();
        assertTrue(PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.get());
        AppStart.finishGuide(splash);
        NewLoginActivity login = AppStart.login(AppStart.next(splash), server, "demo", "admin", "123456");
        NewMainActivity main = AppStart.mainScreen(login);

        List<String> tabs = AppStart.texts(main.findViewById(R.id.tl_main_bottom));
        assertEquals(Arrays.asList("报表", "业务", "工作台", "客户", "消息", "4"), tabs); // 4 unread on 消息
        assertEquals(Arrays.asList("客户拜访", "协同办公", "人事绩效", "数据上报", "移动车销", "费控管理", "WMS管理", "DMS管理", "数据分析"),
                AppStart.workGroups(main));
        assertTrue(AppStart.texts(main.findViewById(R.id.rcv_work_menu_group)).containsAll(Arrays.asList("客户拜访", "客户列表", "拜访记录")));
        assertEquals("管理员", PreferencesConfig.FName.get());
        assertTrue(AppStart.open(main, "51010301") instanceof ClientListActivity); // a tap on 客户列表
    }

    @Test
    public void secondStartWithSavedTokenLogsInAutomatically() throws Exception {
        NetConfig.BASE_URL = server.baseUrl();
        ErpTestSupport.login(server, "sales", "888888");
        PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.set(true);
        PreferencesConfig.isFirstLoad.set(false);
        String oldToken = PreferencesConfig.Authorization.get();

        SplashActivity splash = AppStart.launch();
        assertNull(ShadowDialog.getLatestDialog());
        AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        NewMainActivity main = AppStart.mainScreen(splash);
        assertFalse(oldToken.equals(PreferencesConfig.Authorization.get()));
        assertEquals(Arrays.asList("客户拜访", "协同办公", "人事绩效", "费控管理"), AppStart.workGroups(main));
    }

    @Test
    public void mustReadNoticePopsUpAtEachStartUntilRead() throws Exception {
        NetConfig.BASE_URL = server.baseUrl();
        ErpTestSupport.login(server, "sales", "888888");
        PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.set(true);
        PreferencesConfig.isFirstLoad.set(false);
        Intent popup = AppStart.mustRead(savedLoginStart());
        assertEquals("元旦放假安排详情", popup.getStringExtra("title")); // notice 1, FIsReadMust 1 in the data
        Activity notice = Robolectric.buildActivity(MessageWebViewDialogActivity.class, popup).setup().get();
        AppStart.click(notice.getWindow().getDecorView(), "我已阅读");
        AppStart.await(notice::isFinishing);
        assertEquals(1, server.store().records("notices").get(0).get("FStatus").getAsInt());
        assertNull(AppStart.mustRead(savedLoginStart()));
    }

    /** A start with the saved login, up to the main screen (what an earlier start opened is closed). */
    private static NewMainActivity savedLoginStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = AppStart.launch();
        AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return (NewMainActivity) AppStart.next(splash);
    }

    @Test
    public void refusingThePrivacyRulesGoesNoFurther() {
        SplashActivity splash = AppStart.launch();
        AppStart.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        AppStart.idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.get());
    }
}

package com.gartanor.iseasoftco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    public void refusingThePrivacyRulesGoesNoFurther() {
        SplashActivity splash = AppStart.launch();
        AppStart.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        AppStart.idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.get());
    }
}

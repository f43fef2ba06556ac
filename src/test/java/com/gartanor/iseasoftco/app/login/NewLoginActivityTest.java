package com.gartanor.iseasoftco.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login as the splash opens it: a refused login shows the server's message and stays. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = ErpTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        NewLoginActivity login = AppStart.login(Robolectric.buildActivity(NewLoginActivity.class).setup().get(),
                server, "demo", "admin", "654321");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PreferencesConfig.Authorization.get());
    }
}

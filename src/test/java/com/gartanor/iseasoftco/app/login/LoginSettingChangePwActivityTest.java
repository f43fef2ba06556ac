package com.gartanor.iseasoftco.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.setting.NewSettingActivityTest;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the password (forced by the main screen for 123123, or from 设置) and switching account. */
@RunWith(RobolectricTestRunner.class)
public class LoginSettingChangePwActivityTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = ErpTestSupport.startServer();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void passwordThe123123IsChangedAsTheMainScreenForcesAndTheNextLoginNeedsTheNewOne() throws Exception {
        user("sales").addProperty("pwd", "123123");
        NewMainActivity main = AppStart.mainScreen(login("sales", "123123"));
        LoginSettingChangePwActivity change = Robolectric.buildActivity(LoginSettingChangePwActivity.class,
                NewSettingActivityTest.started(main, LoginSettingChangePwActivity.class)).setup().get();
        submit(change, "123123", "a8888", "a8888");
        ErpTestSupport.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("a8888", user("sales").get("pwd").getAsString());

        assertFalse(login("sales", "123123").isFinishing());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("sales", "a8888").isFinishing());
    }

    @Test
    public void passwordRulesAndAWrongOldPasswordAreShown() throws Exception {
        ErpTestSupport.login(server, "sales", "888888");
        LoginSettingChangePwActivity change = NewSettingActivityTest.openRow(
                NewSettingActivityTest.openFromWorkbenchHead().get(), "修改密码", LoginSettingChangePwActivity.class);
        submit(change, "888888", "", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(change, "888888", "a8888", "a8889");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        submit(change, "888888", "888888", "888888");
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());
        submit(change, "666666", "a8888", "a8888");
        ErpTestSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("888888", user("sales").get("pwd").getAsString());
    }

    @Test
    public void switchingAccountLogsInAsTheAccountChosen() throws Exception {
        NewLoginActivity first = login("admin", "123456");
        assertTrue(first.isFinishing());
        NewMainActivity main = AppStart.mainScreen(login("sales", "888888"));
        NewSettingActivityTest.workbenchHead(main).performLongClick();
        ChangeAccountActivity accounts = Robolectric.buildActivity(ChangeAccountActivity.class,
                NewSettingActivityTest.started(main, ChangeAccountActivity.class)).setup().get();
        assertTrue(AppStart.texts(accounts.getWindow().getDecorView()).contains("业务员(sales)  公司: demo  当前账号"));
        NewLoginActivity login = NewSettingActivityTest.openRow(accounts, "管理员(admin)  公司: demo", NewLoginActivity.class);
        assertEquals("", PreferencesConfig.Authorization.get());
        assertEquals("admin", ((EditText) login.findViewById(R.id.et_login_name)).getText().toString());
        login.findViewById(R.id.btn_login).performClick();
        ErpTestSupport.await(login::isFinishing);
        assertEquals("管理员", PreferencesConfig.FName.get());
    }

    /** The login screen as the start fills it (company demo, the stand-in's address), after its answer. */
    private NewLoginActivity login(String user, String pwd) throws Exception {
        return AppStart.login(Robolectric.buildActivity(NewLoginActivity.class).setup().get(), server, "demo", user, pwd);
    }

    private static void submit(Activity change, String old, String pw, String again) {
        LinearLayout form = change.findViewById(R.id.ll_simple_content);
        ((EditText) form.getChildAt(0)).setText(old);
        ((EditText) form.getChildAt(1)).setText(pw);
        ((EditText) form.getChildAt(2)).setText(again);
        AppStart.click(form, "确认修改");
    }

    private JsonObject user(String name) {
        for (JsonObject u : server.store().records("users")) if (name.equals(u.get("userName").getAsString())) return u;
        throw new AssertionError();
    }
}

package com.gartanor.iseasoftco.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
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

/** 设置 (a tap on the workbench's head): the user's name, phone and QQ number, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class NewSettingActivityTest {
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
    public void changedNameIsSavedOnTheServerAndShown() throws Exception {
        ActivityController<NewSettingActivity> settings = openFromWorkbenchHead();
        SettingItemsActivity edit = openRow(settings.get(), "姓名: 业务员", SettingItemsActivity.class);
        assertEquals("姓名", ((TextView) edit.findViewById(R.id.tv_setting_items_phone_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_setting_items)).setText(" 王小明 ");
        edit.findViewById(R.id.bt_setting_items_change).performClick();
        ErpTestSupport.await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", user().get("userRealName").getAsString());

        settings.pause().resume();
        assertTrue(AppStart.texts(settings.get().getWindow().getDecorView()).contains("姓名: 王小明"));
        // the next login gives the saved name back
        PreferencesConfig.FName.set("");
        assertEquals("王小明", ErpTestSupport.login(server, "sales", "888888").getTokenInfo().getUserRealName());
    }

    @Test
    public void emptyValueIsRefusedAndAFailedCallIsShown() throws Exception {
        SettingItemsActivity edit = Robolectric.buildActivity(SettingItemsActivity.class, new Intent()
                .putExtra("type", 1).putExtra("items", "13800000002")).setup().get();
        ((EditText) edit.findViewById(R.id.et_setting_items)).setText("  ");
        edit.findViewById(R.id.bt_setting_items_change).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        server.stop(); // no answer: the message is shown and the screen stays
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_setting_items)).setText("13900000009");
        edit.findViewById(R.id.bt_setting_items_change).performClick();
        ErpTestSupport.await(() -> ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertFalse(edit.isFinishing());
        assertEquals("13800000002", PreferencesConfig.FTel.get());
    }

    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        NewSettingActivity settings = openFromWorkbenchHead().get();
        AppStart.click(settings.getWindow().getDecorView(), "退出登录");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        Intent login = started(settings, NewLoginActivity.class);
        assertEquals("sales", login.getStringExtra("name"));
        assertEquals("", PreferencesConfig.Authorization.get());
        assertTrue(settings.isFinishing());
    }

    /** The main screen of the logged-in user; a tap on the workbench's head opens 设置. */
    public static ActivityController<NewSettingActivity> openFromWorkbenchHead() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        workbenchHead(main).performClick();
        return Robolectric.buildActivity(NewSettingActivity.class, started(main, NewSettingActivity.class)).setup();
    }

    public static View workbenchHead(NewMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkFragment) return f.getView().findViewById(R.id.common_title_view_layout_left_container);
        throw new AssertionError("no workbench");
    }

    /** Taps the row showing text on the settings screen and opens the screen it starts. */
    public static <T extends Activity> T openRow(Activity settings, String text, Class<T> screen) {
        AppStart.click(settings.getWindow().getDecorView(), text);
        return Robolectric.buildActivity(screen, started(settings, screen)).setup().get();
    }

    /**
     * The latest screen of the given class started (the main screen's answers, arriving meanwhile, may
     * start system screens such as the battery settings after it).
     */
    public static Intent started(Activity from, Class<?> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity())
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    private JsonObject user() {
        for (JsonObject u : server.store().records("users")) if ("sales".equals(u.get("userName").getAsString())) return u;
        throw new AssertionError();
    }
}

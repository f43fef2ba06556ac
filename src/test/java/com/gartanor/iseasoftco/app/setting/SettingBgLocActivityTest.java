package com.gartanor.iseasoftco.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.bgloc.server.ImmediatelyService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Background location: the user's rule from the server, the switch (from the main screen's prompt and
 * from 设置), and the upload service posting the location stand-in's positions.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingBgLocActivityTest {
    private ErpServer server;
    /** The positions the stand-in holds before the test (the salesmen's seeded tracks) */
    private int seeded;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        seeded = server.store().records("track_records").size();
        rule().addProperty("FBeginTime", "00:00"); // sales is located today; now is within the hours
        rule().addProperty("FEndTime", "23:59");
        ErpTestSupport.login(server, "sales", "888888");
        // the battery state the system keeps as a sticky broadcast
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void switchedOnFromTheMainScreensPromptStartsTheServiceThatUploadsThePosition() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ErpTestSupport.await(() -> dialog("现在是工作时间是否去设置轨迹定位?") != null);
        AppStart.click(dialog("现在是工作时间是否去设置轨迹定位?").getWindow().getDecorView(), "确定");
        SettingBgLocActivity bgLoc = Robolectric.buildActivity(SettingBgLocActivity.class,
                NewSettingActivityTest.started(main, SettingBgLocActivity.class)).setup().get();
        assertEquals("定位时间段:00:00 - 23:59, 上传间隔:5分钟", ((TextView) bgLoc.findViewById(R.id.tv_custom_bg_loc_rule)).getText().toString());

        Switch sw = bgLoc.findViewById(R.id.sw_custom_bg_loc);
        assertFalse(sw.isChecked());
        sw.performClick();
        AppStart.click(dialog("是否确定开启?").getWindow().getDecorView(), "确定");
        ErpTestSupport.await(() -> dialog("是否确定重启APP以使设置生效?") != null); // shown on success
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule().get("FPositionState").getAsInt());
        AppStart.click(dialog("是否确定重启APP以使设置生效?").getWindow().getDecorView(), "取消"); // the main screen reads the rule again
        AppStart.idle();
        ErpTestSupport.await(() -> PreferencesConfig.LocBgPositionState.get() == 1);

        Robolectric.buildService(ImmediatelyService.class, serviceStart()).create().startCommand(0, 1);
        List<JsonObject> track = server.store().records("track_records");
        ErpTestSupport.await(() -> track.size() == seeded + 1);
        JsonObject point = track.get(seeded);
        assertEquals("2", point.get("FUserID").getAsString());
        assertEquals("业务员", point.get("FUserName").getAsString());
        assertEquals(39.915, point.get("FLat").getAsDouble(), 0.01);
        assertEquals(116.404, point.get("FLng").getAsDouble(), 0.01);
        assertTrue(point.get("FDate").getAsString().startsWith(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())));
    }

    @Test
    public void switchedOffFromTheSettingsAndTheAppRestarted() throws Exception {
        rule().addProperty("FPositionState", 1);
        NewSettingActivity settings = NewSettingActivityTest.openFromWorkbenchHead().get();
        ErpTestSupport.await(() -> PreferencesConfig.LocBgPositionState.get() == 1); // the main screen has read the rule
        SettingBgLocActivity bgLoc = NewSettingActivityTest.openRow(settings, "后台定位设置", SettingBgLocActivity.class);
        Switch sw = bgLoc.findViewById(R.id.sw_custom_bg_loc);
        assertTrue(sw.isChecked());
        sw.performClick();
        AppStart.click(dialog("是否确定关闭?").getWindow().getDecorView(), "确定");
        ErpTestSupport.await(() -> dialog("是否确定重启APP以使设置生效?") != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule().get("FPositionState").getAsInt());
        AppStart.click(dialog("是否确定重启APP以使设置生效?").getWindow().getDecorView(), "确定");
        AppStart.idle();
        NewSettingActivityTest.started(bgLoc, SplashActivity.class);
        assertNull(AppApplication.getInstance().mainActivity); // finished
    }

    @Test
    public void positionsOfAFailedUploadAreKeptAndSentWithTheNext() throws Exception {
        // the rule as the main screen stores it: on, today, all day
        PreferencesConfig.LocBgPositionState.set(1);
        PreferencesConfig.LocBgAllDate.set(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()) + "----");
        PreferencesConfig.LocBgStartTime.set("00:00");
        PreferencesConfig.LocBgEndTime.set("23:59");
        PreferencesConfig.LocationUpTime.set(5);
        String token = PreferencesConfig.Authorization.get();
        PreferencesConfig.Authorization.set("expired"); // the upload is refused
        ImmediatelyService.startTimedLocationService("2", RuntimeEnvironment.getApplication());
        Intent start = serviceStart();
        Robolectric.buildService(ImmediatelyService.class, start).create().startCommand(0, 1);
        ErpTestSupport.await(() -> RoomDataUtil.getInstance(RuntimeEnvironment.getApplication()).getBgLocUpdataBeanDao().queryAll().size() == 1);
        assertEquals(seeded, server.store().records("track_records").size());

        PreferencesConfig.Authorization.set(token);
        Robolectric.buildService(ImmediatelyService.class, start).create().startCommand(0, 2);
        ErpTestSupport.await(() -> server.store().records("track_records").size() == seeded + 2);
        ErpTestSupport.await(() -> RoomDataUtil.getInstance(RuntimeEnvironment.getApplication()).getBgLocUpdataBeanDao().queryAll().isEmpty());
    }

    /** The location service as it was started for the user (not stopped: COMMAND 1). */
    private static Intent serviceStart() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (ImmediatelyService.class.getName().equals(i.getComponent().getClassName()) && i.hasExtra("userId")) return i;
        throw new AssertionError("the location service was not started");
    }

    /** sales's background-location record on the stand-in. */
    private JsonObject rule() {
        for (JsonObject r : server.store().records("positionsettings")) if ("2".equals(r.get("FUserID").getAsString())) return r;
        throw new AssertionError();
    }

    /** The shown dialog with a text containing part (laid out or not yet), or null. */
    static Dialog dialog(String part) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && shows(d.getWindow().getDecorView(), part)) return d;
        return null;
    }

    private static boolean shows(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        return false;
    }
}

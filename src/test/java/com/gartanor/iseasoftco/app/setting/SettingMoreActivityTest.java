package com.gartanor.iseasoftco.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.framwork.dbbase.HttpDBUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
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

import java.util.Collections;
import java.util.List;

/** 更多设置 (设置 → 更多设置): voice broadcast, diagnostic upload, local data, clearing the local database. */
@RunWith(RobolectricTestRunner.class)
public class SettingMoreActivityTest {
    private ErpServer server;
    private SettingMoreActivity more;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        // the login screen's login, which keeps the site settings (the object store's endpoint and account)
        AppStart.login(Robolectric.buildActivity(NewLoginActivity.class).setup().get(), server, "demo", "sales", "888888");
        ErpTestSupport.await(() -> !PreferencesConfig.OSSAccessKeyId.get().isEmpty());
        PreferencesConfig.lastUpdataGoodsDate.set(TimeUtils.getDateAll(TimeUtils.getCurrentTime())); // goods fetched today
        more = NewSettingActivityTest.openRow(NewSettingActivityTest.openFromWorkbenchHead().get(), "更多设置", SettingMoreActivity.class);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void voiceBroadcastSwitchIsKept() {
        Switch speak = more.findViewById(R.id.sw_is_speak);
        assertFalse(speak.isChecked());
        speak.performClick();
        assertEquals("开启语音播报成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferencesConfig.IS_START_SPEAK.get());
        Switch again = Robolectric.buildActivity(SettingMoreActivity.class).setup().get().findViewById(R.id.sw_is_speak);
        assertTrue(again.isChecked());
    }

    @Test
    public void diagnosticInformationIsPutToTheObjectStoreOnlyWithItsAccount() throws Exception {
        String key = PreferencesConfig.OSSAccessKeyId.get();
        PreferencesConfig.OSSAccessKeyId.set("");
        AppStart.click(more.getWindow().getDecorView(), "提交异常诊断信息");
        assertEquals("请配置OSS账号", ShadowToast.getTextOfLatestToast());

        PreferencesConfig.OSSAccessKeyId.set(key);
        AppStart.idle(); // ButterKnife takes the next click
        AppStart.click(more.getWindow().getDecorView(), "提交异常诊断信息");
        List<JsonObject> objects = server.store().records("oss_objects");
        ErpTestSupport.await(() -> objects.size() == 1 && more.mLoadingView.getVisibility() != View.VISIBLE);
        JsonObject db = objects.get(0);
        assertTrue(db.get("FName").getAsString().endsWith("_sfa.db"));
        assertTrue(db.get("FSize").getAsInt() > 0);
    }

    @Test
    public void localDataIsUpdatedSyncedAndTheGoodsDownloaded() throws Exception {
        RoomDataUtil db = RoomDataUtil.getInstance(RuntimeEnvironment.getApplication());
        db.getBussinessRegionsDao().deleteAll();
        db.getCostProjectDao().deleteAll();
        AppStart.click(more.getWindow().getDecorView(), "更新本地数据");
        assertEquals("更新本地数据成功", ShadowToast.getTextOfLatestToast());
        ErpTestSupport.await(() -> db.getBussinessRegionsDao().selecCitiesDatas("330000").size() == 2 && db.getCostProjectDao().selectDatas().size() == 3);
        assertEquals(server.store().records("customergrades").size(), db.getMemberGradesDao().selectDatas().size());

        // a visit record waiting on the device is sent
        db.getHttpUpdataDao().add(HttpDBUtils.getInstance(more).getWaitBean("tsfa_VisitRecord", Collections.singletonMap("FMemo", "门店已闭店"), null));
        AppStart.click(more.getWindow().getDecorView(), "同步数据");
        assertEquals("同步成功!", ShadowToast.getTextOfLatestToast());
        ErpTestSupport.await(() -> db.getHttpUpdataDao().selectWaitDatas().isEmpty());
        List<JsonObject> visits = server.store().records("tsfa_VisitRecord"); // the collection its FTableName names
        JsonObject sent = visits.get(visits.size() - 1);
        assertEquals("tsfa_VisitRecord", sent.get("FTableName").getAsString());
        assertEquals("门店已闭店", sent.get("FMemo").getAsString());

        db.getGoodsDetailBeanDao().deleteAll();
        AppStart.click(more.getWindow().getDecorView(), "更新商品资料");
        assertEquals("更新成功!", ShadowToast.getTextOfLatestToast());
        ErpTestSupport.await(() -> "离线商品下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(server.store().records("goods").size(), db.getGoodsDetailBeanDao().selectDatas().size());
    }

    @Test
    public void clearingTheLocalDatabaseEmptiesItAndRestartsTheApp() throws Exception {
        RoomDataUtil.getInstance(more).getHttpUpdataDao().add(HttpDBUtils.getInstance(more).getWaitBean("tsfa_VisitRecord", Collections.singletonMap("FMemo", "x"), null));
        AppStart.click(more.getWindow().getDecorView(), "清空并修复本地数据库");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals("清空并修复成功,自动重启APP!", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferencesConfig.isClearRoom.get());
        assertTrue(RoomDataUtil.getInstance(more).getHttpUpdataDao().selectWaitDatas().isEmpty());
        NewSettingActivityTest.started(more, SplashActivity.class);
    }
}

package com.gartanor.iseasoftco.framwork.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's update check (BaseActivity.checkUpdataVersion): its outside host reaches the stand-in
 * through the proxy setting, which serves the general version file and the company's (demo) from records.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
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
    public void olderStoredVersionShowsNoDialog() throws Exception {
        start();
        AppStart.settle(1500);
        assertNull(shownDialog());
    }

    @Test
    public void newerStoredVersionShowsTheUpdateDialogWithItsVersionAndText() throws Exception {
        JsonObject demo = server.store().records("erp_version_demo").get(0);
        demo.addProperty("verCode", 2);
        demo.addProperty("version", "1.1");
        demo.addProperty("des", "1. 新增后台轨迹定位");
        start();
        AppStart.await(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.tv_updata_version)).getText().toString());
        assertEquals("1. 新增后台轨迹定位", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }

    private NewMainActivity start() throws Exception {
        NewLoginActivity login = AppStart.login(Robolectric.buildActivity(NewLoginActivity.class).setup().get(),
                server, "demo", "admin", "123456");
        return AppStart.mainScreen(login);
    }

    /** The update dialog or the check's failure dialog, if one shows. */
    private static Dialog shownDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            if (d.findViewById(R.id.tv_updata_version) != null
                    || AppStart.find(d.getWindow().getDecorView(), "检查更新失败,是否前往下载页手动更新?") != null) return d;
        }
        return null;
    }
}

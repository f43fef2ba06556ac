package com.gartanor.iseasoftco.app.work.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 市场费用 (workbench link 51010621): CostMarketActivity shows the ERP's market-cost page in WebviewFragment, logged in by its token. */
@RunWith(RobolectricTestRunner.class)
public class CostMarketActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void marketPageIsLoadedWithTheUsersToken() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010621", null);
        Intent open = shadowOf(workbench).getNextStartedActivity();
        CostMarketActivity market = Robolectric.buildActivity(CostMarketActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(((WebView) market.findViewById(R.id.webview)).getSystemWebView()).getLastLoadedUrl();
        assertEquals(NetConfig.BASE_URL + "app?token=" + PreferencesConfig.Authorization.get() + "&guid=" + PreferencesConfig.Guid.get(), url);

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>营销费用</title>"));
        }
        HttpURLConnection stale = (HttpURLConnection) new URL(url.replaceFirst("token=[^&]*", "token=expired")).openConnection();
        assertEquals(401, stale.getResponseCode());
    }
}

package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.order.OrderWebviewActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.views.LoadingView;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

/** WebviewFragment as OrderWebviewActivity hosts it: its page loaded, and what the page asks (scan, a photo upload, close, a download link). */
@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {
    private ErpServer server;
    private Activity host;
    private android.webkit.WebView web;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        host = Robolectric.buildActivity(OrderWebviewActivity.class, new Intent().putExtra("urlid", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        web = ((WebView) host.findViewById(R.id.webview)).getSystemWebView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the page's script calls: nativeCall.name(args). */
    private void pageCalls(String name, Object... args) throws Exception {
        Object js = shadowOf(web).getJavascriptInterface("nativeCall");
        for (Method m : js.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(js, args);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowWebView page() {
        return shadowOf(web);
    }

    @Test
    public void loadsItsPageWithTheUserCookie() {
        String url = NetConfig.BASE_URL + "app/goods.html?uid=1";
        assertEquals(url, page().getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("FUserID=" + PreferencesConfig.FUserID.get()));
    }

    @Test
    public void pageScanOpensScannerAndHandsTheResultBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pageCalls("startScan");
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(scan.intent, 22, new Intent().putExtra("code", "6901234567892"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.setScan(\"6901234567892\");", page().getLastEvaluatedJavascript());
    }

    /** The page asks for a photo; the gallery picks one; it is uploaded and its address handed to the page. */
    private void pagePicksPhoto() throws Exception {
        pageCalls("startCamera", "1");
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        File photo = File.createTempFile("shelf", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void pagePhotoIsUploadedAndHandedToThePage() throws Exception {
        pagePicksPhoto();
        ErpTestSupport.await(() -> String.valueOf(page().getLastEvaluatedJavascript()).startsWith("javascript:window.setCamera(upload/"));
        List<JsonObject> uploads = server.store().records("uploads");
        assertEquals(1, uploads.size());
        assertEquals("javascript:window.setCamera(" + uploads.get(0).get("FUrl").getAsString() + ");", page().getLastEvaluatedJavascript());
        assertEquals(false, uploading(host.getWindow().getDecorView()));
    }

    /** Whether the "上传中" overlay is shown. */
    private static boolean uploading(android.view.View v) {
        if (v instanceof LoadingView && "上传中,请稍后!".equals(((LoadingView) v).getMessage())) return v.getVisibility() == android.view.View.VISIBLE;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (uploading(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void failedUploadIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        pagePicksPhoto();
        ErpTestSupport.await(() -> "上传失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.store().records("uploads").size());
    }

    @Test
    public void pageCloseLinkClosesTheScreen() {
        page().getWebViewClient().shouldOverrideUrlLoading(web, "seasoft://close");
        assertTrue(host.isFinishing());
    }

    @Test
    public void downloadLinkOpensBrowserAfterAsking() {
        String apk = "https://seasoft.oss-cn-hangzhou.aliyuncs.com/SeaDRP_v3.2.1.apk";
        page().getWebViewClient().shouldOverrideUrlLoading(web, apk);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否前往浏览器手动更新?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(apk, browser.getDataString());
    }
}

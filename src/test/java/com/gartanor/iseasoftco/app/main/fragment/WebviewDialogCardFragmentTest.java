package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartanor.iseasoftco.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** WebviewDialogCardFragment (no caller in the app: hosted as a page with a title, url and cookie): loads its page, follows links, closes on the page's call. */
@RunWith(RobolectricTestRunner.class)
public class WebviewDialogCardFragmentTest {
    private static final String URL = "http://127.0.0.1:8080/app/card.html";
    private FragmentActivity host;
    private Fragment fragment;
    private android.webkit.WebView web;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", URL);
        args.putString("title", "客户名片");
        args.putString("cookie", "FUserID=1");
        fragment = Fragment.instantiate(host, WebviewDialogCardFragment.class.getName(), args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        web = ((WebView) fragment.getView().findViewById(R.id.webview)).getSystemWebView();
    }

    @Test
    public void loadsItsPageAndFollowsLinksInside() {
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_top_tabar).getVisibility());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8080/app/card2.html");
        assertEquals("http://127.0.0.1:8080/app/card2.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageCloseCallClosesTheScreen() throws Exception {
        Object js = shadowOf(web).getJavascriptInterface("nativeCall");
        Method close = js.getClass().getDeclaredMethod("closeCurrActivity");
        close.setAccessible(true);
        close.invoke(js);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }
}

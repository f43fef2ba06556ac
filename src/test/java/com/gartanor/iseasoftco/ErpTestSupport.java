package com.gartanor.iseasoftco;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the ERP stand-in on a free loopback port, points the app at it as login does (and the JVM's
 * HTTP proxy, as the start command does), and runs the main looper until an asynchronous HttpUtils callback has arrived.
 */
public final class ErpTestSupport {
    private ErpTestSupport() {
    }

    public static ErpServer startServer() {
        enableClicks();
        clearFileProviderRoots();
        ErpServer server = ErpServer.start(0);
        NetConfig.BASE_URL = server.baseUrl();
        // the proxy setting of the start command: the update check's outside host reaches the stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * Logs in through the app's login call and keeps the user as the login screen does (token, user
     * info, server address), so that screens opened next call the stand-in as that user.
     */
    public static LoginBean login(ErpServer server, String userName, String pwd) throws Exception {
        PreferencesConfig.SERVER_IP.set(server.baseUrl());
        AtomicReference<LoginBean> login = new AtomicReference<>();
        new HttpUtils<NetResponse<LoginBean>>(RuntimeEnvironment.getApplication())
                .param("userName", userName)
                .param("pwd", pwd)
                .get("api/Login/APPLogin", new CallBack<NetResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(NetResponse<LoginBean> response) {
                        login.set(response.FObject);
                    }
                });
        await(() -> login.get() != null);
        NewLoginActivity.saveUserInfo(login.get().getTokenInfo());
        PreferencesConfig.Authorization.set(login.get().getTokenInfo().getToken());
        PreferencesConfig.LoginName.set(userName);
        PreferencesConfig.LoginPw.set(pwd);
        AppApplication.getInstance().setRolesPrivileges(login.get().getRolesPrivileges());
        return login.get();
    }

    /**
     * ButterKnife's click debounce is one static flag, set again by a message on the main looper. A test
     * that ends right after a click leaves it off (its looper's messages die with the test), and every
     * later click would be ignored; each test starts with clicks on, as an app start does.
     */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps the roots it read for its authority in a static cache. Each test has its own
     * files folder, so a cache from an earlier test would refuse this test's files (the camera then
     * gets no photo); each test starts with it empty, as an app start does.
     */
    static void clearFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until every call HttpUtils has sent is answered, then runs the callbacks posted to the main looper. */
    public static void awaitCalls() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        await(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the ERP stand-in");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

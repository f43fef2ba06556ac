package com.gartanor.iseasoftco.framwork.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsLoginTest {
    private ErpServer server;
    private final AtomicReference<LoginBean> login = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void setUp() {
        server = ErpTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String userName, String pwd) throws Exception {
        new HttpUtils<NetResponse<LoginBean>>(RuntimeEnvironment.getApplication())
                .param("userName", userName)
                .param("pwd", pwd)
                .param("phoneModel", "Android")
                .get("api/Login/APPLogin", new CallBack<NetResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(NetResponse<LoginBean> response) {
                        login.set(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        failure.set(message);
                    }
                });
        ErpTestSupport.await(() -> login.get() != null || failure.get() != null);
    }

    @Test
    public void rightPasswordGivesTokenAndMenus() throws Exception {
        login("admin", "123456");
        assertNull(failure.get());
        assertEquals(32, login.get().getTokenInfo().getToken().length());
        assertEquals("管理员", login.get().getTokenInfo().getUserRealName());
        assertEquals("客户列表", login.get().getRolesPrivileges().get(0).getFName());
    }

    @Test
    public void wrongPasswordReachesOnFailureWithServerMessage() throws Exception {
        login("admin", "wrong");
        assertNull(login.get());
        assertEquals("用户名或密码错误", failure.get());
    }

    @Test
    public void callWithoutTokenIsRefusedAndOneWithTheTokenPasses() throws Exception {
        PreferencesConfig.Authorization.set("");
        AtomicReference<Object> settings = new AtomicReference<>();
        CallBack<NetResponse<Object>> callBack = new CallBack<NetResponse<Object>>() {
            @Override
            public void onSuccess(NetResponse<Object> response) {
                settings.set(response.FObject);
            }

            @Override
            public void onFailure(String message) {
                failure.set(message);
            }
        };
        new HttpUtils<NetResponse<Object>>(RuntimeEnvironment.getApplication()).get("api/SiteSettings/GetSiteSettings", callBack);
        ErpTestSupport.await(() -> failure.get() != null);
        assertEquals("登录已失效,请重新登录", failure.get());

        failure.set(null);
        login("sales", "888888");
        PreferencesConfig.Authorization.set(login.get().getTokenInfo().getToken());
        new HttpUtils<NetResponse<Object>>(RuntimeEnvironment.getApplication()).get("api/SiteSettings/GetSiteSettings", callBack);
        ErpTestSupport.await(() -> settings.get() != null || failure.get() != null);
        assertNull(failure.get());
        assertFalse(settings.get().toString().isEmpty());
    }
}

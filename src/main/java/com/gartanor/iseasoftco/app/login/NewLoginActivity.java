package com.gartanor.iseasoftco.app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.login.model.AppSiteSettingsBean;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomUserTempUtil;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 登录: 公司代码, 服务器地址, 账号, 密码; 通过 api/Login/APPLogin 登录, 保存用户信息后进入主界面
 */
public class NewLoginActivity extends BaseActivity {
    @BindView(R.id.et_login_company)
    EditText etLoginCompany;
    @BindView(R.id.et_login_server)
    EditText etLoginServer;
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_pw)
    EditText etLoginPw;
    @BindView(R.id.btn_login)
    Button btnLogin;

    public static void start(Context context, String company, String name, String pw) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("name", name);
        intent.putExtra("pw", pw);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        etLoginCompany.setText(StringUtil.getSafeTxt(intent.getStringExtra("company"), PreferencesConfig.LoginCompany.get()));
        etLoginServer.setText(PreferencesConfig.SERVER_IP.get());
        etLoginName.setText(StringUtil.getSafeTxt(intent.getStringExtra("name"), PreferencesConfig.LoginName.get()));
        etLoginPw.setText(StringUtil.getSafeTxt(intent.getStringExtra("pw"), ""));
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnLogin.setOnClickListener(v -> login());
    }

    /**
     * 服务器地址补全为 http://host:port/ 的形式
     */
    public static String normalizeServer(String server) {
        String url = server == null ? "" : server.trim();
        if (url.isEmpty()) return url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        if (!url.endsWith("/")) url = url + "/";
        return url;
    }

    private void login() {
        if (isFastClick()) return;
        final String company = etLoginCompany.getText().toString().trim();
        final String server = normalizeServer(etLoginServer.getText().toString());
        final String name = etLoginName.getText().toString().trim();
        final String pw = etLoginPw.getText().toString();
        if (StringUtil.isNull(company)) {
            ToastUtils.showShort("请输入公司代码");
            return;
        }
        if (StringUtil.isNull(server)) {
            ToastUtils.showShort("请输入服务器地址");
            return;
        }
        if (StringUtil.isNull(name)) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (StringUtil.isNull(pw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        PreferencesConfig.SERVER_IP.set(server);
        NetConfig.BASE_URL = server;
        PreferencesConfig.LoginCompany.set(company);
        mLoadingView.show("登录中,请稍候!");
        new HttpUtils<NetResponse<LoginBean>>(mActivity)
                .param("company", company)
                .param("userName", name)
                .param("pwd", pw)
                .param("phoneModel", "Android")
                .param("appId", getPackageName())
                .param("phoneVersion", String.format("%s(%s) APP:%s", SystemInfoUtils.getSystemModel(), SystemInfoUtils.getSystemVersion(), SystemUtil.getVersionName(this) + ""))
                .param("appVersion", SystemUtil.getVersionName(this) + "")
                .param("imei", SystemInfoUtils.getInstance(this).getDeviceIMEI())
                .get("api/Login/APPLogin", new CallBack<NetResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(NetResponse<LoginBean> response) {
                        LoginBean.TokenInfo tokenInfo = response.FObject == null ? null : response.FObject.getTokenInfo();
                        if (tokenInfo == null) {
                            mLoadingView.dismiss();
                            ToastUtils.showShort("登录失败,服务器未返回用户信息");
                            return;
                        }
                        AppApplication.getInstance().setRolesPrivileges(response.FObject.getRolesPrivileges());
                        PreferencesConfig.LoginName.set(name);
                        PreferencesConfig.LoginPw.set(pw);
                        saveUserInfo(tokenInfo);
                        PreferencesConfig.Authorization.set(tokenInfo.getToken());
                        SplashActivity.splashSaveInRoom(RoomUserTempUtil.getInstance(mActivity).getAccountBeanDao());
                        requestSiteSettings();
                        ReportMainFragment.requestMyCommonMenu(1, mActivity);
                        mLoadingView.dismiss();
                        Intent intent = new Intent(mActivity, NewMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private void requestSiteSettings() {
        new HttpUtils<NetResponse<AppSiteSettingsBean>>(AppApplication.getInstance())
                .get("api/SiteSettings/GetSiteSettings", new CallBack<NetResponse<AppSiteSettingsBean>>() {
                    @Override
                    public void onSuccess(NetResponse<AppSiteSettingsBean> response) {
                        if (response.FObject != null) SplashActivity.saveSettingParms(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * 保存登录返回的用户信息到偏好设置
     */
    public static void saveUserInfo(LoginBean.TokenInfo tokenInfo) {
        if (tokenInfo == null) return;
        PreferencesConfig.FUserID.set(StringUtil.getSafeTxt(tokenInfo.getUserid(), ""));
        PreferencesConfig.Guid.set(StringUtil.getSafeTxt(tokenInfo.getUserGuid(), ""));
        PreferencesConfig.FUserName.set(StringUtil.getSafeTxt(tokenInfo.getUserName(), ""));
        PreferencesConfig.FName.set(StringUtil.getSafeTxt(tokenInfo.getUserRealName(), ""));
        PreferencesConfig.DepName.set(StringUtil.getSafeTxt(tokenInfo.getDepName(), ""));
        PreferencesConfig.LoginOrgGuid.set(StringUtil.getSafeTxt(tokenInfo.getUserDeptGuid(), ""));
        PreferencesConfig.FTel.set(StringUtil.getSafeTxt(tokenInfo.getUserPhone(), ""));
        PreferencesConfig.FUserImg.set(StringUtil.getSafeTxt(tokenInfo.getUserImg(), ""));
        PreferencesConfig.isSalePrice_tokeninfor.set(tokenInfo.getIsSalePrice());
    }

    /**
     * 退出登录: 清除授权后回到登录界面
     */
    public static void logout(Context context) {
        logout(context, PreferencesConfig.LoginCompany.get(), PreferencesConfig.LoginName.get(), "");
    }

    /**
     * 退出登录, 回到填好公司、账号与密码的登录界面 (切换账号)
     */
    public static void logout(Context context, String company, String name, String pw) {
        PreferencesConfig.Authorization.set("");
        PreferencesConfig.LoginPw.set("");
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("name", name);
        intent.putExtra("pw", pw);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

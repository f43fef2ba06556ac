/*
 * Runs the launch screen: it shows a full-screen image, makes sure the privacy rules were
 * accepted, then shows the guide, logs in again automatically with stored credentials, or opens
 * the login screen. initView either shows the rule dialog or calls initAPP, which starts an
 * asynchronous site settings request and posts message 1 to mHandler. The handler waits until the
 * application instance exists and then calls checkLogin. A successful automatic login saves the
 * token and account and opens the main screen, while a failure opens the login screen. Server
 * settings are copied into PreferencesConfig by saveSettingParms.
 */
package com.gartanor.iseasoftco;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.login.model.AppSiteSettingsBean;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.WelcomeGuideActivity;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomUserTempUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AccountBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AccountBeanDao;
import com.gartanor.iseasoftco.framwork.dialog.PrivateRuleShowDialog;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PermissionsHelp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity, the main thread. Only message 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if(AppApplication.getInstance() != null){
                    AppApplication.getInstance().layzLoadLib();
                    checkLogin();
                } else {
                    // While AppApplication.getInstance() is still null, the message is posted
                    // again every 500 ms, so the lazy library load and checkLogin run only once
                    // the instance exists.
                    mHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and window feature are set before setContentView because requestWindowFeature
        // throws once content has been added, and the theme must be in place before the layout is
        // inflated.
        setTheme(R.style.AppTheme_NoAction);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        super.onCreate(savedInstanceState);
        PhotoHelper.getInstance().loadUrlOrResID(mActivity, R.drawable.splash,iv_splash);
        // 应用已在运行、只是被带到前台时，直接关闭启动页
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void initView() {
        // Until IS_ACCEPT_PRIVATE_RULE is true, nothing else starts here. The dialog's confirm
        // callback is the only other path to initAPP.
        if (!PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.get()) {
            showRuleDialog();
        } else {
            initAPP();
        }
    }

    private void initAPP() {
        // The settings request is asynchronous and its response is not awaited, so
        // saveSettingParms may run before or after checkLogin.
        requestAppSiteSettings();
        // A delay of 0 still queues the message, so checkLogin runs on a later pass of the message
        // loop instead of inside initView.
        mHandler.sendEmptyMessageDelayed(1, 0);
    }

    private void showRuleDialog() {
        PrivateRuleShowDialog ruleDialog = new PrivateRuleShowDialog(getActivity());
        ruleDialog.setOnConfirmListener(new PrivateRuleShowDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                initAPP();
            }
        });
        ruleDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    private void checkLogin() {
        // The guide is started for result with request code 1. onActivityResult repeats checkLogin
        // when the guide returns with result code 77.
        if (PreferencesConfig.isFirstLoad.get()) {//第一次启动app
            startActivityForResult(new Intent(SplashActivity.this, WelcomeGuideActivity.class), 1);
        } else {
            // Automatic login needs both a stored token and a stored server address. If either is
            // missing, the login screen opens directly.
            if (StringUtil.isNotNull(PreferencesConfig.Authorization.get()) && StringUtil.isNotNull(PreferencesConfig.SERVER_IP.get())) {
                requestCheckLogin(PreferencesConfig.LoginName.get(), PreferencesConfig.LoginPw.get(), PreferencesConfig.SERVER_IP.get());
            } else {//去登录界面
                startActivity(new Intent(SplashActivity.this, NewLoginActivity.class));
            }
        }
    }

    private void requestCheckLogin(String userName, String pw, String serverip) {
        // The loading view is made non-cancellable. The callbacks below and goToMainActivity
        // dismiss it.
        mLoadingView.show("自动登录中,请稍候!");
        mLoadingView.setCancelable(false);
        // The stored server address is assigned to the shared static NetConfig.BASE_URL before the
        // login request is built.
        NetConfig.BASE_URL = serverip;
        // With a token but no stored name or password, the login screen opens with whatever
        // company, name and password are stored.
        if (StringUtil.isNull(userName) || StringUtil.isNull(pw)) {
            NewLoginActivity.start(SplashActivity.this, PreferencesConfig.LoginCompany.get(), PreferencesConfig.LoginName.get(), PreferencesConfig.LoginPw.get());
        } else {
            new HttpUtils<NetResponse<LoginBean>>(mActivity)
                    .param("userName", userName)
                    .param("pwd", pw)
                    .param("userName", userName)//账号
                    .param("pwd", pw)//密码
                    .param("phoneModel", "Android")//手机型号
                    .param("appId", mActivity.getPackageName())
                    .param("phoneVersion", String.format("%s(%s) APP:%s", SystemInfoUtils.getSystemModel(), SystemInfoUtils.getSystemVersion(), SystemUtil.getVersionName(this) + ""))//手机操作系统 版本
                    .param("appVersion", SystemUtil.getVersionName(this) + "")//APP版本号
                    .param("imei", SystemInfoUtils.getInstance(this).getDeviceIMEI())//手机IMEI号
                    .get("api/Login/APPLogin", new CallBack<NetResponse<LoginBean>>() {
                        @Override
                        public void onSuccess(NetResponse<LoginBean> response) {
                            // FObject is read before the token check, so it must be non-null, and
                            // the roles are set even when tokenInfo turns out null.
                            AppApplication.getInstance().setRolesPrivileges(response.FObject.getRolesPrivileges());
                            LoginBean.TokenInfo tokenInfo = response.FObject.getTokenInfo();
                            // A response without token info is handled like a failed login: the
                            // loading view closes and the login screen opens.
                            if (tokenInfo == null) {
                                mLoadingView.dismiss();
                                NewLoginActivity.start(SplashActivity.this, PreferencesConfig.LoginCompany.get(), PreferencesConfig.LoginName.get(), PreferencesConfig.LoginPw.get());
                                return;
                            }
                            NewLoginActivity.saveUserInfo(tokenInfo);//保存用户信息
                            PreferencesConfig.Authorization.set(tokenInfo.getToken());//保存授权信息
                            // Reads the account fields back from PreferencesConfig, after
                            // saveUserInfo and the token write above, to record the account.
                            SplashActivity.splashSaveInRoom(RoomUserTempUtil.getInstance(mActivity).getAccountBeanDao());
                            goToMainActivity();
                        }

                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            mLoadingView.dismiss();
                            // The server's message text is matched by substring. For these account
                            // or device errors the stored name and password are cleared, and
                            // because the login screen is started with values read after clearing,
                            // it receives an empty name and password.
                            if (message.contains("手机设备信息不能为空") ||
                                    message.contains("用户名密码不正确") ||
                                    message.contains("帐号已被禁用，请联系系统管理员") ||
                                    message.contains("此帐号已绑定其它手机设备，请联系系统管理员") ||
                                    message.contains("用户名或密码错误") ||
                                    message.contains("用户账号被禁用,无法登录")) {
                                //账号或设备校验失败，清空账号密码后跳到登录界面
                                PreferencesConfig.LoginName.set("");
                                PreferencesConfig.LoginPw.set("");
                                NewLoginActivity.start(SplashActivity.this, PreferencesConfig.LoginCompany.get(), PreferencesConfig.LoginName.get(), PreferencesConfig.LoginPw.get());
                            } else {
                                //其他错误，保留账号密码跳到登录界面
                                NewLoginActivity.start(SplashActivity.this, PreferencesConfig.LoginCompany.get(), PreferencesConfig.LoginName.get(), PreferencesConfig.LoginPw.get());
                            }
                        }
                    });
        }
    }

    /**
     * A failure is only passed to the base callback, so the previously stored settings stay as
     * they were.
     */
    private void requestAppSiteSettings() {
        new HttpUtils<NetResponse<AppSiteSettingsBean>>(mActivity)
                .get("api/SiteSettings/GetSiteSettings", new CallBack<NetResponse<AppSiteSettingsBean>>() {
                    @Override
                    public void onSuccess(NetResponse<AppSiteSettingsBean> response) {
                        saveSettingParms(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    public static void splashSaveInRoom(AccountBeanDao accountTableBeanDao) {
        String cuserName = PreferencesConfig.LoginName.get();
        String fuserId = PreferencesConfig.FUserID.get();
        String pas = PreferencesConfig.LoginPw.get();
        String cCompany = PreferencesConfig.LoginCompany.get();
        String LoginCompanyName = PreferencesConfig.LoginCompanyName.get();
        String fUserImg = PreferencesConfig.FUserImg.get();
        String serverip = PreferencesConfig.SERVER_IP.get();
        String realName = PreferencesConfig.FName.get();
        // The key joins the user id and company code with "&". For example, user id "42" and
        // company "A01" give "42&A01".
        String keyName = fuserId + "&" + cCompany;
        String search = accountTableBeanDao.queryNoKeyName(keyName, "%&%");
        // A new AccountBean marked as the current login is added only when queryNoKeyName returns
        // a string that StringUtil.isNotNull accepts. Otherwise nothing is written.
        if (StringUtil.isNotNull(search)) {
            AccountBean accountBean = new AccountBean();
            accountBean.setAccount(cuserName);
            accountBean.setPw(pas);
            accountBean.setName(LoginCompanyName);
            accountBean.setImageUrl(fUserImg);
            accountBean.setCompanyCode(cCompany);
            accountBean.setKeyName(keyName);
            accountBean.setCurrLoginAccount(true);
            accountBean.setServerIp(serverip);
            accountBean.setRealName(realName);
            accountTableBeanDao.add(accountBean);
        }
    }

    private void goToMainActivity() {
        //获取后台设置的快捷操作
        ReportMainFragment.requestMyCommonMenu(1, mActivity);
        Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
        startActivity(intent);
        mLoadingView.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isall becomes true as soon as one permission was denied while the system still allows a
        // rationale, that is, denied without "don't ask again". For example, with two permissions
        // where only the second is denied this way, the loop sets isall and the permissions are
        // asked for again through PermissionsHelp.
        boolean isall = false;
        for (int i = 0; i < permissions.length; i++) {
            // Indexes grantResults with the permissions index, relying on the platform giving both
            // arrays the same length for a request.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                isall = true;
            }
        }
        if (isall) {
            PermissionsHelp.getInstance().AskForPermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the guide started in checkLogin. Other codes and result codes are
        // only passed to super.
        if (requestCode == 1 && resultCode == 77) {
            checkLogin();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存后台返回的系统参数(保存到偏好设置中)
     */
    public static void saveSettingParms(AppSiteSettingsBean FObject) {
        // FObject is dereferenced at once, so it must not be null.
        PreferencesConfig.OSSEndPoint.set(FObject.getOssendpoint());
        PreferencesConfig.OSSBucket.set(FObject.getOssbucket());
        PreferencesConfig.OSSAccessKeyId.set(FObject.getOssaccesskeyid());
        PreferencesConfig.OSSAccessKeySecret.set(FObject.getOssaccesskeysecret());

        PreferencesConfig.isupsaleprice.set(FObject.getApp_isupsaleprice());
        PreferencesConfig.InventoryUploadType.set(FObject.getInventoryUploadType());
        PreferencesConfig.isWatermark.set(FObject.getIsWatermark());
        PreferencesConfig.FIsDownload.set(FObject.getFIsDownload());

        PreferencesConfig.AndroidVer.set(FObject.getAndroidver());
        PreferencesConfig.AndroidIsForcedUpdates.set(FObject.getAndroidisforcedupdates());
        PreferencesConfig.VisitDeviation.set(FObject.getVisitdeviation());

        PreferencesConfig.visitisleave.set(FObject.getVisitisleave());

        PreferencesConfig.arbill_mustgoodsgroup_new.set(FObject.getArbill_mustgoodsgroup());
        //销售合同必填
        PreferencesConfig.is_salebill_mustcontract.set("1".equals(FObject.getSalebill_mustcontract()));
        // "1".equals gives false for null or any other value, so these flags are true only when
        // the server sends exactly "1".
        PreferencesConfig.goods_mainBarcode.set("1".equals(FObject.getGoods_mainBarcode()));
        // The location upload time is reset to 0 on every settings save, whatever the server
        // returns.
        PreferencesConfig.LocationUpTime.set(0);
        //是否启用签到照片
        PreferencesConfig.custsignin_isphotograph.set(FObject.getCustsignin_isphotograph());
        //销售单可销售多少天数据
        PreferencesConfig.saleUpload_day.set(FObject.getSaleUpload_day());
        //是否可创建采购商
        PreferencesConfig.create_purchase_shop.set(1 == FObject.getCreate_purchase_shop());
        //库存模式，1 时为 true
        PreferencesConfig.app_stockmode.set(1 == FObject.getApp_stockmode());
        PreferencesConfig.App_stockadequateqty.set(FObject.getApp_stockadequateqty());
        //销售单转订单后是否允许订单结算
        PreferencesConfig.saleorder_enable_settle.set(FObject.getSaleorder_enable_settle());
        //销售出库单是否允许发货后结算
        PreferencesConfig.stockoutbill_enable_settle.set(FObject.getStockoutbill_enable_settle());
        // Integer settings become booleans by comparing with 1, so any other number stores false.
        PreferencesConfig.allowexamedappprintboxcode.set(1 == FObject.getAllowexamedappprintboxcode());
        //图片压缩比例
        PreferencesConfig.app_picture_compressionratio.set(FObject.getApp_picture_compressionratio());
        //b2b注册默认客户类型
        PreferencesConfig.b2b_weixin_defalutregcusttype.set(FObject.getB2b_weixin_defalutregcusttype());
        //回访记录是否允许改价格
        PreferencesConfig.uploadreport_enable_updateprice.set(FObject.getUploadreport_enable_updateprice());
        PreferencesConfig.app_isselectstock.set(FObject.getApp_isselectstock());
        PreferencesConfig.app_salebilltype.set(FObject.getApp_salebilltype());
        //是否允许同时签到多个客户
        PreferencesConfig.IsVisitMoreClient.set(FObject.getIsvisitmoreclient());
        //自动审核拣货单
        PreferencesConfig.isAutoExamineWmsPickTask.set("1".equals(FObject.getIsAutoExamineWmsPickTask()));
        //是否校验WMS任务货位和实际货位
        PreferencesConfig.isCheckStockPlaceWmsTask.set("1".equals(FObject.getIsCheckStockPlaceWmsTask()));

        PreferencesConfig.BAIDU_OCR_AK.set(FObject.getOcrAPIKey());

        PreferencesConfig.BAIDU_OCR_SK.set(FObject.getOcrSecretKey());

        PreferencesConfig.app_picture_showtime.set(FObject.getApp_picture_showtime());

        PreferencesConfig.app_isshownotprice.set(FObject.getApp_isshownotprice());

        PreferencesConfig.isAllinspection.set(FObject.getIsAllinspection());
        // Push setup runs last and uses the guid, company and organisation guid already stored in
        // preferences rather than values from FObject.
        String guId = PreferencesConfig.Guid.get();
        String company = PreferencesConfig.LoginCompany.get();
        String orgGuid = PreferencesConfig.LoginOrgGuid.get();
        AppApplication.getInstance().initJpush(guId, company, orgGuid);
    }
}

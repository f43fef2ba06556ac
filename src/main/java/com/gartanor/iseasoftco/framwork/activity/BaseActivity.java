/*
 * Supplies a common base for the app's screens: it sets up the layout, view binding, a loading
 * overlay and optional EventBus registration, then calls the subclass hooks. It also filters rapid
 * repeated taps, hands the back key to an attached fragment and saves camera photos when they
 * return. Its version-check flow reads a remote version description, may redirect to a
 * company-specific one, and returns UI data that the custom dialog from createCustomDialog
 * renders. The isForceUpdate and minVer fields carry forced-update state between that flow, the
 * dialog and onResume.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.JsonSyntaxException;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.framwork.bean.AppUpdateBean;
import com.gartanor.iseasoftco.framwork.dialog.BaseUpdataDialog;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StatusBarCompat;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.LoadingView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSaveUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate over the window's decor view and left cancelable, so subclasses can show
     * it without adding it to their own layouts.
     */
    public LoadingView mLoadingView;
    /**
     * Read only after initView, initData and setListener have run, so a subclass can set it in a
     * field initializer or in one of those hooks, and onDestroy unregisters on the same flag.
     */
    public     boolean isInitEventBus;
    /**
     * Timestamp of the last accepted or rejected tap, shared by both isFastClick overloads.
     */
    public long lastClickTime = 0;
    /**
     * Set by the version check when a forced update applies and read by the dialog bundle, the
     * force-update listener and onResume, which re-runs the check while it stays true.
     */
    private  boolean isForceUpdate  = false;
    /**
     * Server version code recorded when a forced update was triggered, compared against the
     * installed code in onResume.
     */
    private    int  minVer  = 0;

    /**
     * When non-null, receives every back key press in onKeyDown instead of the activity's default
     * handling.
     */
    protected BaseFragment mFragment;
    public BaseActivity mActivity;
    Unbinder unbinder;
    /**
     * Layout used unless isUseDataBinding returns true, in which case the subclass must set its
     * own content view.
     */
    protected int getLayoutId() {
        return R.layout.base_fragment_activity;
    }
    public boolean isUseDataBinding() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind below, or the bound views would not
        // be found.
        if (!isUseDataBinding()) {
            setContentView(getLayoutId());
        }
        //在BaseActivity里初始化
        if (!(this instanceof SplashActivity)) {
            StatusBarCompat.compat(this);
        }

        unbinder = ButterKnife.bind(this);

        mActivity = this;
        // Attaching to the decor view places the overlay above the whole window content rather
        // than inside one layout.
        mLoadingView =LoadingView.newInstanceOnDecorView((ViewGroup) getWindow().getDecorView());
        mLoadingView.setCancelable(true);
        // Hooks run in this fixed order after binding, so initView can use bound views and
        // setListener can rely on data from initData.
        initView();
        initData();
        setListener();

        if (isInitEventBus) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    protected void initView() {

    }

    protected void initData() {

    }

    protected void setListener() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        PhotoSelectView.setStepContentTitle("", "");
        // Only the main screen re-checks on resume, so a pending forced update keeps prompting
        // after the user leaves and returns.
        if (mActivity instanceof NewMainActivity && isForceUpdate) {
            int   versionCode =   SystemUtil.getVersionCode(getApplicationContext());
            if (minVer !=versionCode || minVer != 0) {
                checkUpdataVersion();
            } else {
                isForceUpdate = false;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Delegation skips super entirely, so the fragment's return value alone decides whether
        // the press counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && mFragment != null) {
            return mFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // Unbinding happens before super.onDestroy so bound view references are released while the
        // activity is still alive.
        if(unbinder!=null){
            unbinder.unbind();
        }
        //注销事件注册

        if (isInitEventBus) {
            try {
                EventBus.getDefault().unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onDestroy();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful camera capture is saved; any other request code or a cancelled result
        // falls through to the log line.
        if (requestCode == PhotoHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            PhotoSaveUtils photoSaveUtils=new PhotoSaveUtils();
            photoSaveUtils.save(mActivity);
        } else {
              Logger.i("失敗");
        }

    }

    public BaseActivity  getActivity() {
        return mActivity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked; returning true consumes it, so the touch never reaches
        // child views when SystemUtil reports a fast click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击任何Fragment的Viwe，如果重复，拦截事件，避免多次点击
            if (SystemUtil.isFastClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    public void checkUpdataVersion(){
        checkUpdataVersion("");
    }
    /**
     * With an empty url, the default version file address is requested; a non-empty url is used as
     * given, which the company redirect below relies on.
     */
    public void checkUpdataVersion(String url){
        try {

            String versionUrl=StringUtil.isNull(url)?"http://versions.example/ver/erpnew/erp_version.txt":url;
            AllenVersionChecker
                    .getInstance()
                    .requestVersion()
                    .setRequestMethod(HttpRequestMethod.GET)
                    .setRequestUrl(versionUrl)
                    .request(new RequestVersionListener() {
                        @Override
                        public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {

                            // Unparseable JSON returns null so no dialog is shown, while an empty
                            // response becomes an empty bean that then falls through to the
                            // version comparison.
                            AppUpdateBean bean=null;
                            if (StringUtil.isNotNull(result)) {
                                try {
                                    bean = GsonUtils.getGson().fromJson(result, AppUpdateBean.class);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            } else {
                                bean = new AppUpdateBean();

                            }
                            int verCode = SystemUtil.getVersionCode(getApplicationContext());
                            // A non-empty company field marks a routing file rather than a version
                            // entry: if the logged-in company appears wrapped in @ markers, a
                            // second request goes to that company's own version file, and this
                            // response always returns null.
                            if (StringUtil.isNotNull(bean.getCompany())) {
                                //新版本控制
                                if (bean.getCompany().contains(String.format("@%s@", PreferencesConfig.LoginCompany.get()))) {
                                    //新版本
                                    String newV="http://versions.example/ver/erpnew/" + PreferencesConfig.LoginCompany.get() + "/erp_version.txt";
                                   checkUpdataVersion(newV);
                                }
                                return null;

                            }

                            // An update is offered only when the server code is higher and a
                            // download URL exists; for example, server 12 against installed 10
                            // with a URL builds the dialog data, while server 10 against installed
                            // 10 reaches the else branch.
                            if (bean.getVerCode() > verCode && StringUtil.isNotNull(bean.getUrl())) {
                                String title = StringUtil.isNotNull(bean.getTitle()) ? bean.getTitle() : "应用更新";
                                String content = StringUtil.isNotNull(bean.getDes()) ? bean.getDes() : "";
                                Bundle bundle = new Bundle();
                                // Without braces this condition guards only the try block, so the
                                // debug reset and UIData construction below run whether or not a
                                // minimum version is stored.
                                if (StringUtil.isNotNull(PreferencesConfig.AndroidVer.get()))

                                    try {
                                        // Forcing needs both an installed code below the stored
                                        // minimum and the forced flag set to "1"; for example,
                                        // installed 10 with a minimum of "12" and flag "1" forces
                                        // the update, while a non-numeric minimum is caught and
                                        // leaves forcing off.
                                        if (verCode < Integer.parseInt(PreferencesConfig.AndroidVer.get())
                                                && "1".equals(PreferencesConfig.AndroidIsForcedUpdates.get())) {
                                            isForceUpdate = true;
                                            minVer = bean.getVerCode();
                                            //做强制更新
                                            downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {

                                                    // While forced, an attempt to cancel only shows a
                                                    // toast; once the flag has been cleared, all checker
                                                    // missions are cancelled.
                                                    if (isForceUpdate) {
                                                        ToastUtils.showShort("禁止取消更新!");

                                                    } else {
                                                        AllenVersionChecker
                                                                .getInstance()
                                                                .cancelAllMission();
                                                    }

                                                }
                                            });
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                // Debug builds never force, and because this runs before the
                                // bundle is filled, the dialog shows its close button there.
                                if (AppApplication.isDebug) {
                                    isForceUpdate = false;
                                }
                                UIData uiData = UIData.create()
                                        .setDownloadUrl(bean.getUrl())
                                        .setTitle(title)
                                        .setContent(content);
                                // These bundle entries are the only channel to the custom dialog,
                                // which reads isForceUpdate and version from them.
                                uiData.getVersionBundle()
                                        .putBoolean("isForceUpdate", isForceUpdate);
                                uiData.getVersionBundle().putString("version",bean.getVersion());
                                uiData.getVersionBundle().putInt("verCode",bean.getVerCode());

                                return uiData;

                            } else {
                                if(AppApplication.isNotice) {
                                    ToastUtils.showShort("当前版本是最新版本！");
                                }
                            }

                            return null;

                        }

                        @Override
                        public void onRequestVersionFailure(String message) {
                            // On a failed request, the user is asked whether to open the manual
                            // download page in a browser through a VIEW intent.
                            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "检查更新失败,是否前往下载页手动更新?",
                                    new DialogWithYesOrNoUtils.DialogCallBack2() {
                                        @Override
                                        public void exectute(boolean confirmed) {
                                            if (confirmed) {
                                                Uri uri = Uri.parse("http://downloads.example/appdown.html");
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.VIEW");
                                                intent.setData(uri);
                                                startActivity(intent);
                                            }
                                        }
                                    });

                        }
                    })
                    .setForceRedownload(true)
                    .setShowNotification(true)
                    .setCustomVersionDialogListener(createCustomDialog())
                    .executeMission(this);

        }catch (Exception e) {
            // The same fallback prompt covers exceptions thrown while building or starting the
            // check itself.
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "检查更新失败,是否前往下载页手动更新?",
                    new DialogWithYesOrNoUtils.DialogCallBack2() {
                        @Override
                        public void exectute(boolean confirmed) {
                            if (confirmed) {
                                Uri uri = Uri.parse("http://downloads.example/appdown.html");
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * The dialog reads its state only from the UIData bundle filled by the version check.
     */
    private CustomVersionDialogListener createCustomDialog() {
        return new CustomVersionDialogListener() {


            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                Bundle vBundle= versionBundle.getVersionBundle();
                BaseUpdataDialog baseDialog = new BaseUpdataDialog(context, R.style.BaseUpdataDialog, R.layout.updata_dialog_custom_layout);
                TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
                ImageView ivClose= baseDialog.findViewById(R.id.iv_updata_top_close);

                // For a forced update, the close icon is hidden, so that path offers no way to
                // dismiss the dialog.
                if (vBundle.getBoolean("isForceUpdate")){

                    ivClose.setVisibility(View.GONE);

                } else {

                    ivClose.setOnClickListener(v -> {
                        baseDialog.dismiss();
                    });
                }


                TextView tvVersion= baseDialog.findViewById(R.id.tv_updata_version);
                tvVersion.setText(StringUtil.getSafeTxt(versionBundle.getVersionBundle().getString("version")));
                TextView tvHadUpdata= baseDialog.findViewById(R.id.tv_hand_updata);
                // The manual-update text opens the download URL through a VIEW intent, and any
                // failure there shows a toast instead of crashing.
                tvHadUpdata.setOnClickListener(v -> {
                    try{

                        String bleBsnHttpStr =  versionBundle.getDownloadUrl();
                        Uri uri = Uri.parse(bleBsnHttpStr);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);

                    }catch (Exception ex) {
                        ToastUtils.showShort("打开应用市场失败!");
                        ex.printStackTrace();
                    }

                });


                return baseDialog;
            }
        };
    }

    /**
     * 过滤快速点击（600毫秒）
     *
     * @return
     */
    protected boolean isFastClick() {
        return isFastClick(600);
    }

    /**
     * 过滤快速点击
     *
     * @param intervalMilliseconds
     * @return
     */
    protected boolean isFastClick(int intervalMilliseconds) {
        // The stored time is updated even when the tap is rejected, so taps every 400 ms against a
        // 600 ms window keep being rejected; for example, last 1000 and now 1400 gives 400 < 600,
        // so true. The first call, with lastClickTime at 0, always returns false.
        long time = System.currentTimeMillis();
        long spaceTime = time - lastClickTime;
        lastClickTime = time;
        return spaceTime < intervalMilliseconds;
    }



}

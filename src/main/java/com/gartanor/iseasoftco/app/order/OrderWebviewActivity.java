/*
 * Hosts a WebviewFragment that loads the server's app/goods.html page for the user id in the
 * "urlid" extra. The fragment is given a FUserID cookie from the stored preferences. With no id,
 * the screen shows a toast and closes.
 */
package com.gartanor.iseasoftco.app.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WebviewFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class OrderWebviewActivity extends BaseActivity  {
    private WebviewFragment webOrderFragment;
    private long firstTime = 0;
    protected int urlId;
    private String webUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_webview;
    }

    @Override
    protected void initData() {
        super.initData();
        getUrl();
    }

    private void getUrl() {
        // A missing extra reads as 0, which is handled as having no user id.
        urlId=getIntent().getIntExtra("urlid",0);
        if(urlId==0){
            ToastUtils.showShort("未获取到当前用户id");
            finish();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        // Example: with urlid 42, the URL is NetConfig.BASE_URL followed by app/goods.html?uid=42.
        args.putString("url", NetConfig.BASE_URL + "app/goods.html?uid=" + urlId);
        // The stored FUserID preference is passed as a cookie string for the fragment to apply.
        args.putString("cookie", "FUserID="+PreferencesConfig.FUserID.get());
        // The fragment is created only once per activity instance and reused if getUrl runs again.
        if (webOrderFragment == null) {
            webOrderFragment = (WebviewFragment) Fragment.instantiate(mActivity,
                    WebviewFragment.class.getName(), args);
        }
        // Replaces whatever fragment currently sits in fl_setting.
        transaction.replace(R.id.fl_setting, webOrderFragment);
        transaction.commit();
        transaction.show(webOrderFragment);
    }
    @Override
    protected void initView() {
        super.initView();
    }


}

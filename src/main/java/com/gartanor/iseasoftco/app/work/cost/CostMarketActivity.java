/*
 * Hosts a WebviewFragment in R.id.ll_webview. It passes the title (default "营销费用"), a URL built by
 * containUrlSet and isFormCost set to true. containUrlSet makes a relative or absolute address
 * absolute and appends the stored token and guid as query parameters.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WebviewFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

public class CostMarketActivity extends BaseActivity {
    private BaseFragment webviewFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CostMarketActivity.class);
        context.startActivity(intent);
    }


    /**
     * The "title" and "url" extras are read back in initView.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CostMarketActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private String mTitle, mUrl;

    @Override
    protected void initView() {
        super.initView();
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");

        Bundle bundle = new Bundle();
        mUrl = containUrlSet(mUrl);

        bundle.putString("title", StringUtil.getSafeTxt(mTitle, "营销费用"));
        bundle.putString("url", mUrl);
        bundle.putBoolean("isFormCost", true);
        webviewFragment = (WebviewFragment) Fragment.instantiate(mActivity, WebviewFragment.class.getName(), bundle);
        // Also stored in the base class's mFragment field.
        mFragment = webviewFragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_webview, webviewFragment).commit();
    }

    /**
     * Example: "/cost/list" has no "?", so the separator is "?"; the leading slash is dropped,
     * giving BASE_URL + "cost/list?token=…&guid=…". A URL that starts with "http" stays as it is,
     * "{UserNumber}" is replaced with the stored user name, and a null or empty url gives BASE_URL
     * + "app?token=…&guid=…".
     */
    public static String containUrlSet(String url) {
        String rUrl = "";
        if (StringUtil.isNotNull(url)) {
            String tempStr = "";
            if (StringUtil.getSafeTxt(url).contains("?")) {
                // Both branches add "&", so "page?" becomes "page?&token=…".
                if (StringUtil.getSafeTxt(url).endsWith("?")) {
                    tempStr = "&";
                } else {
                    tempStr = "&";
                }
            } else {
                tempStr = "?";
            }
            if (StringUtil.getSafeTxt(url).startsWith("http")) {
                rUrl = url;
            } else {
                if (StringUtil.getSafeTxt(url).startsWith("/")) {
                    url = StringUtil.getSafeTxt(url).replaceFirst("/", "");
                }
                rUrl = NetConfig.BASE_URL + url;
            }

            String toke = tempStr + "token=" + PreferencesConfig.Authorization.get() + "&guid=" + PreferencesConfig.Guid.get();
            rUrl = rUrl + toke;
            if (rUrl.contains("{UserNumber}")) {
                rUrl = rUrl.replace("{UserNumber}", PreferencesConfig.FUserName.get());
            }
        } else {
            rUrl = NetConfig.BASE_URL + "app?token=" + PreferencesConfig.Authorization.get() + "&guid=" + PreferencesConfig.Guid.get();
        }
        return StringUtil.getSafeTxt(rUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_market;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}

package com.gartanor.iseasoftco.app.main.page;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 网页页面的基类: 标题栏加 WebView, 打开 getPageUrl() (extras "title" / "url")
 */
public class WebPageActivity extends SimplePageActivity {
    protected WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected String getPageTitle() {
        return StringUtil.getSafeTxt(getIntent().getStringExtra("title"), "详情");
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        super.initView();
        webView = findViewById(R.id.wv_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (StringUtil.isNotNull(getPageUrl())) webView.loadUrl(getPageUrl());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

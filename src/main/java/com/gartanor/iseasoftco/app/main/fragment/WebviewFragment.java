/*
 * Hosts a web page inside a fragment. initView reads url, title, cookie and a flag from the
 * arguments, picks the fragment's own title bar or the host activity's title, then calls
 * initWebView to set up the settings, seed the cookie, load the page and install the clients.
 * shouldOverrideUrlLoading routes every navigation to one of four outcomes: close, update
 * download, external browser or in-place load. When progress reaches 100, scripts hide the page
 * header and footer. Native-to-page calls go through runJsStr, and page-to-native calls arrive
 * through JSInterface, whose scan and photo results return through window.setScan and
 * window.setCamera. onDestroyView destroys the WebView and nulls it, which is why most later
 * callbacks check it for null first.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.setting.ScanCodeUpdateActivity;
import com.gartanor.iseasoftco.framwork.Log.LogLee;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetWorkState;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The BindView fields are injected by ButterKnife from the layout returned by getLayoutResId.
 */
public class WebviewFragment extends BaseFragment {
    @BindView(R.id.fl_no_wifi)
    FrameLayout flNoWifi;
    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;
    @BindView(R.id.common_title_view_layout_left_arrow)
    TextView common_title_view_layout_left_arrow;
    @BindView(R.id.common_title_view_layout_left_back)
    ImageView common_title_view_layout_left_back;
    @BindView(R.id.ll_top_tabar)
    LinearLayout ll_top_tabar;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.common_title_view_layout_title)
    TextView common_title_view_layout_title;
    /**
     * Page address from the arguments. It is loaded at start-up, is the target of the seeded
     * cookie, and supplies the reference host for isSameHost.
     */
    private String url;
    private String mtitle;
    private String cookie;
    /**
     * When true, the back key asks the page's window.backpage first instead of walking WebView
     * history directly.
     */
    private boolean isFormCost;
    /**
     * Static, so one value is shared by every instance. The page can replace it through
     * setSearchMethodName, and jsSelectData calls the page function with this name.
     */
    private static String searchMethodName = "goserch";

    @Override
    public void initView() {
        url = getArguments().getString("url");
        mtitle = getArguments().getString("title");
        isFormCost = getArguments().getBoolean("isFormCost", false);

        // A URL containing a brace shows the fragment's own bar, with a back arrow wired to
        // webBack and a close label that finishes the activity. Otherwise a passed title is set
        // and the bar hidden. With no title passed, the bar keeps its layout visibility.
        if (url.contains("{")) {
            ll_top_tabar.setVisibility(View.VISIBLE);
            common_title_view_layout_left_back.setVisibility(View.VISIBLE);
            common_title_view_layout_left_arrow.setVisibility(View.VISIBLE);
            commonTitleViewLayoutLeftContainer.setOnClickListener(view -> webBack());
            TextView textView = BaseTitleActivity.getTabarTextView(getActivity(), "关闭");
            textView.setOnClickListener(view -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            commonTitleViewLayoutRightContainer.addView(textView);
        } else {
            if (StringUtil.isNotNull(mtitle)) {
                setTitle(mtitle);
                ll_top_tabar.setVisibility(View.GONE);
            }
        }
        // Read before initWebView because it is written into the cookie manager there.
        cookie = getArguments().getString("cookie");
        initWebView();
    }

    /**
     * Reloads the stored url. It does nothing once onDestroyView has nulled webView.
     */
    public void initUrl() {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The bridge is registered before the first loadUrl below, so the first page already sees
        // window.nativeCall.
        webView.addJavascriptInterface(new JSInterface(getActivity()), "nativeCall");
        //允许缓存
        settings.setAppCacheEnabled(true);
        //打开数据库缓存
        settings.setDatabaseEnabled(true);
        //设置打开DOM storage API功能
        settings.setDomStorageEnabled(true);

        // Debug builds always fetch from the network, so changed pages show up without stale
        // cache. Release builds use the default cache rules.
        if (AppApplication.isDebug) {
            //设置缓存模式,
            //不使用缓存，只从网络获取
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            //默认缓存模式
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        //支持js
        settings.setJavaScriptEnabled(true);
        //允许访问文件
        settings.setAllowFileAccess(true);

        //允许混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //允许加载图片
        settings.setBlockNetworkImage(false);

        //处理cookie的.  保存cookie
        CookieSyncManager.createInstance(getActivity());
        // Old session cookies are removed before the passed cookie is set for url. The store is
        // then persisted, with sync below API 21 and flush from 21 on.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, cookie);
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }

        // With no url nothing is loaded and a data-error toast is shown.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            ToastUtils.showShort("数据出错");
        }

        // The connectivity check runs at set-up and again in onPageFinished. Offline shows the
        // no-network frame, hides the WebView and opens the settings prompt.
        if (!NetWorkState.isConn(getActivity())) {
            flNoWifi.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            setNetworkMethod(getActivity());
        } else {
            flNoWifi.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        // The settings extension is null-checked before forcing pinch zoom.
        if (webView.getSettingsExtension() != null) {
            webView.getSettingsExtension().setForcePinchScaleEnabled(true);
        }
        // Every branch returns true, so the WebView never navigates on its own; even same-host
        // links are loaded explicitly. The order matters: close markers, then update-package
        // patterns, then the scanned update content, then the host test. For example, with url on
        // host app.example, a link to other.example/x opens in the system browser.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前页面加载url.返回为True
                if (url.contains("http://backtoapp/?BackToApp") || url.contains("seasoft://close")) {
                    getActivity().finish();
                } else if (url.contains("aliyuncs.com/SeaDRP_v") && url.endsWith("apk")) {
                    goToUpdata(url);
                } else if (ScanCodeUpdateActivity.getQrContent().equals(url)) {
                    //调转到apk下载
                    goToUpdata(ScanCodeUpdateActivity.getQrContent());
                } else if (!isSameHost(url)) {
                    //外部链接交给系统浏览器打开
                    try {
                        // If no activity can open the link, the exception is caught and printed,
                        // and the page stays where it was.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the request, so a page with a certificate problem does not
                // load.
                sslErrorHandler.cancel();
            }

            // Load errors are ignored here. The offline state is handled in onPageFinished
            // instead.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Bound views reached from WebView callbacks are null-checked before use.
                if (flNoWifi != null) {
                    if (!NetWorkState.isConn(getActivity())) {
                        flNoWifi.setVisibility(View.VISIBLE);
                        // The qualified field is needed because the parameter named webView
                        // shadows it.
                        WebviewFragment.this.webView.setVisibility(View.GONE);
                        setNetworkMethod(getActivity());
                    } else {
                        flNoWifi.setVisibility(View.GONE);
                        WebviewFragment.this.webView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar hides and both hiding scripts run. This happens on every load
                // that reaches 100, not only the first.
                if (newProgress == 100) {
                    if (mProgressBar1 != null) {
                        mProgressBar1.setVisibility(View.GONE);
                    }
                    jsHideBottom();
                    jsHideHead();
                } else {
                    if (mProgressBar1 != null) {
                        mProgressBar1.setVisibility(View.VISIBLE);
                        mProgressBar1.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //当H5标题一变化，就设置显示到标题栏
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the previous title stays.
                if (StringUtil.isNotNull(title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console output is logged as "[LEVEL] message(source:line)".
                Log.e("console", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }
        };
        webView.setWebChromeClient(webChromeClient);

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);

        //远程调试
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Compares the host of the fragment's url with the link's host, ignoring case. For example,
     * App.example/a against app.example/b gives true. If url has no host the result is false, so
     * every other-page link goes to the browser.
     */
    private boolean isSameHost(String link) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(link).getHost());
    }

    /**
     * Shows a yes/no dialog. Yes opens the given link with ACTION_VIEW, and No does nothing.
     */
    private void goToUpdata(String url) {
        try {
            DialogWithYesOrNoUtils.getInstance().showDialog(getActivity(), "提示", "是否前往浏览器手动更新?", new DialogWithYesOrNoUtils.DialogCallBack() {
                @Override
                public void exectEvent(boolean flag) {
                    if (flag) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置网络对话框
     */
    ConfirmDialogForPhone dialog;

    /**
     * Returns early while a dialog is still showing, so the calls from initWebView and
     * onPageFinished never stack dialogs. Confirm opens wireless settings through the action
     * constant above API 10, and through an explicit settings component otherwise.
     */
    public void setNetworkMethod(final Context context) {
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new ConfirmDialogForPhone(context, "网络不可用,是否进行设置?", 2);
        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {

            @Override
            public void onConfirm() {
                Intent intent = null;
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(
                            Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFormCost) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:window.backpage();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogLee.d("调用js返回值--" + value);
                                if (StringUtil.isNotNull(value)) {
                                    value = value.replace("\"", "");
                                    try {
                                        value = new JSONTokener(value).nextValue().toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    setTitle(value);
                                } else {
                                    webBack();
                                }
                            }
                        });
                    } else {
                        // Below KitKat the call is wrapped in mandaobridge.getParams and loaded as
                        // a URL. No result comes back here, so webBack is not reached on this
                        // path.
                        String js = "javascript:window.backpage();";
                        String code = "javascript:mandaobridge.getParams('!" + js + "')";
                        webView.loadUrl(code);
                        LogLee.d("Prompt请求:mandaobridge.getParams('!" + js + "')");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webBack();
            }
        }
        return true;
    }


    @Override
    protected void setTitle(String title) {
        if (getActivity() instanceof BaseTitleActivity) {
            getActivity().setTitle(title);
        } else {
            common_title_view_layout_title.setText(title);
        }
    }

    /**
     * Returns true only when goBack ran. With history and a current index above 0, it goes back
     * unless the previous entry's URL contains the excluded host; in that case it returns false
     * and stays put. With no history it finishes the activity and returns false. For example,
     * history [A, B] at index 1 goes back to A.
     */
    public boolean webBack() {
        if (webView.canGoBack()) {
            final WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                if (!historyUrl.contains("s.click.taobao.com")) {
                    webView.goBack();
                    return true;
                }
            }
        } else {
            getActivity().finish();

        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Teardown order: a blank page replaces the content, cache and history are cleared, and
        // the view is detached from its parent before destroy. Nulling it afterwards makes the
        // later null checks skip work.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(true);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }


    /**
     * Posted to the WebView's thread so the script runs there. It hides the element with id
     * "header" and pulls the body up by 2.5rem to fill the gap.
     */
    private void jsHideHead() {

        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js1 = "javascript:function hideHeader(){document.getElementById(\"header\").style.display = \"none\";document.body.style.marginTop = \"-2.5rem\";}hideHeader();";
                    runJsStr(js1);
                }
            });
        }
    }

    /**
     * Runs the page's window.backpage. Any non-empty result then becomes the activity title
     * through runJsStr.
     */
    private void jsBack() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js1 = "javascript:window.backpage();";
                    runJsStr(js1);
                }
            });
        }
    }

    /**
     * Returns the inner HTML of the first element with class "bt". runJsStr then turns that value
     * into the activity title.
     */
    private void jsChangeTitle() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js1 = "javascript:function getTitle(){return document.getElementsByClassName(\"bt\")[0].innerHTML;}getTitle();";
                    runJsStr(js1);
                }
            });
        }
    }

    /**
     * Hides the first element with class "footer". If no such element exists, the script throws
     * inside the page.
     */
    private void jsHideBottom() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js1 = "javascript:function hideFooter(){document.getElementsByClassName(\"footer\")[0].style.display = \"none\"} hideFooter();";
                    runJsStr(js1);
                }
            });
        }
    }

    /**
     * Calls the page function named by searchMethodName, which is goserch unless the page renamed
     * it.
     */
    public void jsSelectData() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js1 = "javascript:" + searchMethodName + "();";
                    runJsStr(js1);
                }
            });
        }
    }

    /**
     * From KitKat on, the result arrives JSON-encoded. Quotes are stripped, the value is
     * tokenised, and a non-empty value becomes the activity title; a parse failure leaves the
     * title unchanged. This calls getActivity().setTitle directly, so the fragment's own title
     * view is not updated. Older versions go through mandaobridge.getParams with a "!" prefix and
     * get no result here.
     */
    private void runJsStr(String js) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogLee.d("调用js返回值--" + value);
                        if (StringUtil.isNotNull(value)) {
                            value = value.replace("\"", "");
                            try {
                                value = new JSONTokener(value).nextValue().toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            getActivity().setTitle(value);
                        }
                    }
                });
            } else {
                String code = "javascript:mandaobridge.getParams('!" + js + "')";
                webView.loadUrl(code);
                LogLee.d("Prompt请求:mandaobridge.getParams('!" + js + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful QR result for the scan request; everything else goes to super.
        // JSONObject.quote escapes the code, so ab"c becomes "ab\"c" and cannot break the script
        // literal.
        if (requestCode == ScanActivity.REQUEST_QR_CODE && resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
            final String code = data.getStringExtra("code");
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        String js1 = "javascript:window.setScan(" + JSONObject.quote(code) + ");";
                        runJsStr(js1);
                    }
                });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Page-to-native bridge. Calls arrive on a WebView background thread, so UI work is posted
     * through webView.post.
     */
    private class JSInterface {
        private Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setSearchMethodName(String name) {
            // Writes the static field, so the change affects every instance.
            searchMethodName = name;
        }

        @JavascriptInterface
        public void closeCurrActivity() {
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            if (StringUtil.isNotNull(title)) {
                // A page title is applied unless the host is NewMainActivity on a tab other than
                // 0. This keeps other tabs' pages from overwriting the title.
                if (!(getActivity() instanceof NewMainActivity) || ((NewMainActivity) getActivity()).currTab == 0) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().setTitle(title);
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public void startScan() {
            // Without camera permission it requests permission with code 60, and this call does
            // not start the scanner. Once granted, a later call starts ScanActivity, and its
            // result arrives in onActivityResult.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // 申请相机摄像头权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 60);
            } else {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, ScanActivity.REQUEST_QR_CODE);
            }
        }

        @JavascriptInterface
        public void startCamera(String maxCount) {
            // Defaults to 1 when the text is not a number. For example, "3" gives 3 and "abc"
            // gives 1. The gallery opens only when the context is a BaseActivity.
            int maxCountInt = 1;
            try {
                maxCountInt = Integer.valueOf(maxCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (context instanceof BaseActivity) {
                PhotoHelper.getInstance().openGalleryMultiple((Activity) context, photoList -> {
                    requestImageUpdata(photoList);

                }, maxCountInt);
            }
        }

        /**
         * Files are keyed by file name, so two paths with the same name keep only the later file.
         * The loading view is dismissed in both the success and the failure callback.
         */
        private void requestImageUpdata(List<String> photoList) {

            HashMap<String, Object> mgrFlows = new HashMap<>();
            for (int i = 0; i < photoList.size(); i++) {
                String filePath = photoList.get(i);
                File file = new File(filePath);
                mgrFlows.put(file.getName(), file);
            }
            mLoadingView.show("上传中,请稍后!");
            HttpUtils httpUtils = new HttpUtils<>(context);
            httpUtils.setParamsFile(mgrFlows);
            httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                    mLoadingView.dismiss();
                    if (webView != null) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // photoImg is inserted unquoted as a script argument, so
                                // listToUrlString must produce a valid JavaScript expression.
                                String photoImg = CustomSelectPhotoBean.listToUrlString((List) response.FObject);
                                String js1 = "javascript:window.setCamera(" + photoImg + ");";
                                runJsStr(js1);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String error) {
                    mLoadingView.dismiss();
                    ToastUtils.showShort("上传失败");
                }
            });
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

}

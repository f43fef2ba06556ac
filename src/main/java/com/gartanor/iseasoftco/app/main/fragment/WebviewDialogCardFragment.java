/*
 * Shows a web page inside a fragment, passes a cookie to it, and lets the page and the app call
 * into each other. initView reads the url, title, cookie and isFormCost flag from the fragment
 * arguments. initWebView then configures the settings, stores the cookie, loads the page and
 * installs clients that route links, track progress and watch connectivity. When loading reaches
 * 100 percent, injected scripts hide the page's header and footer, and runJsStr turns script
 * results into the activity title. The back key goes either to the page's own backpage function or
 * to browser history with a double-press exit. onDestroyView tears the WebView down and sets it to
 * null, so later posted work finds null and skips.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.setting.ScanCodeUpdateActivity;
import com.gartanor.iseasoftco.framwork.Log.LogLee;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.NetWorkState;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Description:webview显示，可能带有标题
 */
public class WebviewDialogCardFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview_dialog;
    }

    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.ll_top_tabar)
    LinearLayout ll_top_tabar;
    @BindView(R.id.fl_no_wifi)
    FrameLayout flNoWifi;

    private String url;
    private String mtitle;
    /**
     * When true, the back key calls the page's window.backpage() instead of walking the WebView
     * history.
     */
    private boolean isFormCost;

    /**
     * Kept so setNetworkMethod can tell whether its prompt is already showing and avoid stacking a
     * second one.
     */
    ConfirmDialogForPhone dialog;

    @Override
    public void initView() {
        url = getArguments().getString("url");
        mtitle = getArguments().getString("title");
        isFormCost = getArguments().getBoolean("isFormCost", false);
        // When a title argument is given, it is shown and the top tab bar is hidden. From then on,
        // titles reported by the page no longer replace it.
        if (StringUtil.isNotNull(mtitle)) {
            setTitle(mtitle);
            ll_top_tabar.setVisibility(View.GONE);
        }
        // The cookie must be read before initWebView, which stores it for url ahead of the first
        // load.
        cookie = getArguments().getString("cookie");
        initWebView();
    }


    /**
     * Reloads the stored url. The null check covers calls made after onDestroyView has released
     * the WebView.
     */
    public void initUrl() {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private String cookie;

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Exposes JSInterface to page scripts under the name nativeCall.
        webView.addJavascriptInterface(new JSInterface(), "nativeCall");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Debug builds always fetch from the network; release builds use normal caching.
        if (AppApplication.isDebug) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        if (android.os.Build.VERSION.SDK_INT > 19) {
            // 0：允许混合内容
            webSettings.setMixedContentMode(0);
        }

        webSettings.setBlockNetworkImage(false);

        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);
        // Session cookies are dropped first. The argument cookie is then stored for url and synced
        // (older platforms) or flushed (newer ones), all before loadUrl, so the first request can
        // carry it.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, cookie);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            CookieSyncManager.getInstance().sync();
        }else {
            CookieManager.getInstance().flush();
        }

        if (url != null) {
            webView.loadUrl(url);
        } else {
            ToastUtils.showShort("数据出错");
        }

        // Connectivity is checked after the load has started. When offline, the web view is hidden
        // behind the no-network layout and the settings prompt appears.
        if (!NetWorkState.isConn(getActivity())) {
            flNoWifi.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            setNetworkMethod(getActivity());
        } else {
            flNoWifi.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://backtoapp/?BackToApp") || url.contains("seasoft://close")) {
                    getActivity().finish();
                } else if (url.contains("aliyuncs.com/SeaERP_v") && url.endsWith("apk")) {
                    goToUpdata(url);
                } else if (ScanCodeUpdateActivity.qrContent.equals(url)) {
                    goToUpdata(ScanCodeUpdateActivity.qrContent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                // flNoWifi is null once the views are unbound, so late callbacks stop here.
                // Otherwise the connectivity check from initWebView is repeated after each page
                // finishes.
                if (flNoWifi == null) {
                    return;
                }
                if (!NetWorkState.isConn(getActivity())) {
                    flNoWifi.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    setNetworkMethod(getActivity());
                } else {
                    flNoWifi.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and the footer and header hiding scripts are posted.
                // Below 100 the bar shows the current percentage.
                if (newProgress == 100) {
                    if (mProgressBar1 != null)
                        mProgressBar1.setVisibility(View.GONE);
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
                super.onReceivedTitle(view, title);
                // The page's own title is used only when no title argument was supplied.
                if (StringUtil.isNotNull(title) && StringUtil.isNull(mtitle)) {
                    setTitle(title);
                }
            }

            //输出js的log在手机端查看
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Forwards page console output to the log in the form "[LEVEL]
                // message(source:line)".
                Log.e("console", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message()
                        + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }
        });

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
    }

    /**
     * Asks before leaving the app. On confirm, the url is opened with ACTION_VIEW, handing it to
     * whatever app handles such links. Exceptions raised while showing the dialog are only
     * printed.
     */
    private void goToUpdata(String url) {
        try {
            DialogWithYesOrNoUtils.getInstance().showDialog(
                    getActivity(),
                    "提示", "是否前往浏览器手动更新?",
                    isConfirm -> {
                        if (isConfirm) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most one prompt at a time. Confirming opens the wireless settings screen: through
     * the settings action above API level 10, and through an explicit settings component below it.
     */
    public void setNetworkMethod(Context context) {

        if (dialog != null && dialog.isShowing()){
            return;
        }
        dialog = new ConfirmDialogForPhone(context, "网络不可用,是否进行设置?", 2);
        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //跳转无线网络设置界面
                Intent intent = null;
                if (android.os.Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(
                            android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName comp = new ComponentName(
                            "com.android.settings",
                            "com.android.settings.WirelessSettings");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.VIEW");
                }

                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFormCost) {
                try {
                    // 4.4及以上用evaluateJavascript调用
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // A non-empty result from backpage has its double quotes stripped, is
                        // parsed as a JSON value and becomes the activity title. An empty result
                        // finishes the activity.
                        webView.evaluateJavascript("javascript:" + "window.backpage();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogLee.d("调用js返回值--" + value);
                                if (StringUtil.isNotNull(value)) {
                                    value = value.replace("\"", "");
                                    String title = null;
                                    try {
                                        title = new JSONTokener(value).nextValue().toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    getActivity().setTitle(title);
                                } else {
                                    getActivity().finish();
                                }
                            }
                        });
                    } else { // 以下调用js
                        String funString = "javascript:" + "window.backpage();";
                        // Below KitKat there is no evaluateJavascript, so the call is wrapped in
                        // mandaobridge.getParams and loaded as a javascript: URL. No result comes
                        // back on this path.
                        webView.loadUrl("javascript:mandaobridge.getParams('!" + funString + "')");
                        LogLee.d("Prompt请求:mandaobridge.getParams('!" + funString + "')");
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

    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 means no press
     * yet.
     */
    long exitTime = 0;

    //网页返回上一页，无法返回时再按一次退出程序
    public boolean webBack() {
        //判断这个接口能不能返回上一页
        if (webView.canGoBack()) {
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            // Despite its name, size holds the current history index. The previous entry sits at
            // that index minus one.
            int size = webBackForwardList.getCurrentIndex();
            if (size > 0) {
                String url = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();
                // Going back is skipped, returning false, when the previous entry's URL contains
                // this host; otherwise goBack runs and true is returned. If canGoBack is true but
                // the index is 0, nothing happens and false is returned.
                if (url.contains("s.click.taobao.com"))
                {
                    return false;
                } else {
                    webView.goBack();
                    return true;
                }
            }
        } else {
            // Exit needs two presses within 2500 ms. For example, a first press at t=10000 shows
            // the hint and stores 10000. A second press at 11000 (1000 ms later) sends the home
            // intent, kills the process and exits. A press at 13000 instead would only show the
            // hint again.
            if ((System.currentTimeMillis() - exitTime) > 2500) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent1 = new Intent(
                        Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                android.os.Process.killProcess(android.os.Process.myPid());
                getActivity().finish();
                System.exit(0);
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The view is blanked and its cache and history cleared before it is detached from its
            // parent and destroyed. Nulling the field afterwards makes initUrl and the posted
            // script helpers skip their work.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(true);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    // 隐藏顶部栏
    private void jsHideHead() {
        if (webView != null) {
            // Posted to the WebView's queue, the script hides the element with id header and pulls
            // the body up by 2.5rem.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    runJsStr("javascript:function hideHeader(){document.getElementById(\"header\").style.display = \"none\";document.body.style.marginTop = \"-2.5rem\";}hideHeader();");
                }
            });
        }
    }

    // 返回上一页
    private void jsBack() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Any value that backpage returns goes through runJsStr's callback and becomes
                    // the title.
                    runJsStr("javascript:window.backpage();");
                }
            });
        }
    }

    // 修改顶部栏标题
    private void jsChangeTitle() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Returns the inner HTML of the first element with class bt; runJsStr's
                    // callback then sets it as the activity title.
                    runJsStr("javascript:function getTitle(){return document.getElementsByClassName(\"bt\")[0].innerHTML;}getTitle();");
                }
            });
        }
    }

    // 隐藏底部栏
    private void jsHideBottom() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Hides the first element with class footer. The script returns nothing, so
                    // the title callback has no non-empty result to apply.
                    runJsStr("javascript:function hideFooter(){document.getElementsByClassName(\"footer\")[0].style.display = \"none\"} hideFooter();");
                }
            });
        }
    }

    // 查询操作
    public void jsSelectData() {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Calls whatever function name the page last registered through
                    // setSearchMethodName, or goserch by default, giving "javascript:goserch();".
                    String funString = "javascript:" + searchMethodName + "();";
                    runJsStr(funString);
                }
            });
        }
    }

    /**
     * 运行js
     *
     * @param funString
     */
    private void runJsStr(String funString) {
        // The callback strips double quotes from a non-empty result and parses what remains as a
        // JSON value for the title; for example, a result of 42 parses to the number 42 and the
        // title becomes "42". If parsing fails, the title is left unchanged.
        try {
            // 4.4及以上用evaluateJavascript调用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(funString, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogLee.d("调用js返回值--" + value);
                        if (StringUtil.isNotNull(value)) {
                            value = value.replace("\"", "");
                            String title = null;
                            try {
                                title = new JSONTokener(value).nextValue().toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            getActivity().setTitle(title);
                        }
                    }
                });
            } else { // 以下调用js
                webView.loadUrl("javascript:mandaobridge.getParams('!" + funString + "')");
                LogLee.d("Prompt请求:mandaobridge.getParams('!" + funString + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so a name set by one page applies to every instance of this fragment until it is set
     * again.
     */
    private static String searchMethodName = "goserch";

    /**
     * Gives callers the web view. It returns null after onDestroyView.
     */
    public WebView webTouch() {
        return webView;
    }

    // 提供给js调用的接口
    private class JSInterface {

        @JavascriptInterface
        public void setSearchMethodName(String methodName) {
            searchMethodName = methodName;
        }

        // js关闭二级页面
        @JavascriptInterface
        public void closeCurrActivity() {
            // Returns silently once the web view has been destroyed, since there is nothing to
            // post to.
            if (webView == null) {
                return;
            }
            webView.post(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // Non-empty titles are forwarded only while the host activity, which the cast requires
            // to be a NewMainActivity, has currTab equal to 0.
            if (StringUtil.isNotNull(title) && ((NewMainActivity) getActivity()).currTab == 0) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        ((NewMainActivity) getActivity()).setTitle(title);
                    }
                });
            }
        }

    }
}

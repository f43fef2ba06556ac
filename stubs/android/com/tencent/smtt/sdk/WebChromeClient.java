/* Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient): not the real library. */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

/** Progress, title and console of a WebView; the WebView hands android.webkit's calls on here. */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
}

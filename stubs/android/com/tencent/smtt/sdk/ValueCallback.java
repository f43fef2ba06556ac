/* Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback): not the real library. */
package com.tencent.smtt.sdk;

/** Receives a value later, e.g. the result of evaluateJavascript. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}

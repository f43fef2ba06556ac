/* Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslErrorHandler): not the real library. */
package com.tencent.smtt.export.external.interfaces;

/** Decides on a page with a certificate error (handed on to android.webkit.SslErrorHandler). */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}

/* Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslError): not the real library. */
package com.tencent.smtt.export.external.interfaces;

/** A certificate error (handed on from android.net.http.SslError). */
public interface SslError {
    int getPrimaryError();

    String getUrl();
}

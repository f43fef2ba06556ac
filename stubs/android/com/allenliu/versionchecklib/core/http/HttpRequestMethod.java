/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.core.http.HttpRequestMethod): not the real library. */
package com.allenliu.versionchecklib.core.http;

/** How the version URL is requested. */
public enum HttpRequestMethod {
    GET, POST, POSTJSON
}

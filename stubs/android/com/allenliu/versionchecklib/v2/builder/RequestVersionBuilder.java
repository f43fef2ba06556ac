/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder): not the real library. */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the version URL, method and parameters; request(listener) gives the DownloadBuilder. */
public class RequestVersionBuilder {
    HttpRequestMethod method = HttpRequestMethod.GET;
    String url;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestVersionBuilder setRequestParams(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return this;
    }

    public RequestVersionBuilder setRequestHeaders(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }
}

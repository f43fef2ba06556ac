/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.UIData): not the real library. */
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

/** What the update dialog shows: title, content, download URL and a bundle for the app's own values. */
public class UIData {
    private final Bundle versionBundle = new Bundle();

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        versionBundle.putString("title", title);
        return this;
    }

    public String getTitle() {
        return versionBundle.getString("title");
    }

    public UIData setContent(String content) {
        versionBundle.putString("content", content);
        return this;
    }

    public String getContent() {
        return versionBundle.getString("content");
    }

    public UIData setDownloadUrl(String url) {
        versionBundle.putString("download_url", url);
        return this;
    }

    public String getDownloadUrl() {
        return versionBundle.getString("download_url");
    }

    public Bundle getVersionBundle() {
        return versionBundle;
    }
}

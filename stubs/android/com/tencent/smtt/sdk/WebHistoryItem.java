/* Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebHistoryItem): not the real library. */
package com.tencent.smtt.sdk;

/** One page of the history (handed on from android.webkit.WebHistoryItem). */
public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getUrl() {
        return item == null ? null : item.getUrl();
    }

    public String getOriginalUrl() {
        return item == null ? null : item.getOriginalUrl();
    }

    public String getTitle() {
        return item == null ? null : item.getTitle();
    }
}

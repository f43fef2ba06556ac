/* Stand-in for Tencent X5 (com.tencent.smtt.sdk.CookieSyncManager): not the real library. */
package com.tencent.smtt.sdk;

import android.content.Context;

/** Old cookie syncing; on the system web view a sync is a CookieManager flush. */
public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) instance = new CookieSyncManager();
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called before CookieSyncManager::getInstance()");
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }

    public void startSync() {
    }

    public void stopSync() {
    }
}

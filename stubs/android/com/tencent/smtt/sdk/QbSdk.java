/* Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk): not the real library. */
package com.tencent.smtt.sdk;

import android.content.Context;

/** X5 core set-up: there is no X5 core here, so the start reports "system web view in use". */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static boolean isTbsCoreInited() {
        return false;
    }
}

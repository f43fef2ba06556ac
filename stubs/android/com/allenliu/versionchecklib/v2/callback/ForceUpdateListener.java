/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.ForceUpdateListener): not the real library. */
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user cancels the update dialog of a forced update. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

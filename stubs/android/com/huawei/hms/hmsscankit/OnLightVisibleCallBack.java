/* Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit.OnLightVisibleCallBack): not the real library. */
package com.huawei.hms.hmsscankit;

/** Told when the light is dim enough that a flashlight button should show. */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

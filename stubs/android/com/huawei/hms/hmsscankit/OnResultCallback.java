/* Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit.OnResultCallback): not the real library. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Gets the codes a RemoteView read. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}

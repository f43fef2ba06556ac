/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.RequestVersionListener): not the real library. */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/** Gets the answer of the version URL; a non-null UIData means "show the update dialog". */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}

/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener): not the real library. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes the app's own update dialog from the UIData. */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}

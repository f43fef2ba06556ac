/* Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.utils.Logger): not the real library. */
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

/** The picker's log helper: writes to android.util.Log under the tag "RxGalleryFinal". */
public class Logger {
    public static final String TAG = "RxGalleryFinal";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

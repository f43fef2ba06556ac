/* Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): not the real library. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        bitmap = null;
    }
}

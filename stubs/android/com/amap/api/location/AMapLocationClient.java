/* Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), a device service: not the real library. */
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.TestPosition;

/**
 * The device's location is not to be had here: startLocation() reports, on the main thread, the
 * position the Baidu location stand-in reports ({@link TestPosition}: a setting, default a fixed
 * test position), given in GCJ-02 as AMap gives it, with the address parts when the option asks
 * for them. Once when the option says setOnceLocation(true), else every 2 s (the SDK's default
 * interval) until stopLocation().
 */
public class AMapLocationClient {
    private static final long DEFAULT_INTERVAL = 2000L;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (!option.isOnceLocation()) handler.postDelayed(this, DEFAULT_INTERVAL);
            else started = false;
            report();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The SDK keeps a foreground notification while locating in the background; nothing to keep here. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void report() {
        TestPosition p = TestPosition.get(context);
        double[] gcj = bd09ToGcj02(p.longitude, p.latitude);
        AMapLocation loc = new AMapLocation("lbs");
        loc.setLongitude(gcj[0]);
        loc.setLatitude(gcj[1]);
        loc.setErrorCode(0);
        loc.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        if (option.isNeedAddress()) {
            loc.setAddress(p.address);
            loc.setDescription(p.address);
            loc.setProvince(p.province);
            loc.setCity(p.city);
            loc.setDistrict(p.district);
        }
        if (listener != null) listener.onLocationChanged(loc);
    }

    /** BD-09 to GCJ-02, (lng, lat): the usual closed form, then corrected until BD-09's forward formula gives the point back. */
    private static double[] bd09ToGcj02(double lng, double lat) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gLng = z * Math.cos(theta), gLat = z * Math.sin(theta);
        for (int i = 0; i < 4; i++) {
            double bz = Math.sqrt(gLng * gLng + gLat * gLat) + 0.00002 * Math.sin(gLat * X_PI);
            double bTheta = Math.atan2(gLat, gLng) + 0.000003 * Math.cos(gLng * X_PI);
            gLng += lng - (bz * Math.cos(bTheta) + 0.0065);
            gLat += lat - (bz * Math.sin(bTheta) + 0.006);
        }
        return new double[]{gLng, gLat};
    }
}

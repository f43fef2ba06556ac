/* Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): not the real library. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The device's location is not to be had here: start() reports the position that
 * {@link TestPosition} gives (a setting, default a fixed test position) to the registered
 * listeners on the main thread, once, or every scanSpan ms (&gt;= 1000) until stop().
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation last;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            report();
            if (option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocationClient(Context context, LocationClientOption option) {
        this(context);
        setLocOption(option);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now (while started). */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return last;
    }

    private void report() {
        TestPosition p = TestPosition.get(context);
        BDLocation loc = new BDLocation();
        loc.setLatitude(p.latitude);
        loc.setLongitude(p.longitude);
        loc.setRadius(10f);
        loc.setLocType(BDLocation.TypeGpsLocation);
        loc.setCoorType(option.getCoorType());
        loc.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if (option.isNeedAddress()) {
            loc.setAddrStr(p.address);
            loc.setProvince(p.province);
            loc.setCity(p.city);
            loc.setDistrict(p.district);
            loc.setLocationDescribe(p.address);
        }
        last = loc;
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(loc);
        }
    }
}

package com.gartanor.iseasoftco.plugins.bgloc.server;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.bgloc.NotificationUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;

import org.greenrobot.eventbus.EventBus;

public class ImmediatelyService extends TimedService {
    private final static String TAG = "ImmediatelyService";

    public static final String USER_ID_KEY = "USER_ID";
    private PowerManager.WakeLock wakeLock;
    private static LocationInfoBean lastLocation;
    private int count = 0;

    public static void startTimedLocationService(String userId, Context context) {
        Log.d(TAG, "startTimedLocationService: " + userId);
        startLocationService(context, userId);
    }

    public static void stopTimedLocationService(Context context) {
        Log.d(TAG, "stopTimedLocationService");
        stopLocationService(context);
        //关闭后台定位
        AMapLocationClient locationClient = new AMapLocationClient(AppApplication.getInstance().getApplicationContext());
        locationClient.disableBackgroundLocation(true);
    }

    @Override
    public boolean allowWhiteIdle() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(100, new NotificationUtils(this).buildNotification());
        }
        setDeamonService(true);
        setStrict(false);
        mMonitorTask = new MonitorThread();
        Log.e("--------重启服务--------","重启服务");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int res = super.onStartCommand(intent, flags, startId);
        if (!"LeMobile".equals(Build.MANUFACTURER)) {
            return res;
        }
        startMonitor();
        return res;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy ImmediatelyService");
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler().removeCallbacks(mMonitorTask);
        super.stopTimedService();
        super.onDestroy();
        ///仍开启后台定位时，重新启动服务
        if (StringUtil.isStartBgLoc(this)) {
            Log.e("--------服务死了--------","重启服务");
            startTimedLocationService(PreferencesConfig.FUserID.get(), AppApplication.getInstance().getApplicationContext());
        }
    }

    @Override
    public boolean needDoWork() {
        /* 设置了后台定位后，判断是否在设置的时间段内，主动定位 */
        return StringUtil.isStartBgLoc(this) && isStartUpdataLocForTodayTime();
    }

    /**
     * 功能: 判断当前时间是否在设置的主动定位开始时间时间之中
     */
    public static boolean isStartUpdataLocForTodayTime() {
        String startTime = PreferencesConfig.LocBgStartTime.get();
        String endTime = PreferencesConfig.LocBgEndTime.get();
        long nowLong = TimeUtils.getCurrentTime();
        String nowDay = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()) + " ";
        long startLong = TimeUtils.parseStringToLonlong(nowDay + startTime + ":00");
        long endLong = TimeUtils.parseStringToLonlong(nowDay + endTime + ":00");
        if (nowLong < startLong) {
            return false;
        }
        return nowLong <= endLong;
    }

    /**
     * 功能:获取上传位置间隔时间
     */
    @Override
    public long getTimeInterval() {
        int uplocher = PreferencesConfig.LocationUpTime.get();
        if (uplocher >= 2) {
            return uplocher * 1 * 30;
        } else if (uplocher > 0) {
            return uplocher * 1 * 60;
        } else {
            Log.d(TAG, "定位间隔为0");
            stopSelf();
            ///服务已停止，这里只返回一个默认的20秒时间
            return 20;
        }
    }

    @Override
    public void execute(Intent intent) {
        Log.d(TAG, "to execute location request at: " + TimeUtils.getCurrentTime());
        wakeLockAcquire();
        LocationBgUtils.getInstance(this).requestLoc(null, false, new LocationBaseUtils.OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean locationInfo) {
                handleLocateData(locationInfo);
                lastLocation = locationInfo;
            }

            @Override
            public void locFail(String errorInfo) {
                handleLocateData(getLastLocation(errorInfo));
            }
        });
    }

    private MonitorThread mMonitorTask;

    private void startMonitor() {
        Handler handler = new Handler();
        handler.removeCallbacks(mMonitorTask);
        handler.postDelayed(mMonitorTask, getTimeInterval() * 1000L);
    }

    private void handleLocateData(LocationInfoBean locationInfo) {
        uploadLocation(locationInfo);
    }

    private void uploadLocation(LocationInfoBean locationInfo) {
        UpdataLocUtils.requestUpdataLocInfo(getApplicationContext(), locationInfo, 0, new UpdataLocUtils.onLocEndLister() {
            @Override
            public void onEnd() {
                wakeLockRelease();
            }
        });
    }

    private void saveLocation(LocationInfoBean locationInfo) {
        UpdataLocUtils.requestUpdataLocInfo(getApplicationContext(), locationInfo);
    }

    private void wakeLockAcquire() {
        if (wakeLock != null) {
            wakeLock.acquire();
        } else {
            wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getCanonicalName());
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        }
    }

    private void wakeLockRelease() {
        Log.d(TAG, "wakeLockRelease: " + TimeUtils.getCurrentTime());
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private static void startLocationService(Context context, String userId) {
        try {
            Intent intent = new Intent(context, ImmediatelyService.class);
            intent.putExtra("userId", userId);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void stopKeyGuard(Context context) {
    }

    private static void stopLocationService(Context context) {
        try {
            Intent intent = new Intent(context, ImmediatelyService.class);
            intent.putExtra("COMMAND", 1);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValidLocation(LocationInfoBean locationInfo) {
        if (locationInfo == null || !locationInfo.isSuccess()) {
            return false;
        }
        return true;
    }

    public static LocationInfoBean getLastLocation(String errorInfo) {
        LocationInfoBean location = lastLocation;
        if (location == null) {
            location = new LocationInfoBean();
            //使用了上次有效位置!
            location.setLocationtype("使用了上次有效位置!");
            location.setErrorInfo(StringUtil.getSafeTxt(errorInfo));
        }
        return location;
    }

    private class MonitorThread implements Runnable {

        @Override
        public void run() {
            if (System.currentTimeMillis() - getLastHandleTime() >= (getTimeInterval() * 1000L)) {
                Log.d(TAG, "to start locationservice by handler: " + Build.MODEL + ", " + Build.MANUFACTURER);
                startService(new Intent(ImmediatelyService.this, ImmediatelyService.class));
            } else {
                startMonitor();
            }
        }
    }
}

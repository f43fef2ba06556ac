package com.gartanor.iseasoftco.plugins.bgloc.server;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * 定时执行的服务基类: 每次启动 (onStartCommand) 若 needDoWork 则执行 execute, 再用 AlarmManager
 * 在 getTimeInterval() 秒后再次启动自己; 启动参数 COMMAND=1 表示停止.
 */
public abstract class TimedService extends Service {
    private boolean deamonService;
    private boolean strict = true;
    private long lastHandleTime;
    private boolean stopped;

    /** 间隔 (秒) */
    public abstract long getTimeInterval();

    public abstract boolean needDoWork();

    public abstract void execute(Intent intent);

    /** 是否允许在省电 (Doze) 空闲时唤醒 */
    public boolean allowWhiteIdle() {
        return false;
    }

    public void setDeamonService(boolean deamonService) {
        this.deamonService = deamonService;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public long getLastHandleTime() {
        return lastHandleTime;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("COMMAND", 0) == 1) {
            stopTimedService();
            stopSelf();
            return START_NOT_STICKY;
        }
        stopped = false;
        long now = System.currentTimeMillis();
        if (!strict || now - lastHandleTime >= getTimeInterval() * 1000L - 1000L) {
            if (needDoWork()) {
                lastHandleTime = now;
                execute(intent);
            }
        }
        scheduleNext();
        return deamonService ? START_STICKY : START_NOT_STICKY;
    }

    private PendingIntent pendingIntent() {
        Intent intent = new Intent(this, getClass());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        if (Build.VERSION.SDK_INT >= 26) {
            return PendingIntent.getForegroundService(this, 0, intent, flags);
        }
        return PendingIntent.getService(this, 0, intent, flags);
    }

    private void scheduleNext() {
        if (stopped) return;
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        long at = SystemClock.elapsedRealtime() + getTimeInterval() * 1000L;
        if (allowWhiteIdle() && Build.VERSION.SDK_INT >= 23) {
            am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pendingIntent());
        } else {
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pendingIntent());
        }
    }

    /** 取消后续的定时启动 */
    public void stopTimedService() {
        stopped = true;
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (am != null) am.cancel(pendingIntent());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.gartanor.iseasoftco.framwork.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 全局唯一的主线程重复计时器: intervalFirstDo 立即执行一次后按间隔重复, 新的任务替换旧的
 */
public class RxTimeSinglerUtil {
    public interface IRxNext {
        void doNext(long number);
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable sTask;

    public static void intervalFirstDo(final long milliseconds, final IRxNext next) {
        cancel();
        sTask = new Runnable() {
            long count = 0;

            @Override
            public void run() {
                if (sTask != this) {
                    return;
                }
                HANDLER.postDelayed(this, milliseconds);
                next.doNext(count++);
            }
        };
        HANDLER.post(sTask);
    }

    public static void cancel() {
        if (sTask != null) {
            HANDLER.removeCallbacks(sTask);
            sTask = null;
        }
    }
}

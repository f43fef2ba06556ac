package com.gartanor.iseasoftco.framwork.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程计时器: timer 延时执行一次, interval 按间隔重复执行, cancel 停止
 */
public class RxTimerUtil {
    public interface IRxNext {
        void doNext(long number);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTask;

    public void timer(long milliseconds, final IRxNext next) {
        cancel();
        mTask = new Runnable() {
            @Override
            public void run() {
                mTask = null;
                next.doNext(0);
            }
        };
        mHandler.postDelayed(mTask, milliseconds);
    }

    public void interval(final long milliseconds, final IRxNext next) {
        cancel();
        mTask = new Runnable() {
            long count = 0;

            @Override
            public void run() {
                if (mTask != this) {
                    return;
                }
                mHandler.postDelayed(this, milliseconds);
                next.doNext(count++);
            }
        };
        mHandler.postDelayed(mTask, milliseconds);
    }

    public void cancel() {
        if (mTask != null) {
            mHandler.removeCallbacks(mTask);
            mTask = null;
        }
    }
}

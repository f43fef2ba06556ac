package com.gartanor.iseasoftco.framwork.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class ThreadPoolUtils {
    private static final ThreadPoolUtils INSTANCE = new ThreadPoolUtils();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    public static ThreadPoolUtils getInstance() {
        return INSTANCE;
    }

    public void executeTask(Runnable task) {
        mExecutor.execute(task);
    }
}

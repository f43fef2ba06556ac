package com.gartanor.iseasoftco.framwork;

import android.content.Context;

/**
 * 全局配置: 保存应用上下文, 由 AppApplication 启动时设置
 */
public class GlobalConfig {
    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        sAppContext = context.getApplicationContext();
    }
}

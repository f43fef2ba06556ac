package com.gartanor.iseasoftco.framwork.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartanor.iseasoftco.framwork.GlobalConfig;

/**
 * 对 SharedPreferences 的封装, 每个首选项项通过它读写 (每次从当前的应用上下文取得)
 */
public class SharedPreferencesWrapper {
    private final Context mContext;
    private final String mName;
    private final int mMode;

    public SharedPreferencesWrapper(Context context, String name, int mode) {
        mContext = context;
        mName = name;
        mMode = mode;
    }

    public SharedPreferences getPreferences() {
        Context context = GlobalConfig.getAppContext() != null ? GlobalConfig.getAppContext() : mContext;
        return context.getSharedPreferences(mName, mMode);
    }
}

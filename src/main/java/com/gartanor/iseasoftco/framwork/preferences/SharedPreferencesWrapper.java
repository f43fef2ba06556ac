package com.gartanor.iseasoftco.framwork.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 对 SharedPreferences 的封装, 每个首选项项通过它读写
 */
public class SharedPreferencesWrapper {
    private final SharedPreferences mPreferences;

    public SharedPreferencesWrapper(Context context, String name, int mode) {
        mPreferences = context.getSharedPreferences(name, mode);
    }

    public SharedPreferences getPreferences() {
        return mPreferences;
    }
}

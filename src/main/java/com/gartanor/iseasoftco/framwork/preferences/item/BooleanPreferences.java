package com.gartanor.iseasoftco.framwork.preferences.item;

import com.gartanor.iseasoftco.framwork.preferences.SharedPreferencesWrapper;

/**
 * 布尔首选项
 */
public class BooleanPreferences {
    private final SharedPreferencesWrapper mWrapper;
    private final String mKey;
    private final boolean mDefault;

    public BooleanPreferences(SharedPreferencesWrapper wrapper, String key, boolean defaultValue) {
        mWrapper = wrapper;
        mKey = key;
        mDefault = defaultValue;
    }

    public boolean get() {
        return mWrapper.getPreferences().getBoolean(mKey, mDefault);
    }

    public void set(boolean value) {
        mWrapper.getPreferences().edit().putBoolean(mKey, value).apply();
    }
}

package com.gartanor.iseasoftco.framwork.preferences.item;

import com.gartanor.iseasoftco.framwork.preferences.SharedPreferencesWrapper;

/**
 * 整数首选项
 */
public class IntPreferences {
    private final SharedPreferencesWrapper mWrapper;
    private final String mKey;
    private final int mDefault;

    public IntPreferences(SharedPreferencesWrapper wrapper, String key, int defaultValue) {
        mWrapper = wrapper;
        mKey = key;
        mDefault = defaultValue;
    }

    public int get() {
        return mWrapper.getPreferences().getInt(mKey, mDefault);
    }

    public void set(int value) {
        mWrapper.getPreferences().edit().putInt(mKey, value).apply();
    }
}

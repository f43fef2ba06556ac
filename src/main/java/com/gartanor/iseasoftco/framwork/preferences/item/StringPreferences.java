package com.gartanor.iseasoftco.framwork.preferences.item;

import com.gartanor.iseasoftco.framwork.preferences.SharedPreferencesWrapper;

/**
 * 字符串首选项
 */
public class StringPreferences {
    private final SharedPreferencesWrapper mWrapper;
    private final String mKey;
    private final String mDefault;

    public StringPreferences(SharedPreferencesWrapper wrapper, String key, String defaultValue) {
        mWrapper = wrapper;
        mKey = key;
        mDefault = defaultValue;
    }

    public String get() {
        return mWrapper.getPreferences().getString(mKey, mDefault);
    }

    public void set(String value) {
        mWrapper.getPreferences().edit().putString(mKey, value).apply();
    }
}

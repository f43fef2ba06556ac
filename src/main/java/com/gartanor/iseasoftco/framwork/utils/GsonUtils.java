package com.gartanor.iseasoftco.framwork.utils;

import com.google.gson.Gson;

/**
 * 共用的 Gson 实例
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}

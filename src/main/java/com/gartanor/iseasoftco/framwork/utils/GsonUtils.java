package com.gartanor.iseasoftco.framwork.utils;

import com.google.gson.Gson;

/**
 * 共用的 Gson 实例与 JSON 转换
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}

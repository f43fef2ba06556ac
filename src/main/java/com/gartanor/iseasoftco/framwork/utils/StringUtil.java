package com.gartanor.iseasoftco.framwork.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 字符串与空值工具
 */
public class StringUtil {

    /**
     * null, 空串, 空集合与空 Map 都算空
     */
    public static boolean isNull(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    /**
     * 空值显示为空串
     */
    public static String getSafeTxt(Object value) {
        return getSafeTxt(value, "");
    }

    /**
     * 空值显示为给定的默认文字
     */
    public static String getSafeTxt(Object value, String defaultTxt) {
        return isNull(value) ? defaultTxt : value.toString();
    }
}

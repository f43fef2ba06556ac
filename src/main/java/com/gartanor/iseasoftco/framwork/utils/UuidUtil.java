package com.gartanor.iseasoftco.framwork.utils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 生成 GUID, 以及由业务键生成的固定标识(同一天同一客户同一类型的记录共用)
 */
public class UuidUtil {

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 由各部分拼出的固定标识: 今天的日期加各部分的 MD5
     */
    public static String getUuid(Object... parts) {
        StringBuilder sb = new StringBuilder(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        for (Object part : parts) {
            sb.append('&').append(part);
        }
        return md5(sb.toString());
    }

    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(value).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return UUID.nameUUIDFromBytes(String.valueOf(value).getBytes()).toString().replace("-", "");
        }
    }
}

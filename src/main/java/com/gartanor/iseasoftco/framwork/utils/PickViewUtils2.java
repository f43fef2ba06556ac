package com.gartanor.iseasoftco.framwork.utils;

/**
 * 第二个独立的日期时间选择实例(与 PickViewUtils 用法相同, 设置互不影响), 用于同一界面上的另一组选择
 */
public class PickViewUtils2 extends PickViewUtils {
    private static PickViewUtils2 sInstance2;

    public static synchronized PickViewUtils2 getInstance() {
        if (sInstance2 == null) {
            sInstance2 = new PickViewUtils2();
        }
        return sInstance2;
    }
}

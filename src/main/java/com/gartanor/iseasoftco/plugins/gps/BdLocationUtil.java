package com.gartanor.iseasoftco.plugins.gps;

/**
 * 定位的公共常量: 超时时给定位结果设的错误码.
 */
public class BdLocationUtil {
    /** 定位超时的错误码 (不与高德 1~19 的错误码重复) */
    public static final int timeOutErrorCode = 1000;
}

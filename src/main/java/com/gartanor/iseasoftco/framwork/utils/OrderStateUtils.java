package com.gartanor.iseasoftco.framwork.utils;

/**
 * 消息类型编号对应的名称
 */
public class OrderStateUtils {

    public static String getMsgType(int type) {
        switch (type) {
            case 1:
                return "业务提醒";
            case 12:
                return "审批提醒";
            case 13:
                return "预警提醒";
            case 14:
                return "通知公告";
            default:
                return "消息提醒";
        }
    }
}

package com.gartanor.iseasoftco.app.report.utils;

import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 功能权限: 登录返回的 RolesPrivileges 中有对应 FCode (或 FMenuID) 时才有该权限
 */
public class AuthorityKeyUtils {
    /** 订单显示标准价 */
    public static final String ORDER_NORMAL_PRICE_SHOW = "Order_NormalPriceShow";
    /** 退货单显示标准价 */
    public static final String BACK_NORMAL_PRICE_SHOW = "Back_NormalPriceShow";
    /** 发货单显示标准价 */
    public static final String SEND_NORMAL_PRICE_SHOW = "Send_NormalPriceShow";
    /** 采购(要货)单显示标准价 */
    public static final String POST_NORMAL_PRICE_SHOW = "Post_NormalPriceShow";
    /** 可编辑客户收货地址 */
    public static final String EDITOR_CLIENT_SEND_ADRESS = "EditorClientSendAdress";

    public static boolean isOrder_NormalPriceShow() {
        return StringUtil.isExistRolesPrivileges(ORDER_NORMAL_PRICE_SHOW);
    }

    public static boolean isBack_NormalPriceShow() {
        return StringUtil.isExistRolesPrivileges(BACK_NORMAL_PRICE_SHOW);
    }

    public static boolean isSend_NormalPriceShow() {
        return StringUtil.isExistRolesPrivileges(SEND_NORMAL_PRICE_SHOW);
    }

    public static boolean isPost_NormalPriceShow() {
        return StringUtil.isExistRolesPrivileges(POST_NORMAL_PRICE_SHOW);
    }

    public static boolean isEditorClientSendAdress() {
        return StringUtil.isExistRolesPrivileges(EDITOR_CLIENT_SEND_ADRESS);
    }
}

package com.gartanor.iseasoftco.framwork.net;

import com.gartanor.iseasoftco.R;

/**
 * 网络配置: 服务器地址(以 / 结尾, 登录时由 SERVER_IP 设置) 与引导页图片
 */
public class NetConfig {
    public static String BASE_URL = "";

    /**
     * 旧式接口(以 action 参数区分功能, 不带地址): 发到 ACTION_HANDLER 加 action 名, 如 api/AppHandler/queryUser
     */
    public static final String ACTION_HANDLER = "api/AppHandler/";

    public static final int[] GUILDRES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
}

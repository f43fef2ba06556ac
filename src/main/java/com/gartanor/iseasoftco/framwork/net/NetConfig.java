package com.gartanor.iseasoftco.framwork.net;

import com.gartanor.iseasoftco.R;

/**
 * 网络配置: 服务器地址(以 / 结尾, 登录时由 SERVER_IP 设置) 与引导页图片
 */
public class NetConfig {
    public static String BASE_URL = "";

    public static final int[] GUILDRES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
}

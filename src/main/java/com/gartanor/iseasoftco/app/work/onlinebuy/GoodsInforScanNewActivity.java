package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.main.page.WebPageActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 商品信息查询 (功能 51010323): 打开菜单给出的网页地址, 标题为菜单名称
 */
public class GoodsInforScanNewActivity extends WebPageActivity {

    public static void start(Context context, String url, WorkMenuBean menu) {
        String page = StringUtil.isNotNull(url) ? url : (menu.getTemp() != null ? menu.getTemp().getFUrl() : "");
        if (StringUtil.isNotNull(page) && !page.startsWith("http")) page = NetConfig.BASE_URL + page;
        context.startActivity(new Intent(context, GoodsInforScanNewActivity.class).putExtra("url", page)
                .putExtra("title", StringUtil.getSafeTxt(menu.getName(), "商品信息")));
    }
}

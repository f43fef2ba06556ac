package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.main.page.WebPageActivity;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 商品信息查询 (功能 51010323): 打开菜单给出的网页地址 (相对地址加服务器地址与登录令牌), 标题为菜单名称
 */
public class GoodsInforScanNewActivity extends WebPageActivity {

    public static void start(Context context, String url, WorkMenuBean menu) {
        String page = StringUtil.isNotNull(url) ? url : (menu.getTemp() != null ? menu.getTemp().getFUrl() : "");
        context.startActivity(new Intent(context, GoodsInforScanNewActivity.class).putExtra("url", CostMarketActivity.containUrlSet(page))
                .putExtra("title", StringUtil.getSafeTxt(menu.getName(), "商品信息")));
    }
}

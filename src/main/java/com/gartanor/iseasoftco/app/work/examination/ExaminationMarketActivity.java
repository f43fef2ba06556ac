package com.gartanor.iseasoftco.app.work.examination;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.main.page.WebPageActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 网页功能: 打开菜单模板中的地址 (相对地址加服务器地址, 带上登录令牌), 标题为菜单名称
 */
public class ExaminationMarketActivity extends WebPageActivity {

    public static void start(Context context, WorkMenuBean menu) {
        String url = menu.getTemp().getFUrl();
        if (!url.startsWith("http")) url = NetConfig.BASE_URL + url;
        url += (url.contains("?") ? "&" : "?") + "token=" + PreferencesConfig.Authorization.get();
        String title = menu.getTemp().getFName() != null ? menu.getTemp().getFName() : menu.getName();
        context.startActivity(new Intent(context, ExaminationMarketActivity.class).putExtra("url", url).putExtra("title", title));
    }
}

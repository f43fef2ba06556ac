package com.gartanor.iseasoftco.app.work.document;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.WebPageActivity;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 文档下载: 打开后台给出的文档地址 (extra "url"; 相对地址加服务器地址与登录令牌), 没有地址时为服务器的文档页
 */
public class GCYJDocumentDownloadActivity extends WebPageActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, GCYJDocumentDownloadActivity.class).putExtra("url", url).putExtra("title", "文档下载"));
    }

    @Override
    protected String getPageUrl() {
        return CostMarketActivity.containUrlSet(StringUtil.getSafeTxt(super.getPageUrl(), "app/doc.html"));
    }
}

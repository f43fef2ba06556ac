package com.gartanor.iseasoftco.app.work.document;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.WebPageActivity;

/**
 * 文档下载: 打开后台给出的文档地址 (extra "url")
 */
public class GCYJDocumentDownloadActivity extends WebPageActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, GCYJDocumentDownloadActivity.class).putExtra("url", url).putExtra("title", "文档下载"));
    }
}

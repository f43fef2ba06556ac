package com.gartanor.iseasoftco.app.work.document;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 文档列表, 点击有地址的文档时打开
 */
public class DocumentListActvity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "文档中心";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_APPDocList;
    }

    @Override
    protected void onRowClick(com.google.gson.JsonObject row) {
        String url = text(row, "FUrl");
        if (StringUtil.isNotNull(url)) {
            GCYJDocumentDownloadActivity.start(this, url);
        } else {
            super.onRowClick(row);
        }
    }
}

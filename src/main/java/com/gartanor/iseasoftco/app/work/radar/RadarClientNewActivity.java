package com.gartanor.iseasoftco.app.work.radar;

import android.app.Activity;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 客户雷达: 按客户类型 (extra "typeId"/"typeName") 查找客户
 */
public class RadarClientNewActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "客户雷达";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_GetAPPPageList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        if (getIntent().getIntExtra("typeId", 0) > 0) http.param("FCustType", getIntent().getIntExtra("typeId", 0));
    }

    public static void start(Activity activity, int typeId, String typeName, boolean isAdd) {
        activity.startActivity(new Intent(activity, RadarClientNewActivity.class)
                .putExtra("typeId", typeId).putExtra("typeName", typeName).putExtra("isAdd", isAdd));
    }
}

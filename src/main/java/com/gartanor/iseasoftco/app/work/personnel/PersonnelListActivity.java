package com.gartanor.iseasoftco.app.work.personnel;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;

/**
 * 人事申请列表: 712 入职, 713 转正, 714 调动, 715 离职
 */
public class PersonnelListActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PersonnelListActivity.class).putExtra("type", type));
    }

    @Override
    protected String getListUrl() {
        return getIntent().getIntExtra("type", 0) == 712 ? ERPNetConfig.ACTION_EntryApply_APPGetPageList : ERPNetConfig.ACTION_PersonalApply_APPGetPageList;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("type", getIntent().getIntExtra("type", 0));
    }

    @Override
    protected String getPageTitle() {
        switch (getIntent().getIntExtra("type", 0)) {
            case 712: return "入职申请";
            case 713: return "转正申请";
            case 714: return "调动申请";
            case 715: return "离职申请";
            default: return "人事申请";
        }
    }
}

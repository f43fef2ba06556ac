package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 考勤记录列表
 */
public class CheckOnActivity extends ServerListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckOnActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "考勤打卡";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_LeaveRecord_APPGetPageList;
    }
}

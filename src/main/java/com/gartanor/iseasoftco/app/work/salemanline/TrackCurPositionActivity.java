package com.gartanor.iseasoftco.app.work.salemanline;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 业务员当前位置列表
 */
public class TrackCurPositionActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "业务员位置";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_SfaTrack_GetTrackCurPosition;
    }
}

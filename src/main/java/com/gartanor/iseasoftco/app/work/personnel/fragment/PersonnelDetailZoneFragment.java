package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.os.Bundle;

import com.gartanor.iseasoftco.app.main.page.ServerListFragment;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

/**
 * 员工详情的"业务动态"页: 按员工 (UserID) 读取 api/Report/AppUserDynamic 并逐条显示
 */
public class PersonnelDetailZoneFragment extends ServerListFragment {
    public void setUserId(String userId) {
        Bundle args = new Bundle();
        args.putString("url", ERPNetConfig.Action_Report_AppUserDynamic);
        args.putString("UserID", userId == null ? "" : userId);
        setArguments(args);
    }
}

package com.gartanor.iseasoftco.app.work.personnel;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonObject;

/**
 * 人事申请列表: 712 入职, 713 转正, 714 调动, 715 离职. 入职列表的新增打开办理入职 (PersonCreateAddActvity);
 * 有员工 (FUserID) 的一行打开员工详情
 */
public class PersonnelListActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PersonnelListActivity.class).putExtra("type", type));
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent().getIntExtra("type", 0) == PersonCreateAddActvity.TYPE_PERSON_ENTRY) {
            setRightText("新增", v -> PersonCreateAddActvity.start(mActivity, ""));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestList();
    }

    @Override
    protected void onRowClick(JsonObject row) {
        if (text(row, "FUserID").isEmpty()) {
            super.onRowClick(row);
            return;
        }
        SortModel person = new SortModel();
        person.setFManagerId(text(row, "FUserID"));
        person.setName(text(row, "FName"));
        person.setFDeptName(text(row, "FDeptName"));
        startActivity(new Intent(mActivity, PersonnelDetailsActivity.class).putExtra("detail", person));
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

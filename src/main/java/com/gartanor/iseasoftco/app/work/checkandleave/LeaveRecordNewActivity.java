package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Context;
import android.content.Intent;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.askleave.AttendanceApplyActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.LeaveNewRequestActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonObject;

/**
 * 请假/出差/外出等记录列表 (type 701-705)
 */
public class LeaveRecordNewActivity extends ServerListActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, LeaveRecordNewActivity.class).putExtra("type", type));
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_LeaveRecord_APPGetPageList;
    }

    @Override
    protected void initView() {
        super.initView();
        // 请假 (701) 的新申请与查看/编辑由 LeaveNewRequestActivity 完成, 出差/外出/加班/补卡的新申请由 AttendanceApplyActivity
        int type = getIntent().getIntExtra("type", 0);
        if (type == 701) {
            setRightText("新增", v -> LeaveNewRequestActivity.start(mActivity, "", ""));
        } else if (type >= 702 && type <= 705) {
            setRightText("新增", v -> AttendanceApplyActivity.start(mActivity, type));
        }
    }

    @Override
    protected void onRowClick(JsonObject row) {
        if (getIntent().getIntExtra("type", 0) == 701) {
            LeaveNewRequestActivity.start(mActivity, text(row, "FGUID"), text(row, "FID"));
        } else {
            super.onRowClick(row);
        }
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("type", getIntent().getIntExtra("type", 0));
    }

    /** 新申请提交后置为 true, 回到列表时刷新 */
    public static boolean isUpdata = false;

    @Override
    protected String getPageTitle() {
        switch (getIntent().getIntExtra("type", 0)) {
            case 701: return "请假记录";
            case 702: return "出差记录";
            case 703: return "外出记录";
            case 704: return "加班记录";
            case 705: return "补卡记录";
            default: return "考勤记录";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUpdata) {
            isUpdata = false;
            requestList();
        }
    }
}

package com.gartanor.iseasoftco.app.work.checkin.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.checkin.model.CheckInHistoryBean;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 签到记录列表: 人员与时间、考勤状态 (正常/缺卡/早退/迟到)、地点和备注
 */
public class CheckInHistroyListAdapter extends WorkTextListAdapter<CheckInHistoryBean> {
    private static final String[] STATES = {"", "正常", "缺卡", "早退", "迟到"};

    public CheckInHistroyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence title(CheckInHistoryBean data) {
        return StringUtil.getSafeTxt(data.getFUserName()) + "  " + StringUtil.getSafeTxt(data.getFDate()).replace('T', ' ');
    }

    @Override
    protected CharSequence right(CheckInHistoryBean data) {
        if (StringUtil.isNotNull(data.getFStateName())) return data.getFStateName();
        try {
            return STATES[Integer.parseInt(StringUtil.getSafeTxt(data.getFState(), "0"))];
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    protected CharSequence sub(CheckInHistoryBean data) {
        return StringUtil.getSafeTxt(data.getFPosition(), "未知地址") + (StringUtil.isNotNull(data.getFMemo()) ? "\n备注: " + data.getFMemo() : "");
    }
}

package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.ReportCheckInActivity;

/**
 * 报表-签到(考勤)统计: 说明考勤日/月汇总的内容; 查看更多进入考勤统计
 */
public class ReportCheckInRankBinder extends ReportCardBinder {

    public ReportCheckInRankBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected String[] getTabTitles() {
        return null;
    }

    @Override
    protected void requestData(CardHolder holder) {
        holder.setCell(0, "日汇总", "缺卡/迟到/早退/请假");
        holder.setCell(1, "月汇总", "出勤/加班/出差天数");
        holder.setCell(2, null, null);
        holder.setCell(3, null, null);
    }

    @Override
    protected void onLookAll() {
        ReportCheckInActivity.start(mContext, "");
    }
}

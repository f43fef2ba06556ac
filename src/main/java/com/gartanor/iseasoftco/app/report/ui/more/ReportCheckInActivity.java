package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.CheckInDaySummaryFragment;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.CheckInMonthSummaryFragment;

/**
 * 考勤统计: 日汇总与月汇总两个标签; 月汇总可按传入的业务员(uids, 逗号分隔)过滤
 */
public class ReportCheckInActivity extends ReportTabPagerActivity {
    private String selectSmUids = "";

    public static void start(Context context, String uids) {
        Intent intent = new Intent(context, ReportCheckInActivity.class);
        intent.putExtra("uids", uids);
        context.startActivity(intent);
    }

    public String getSelectSmUids() {
        return selectSmUids;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_report_checkin_title;
    }

    @Override
    protected String[] getTabTitles() {
        String uids = getIntent().getStringExtra("uids");
        selectSmUids = uids == null ? "" : uids;
        return new String[]{"日汇总", "月汇总"};
    }

    @Override
    protected Fragment createFragment(int position) {
        return position == 0 ? new CheckInDaySummaryFragment() : new CheckInMonthSummaryFragment();
    }
}

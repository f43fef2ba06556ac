package com.gartanor.iseasoftco.app.report.ui.more;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.NewTerminAreaFragment;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.NewTerminGradeFragment;

/**
 * 终端数量分析: 按区域、行政区域(树)和客户级别、客户分类(饼图)四个标签查看终端数
 */
public class NewTerminCountAnalyzeActivity extends ReportTabPagerActivity {

    @Override
    protected int getTitleText() {
        return R.string.activity_new_termin_count_title;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"区域", "行政区域", "客户级别", "客户分类"};
    }

    @Override
    protected Fragment createFragment(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new NewTerminAreaFragment();
            bundle.putInt("type", NewTerminAreaFragment.TYPE_AREA);
        } else if (position == 1) {
            fragment = new NewTerminAreaFragment();
            bundle.putInt("type", NewTerminAreaFragment.TYPE_ADMIN);
        } else if (position == 2) {
            fragment = new NewTerminGradeFragment();
            bundle.putInt("type", NewTerminGradeFragment.TYPE_GRADE);
        } else {
            fragment = new NewTerminGradeFragment();
            bundle.putInt("type", NewTerminGradeFragment.TYPE_CHANNEL);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}

package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportStoreAmountTagFragment;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportStoreAmountTypeFragment;

/**
 * 库存金额: 按商品分类(树)、品牌、仓库(门店库存报表 51010514 时为门店)三个标签查看库存金额
 */
public class ReportStoreAmountActivity extends ReportTabPagerActivity {
    private String mReportId;

    public static void start(Context context, String reportId) {
        Intent intent = new Intent(context, ReportStoreAmountActivity.class);
        intent.putExtra("mReportId", reportId);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.acitivity_title_store_amount;
    }

    @Override
    protected String[] getTabTitles() {
        mReportId = getIntent().getStringExtra("mReportId");
        return new String[]{"分类", "品牌", "51010514".equals(mReportId) ? "门店" : "仓库"};
    }

    @Override
    protected Fragment createFragment(int position) {
        Fragment fragment = position == 0 ? new ReportStoreAmountTypeFragment() : new ReportStoreAmountTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mReportId", mReportId);
        bundle.putInt("type", position == 1 ? ReportStoreAmountTagFragment.TYPE_TAG : ReportStoreAmountTagFragment.TYPE_STORE);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows one debt ranking list for a single dimension by hosting one ReportDebtAllFrament in
 * rl_fragment. The start overloads put the flags, the date range and a filter bean on the intent.
 * initView reads them and picks the title from the activity type, the bean's current type and
 * isRec, then adds the fragment with those same values as its arguments.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportDebtParmsBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportDebtAllFrament;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;

public class ReportDebtDetailActivity extends BaseTitleActivity {

    @BindView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    /**
     * Set from the "isRec" extra; it picks between two titles only when activityType is 0.
     */
    private boolean isRec = false;
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    private ReportDebtParmsBean reportDebtParmsBean;
    /**
     * From the "type" extra; only the five-argument start sets it, the other two overloads leave
     * it at 0.
     */
    private int activityType;

    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate) {
        Intent intent = new Intent(context, ReportDebtDetailActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("reportDebtParmsBean", new ReportDebtParmsBean());
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate, ReportDebtParmsBean reportDebtParmsBean) {
        Intent intent = new Intent(context, ReportDebtDetailActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("reportDebtParmsBean", reportDebtParmsBean);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate, ReportDebtParmsBean reportDebtParmsBean, int type) {
        Intent intent = new Intent(context, ReportDebtDetailActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("type", type);
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("reportDebtParmsBean", reportDebtParmsBean);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_debt_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.acitivity_title_store_amount;
    }

    @Override
    protected void initView() {
        super.initView();
        isRec = getIntent().getBooleanExtra("isRec", false);
        selectDate = (StartAndEndTimeBean) getIntent().getSerializableExtra("selectDate");
        // initView and initFragent both call getCurrType() on this bean, so each start supplies it
        // (the one without filters an empty bean).
        reportDebtParmsBean = (ReportDebtParmsBean) getIntent().getSerializableExtra("reportDebtParmsBean");
        activityType = getIntent().getIntExtra("type", 0);
        // With activityType 0, current type 2 picks the first pair of titles and any other current
        // type the second pair, each pair split by isRec; a non-zero activityType uses one title
        // per current type and ignores isRec. Example: type 1 with current type 2 gives the first
        // of the two non-zero titles.
        if (activityType == 0) {
            if (reportDebtParmsBean.getCurrType() == 2) {
                if (isRec) {
                    setTitle("业务员应收款排行");
                } else {
                    setTitle("业务员收款排行");
                }
            } else {
                if (isRec) {
                    setTitle("客户应收款排行");
                } else {
                    setTitle("客户收款排行");
                }
            }
        } else {
            if (reportDebtParmsBean.getCurrType() == 2) {
                setTitle("业务员信用余额排行");
            } else {
                setTitle("客户信用余额排行");
            }
        }
        initFragent();
    }

    private void initFragent() {
        // Unlike the paged screen, the fragment's "type" comes from the bean instead of a fixed
        // page value, and the bean itself is also put in the arguments.
        ReportDebtAllFrament clientFragment = new ReportDebtAllFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", reportDebtParmsBean.getCurrType());
        bundle.putBoolean("isRec", isRec);
        bundle.putInt("typeActivity", activityType);
        bundle.putSerializable("selectDate", selectDate);
        bundle.putSerializable("reportDebtParmsBean", reportDebtParmsBean);
        clientFragment.setArguments(bundle);
        // commit schedules the add, so the fragment is attached after initView returns rather than
        // during this call.
        getSupportFragmentManager().beginTransaction().add(R.id.rl_fragment, clientFragment).commit();
    }
}

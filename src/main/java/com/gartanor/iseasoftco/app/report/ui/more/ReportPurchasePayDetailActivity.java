package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportDebtParmsBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportPurchasePayAllFrament;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 应付/付款下钻: 按 reportDebtParmsBean 的维度(业务员或供应商)只显示一个 ReportPurchasePayAllFrament
 */
public class ReportPurchasePayDetailActivity extends BaseTitleActivity {

    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate, ReportDebtParmsBean reportDebtParmsBean) {
        Intent intent = new Intent(context, ReportPurchasePayDetailActivity.class);
        intent.putExtra("isRec", isRec);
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
        return R.string.activity_report_purchase_pay_title;
    }

    @Override
    protected void initView() {
        super.initView();
        boolean isRec = getIntent().getBooleanExtra("isRec", false);
        ReportDebtParmsBean parmsBean = (ReportDebtParmsBean) getIntent().getSerializableExtra("reportDebtParmsBean");
        if (parmsBean == null) {
            parmsBean = new ReportDebtParmsBean();
            parmsBean.setCurrType(ReportPurchasePayAllFrament.TYPE_SALEMAN);
        }
        String who = parmsBean.getCurrType() == ReportPurchasePayAllFrament.TYPE_SALEMAN ? "采购员" : "供应商";
        setTitle(who + (isRec ? "应付款排行" : "付款排行"));
        ReportPurchasePayAllFrament fragment = new ReportPurchasePayAllFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", parmsBean.getCurrType());
        bundle.putBoolean("isRec", isRec);
        bundle.putSerializable("selectDate", getIntent().getSerializableExtra("selectDate"));
        bundle.putSerializable("reportDebtParmsBean", parmsBean);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.rl_fragment, fragment).commit();
    }
}

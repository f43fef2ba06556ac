package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds PersonnelBenefitFragment's views onto its fields; unbind clears them.
 */
public class PersonnelBenefitFragment_ViewBinding implements Unbinder {
  private PersonnelBenefitFragment target;

  public PersonnelBenefitFragment_ViewBinding(final PersonnelBenefitFragment target, View source) {
    this.target = target;

    target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerView.class);
    target.refreReportBenefit = Utils.findRequiredViewAsType(source, R.id.refre_report_benefit, "field 'refreReportBenefit'", SmartRefreshLayout.class);
    target.tvSaleTrendLastDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_trend_last_date, "field 'tvSaleTrendLastDate'", TextView.class);
    target.tvSaleTrendCurrDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_trend_curr_date, "field 'tvSaleTrendCurrDate'", TextView.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelBenefitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTree = null;
    target.refreReportBenefit = null;
    target.tvSaleTrendLastDate = null;
    target.tvSaleTrendCurrDate = null;
    target.llContainState = null;
  }
}

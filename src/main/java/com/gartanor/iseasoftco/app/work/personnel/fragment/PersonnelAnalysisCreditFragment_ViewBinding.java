package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.view.View;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds PersonnelAnalysisCreditFragment's views onto its fields; unbind clears them.
 */
public class PersonnelAnalysisCreditFragment_ViewBinding implements Unbinder {
  private PersonnelAnalysisCreditFragment target;

  public PersonnelAnalysisCreditFragment_ViewBinding(final PersonnelAnalysisCreditFragment target, View source) {
    this.target = target;

    target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerViewForScrollView.class);
    target.rcvTree2 = Utils.findRequiredViewAsType(source, R.id.rcv_tree2, "field 'rcvTree2'", RecyclerViewForScrollView.class);
    target.refreReportCredit = Utils.findRequiredViewAsType(source, R.id.refre_report_credit, "field 'refreReportCredit'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelAnalysisCreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTree = null;
    target.rcvTree2 = null;
    target.refreReportCredit = null;
  }
}

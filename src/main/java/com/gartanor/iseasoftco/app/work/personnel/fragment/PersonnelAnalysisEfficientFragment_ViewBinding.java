package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds PersonnelAnalysisEfficientFragment's views onto its fields; unbind clears them.
 */
public class PersonnelAnalysisEfficientFragment_ViewBinding implements Unbinder {
  private PersonnelAnalysisEfficientFragment target;

  public PersonnelAnalysisEfficientFragment_ViewBinding(final PersonnelAnalysisEfficientFragment target, View source) {
    this.target = target;

    target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerView.class);
    target.refre_report_efficient = Utils.findRequiredViewAsType(source, R.id.refre_report_efficient, "field 'refre_report_efficient'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelAnalysisEfficientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTree = null;
    target.refre_report_efficient = null;
  }
}

/*
 * Binds the five view fields of ReportNewTerminalCountBinder.ViewHolder from an item view by id,
 * and clears them again on unbind.
 */
package com.gartanor.iseasoftco.app.report.reportBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.TabRadioGroup;

public class ReportNewTerminalCountBinder$ViewHolder_ViewBinding implements Unbinder {
  private ReportNewTerminalCountBinder.ViewHolder target;

  /**
   * Each lookup is required and typed, so a missing id or a wrong view type fails here, with the
   * field name in the message.
   */
  public ReportNewTerminalCountBinder$ViewHolder_ViewBinding(ReportNewTerminalCountBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTableTopItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_icon, "field 'ivTableTopItemIcon'", ImageView.class);
    target.ivTableTopItemName = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_name, "field 'ivTableTopItemName'", TextView.class);
    target.barchart_report_count = Utils.findRequiredViewAsType(source, R.id.barchart_report_count, "field 'barchart_report_count'", BarChart.class);
    target.tableTopItemTab = Utils.findRequiredViewAsType(source, R.id.table_top_item_tab, "field 'tableTopItemTab'", TabRadioGroup.class);
    target.tv_look_all = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportNewTerminalCountBinder.ViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTableTopItemIcon = null;
    target.ivTableTopItemName = null;
    target.barchart_report_count = null;
    target.tableTopItemTab = null;
    target.tv_look_all = null;
  }
}

/*
 * Fills the activity's view fields by finding each view by id under a given root view, and sets
 * them all back to null on unbind, which can run only once.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitClientRecordActivity_ViewBinding implements Unbinder {
  private VisitClientRecordActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public VisitClientRecordActivity_ViewBinding(VisitClientRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its view is missing or of another type; the quoted field name appears in
   * that error.
   */
  public VisitClientRecordActivity_ViewBinding(VisitClientRecordActivity target, View source) {
    this.target = target;

    target.rcvVisitClientRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_record_list, "field 'rcvVisitClientRecordList'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.refre_approve_list, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
    target.dropmenuSelectP = Utils.findRequiredViewAsType(source, R.id.dropmenu_select_p, "field 'dropmenuSelectP'", StatusDropMenu.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitClientRecordActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvVisitClientRecordList = null;
    target.smartRecyclerRefer = null;
    target.dropmenuSelectP = null;
    target.dropmenuDate = null;
    target.llContainState = null;
  }
}

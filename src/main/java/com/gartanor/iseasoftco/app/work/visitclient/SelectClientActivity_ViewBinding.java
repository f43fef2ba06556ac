/*
 * Binds SelectClientActivity's view fields and wires two click handlers. The confirm button and
 * the check-all row both send clicks to target.onViewClicked(v), which must tell them apart by the
 * view's id. The binding keeps its own references to those two views so unbind can detach their
 * listeners as well as null every field.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectClientActivity_ViewBinding implements Unbinder {
  private SelectClientActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View sureSelectCustomerView;

  private View checkAllView;

  public SelectClientActivity_ViewBinding(SelectClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public SelectClientActivity_ViewBinding(final SelectClientActivity target, View source) {
    this.target = target;

    target.rcvVisitClientExtraVisit = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_extra_visit, "field 'rcvVisitClientExtraVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_extra_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The lookup is separate from the cast so the same View fills the field and receives the
    // listener. The quoted text names both the field and the method for the error raised on a
    // missing id.
    view = Utils.findRequiredView(source, R.id.bt_visit_client_extra_visit_sureselectcustomer, "field 'btVisitClientExtraVisitSureselectcustomer' and method 'onViewClicked'");
    target.btVisitClientExtraVisitSureselectcustomer = Utils.castView(view, R.id.bt_visit_client_extra_visit_sureselectcustomer, "field 'btVisitClientExtraVisitSureselectcustomer'", Button.class);
    sureSelectCustomerView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVisitClientExtraVisitSearch = Utils.findRequiredViewAsType(source, R.id.et_visit_client_extra_visit_search, "field 'etVisitClientExtraVisitSearch'", EditText.class);
    target.tvSelectAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_all_title, "field 'tvSelectAllTitle'", TextView.class);
    target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", RadioButtonSingleSeclet.class);
    // The view variable is reused, so checkAllView must be saved before any further assignment.
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onViewClicked'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dropmenu_class must be a StatusDropMenu in the layout, while dropmenu_grade and
    // dropmenu_sort are read as plain DropMenu.
    target.dropmenuType = Utils.findRequiredViewAsType(source, R.id.dropmenu_class, "field 'dropmenuType'", StatusDropMenu.class);
    target.dropmenuGrade = Utils.findRequiredViewAsType(source, R.id.dropmenu_grade, "field 'dropmenuGrade'", DropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", DropMenu.class);
    target.ll_contain_state = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'll_contain_state'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, as in the other bindings; a second unbind then throws.
    this.target = null;

    target.rcvVisitClientExtraVisit = null;
    target.refreshLayout = null;
    target.btVisitClientExtraVisitSureselectcustomer = null;
    target.etVisitClientExtraVisitSearch = null;
    target.tvSelectAllTitle = null;
    target.rbSelectAll = null;
    target.llCheckAll = null;
    target.dropmenuType = null;
    target.dropmenuGrade = null;
    target.dropmenuSort = null;
    target.ll_contain_state = null;

    // The listeners capture the activity, so removing them and dropping the two view references
    // releases it along with the fields.
    sureSelectCustomerView.setOnClickListener(null);
    sureSelectCustomerView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}

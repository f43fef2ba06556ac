/*
 * Connects NewVisitClientTaskActivity's @BindView fields to the views in its layout and later
 * clears them. The one-argument constructor searches the activity window's decor view. The
 * two-argument one accepts any root view, looks up each id and writes the view straight into the
 * field. unbind nulls the stored target and every field, and it may run only once.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class NewVisitClientTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second call.
   */
  private NewVisitClientTaskActivity target;

  public NewVisitClientTaskActivity_ViewBinding(NewVisitClientTaskActivity target) {
    // The decor view is the window's root, so any id placed by setContentView is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public NewVisitClientTaskActivity_ViewBinding(NewVisitClientTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error. This iv_ id must therefore be a TextView in
    // the layout.
    target.ivItemVisitClientState = Utils.findRequiredViewAsType(source, R.id.iv_item_visit_client_state, "field 'ivItemVisitClientState'", TextView.class);
    target.tvItemVisitClientName = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_name, "field 'tvItemVisitClientName'", TextView.class);
    target.tvItemVisitClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_address, "field 'tvItemVisitClientAddress'", TextView.class);
    target.rcvVisitClientTask = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_task, "field 'rcvVisitClientTask'", RecyclerView.class);
    target.ivItemVisitClientFsort = Utils.findRequiredViewAsType(source, R.id.iv_item_visit_client_fsort, "field 'ivItemVisitClientFsort'", TextView.class);
    target.tvVisitTaskRunTask = Utils.findRequiredViewAsType(source, R.id.tv_visit_task_run_task, "field 'tvVisitTaskRunTask'", TextView.class);
    target.llVisitClientTaskClientinforTodetals = Utils.findRequiredViewAsType(source, R.id.ll_visit_client_task_clientinfor_todetals, "field 'llVisitClientTaskClientinforTodetals'", LinearLayout.class);
    target.ivVisitTaskGoTime = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_go_time, "field 'ivVisitTaskGoTime'", ImageView.class);
    // This one and the other iv_visit_task ids are read as ImageView, so the layout must declare
    // them that way.
    target.iv_visit_task_buy = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_buy, "field 'iv_visit_task_buy'", ImageView.class);
    target.ivVisitTaskGoTask = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_go_task, "field 'ivVisitTaskGoTask'", ImageView.class);
    target.ivVisitTaskLeaveTime = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_leave_time, "field 'ivVisitTaskLeaveTime'", ImageView.class);
    target.tvVisitClientTaskLeavetime = Utils.findRequiredViewAsType(source, R.id.tv_visit_client_task_leavetime, "field 'tvVisitClientTaskLeavetime'", TextView.class);
    target.rbVisitClientTaskArrive = Utils.findRequiredViewAsType(source, R.id.rb_visit_client_task_arrive, "field 'rbVisitClientTaskArrive'", RadioButton.class);
    // The bt_ id is read as a RadioButton, matching the field's type, not as a Button.
    target.btVisitClientTaskLeave = Utils.findRequiredViewAsType(source, R.id.bt_visit_client_task_leave, "field 'btVisitClientTaskLeave'", RadioButton.class);
    target.rcv_visit_client_order = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_order, "field 'rcv_visit_client_order'", RecyclerView.class);
    target.ll_visit_task_order = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_order, "field 'll_visit_task_order'", LinearLayout.class);
    target.rb_visit_client_order_refresh = Utils.findRequiredViewAsType(source, R.id.rb_visit_client_order_refresh, "field 'rb_visit_client_order_refresh'", RadioButton.class);
    target.rb_visit_client_order_buy = Utils.findRequiredViewAsType(source, R.id.rb_visit_client_order_buy, "field 'rb_visit_client_order_buy'", RadioButton.class);
    // Each new @BindView field in the activity needs a line here and a matching null in unbind.
    target.tv_item_visit_client_location = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_location, "field 'tv_item_visit_client_location'", TextView.class);
  }

  @Override
  public void unbind() {
    NewVisitClientTaskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this object no longer holds the activity.
    this.target = null;

    // After these assignments any later use of a view field in the activity throws
    // NullPointerException.
    target.ivItemVisitClientState = null;
    target.tvItemVisitClientName = null;
    target.tvItemVisitClientAddress = null;
    target.rcvVisitClientTask = null;
    target.ivItemVisitClientFsort = null;
    target.tvVisitTaskRunTask = null;
    target.llVisitClientTaskClientinforTodetals = null;
    target.ivVisitTaskGoTime = null;
    target.iv_visit_task_buy = null;
    target.ivVisitTaskGoTask = null;
    target.ivVisitTaskLeaveTime = null;
    target.tvVisitClientTaskLeavetime = null;
    target.rbVisitClientTaskArrive = null;
    target.btVisitClientTaskLeave = null;
    target.rcv_visit_client_order = null;
    target.ll_visit_task_order = null;
    target.rb_visit_client_order_refresh = null;
    target.rb_visit_client_order_buy = null;
    target.tv_item_visit_client_location = null;
  }
}

/*
 * Connects a WorkOutAddAdapter.MyHoder to the views of one inflated row. The constructor looks up
 * eleven views by resource id and stores them in the holder's fields, and unbind clears them
 * again. Each lookup uses Butter Knife's findRequiredViewAsType, which throws when the id is not
 * found under the source view or the view has another type, and the quoted field name appears in
 * that error. The binding keeps the holder in target until unbind runs, and unbind may run only
 * once.
 */
package com.gartanor.iseasoftco.app.work.askleave.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class WorkOutAddAdapter$MyHoder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, and null marks
   * the binding as already released.
   */
  private WorkOutAddAdapter.MyHoder target;

  /**
   * source must contain every listed id below it, or the first missing one throws and the
   * remaining fields stay unset.
   */
  public WorkOutAddAdapter$MyHoder_ViewBinding(WorkOutAddAdapter.MyHoder target, View source) {
    this.target = target;

    target.tvLeaveRequsetStartArea = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_start_area, "field 'tvLeaveRequsetStartArea'", EditText.class);
    target.tvLeaveRequsetEndArea = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_end_area, "field 'tvLeaveRequsetEndArea'", EditText.class);
    target.tvLeaveRequsetStarttime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_starttime, "field 'tvLeaveRequsetStarttime'", TextView.class);
    target.llLeaveRequestStarttime = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime'", LinearLayout.class);
    target.tvLeaveRequsetEndtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_endtime, "field 'tvLeaveRequsetEndtime'", TextView.class);
    target.llLeaveRequestEndtime = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_endtime, "field 'llLeaveRequestEndtime'", LinearLayout.class);
    target.tvLeaveRequsetLengthtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_lengthtime, "field 'tvLeaveRequsetLengthtime'", EditText.class);
    target.tvLeaveRequsetVehiclename = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_vehiclename, "field 'tvLeaveRequsetVehiclename'", TextView.class);
    target.llLeaveRequestVehicle = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_vehicle, "field 'llLeaveRequestVehicle'", LinearLayout.class);
    target.tv_item_index = Utils.findRequiredViewAsType(source, R.id.tv_item_index, "field 'tv_item_index'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOutAddAdapter.MyHoder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer refers to the holder.
    this.target = null;

    // Removes the holder's references to the row views; the holder object itself is not touched
    // otherwise.
    target.tvLeaveRequsetStartArea = null;
    target.tvLeaveRequsetEndArea = null;
    target.tvLeaveRequsetStarttime = null;
    target.llLeaveRequestStarttime = null;
    target.tvLeaveRequsetEndtime = null;
    target.llLeaveRequestEndtime = null;
    target.tvLeaveRequsetLengthtime = null;
    target.tvLeaveRequsetVehiclename = null;
    target.llLeaveRequestVehicle = null;
    target.tv_item_index = null;
    target.tv_delete = null;
  }
}

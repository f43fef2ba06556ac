/*
 * Looks up the label TextView and the ControlEditextView of a number row by resource id when
 * constructed and clears both on unbind; it is the ButterKnife Unbinder for
 * TaskItemNumberViewBinder's holder.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

public class TaskItemNumberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemNumberViewBinder.ViewHolder target;

  public TaskItemNumberViewBinder$ViewHolder_ViewBinding(TaskItemNumberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view found has another class.
    target.tvItemRcvMultiNumberName = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_multi_number_name, "field 'tvItemRcvMultiNumberName'", TextView.class);
    target.etItemRcvMultiNumberContent = Utils.findRequiredViewAsType(source, R.id.et_item_rcv_multi_number_content, "field 'etItemRcvMultiNumberContent'", ControlEditextView.class);
  }

  @Override
  public void unbind() {
    TaskItemNumberViewBinder.ViewHolder target = this.target;
    // target is nulled so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRcvMultiNumberName = null;
    target.etItemRcvMultiNumberContent = null;
  }
}

/*
 * Connects and releases the two views of the number row's holder. The constructor looks both views
 * up by id in the row view, the name TextView and the ControlEditextView, and fails with a message
 * naming the field if a view is missing. unbind clears both fields and the stored target. A second
 * unbind call throws IllegalStateException because the target is already null.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

public class ApplyTaskItemNumberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApplyTaskItemNumberViewBinder.ViewHolder target;

  public ApplyTaskItemNumberViewBinder$ViewHolder_ViewBinding(ApplyTaskItemNumberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemRcvMultiNumberName = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_multi_number_name, "field 'tvItemRcvMultiNumberName'", TextView.class);
    target.etItemRcvMultiNumberContent = Utils.findRequiredViewAsType(source, R.id.et_item_rcv_multi_number_content, "field 'etItemRcvMultiNumberContent'", ControlEditextView.class);
  }

  @Override
  public void unbind() {
    ApplyTaskItemNumberViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRcvMultiNumberName = null;
    target.etItemRcvMultiNumberContent = null;
  }
}

/*
 * Looks up the check-box row's label and option list in an inflated row view and stores them in
 * the holder's fields. unbind sets the same two fields back to null.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;

public class TaskItemCheckBoxViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemCheckBoxViewBinder.ViewHolder target;

  public TaskItemCheckBoxViewBinder$ViewHolder_ViewBinding(TaskItemCheckBoxViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another class, so the row layout must define both ids.
    target.tvItemRcvMultiRadioCheckname = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_multi_radio_checkname, "field 'tvItemRcvMultiRadioCheckname'", TextView.class);
    target.lvItemRcvMultiRadio = Utils.findRequiredViewAsType(source, R.id.lv_item_rcv_multi_radio, "field 'lvItemRcvMultiRadio'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    TaskItemCheckBoxViewBinder.ViewHolder target = this.target;
    // target is nulled on the first call, so any second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRcvMultiRadioCheckname = null;
    target.lvItemRcvMultiRadio = null;
  }
}

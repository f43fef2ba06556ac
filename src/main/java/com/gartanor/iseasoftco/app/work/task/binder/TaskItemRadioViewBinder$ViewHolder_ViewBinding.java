/*
 * Binds and releases the two views of a TaskItemRadioViewBinder.ViewHolder for ButterKnife. The
 * constructor finds each view by id in the source view and assigns it to the holder's field.
 * unbind clears both fields and drops the target, and calling it a second time throws
 * IllegalStateException.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;

public class TaskItemRadioViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemRadioViewBinder.ViewHolder target;

  public TaskItemRadioViewBinder$ViewHolder_ViewBinding(TaskItemRadioViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type. The radio layout must therefore contain both ids with these exact view
    // classes.
    target.tvItemRcvMultiRadioCheckname = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_multi_radio_checkname, "field 'tvItemRcvMultiRadioCheckname'", TextView.class);
    target.lvItemRcvMultiRadio = Utils.findRequiredViewAsType(source, R.id.lv_item_rcv_multi_radio, "field 'lvItemRcvMultiRadio'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    TaskItemRadioViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call fails the check
    // above instead of clearing twice.
    this.target = null;

    target.tvItemRcvMultiRadioCheckname = null;
    target.lvItemRcvMultiRadio = null;
  }
}

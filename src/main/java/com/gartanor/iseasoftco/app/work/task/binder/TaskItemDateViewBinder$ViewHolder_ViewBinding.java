/*
 * Wires the three views of a date row's holder by resource id when constructed, and clears them
 * again on unbind so the holder no longer refers to the row's views; it is the ButterKnife
 * Unbinder for the holder declared in TaskItemDateViewBinder.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class TaskItemDateViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemDateViewBinder.ViewHolder target;

  public TaskItemDateViewBinder$ViewHolder_ViewBinding(TaskItemDateViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // so a layout change shows up here at construction.
    target.itemRcvMultiDateName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_date_name, "field 'itemRcvMultiDateName'", TextView.class);
    target.itemRcvMultiDateSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_date_select_content, "field 'itemRcvMultiDateSelectContent'", TextView.class);
    target.llItemRcvMultiDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_date_select, "field 'llItemRcvMultiDateSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskItemDateViewBinder.ViewHolder target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiDateName = null;
    target.itemRcvMultiDateSelectContent = null;
    target.llItemRcvMultiDateSelect = null;
  }
}

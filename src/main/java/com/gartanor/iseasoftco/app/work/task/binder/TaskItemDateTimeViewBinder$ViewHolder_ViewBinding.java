/*
 * Attaches a date-time row's label, selected-value text and container views to the holder's fields
 * from the row view, and sets them back to null on unbind.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class TaskItemDateTimeViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemDateTimeViewBinder.ViewHolder target;

  public TaskItemDateTimeViewBinder$ViewHolder_ViewBinding(TaskItemDateTimeViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing from the layout or the view
    // is of another class.
    target.itemRcvMultiDateName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_date_name, "field 'itemRcvMultiDateName'", TextView.class);
    target.itemRcvMultiDateSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_date_select_content, "field 'itemRcvMultiDateSelectContent'", TextView.class);
    target.llItemRcvMultiDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_date_select, "field 'llItemRcvMultiDateSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskItemDateTimeViewBinder.ViewHolder target = this.target;
    // unbind succeeds once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiDateName = null;
    target.itemRcvMultiDateSelectContent = null;
    target.llItemRcvMultiDateSelect = null;
  }
}

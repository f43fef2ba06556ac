/*
 * Attaches the six views of a date-range row to the holder: the label, the selected-value text and
 * the clickable container, once for the start date and once for the end date. The constructor
 * fills these fields from the row view, and unbind sets the same six back to null.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class TaskItemDateRangeViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemDateRangeViewBinder.ViewHolder target;

  public TaskItemDateRangeViewBinder$ViewHolder_ViewBinding(TaskItemDateRangeViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view with that id is missing or is not of the
    // expected class, so the row layout must define all six ids.
    target.itemRcvMultiStartdateName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_startdate_name, "field 'itemRcvMultiStartdateName'", TextView.class);
    target.itemRcvMultiStartdateSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_startdate_select_content, "field 'itemRcvMultiStartdateSelectContent'", TextView.class);
    target.llItemRcvMultiStartdateSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_startdate_select, "field 'llItemRcvMultiStartdateSelect'", LinearLayout.class);
    target.itemRcvMultiEnddateName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_enddate_name, "field 'itemRcvMultiEnddateName'", TextView.class);
    target.itemRcvMultiEnddateSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_enddate_select_content, "field 'itemRcvMultiEnddateSelectContent'", TextView.class);
    target.llItemRcvMultiEnddateSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_enddate_select, "field 'llItemRcvMultiEnddateSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskItemDateRangeViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes every later unbind call throw.
    this.target = null;

    // From here on the holder's view fields are null, so any code still touching them would fail.
    target.itemRcvMultiStartdateName = null;
    target.itemRcvMultiStartdateSelectContent = null;
    target.llItemRcvMultiStartdateSelect = null;
    target.itemRcvMultiEnddateName = null;
    target.itemRcvMultiEnddateSelectContent = null;
    target.llItemRcvMultiEnddateSelect = null;
  }
}

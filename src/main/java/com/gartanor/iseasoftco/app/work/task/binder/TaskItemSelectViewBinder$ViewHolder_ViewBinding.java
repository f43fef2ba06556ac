package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ReselectSpinner;

/**
 * Binds the views of TaskItemSelectViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class TaskItemSelectViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemSelectViewBinder.ViewHolder target;

  public TaskItemSelectViewBinder$ViewHolder_ViewBinding(final TaskItemSelectViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.llCheckinItemList = Utils.findRequiredViewAsType(source, R.id.ll_checkin_item_list, "field 'llCheckinItemList'", LinearLayout.class);
    target.tvRcvNultiSelectName = Utils.findRequiredViewAsType(source, R.id.tv_rcv_nulti_select_name, "field 'tvRcvNultiSelectName'", TextView.class);
    target.rsTaskItemSelectReselect = Utils.findRequiredViewAsType(source, R.id.rs_task_item_select_reselect, "field 'rsTaskItemSelectReselect'", ReselectSpinner.class);
    target.tvTaskItemSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_task_item_select_content, "field 'tvTaskItemSelectContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskItemSelectViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckinItemList = null;
    target.tvRcvNultiSelectName = null;
    target.rsTaskItemSelectReselect = null;
    target.tvTaskItemSelectContent = null;
  }
}

package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of TaskItemDeptViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class TaskItemDeptViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemDeptViewBinder.ViewHolder target;

  public TaskItemDeptViewBinder$ViewHolder_ViewBinding(final TaskItemDeptViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.itemRcvMultiDeptName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_dept_name, "field 'itemRcvMultiDeptName'", TextView.class);
    target.itemDeptContent = Utils.findRequiredViewAsType(source, R.id.item_dept_content, "field 'itemDeptContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskItemDeptViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiDeptName = null;
    target.itemDeptContent = null;
  }
}

package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of TaskItemTextCustBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class TaskItemTextCustBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemTextCustBinder.ViewHolder target;

  public TaskItemTextCustBinder$ViewHolder_ViewBinding(final TaskItemTextCustBinder.ViewHolder target, View source) {
    this.target = target;

    target.itemRcvMultiCustName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_cust_name, "field 'itemRcvMultiCustName'", TextView.class);
    target.itemRcvMultiCustSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_cust_select_content, "field 'itemRcvMultiCustSelectContent'", TextView.class);
    target.llItemRcvMultiCustSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_cust_select, "field 'llItemRcvMultiCustSelect'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskItemTextCustBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiCustName = null;
    target.itemRcvMultiCustSelectContent = null;
    target.llItemRcvMultiCustSelect = null;
    target.iv_select = null;
  }
}

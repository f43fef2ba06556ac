package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of TaskItemProductViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class TaskItemProductViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemProductViewBinder.ViewHolder target;

  public TaskItemProductViewBinder$ViewHolder_ViewBinding(final TaskItemProductViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.itemRcvMultiProductName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_name, "field 'itemRcvMultiProductName'", TextView.class);
    target.itemRcvMultiProductSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_select_content, "field 'itemRcvMultiProductSelectContent'", TextView.class);
    target.llItemRcvMultiProductSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_product_select, "field 'llItemRcvMultiProductSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskItemProductViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiProductName = null;
    target.itemRcvMultiProductSelectContent = null;
    target.llItemRcvMultiProductSelect = null;
  }
}

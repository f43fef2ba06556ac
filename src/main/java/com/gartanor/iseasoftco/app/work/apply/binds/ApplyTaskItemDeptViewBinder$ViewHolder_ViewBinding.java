package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ApplyTaskItemDeptViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class ApplyTaskItemDeptViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApplyTaskItemDeptViewBinder.ViewHolder target;

  public ApplyTaskItemDeptViewBinder$ViewHolder_ViewBinding(final ApplyTaskItemDeptViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.itemRcvMultiDeptName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_dept_name, "field 'itemRcvMultiDeptName'", TextView.class);
    target.itemDeptContent = Utils.findRequiredViewAsType(source, R.id.item_dept_content, "field 'itemDeptContent'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyTaskItemDeptViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiDeptName = null;
    target.itemDeptContent = null;
    target.iv_select = null;
  }
}

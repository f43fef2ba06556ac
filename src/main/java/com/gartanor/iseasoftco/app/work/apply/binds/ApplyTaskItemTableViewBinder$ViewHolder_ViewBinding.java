package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

/**
 * Binds the views of ApplyTaskItemTableViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class ApplyTaskItemTableViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApplyTaskItemTableViewBinder.ViewHolder target;

  public ApplyTaskItemTableViewBinder$ViewHolder_ViewBinding(final ApplyTaskItemTableViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.rcvTableView = Utils.findRequiredViewAsType(source, R.id.rcv_table_detail, "field 'rcvTableView'", RecyclerViewForScrollView.class);
    target.ll_add_new_line = Utils.findRequiredViewAsType(source, R.id.ll_add_new_line, "field 'll_add_new_line'", LinearLayout.class);
    target.tv_add_btn = Utils.findRequiredViewAsType(source, R.id.tv_add_btn, "field 'tv_add_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyTaskItemTableViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTableView = null;
    target.ll_add_new_line = null;
    target.tv_add_btn = null;
  }
}

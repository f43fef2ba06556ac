package com.gartanor.iseasoftco.app.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CustomGridView;

/**
 * ButterKnife binding for WorkMenuBinder.ViewHolder (hand-written in the generated style).
 */
public class WorkMenuBinder$ViewHolder_ViewBinding implements Unbinder {
  private WorkMenuBinder.ViewHolder target;

  public WorkMenuBinder$ViewHolder_ViewBinding(final WorkMenuBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTableMenuName = Utils.findRequiredViewAsType(source, R.id.tv_table_menu_name, "field 'tvTableMenuName'", TextView.class);
    target.gvTableMenu = Utils.findRequiredViewAsType(source, R.id.gv_table_menu, "field 'gvTableMenu'", CustomGridView.class);
    target.icTableMenuIcon = Utils.findRequiredViewAsType(source, R.id.ic_table_menu_icon, "field 'icTableMenuIcon'", ImageView.class);
    target.llTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_table_top_item_info, "field 'llTableTopItemInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkMenuBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableMenuName = null;
    target.gvTableMenu = null;
    target.icTableMenuIcon = null;
    target.llTableTopItemInfo = null;
  }
}

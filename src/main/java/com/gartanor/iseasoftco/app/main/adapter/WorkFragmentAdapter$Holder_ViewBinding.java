package com.gartanor.iseasoftco.app.main.adapter;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.WorkMenuView;

/**
 * ButterKnife binding for WorkFragmentAdapter.Holder (hand-written in the generated style).
 */
public class WorkFragmentAdapter$Holder_ViewBinding implements Unbinder {
  private WorkFragmentAdapter.Holder target;

  public WorkFragmentAdapter$Holder_ViewBinding(final WorkFragmentAdapter.Holder target, View source) {
    this.target = target;

    target.menu_view = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menu_view'", WorkMenuView.class);
  }

  @Override
  public void unbind() {
    WorkFragmentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_view = null;
  }
}

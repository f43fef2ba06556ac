package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the @BindView fields of OrgSelectWithHeadDialog (hand-written in ButterKnife's generated style).
 */
public class OrgSelectWithHeadDialog_ViewBinding implements Unbinder {
  private OrgSelectWithHeadDialog target;

  public OrgSelectWithHeadDialog_ViewBinding(final OrgSelectWithHeadDialog target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrgSelectWithHeadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}

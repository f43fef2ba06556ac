package com.gartanor.iseasoftco.framwork.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the @BindView fields of DialogListSearchMoreAdapter.MyHolder (hand-written in ButterKnife's generated style).
 */
public class DialogListSearchMoreAdapter$MyHolder_ViewBinding implements Unbinder {
  private DialogListSearchMoreAdapter.MyHolder target;

  public DialogListSearchMoreAdapter$MyHolder_ViewBinding(final DialogListSearchMoreAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.iv_item_select = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'iv_item_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogListSearchMoreAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.iv_item_select = null;
  }
}

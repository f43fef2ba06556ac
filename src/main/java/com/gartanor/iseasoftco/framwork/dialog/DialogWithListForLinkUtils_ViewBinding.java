package com.gartanor.iseasoftco.framwork.dialog;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the @BindView fields of DialogWithListForLinkUtils (hand-written in ButterKnife's generated style).
 */
public class DialogWithListForLinkUtils_ViewBinding implements Unbinder {
  private DialogWithListForLinkUtils target;

  public DialogWithListForLinkUtils_ViewBinding(final DialogWithListForLinkUtils target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogWithListForLinkUtils target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}

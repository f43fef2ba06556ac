package com.gartanor.iseasoftco.framwork.dialog;

import android.view.View;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the @BindView fields of DialogForSelectFile (hand-written in ButterKnife's generated style).
 */
public class DialogForSelectFile_ViewBinding implements Unbinder {
  private DialogForSelectFile target;

  public DialogForSelectFile_ViewBinding(final DialogForSelectFile target, View source) {
    this.target = target;

    target.rcvFile = Utils.findRequiredViewAsType(source, R.id.rcv_file, "field 'rcvFile'", RecyclerViewForScrollView.class);
  }

  @Override
  public void unbind() {
    DialogForSelectFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFile = null;
  }
}

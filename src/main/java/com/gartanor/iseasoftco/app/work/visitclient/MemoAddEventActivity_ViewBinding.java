package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of MemoAddEventActivity (hand-written in ButterKnife's generated style).
 */
public class MemoAddEventActivity_ViewBinding implements Unbinder {
  private MemoAddEventActivity target;

  public MemoAddEventActivity_ViewBinding(MemoAddEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemoAddEventActivity_ViewBinding(final MemoAddEventActivity target, View source) {
    this.target = target;

    target.etMemoaddeventWritememocontent = Utils.findRequiredViewAsType(source, R.id.et_memoaddevent_writememocontent, "field 'etMemoaddeventWritememocontent'", EditText.class);
  }

  @Override
  public void unbind() {
    MemoAddEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemoaddeventWritememocontent = null;
  }
}

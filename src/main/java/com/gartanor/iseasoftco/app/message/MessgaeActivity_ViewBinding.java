/*
 * Wires the activity's two annotated views and later clears them. The one-argument constructor
 * looks them up in the window's decor view. Lookup fails if an id is missing or has the wrong
 * type.
 */
package com.gartanor.iseasoftco.app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessgaeActivity_ViewBinding implements Unbinder {
  private MessgaeActivity target;

  public MessgaeActivity_ViewBinding(MessgaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessgaeActivity_ViewBinding(MessgaeActivity target, View source) {
    this.target = target;

    target.rcv_msg_list = Utils.findRequiredViewAsType(source, R.id.list_msg, "field 'rcv_msg_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_list, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessgaeActivity target = this.target;
    // unbind may run only once. A second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_msg_list = null;
    target.refreshLayout = null;
  }
}

package com.gartanor.iseasoftco.app.client;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientAddActivity onto its fields; unbind clears them.
 */
public class ClientAddActivity_ViewBinding implements Unbinder {
  private ClientAddActivity target;

  public ClientAddActivity_ViewBinding(ClientAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientAddActivity_ViewBinding(final ClientAddActivity target, View source) {
    this.target = target;
    target.rcv_client = Utils.findRequiredViewAsType(source, R.id.rcv_client, "field 'rcv_client'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_client = null;
  }
}

package com.gartanor.iseasoftco.app.client.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientDetail_AddInforFragment onto its fields; unbind clears them.
 */
public class ClientDetail_AddInforFragment_ViewBinding implements Unbinder {
  private ClientDetail_AddInforFragment target;

  public ClientDetail_AddInforFragment_ViewBinding(final ClientDetail_AddInforFragment target, View source) {
    this.target = target;
    target.rcvClientInfor = Utils.findRequiredViewAsType(source, R.id.rcv_client_infor, "field 'rcvClientInfor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetail_AddInforFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvClientInfor = null;
  }
}

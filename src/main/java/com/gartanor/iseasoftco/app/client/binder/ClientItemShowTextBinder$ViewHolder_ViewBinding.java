package com.gartanor.iseasoftco.app.client.binder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientItemShowTextBinder.ViewHolder onto its fields; unbind clears them.
 */
public class ClientItemShowTextBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClientItemShowTextBinder.ViewHolder target;

  public ClientItemShowTextBinder$ViewHolder_ViewBinding(final ClientItemShowTextBinder.ViewHolder target, View source) {
    this.target = target;
    target.tvMultiClientNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_title, "field 'tvMultiClientNewTitle'", TextView.class);
    target.tvRcvNultiTextContent = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_content, "field 'tvRcvNultiTextContent'", TextView.class);
    target.tvMultiClientNewBemark = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_bemark, "field 'tvMultiClientNewBemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientItemShowTextBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultiClientNewTitle = null;
    target.tvRcvNultiTextContent = null;
    target.tvMultiClientNewBemark = null;
  }
}

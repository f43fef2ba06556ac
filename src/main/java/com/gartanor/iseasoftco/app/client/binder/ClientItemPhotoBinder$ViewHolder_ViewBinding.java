package com.gartanor.iseasoftco.app.client.binder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * Binds the views of ClientItemPhotoBinder.ViewHolder onto its fields; unbind clears them.
 */
public class ClientItemPhotoBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClientItemPhotoBinder.ViewHolder target;

  public ClientItemPhotoBinder$ViewHolder_ViewBinding(final ClientItemPhotoBinder.ViewHolder target, View source) {
    this.target = target;
    target.psItemRcvMultiSelectph = Utils.findRequiredViewAsType(source, R.id.ps_item_rcv_multi_selectph, "field 'psItemRcvMultiSelectph'", PhotoSelectView.class);
    target.tvMultiClientNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_title, "field 'tvMultiClientNewTitle'", TextView.class);
    target.tvMultiClientNewBemark = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_bemark, "field 'tvMultiClientNewBemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientItemPhotoBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psItemRcvMultiSelectph = null;
    target.tvMultiClientNewTitle = null;
    target.tvMultiClientNewBemark = null;
  }
}

/*
 * View binding for ClientItemTextBinder.ViewHolder: the constructor finds the remark, title and
 * edit views in the inflated row and assigns them to the holder's fields, and unbind releases
 * them.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

public class ClientItemTextBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClientItemTextBinder.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field when the row lacks the id or the
   * view has another type, so a layout mismatch fails when the holder is created.
   */
  public ClientItemTextBinder$ViewHolder_ViewBinding(ClientItemTextBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMultiClientNewBemark = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_bemark, "field 'tvMultiClientNewBemark'", TextView.class);
    target.tvMultiClientNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_title, "field 'tvMultiClientNewTitle'", TextView.class);
    target.etRcvNultiTextContent = Utils.findRequiredViewAsType(source, R.id.et_multi_client_new_content, "field 'etRcvNultiTextContent'", ControlEditextView.class);
  }

  @Override
  public void unbind() {
    // Works once: the first call clears the target and the holder's views, and a second call finds
    // target null and throws.
    ClientItemTextBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultiClientNewBemark = null;
    target.tvMultiClientNewTitle = null;
    target.etRcvNultiTextContent = null;
  }
}

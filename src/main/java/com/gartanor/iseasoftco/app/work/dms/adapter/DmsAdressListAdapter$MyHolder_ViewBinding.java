/*
 * Binds a MyHolder's delete icon and name text to child views of the given row view on
 * construction, and nulls them again on unbind, which may run only once.
 */
package com.gartanor.iseasoftco.app.work.dms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class DmsAdressListAdapter$MyHolder_ViewBinding implements Unbinder {
  private DmsAdressListAdapter.MyHolder target;

  public DmsAdressListAdapter$MyHolder_ViewBinding(DmsAdressListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivUserItemDel = Utils.findRequiredViewAsType(source, R.id.iv_user_item_del, "field 'ivUserItemDel'", ImageView.class);
    target.tvUserItemName = Utils.findRequiredViewAsType(source, R.id.tv_user_item_name, "field 'tvUserItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    DmsAdressListAdapter.MyHolder target = this.target;
    // A second unbind fails fast instead of silently nulling the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserItemDel = null;
    target.tvUserItemName = null;
  }
}

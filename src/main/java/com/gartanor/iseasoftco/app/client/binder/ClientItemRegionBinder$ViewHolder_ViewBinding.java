package com.gartanor.iseasoftco.app.client.binder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientItemRegionBinder.ViewHolder onto its fields; unbind clears them.
 */
public class ClientItemRegionBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClientItemRegionBinder.ViewHolder target;

  public ClientItemRegionBinder$ViewHolder_ViewBinding(final ClientItemRegionBinder.ViewHolder target, View source) {
    this.target = target;
    target.tvClientAddContactRegionid = Utils.findRequiredViewAsType(source, R.id.tv_client_add_contact_regionid, "field 'tvClientAddContactRegionid'", TextView.class);
    target.tvClientAddContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_client_add_contact_address, "field 'tvClientAddContactAddress'", TextView.class);
    target.tvClientAddContactRegionidTitle = Utils.findRequiredViewAsType(source, R.id.tv_client_add_contact_regionid_title, "field 'tvClientAddContactRegionidTitle'", TextView.class);
    target.etClientAddContactAddress = Utils.findRequiredViewAsType(source, R.id.et_client_add_contact_address, "field 'etClientAddContactAddress'", EditText.class);
    target.llCheckinItemList = Utils.findRequiredViewAsType(source, R.id.ll_checkin_item_list, "field 'llCheckinItemList'", LinearLayout.class);
    target.ivClientAddGetLocation = Utils.findRequiredViewAsType(source, R.id.iv_client_add_get_location, "field 'ivClientAddGetLocation'", ImageView.class);
    target.tv_client_add_contact_regionid_bemark = Utils.findRequiredViewAsType(source, R.id.tv_client_add_contact_regionid_bemark, "field 'tv_client_add_contact_regionid_bemark'", TextView.class);
    target.tv_client_add_contact_address_bemark = Utils.findRequiredViewAsType(source, R.id.tv_client_add_contact_address_bemark, "field 'tv_client_add_contact_address_bemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientItemRegionBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClientAddContactRegionid = null;
    target.tvClientAddContactAddress = null;
    target.tvClientAddContactRegionidTitle = null;
    target.etClientAddContactAddress = null;
    target.llCheckinItemList = null;
    target.ivClientAddGetLocation = null;
    target.tv_client_add_contact_regionid_bemark = null;
    target.tv_client_add_contact_address_bemark = null;
  }
}

package com.gartanor.iseasoftco.app.client.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ClientDetailZoneFragment onto its fields; unbind clears them.
 */
public class ClientDetailZoneFragment_ViewBinding implements Unbinder {
  private ClientDetailZoneFragment target;

  public ClientDetailZoneFragment_ViewBinding(final ClientDetailZoneFragment target, View source) {
    this.target = target;
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.rcvClientDetailZone = Utils.findRequiredViewAsType(source, R.id.rcv_client_detail_zone, "field 'rcvClientDetailZone'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClientDetailZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropmenuDate = null;
    target.dropmenuStatus = null;
    target.rcvClientDetailZone = null;
    target.smartRecyclerRefer = null;
  }
}

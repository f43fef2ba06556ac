/*
 * Binds the eleven views of one client list row to the fields of a ClientFragmentAdapter.MyHolder.
 * Each lookup throws if its id is absent or has the wrong view type, so a mismatched item layout
 * fails as soon as the row is bound. unbind sets every field back to null and may run only once.
 * No click listeners are attached here, so there is nothing to detach.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ClientFragmentAdapter$MyHolder_ViewBinding implements Unbinder {

  private ClientFragmentAdapter.MyHolder target;

  /**
   * The row's root view is searched for every id. The holder's fields must stay non-private so
   * they can be assigned from this class in the same package.
   */
  public ClientFragmentAdapter$MyHolder_ViewBinding(
      ClientFragmentAdapter.MyHolder target, View view) {
    this.target = target;

    // Each call both finds the view and casts it to the given class; the string names the field in
    // the error message.
    target.mTvClientVipType = Utils.findRequiredViewAsType(view, R.id.tv_client_vip_type, "field 'mTvClientVipType'", TextView.class);
    target.mTvClientName = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'mTvClientName'", TextView.class);
    target.mTvClientAddress = Utils.findRequiredViewAsType(view, R.id.tv_client_address, "field 'mTvClientAddress'", TextView.class);
    target.mTvClientOrder = Utils.findRequiredViewAsType(view, R.id.tv_client_order, "field 'mTvClientOrder'", TextView.class);
    target.tv_client_sort_content = Utils.findRequiredViewAsType(view, R.id.tv_client_sort_content, "field 'tv_client_sort_content'", TextView.class);
    target.tv_client_sort_name = Utils.findRequiredViewAsType(view, R.id.tv_client_sort_name, "field 'tv_client_sort_name'", TextView.class);
    target.ll_client_sort = Utils.findRequiredViewAsType(view, R.id.ll_client_sort, "field 'll_client_sort'", LinearLayout.class);
    target.iv_client_is_gps = Utils.findRequiredViewAsType(view, R.id.iv_client_is_gps, "field 'iv_client_is_gps'", ImageView.class);
    target.tv_visit = Utils.findRequiredViewAsType(view, R.id.tv_visit, "field 'tv_visit'", TextView.class);
    target.tv_client_collects = Utils.findRequiredViewAsType(view, R.id.tv_client_collects, "field 'tv_client_collects'", TextView.class);
    target.tv_client_show_content = Utils.findRequiredViewAsType(view, R.id.tv_client_show_content, "field 'tv_client_show_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientFragmentAdapter.MyHolder target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClientVipType = null;
    target.mTvClientName = null;
    target.mTvClientAddress = null;
    target.mTvClientOrder = null;
    target.tv_client_sort_content = null;
    target.tv_client_sort_name = null;
    target.ll_client_sort = null;
    target.iv_client_is_gps = null;
    target.tv_visit = null;
    target.tv_client_collects = null;
    target.tv_client_show_content = null;
  }
}

package com.gartanor.iseasoftco.app.client.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientItemSelectBinder.ViewHolder onto its fields; unbind clears them.
 */
public class ClientItemSelectBinder$ViewHolder_ViewBinding implements Unbinder {
  private ClientItemSelectBinder.ViewHolder target;

  public ClientItemSelectBinder$ViewHolder_ViewBinding(final ClientItemSelectBinder.ViewHolder target, View source) {
    this.target = target;
    target.tvMultiClientNewBemark = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_bemark, "field 'tvMultiClientNewBemark'", TextView.class);
    target.tvMultiClientNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_title, "field 'tvMultiClientNewTitle'", TextView.class);
    target.tvMultiClientNewSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_multi_client_new_select_content, "field 'tvMultiClientNewSelectContent'", TextView.class);
    target.rlMultiClientNewSelect = Utils.findRequiredViewAsType(source, R.id.rl_multi_client_new_select, "field 'rlMultiClientNewSelect'", RelativeLayout.class);
    target.sp_multi_client_new_select = Utils.findRequiredViewAsType(source, R.id.sp_multi_client_new_select, "field 'sp_multi_client_new_select'", Spinner.class);
    target.llCheckinItemList = Utils.findRequiredViewAsType(source, R.id.ll_checkin_item_list, "field 'llCheckinItemList'", LinearLayout.class);
    target.iv_multi_client_new_select = Utils.findRequiredViewAsType(source, R.id.iv_multi_client_new_select, "field 'iv_multi_client_new_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientItemSelectBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultiClientNewBemark = null;
    target.tvMultiClientNewTitle = null;
    target.tvMultiClientNewSelectContent = null;
    target.rlMultiClientNewSelect = null;
    target.sp_multi_client_new_select = null;
    target.llCheckinItemList = null;
    target.iv_multi_client_new_select = null;
  }
}

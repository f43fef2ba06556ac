package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ApplyTaskItemProductViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class ApplyTaskItemProductViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApplyTaskItemProductViewBinder.ViewHolder target;

  public ApplyTaskItemProductViewBinder$ViewHolder_ViewBinding(final ApplyTaskItemProductViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.itemRcvMultiProductName = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_name, "field 'itemRcvMultiProductName'", TextView.class);
    target.llItemRcvMultiProductSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_rcv_multi_product_select, "field 'llItemRcvMultiProductSelect'", LinearLayout.class);
    target.itemRcvMultiProductSelectContent = Utils.findRequiredViewAsType(source, R.id.item_rcv_multi_product_select_content, "field 'itemRcvMultiProductSelectContent'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyTaskItemProductViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRcvMultiProductName = null;
    target.llItemRcvMultiProductSelect = null;
    target.itemRcvMultiProductSelectContent = null;
    target.iv_select = null;
  }
}

/*
 * Binds OrderDeliveryActivity's four annotated view fields by id and clears them again on unbind.
 * Each lookup throws if the id is missing from the layout or the view has the wrong type.
 */
package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class OrderDeliveryActivity_ViewBinding implements Unbinder {
  private OrderDeliveryActivity target;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set.
   */
  public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target, View source) {
    this.target = target;

    target.mListBuyShop = Utils.findRequiredViewAsType(source, R.id.list_buy_shop, "field 'mListBuyShop'", RecyclerView.class);
    target.tv_wms_rec_type_count = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count, "field 'tv_wms_rec_type_count'", TextView.class);
    target.tv_wms_rec_all_count = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count, "field 'tv_wms_rec_all_count'", TextView.class);
    target.btn_wms_rec_commit = Utils.findRequiredViewAsType(source, R.id.btn_wms_rec_commit, "field 'btn_wms_rec_commit'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryActivity target = this.target;
    // A second call throws instead of passing silently; nulling target first is what marks the
    // bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is what its network callbacks test
    // for.
    target.mListBuyShop = null;
    target.tv_wms_rec_type_count = null;
    target.tv_wms_rec_all_count = null;
    target.btn_wms_rec_commit = null;
  }
}

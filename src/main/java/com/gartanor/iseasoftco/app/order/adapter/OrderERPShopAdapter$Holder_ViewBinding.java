/*
 * Connects the child views of one order-goods row to the fields of an OrderERPShopAdapter.Holder,
 * and later lets them go again. The constructor looks up each view by its id inside the row's root
 * view and stores it in the matching holder field. unbind() drops the holder reference and sets
 * every field to null. These two calls must come in that order, and unbind() may run only once per
 * binding.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * Implements Unbinder so the owner can release the row's views through unbind() once the holder is
 * no longer needed.
 */
public class OrderERPShopAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and set to null by unbind(), which is how a
   * second unbind() call is detected.
   */
  private OrderERPShopAdapter.Holder target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType with the row root as source. If an id is absent
   * from the inflated layout, or the view is not of the given class, it fails right away, naming
   * the field in the message.
   */
  public OrderERPShopAdapter$Holder_ViewBinding(OrderERPShopAdapter.Holder target, View source) {
    this.target = target;

    target.tvItemBuyShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_name, "field 'tvItemBuyShopName'", TextView.class);
    target.tvItemBuyShopId = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_id, "field 'tvItemBuyShopId'", TextView.class);
    target.tvItemBuyShopBuycount = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_buycount, "field 'tvItemBuyShopBuycount'", TextView.class);
    target.tv_item_buy_shop_buycount_title = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_buycount_title, "field 'tv_item_buy_shop_buycount_title'", TextView.class);
    target.tvItemBuyShopSendcount = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_sendcount, "field 'tvItemBuyShopSendcount'", TextView.class);
    target.tvItemBuyShopSingleCost = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_single_cost, "field 'tvItemBuyShopSingleCost'", TextView.class);
    target.tvItemBuyShopAllCosttitle = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_all_costtitle, "field 'tvItemBuyShopAllCosttitle'", TextView.class);
    target.tvItemBuyShopAllCost = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_all_cost, "field 'tvItemBuyShopAllCost'", TextView.class);
    target.tv_item_buy_shop_goodsbar = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_goodsbar, "field 'tv_item_buy_shop_goodsbar'", TextView.class);
    target.ll_item_buy_shop_sendcount = Utils.findRequiredViewAsType(source, R.id.ll_item_buy_shop_sendcount, "field 'll_item_buy_shop_sendcount'", LinearLayout.class);
    // This field is a RoundTextView rather than a plain TextView, so the adapter can call
    // setShowStyle on it.
    target.tv_item_order_type = Utils.findRequiredViewAsType(source, R.id.tv_item_order_type, "field 'tv_item_order_type'", RoundTextView.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.tv_item_buy_shop_single_note = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_single_note, "field 'tv_item_buy_shop_single_note'", TextView.class);
    target.ll_item_buy_shop_single_note = Utils.findRequiredViewAsType(source, R.id.ll_item_buy_shop_single_note, "field 'll_item_buy_shop_single_note'", LinearLayout.class);
    target.tv_item_buy_shop_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_tag, "field 'tv_item_buy_shop_tag'", TextView.class);
  }

  /**
   * Clears all fields bound by the constructor, so the holder stops keeping its views alive.
   */
  @Override
  public void unbind() {
    OrderERPShopAdapter.Holder target = this.target;
    // A null target means unbind() already ran, so a repeated call fails at once instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even this first call leaves the
    // binding in its cleared state.
    this.target = null;

    target.tvItemBuyShopName = null;
    target.tvItemBuyShopId = null;
    target.tvItemBuyShopBuycount = null;
    target.tv_item_buy_shop_buycount_title = null;
    target.tvItemBuyShopSendcount = null;
    target.tvItemBuyShopSingleCost = null;
    target.tvItemBuyShopAllCosttitle = null;
    target.tvItemBuyShopAllCost = null;
    target.tv_item_buy_shop_goodsbar = null;
    target.ll_item_buy_shop_sendcount = null;
    target.tv_item_order_type = null;
    target.ll_amount_cost = null;
    target.tv_item_buy_shop_single_note = null;
    target.ll_item_buy_shop_single_note = null;
    target.tv_item_buy_shop_tag = null;
  }
}

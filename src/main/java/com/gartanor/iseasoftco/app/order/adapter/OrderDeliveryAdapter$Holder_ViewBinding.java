/*
 * Binds each view field of an OrderDeliveryAdapter.Holder to its view inside a row's root view,
 * and later clears those fields. The constructor stores the holder and looks up fifteen views by
 * resource ID, casting each one to the type of its field. unbind may be called only once; after
 * it, all of the holder's view fields are null. The text passed with each lookup names the field,
 * for use in the error raised when a required view is missing or has the wrong type.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class OrderDeliveryAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderDeliveryAdapter.Holder target;

  public OrderDeliveryAdapter$Holder_ViewBinding(OrderDeliveryAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the ID is absent from source or
    // the view has another type, so every ID here must exist in the row layout.
    target.mIvItemBuyShopImage = Utils.findRequiredViewAsType(source, R.id.iv_item_buy_shop_image, "field 'mIvItemBuyShopImage'", ImageView.class);
    target.mTvItemBuyShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_name, "field 'mTvItemBuyShopName'", TextView.class);
    target.mTvItemBuyShopContent = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_content, "field 'mTvItemBuyShopContent'", TextView.class);
    target.mTvItemBuyShopCount = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_count, "field 'mTvItemBuyShopCount'", TextView.class);
    target.mTvItemBuyShopSigleUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_sigle_unit, "field 'mTvItemBuyShopSigleUnit'", TextView.class);
    target.mTvItemBuyShopAllCost = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_all_cost, "field 'mTvItemBuyShopAllCost'", TextView.class);
    target.tvItemBuyShopId = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_id, "field 'tvItemBuyShopId'", TextView.class);
    target.tv_item_buy_barcode = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_barcode, "field 'tv_item_buy_barcode'", TextView.class);
    target.tv_item_buy_shop_batch = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_batch, "field 'tv_item_buy_shop_batch'", TextView.class);
    target.tv_item_buy_shop_all_costtitle = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_shop_all_costtitle, "field 'tv_item_buy_shop_all_costtitle'", TextView.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    // The minus control is bound as an ImageView. The class given here must match the declared
    // type of the field in Holder.
    target.tvGetgoodsGoodlistLess = Utils.findRequiredViewAsType(source, R.id.tv_getgoods_goodlist_less, "field 'tvGetgoodsGoodlistLess'", ImageView.class);
    target.etGetgoodsGoodlistMount = Utils.findRequiredViewAsType(source, R.id.tv_getgoods_goodlist_mount, "field 'etGetgoodsGoodlistMount'", TextView.class);
    target.ivGetgoodsGoodlistPlus = Utils.findRequiredViewAsType(source, R.id.iv_getgoods_goodlist_plus, "field 'ivGetgoodsGoodlistPlus'", ImageView.class);
    target.ll_getgoods_goodlist_less = Utils.findRequiredViewAsType(source, R.id.ll_getgoods_goodlist_less, "field 'll_getgoods_goodlist_less'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared before the fields are nulled, so a repeated call reaches
    // the null check and throws.
    OrderDeliveryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.mIvItemBuyShopImage = null;
    target.mTvItemBuyShopName = null;
    target.mTvItemBuyShopContent = null;
    target.mTvItemBuyShopCount = null;
    target.mTvItemBuyShopSigleUnit = null;
    target.mTvItemBuyShopAllCost = null;
    target.tvItemBuyShopId = null;
    target.tv_item_buy_barcode = null;
    target.tv_item_buy_shop_batch = null;
    target.tv_item_buy_shop_all_costtitle = null;
    target.ll_amount_cost = null;
    target.tvGetgoodsGoodlistLess = null;
    target.etGetgoodsGoodlistMount = null;
    target.ivGetgoodsGoodlistPlus = null;
    target.ll_getgoods_goodlist_less = null;
  }
}

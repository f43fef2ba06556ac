/*
 * Binds the child views of one product-list row to the fields of an
 * IndexProductListAdapter.NormalHolder, and clears them again later. The constructor looks up each
 * view in the inflated row by its resource id and stores it in the matching holder field.
 * Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
 * another type, and the message names the field. The binding keeps a reference to the holder until
 * unbind runs, and calling unbind a second time throws.
 */
package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;

public class IndexProductListAdapter$NormalHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, and that null is the
   * "already cleared" marker.
   */
  private IndexProductListAdapter.NormalHolder target;

  public IndexProductListAdapter$NormalHolder_ViewBinding(IndexProductListAdapter.NormalHolder target,
      View source) {
    this.target = target;

    target.ivItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_item_goods_img, "field 'ivItemGoodsImg'", ImageView.class);
    target.tvItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_name, "field 'tvItemGoodsName'", TextView.class);
    target.gvItemGoodsTag = Utils.findRequiredViewAsType(source, R.id.gv_item_goods_tag, "field 'gvItemGoodsTag'", GridView.class);
    target.tvItemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_price, "field 'tvItemGoodsPrice'", TextView.class);
    target.tv_item_goods_marketprice = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_marketprice, "field 'tv_item_goods_marketprice'", TextView.class);
    target.tv_item_goods_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_price_unit, "field 'tv_item_goods_price_unit'", TextView.class);
    target.tv_item_goods_saleCounts = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_saleCounts, "field 'tv_item_goods_saleCounts'", TextView.class);
    target.ll_item_goods_saleCounts = Utils.findRequiredViewAsType(source, R.id.ll_item_goods_saleCounts, "field 'll_item_goods_saleCounts'", LinearLayout.class);
    target.viewGoodsCount = Utils.findRequiredViewAsType(source, R.id.view_goods_count, "field 'viewGoodsCount'", ProductEditCountView.class);
    target.view_goods_small_num = Utils.findRequiredViewAsType(source, R.id.view_goods_small_num, "field 'view_goods_small_num'", TextView.class);
    target.tv_goods_small_store = Utils.findRequiredViewAsType(source, R.id.tv_goods_small_store, "field 'tv_goods_small_store'", TextView.class);
    target.tv_goods_small_store_splist = Utils.findRequiredViewAsType(source, R.id.tv_goods_small_store_splist, "field 'tv_goods_small_store_splist'", TextView.class);
    // Kept as a plain View, so only the view's presence is checked, not its class.
    target.item_goods_view_bottom = Utils.findRequiredView(source, R.id.item_goods_view_bottom, "field 'item_goods_view_bottom'");
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.iv_shopcart_select = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_select, "field 'iv_shopcart_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and cleared before the fields are nulled, so a repeated call reaches
    // the null check and throws instead of clearing twice.
    IndexProductListAdapter.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference means a holder that outlives its row no longer keeps those
    // views reachable.
    target.ivItemGoodsImg = null;
    target.tvItemGoodsName = null;
    target.gvItemGoodsTag = null;
    target.tvItemGoodsPrice = null;
    target.tv_item_goods_marketprice = null;
    target.tv_item_goods_price_unit = null;
    target.tv_item_goods_saleCounts = null;
    target.ll_item_goods_saleCounts = null;
    target.viewGoodsCount = null;
    target.view_goods_small_num = null;
    target.tv_goods_small_store = null;
    target.tv_goods_small_store_splist = null;
    target.item_goods_view_bottom = null;
    target.ll_amount_cost = null;
    target.iv_shopcart_select = null;
  }
}

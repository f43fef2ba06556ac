package com.gartanor.iseasoftco.plugins.skuDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;

/**
 * ButterKnife binding for BottomProductDialog (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class BottomProductDialog_ViewBinding implements Unbinder {
  private BottomProductDialog target;
  private View viewIvCancel;
  private View viewRbDialogAddToShopcart;
  private View viewIvDialogProductImg;
  private View viewEtProductPrice;
  private View viewLlBottomSimi;

  public BottomProductDialog_ViewBinding(final BottomProductDialog target, View source) {
    this.target = target;
    View view;
    target.ivDialogProductImg = Utils.findRequiredViewAsType(source, R.id.iv_dialog_product_img, "field 'ivDialogProductImg'", ImageView.class);
    target.tv_dialog_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_name, "field 'tv_dialog_goods_name'", TextView.class);
    target.tv_dialog_shopstock_count = Utils.findRequiredViewAsType(source, R.id.tv_dialog_shopstock_count, "field 'tv_dialog_shopstock_count'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", TextView.class);
    target.tvDialogRawPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_raw_price, "field 'tvDialogRawPrice'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.tv_product_big_unit = Utils.findRequiredViewAsType(source, R.id.tv_product_big_unit, "field 'tv_product_big_unit'", TextView.class);
    target.rcv_dialog_batch = Utils.findRequiredViewAsType(source, R.id.rcv_dialog_batch, "field 'rcv_dialog_batch'", RecyclerView.class);
    target.ll_big_count = Utils.findRequiredViewAsType(source, R.id.ll_big_count, "field 'll_big_count'", LinearLayout.class);
    target.rcvDialogSkuType = Utils.findRequiredViewAsType(source, R.id.rcv_dialog_sku_type, "field 'rcvDialogSkuType'", RecyclerView.class);
    target.llDialogSkuType = Utils.findRequiredViewAsType(source, R.id.ll_dialog_sku_type, "field 'llDialogSkuType'", LinearLayout.class);
    target.rcvDialogSkuUnit = Utils.findRequiredViewAsType(source, R.id.rcv_dialog_sku_unit, "field 'rcvDialogSkuUnit'", RecyclerView.class);
    target.llDialogSkuUnit = Utils.findRequiredViewAsType(source, R.id.ll_dialog_sku_unit, "field 'llDialogSkuUnit'", LinearLayout.class);
    target.rl_sku_unit = Utils.findRequiredViewAsType(source, R.id.rl_sku_unit, "field 'rl_sku_unit'", RelativeLayout.class);
    target.tvDialogStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_store_count, "field 'tvDialogStoreCount'", TextView.class);
    target.rbDialogAddToShopcart = Utils.findRequiredViewAsType(source, R.id.rb_dialog_add_to_shopcart, "field 'rbDialogAddToShopcart'", RadioButton.class);
    target.customviewCount = Utils.findRequiredViewAsType(source, R.id.customview_count, "field 'customviewCount'", ProductEditCountView.class);
    target.customview_big_count = Utils.findRequiredViewAsType(source, R.id.customview_big_count, "field 'customview_big_count'", ProductEditCountView.class);
    target.view_goods_barcode = Utils.findRequiredViewAsType(source, R.id.view_goods_barcode, "field 'view_goods_barcode'", TextView.class);
    target.view_goods_small_num = Utils.findRequiredViewAsType(source, R.id.view_goods_small_num, "field 'view_goods_small_num'", TextView.class);
    target.view_goods_small_box_count = Utils.findRequiredViewAsType(source, R.id.view_goods_small_box_count, "field 'view_goods_small_box_count'", TextView.class);
    target.llDialogStore = Utils.findRequiredViewAsType(source, R.id.ll_dialog_store, "field 'llDialogStore'", LinearLayout.class);
    target.rl_customview_count = Utils.findRequiredViewAsType(source, R.id.rl_customview_count, "field 'rl_customview_count'", LinearLayout.class);
    target.tv_stock_title = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tv_stock_title'", TextView.class);
    target.ll_show_stock = Utils.findRequiredViewAsType(source, R.id.ll_show_stock, "field 'll_show_stock'", LinearLayout.class);
    target.ll_dialog_batch = Utils.findRequiredViewAsType(source, R.id.ll_dialog_batch, "field 'll_dialog_batch'", LinearLayout.class);
    target.ll_dialog_shopstock = Utils.findRequiredViewAsType(source, R.id.ll_dialog_shopstock, "field 'll_dialog_shopstock'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rcv_sku_goodsku = Utils.findRequiredViewAsType(source, R.id.rcv_sku_goodsku, "field 'rcv_sku_goodsku'", RecyclerView.class);
    target.ll_sku_goodsku = Utils.findRequiredViewAsType(source, R.id.ll_sku_goodsku, "field 'll_sku_goodsku'", LinearLayout.class);
    target.ll_dialog_sku_item = Utils.findRequiredViewAsType(source, R.id.ll_dialog_sku_item, "field 'll_dialog_sku_item'", LinearLayout.class);
    target.tv_product_count_unit = Utils.findRequiredViewAsType(source, R.id.tv_product_count_unit, "field 'tv_product_count_unit'", TextView.class);
    target.ll_dialog_tax = Utils.findRequiredViewAsType(source, R.id.ll_dialog_tax, "field 'll_dialog_tax'", LinearLayout.class);
    target.tv_dialog_tax = Utils.findRequiredViewAsType(source, R.id.tv_dialog_tax, "field 'tv_dialog_tax'", TextView.class);
    target.ll_dialog_sku_goods_id = Utils.findRequiredViewAsType(source, R.id.ll_dialog_sku_goods_id, "field 'll_dialog_sku_goods_id'", LinearLayout.class);
    target.tv_dialog_sku_goods_id = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sku_goods_id, "field 'tv_dialog_sku_goods_id'", TextView.class);
    target.et_product_price = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    target.ll_dialog_price = Utils.findRequiredViewAsType(source, R.id.ll_dialog_price, "field 'll_dialog_price'", LinearLayout.class);
    target.ll_customview_price = Utils.findRequiredViewAsType(source, R.id.ll_customview_price, "field 'll_customview_price'", LinearLayout.class);
    target.scro_view = Utils.findRequiredViewAsType(source, R.id.scro_view, "field 'scro_view'", ScrollView.class);
    target.tv_product_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_product_price_unit, "field 'tv_product_price_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dialog_add_to_shopcart, "method 'onViewClicked'");
    viewRbDialogAddToShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_product_img, "method 'onViewClicked'");
    viewIvDialogProductImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product_price, "method 'onViewClicked'");
    viewEtProductPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_simi, "method 'onViewClicked'");
    viewLlBottomSimi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogProductImg = null;
    target.tv_dialog_goods_name = null;
    target.tv_dialog_shopstock_count = null;
    target.tvDialogPrice = null;
    target.tvDialogRawPrice = null;
    target.iv_cancel = null;
    target.tv_product_big_unit = null;
    target.rcv_dialog_batch = null;
    target.ll_big_count = null;
    target.rcvDialogSkuType = null;
    target.llDialogSkuType = null;
    target.rcvDialogSkuUnit = null;
    target.llDialogSkuUnit = null;
    target.rl_sku_unit = null;
    target.tvDialogStoreCount = null;
    target.rbDialogAddToShopcart = null;
    target.customviewCount = null;
    target.customview_big_count = null;
    target.view_goods_barcode = null;
    target.view_goods_small_num = null;
    target.view_goods_small_box_count = null;
    target.llDialogStore = null;
    target.rl_customview_count = null;
    target.tv_stock_title = null;
    target.ll_show_stock = null;
    target.ll_dialog_batch = null;
    target.ll_dialog_shopstock = null;
    target.ll_list = null;
    target.rcv_sku_goodsku = null;
    target.ll_sku_goodsku = null;
    target.ll_dialog_sku_item = null;
    target.tv_product_count_unit = null;
    target.ll_dialog_tax = null;
    target.tv_dialog_tax = null;
    target.ll_dialog_sku_goods_id = null;
    target.tv_dialog_sku_goods_id = null;
    target.et_product_price = null;
    target.ll_dialog_price = null;
    target.ll_customview_price = null;
    target.scro_view = null;
    target.tv_product_price_unit = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewRbDialogAddToShopcart.setOnClickListener(null);
    viewRbDialogAddToShopcart = null;
    viewIvDialogProductImg.setOnClickListener(null);
    viewIvDialogProductImg = null;
    viewEtProductPrice.setOnClickListener(null);
    viewEtProductPrice = null;
    viewLlBottomSimi.setOnClickListener(null);
    viewLlBottomSimi = null;
  }
}

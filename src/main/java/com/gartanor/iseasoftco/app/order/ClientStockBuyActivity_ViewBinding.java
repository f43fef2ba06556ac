package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SegmentTabLayout;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for ClientStockBuyActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class ClientStockBuyActivity_ViewBinding implements Unbinder {
  private ClientStockBuyActivity target;
  private View viewCbShopcartSelectAll;
  private View viewTvStoreSuggestOrder;
  private View viewRbShopcartCommt;
  private View viewLlGoodsGroup;
  private View viewTvClientName;
  private View viewTvSendStoreName;
  private View viewTvStoreScan;
  private View viewTvStoreAdd;

  public ClientStockBuyActivity_ViewBinding(ClientStockBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientStockBuyActivity_ViewBinding(final ClientStockBuyActivity target, View source) {
    this.target = target;
    View view;
    target.tvSendStoreName = Utils.findRequiredViewAsType(source, R.id.tv_send_store_name, "field 'tvSendStoreName'", TextView.class);
    target.llSelectClient = Utils.findRequiredViewAsType(source, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    target.iv_client_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_client_name_arrow, "field 'iv_client_name_arrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.rcvShopcart = Utils.findRequiredViewAsType(source, R.id.rcv_store, "field 'rcvShopcart'", RecyclerView.class);
    target.cbShopcartSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_select_all, "field 'cbShopcartSelectAll'", CheckBox.class);
    target.tvShopcartAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_all_price, "field 'tvShopcartAllPrice'", TextView.class);
    target.rbShopcartCommt = Utils.findRequiredViewAsType(source, R.id.rb_shopcart_commt, "field 'rbShopcartCommt'", RadioButton.class);
    target.tv_shopcart_all_countitem = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_all_countitem, "field 'tv_shopcart_all_countitem'", TextView.class);
    target.ll_stock_cave = Utils.findRequiredViewAsType(source, R.id.ll_stock_cave, "field 'll_stock_cave'", LinearLayout.class);
    target.tvStoreAdd = Utils.findRequiredViewAsType(source, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    target.tvStoreScan = Utils.findRequiredViewAsType(source, R.id.tv_store_scan, "field 'tvStoreScan'", TextView.class);
    target.tv_client_money = Utils.findRequiredViewAsType(source, R.id.tv_client_money, "field 'tv_client_money'", TextView.class);
    target.tv_store_suggest_order = Utils.findRequiredViewAsType(source, R.id.tv_store_suggest_order, "field 'tv_store_suggest_order'", TextView.class);
    target.llReportType = Utils.findRequiredViewAsType(source, R.id.ll_report_type, "field 'llReportType'", LinearLayout.class);
    target.tv_goods_group = Utils.findRequiredViewAsType(source, R.id.tv_goods_group, "field 'tv_goods_group'", TextView.class);
    target.ll_goods_group = Utils.findRequiredViewAsType(source, R.id.ll_goods_group, "field 'll_goods_group'", LinearLayout.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.tlOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_order_tab, "field 'tlOrderTab'", SegmentTabLayout.class);
    target.llStoreGoodlist = Utils.findRequiredViewAsType(source, R.id.ll_store_goodlist, "field 'llStoreGoodlist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_shopcart_select_all, "method 'onViewClicked'");
    viewCbShopcartSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_suggest_order, "method 'onViewClicked'");
    viewTvStoreSuggestOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shopcart_commt, "method 'onViewClicked'");
    viewRbShopcartCommt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_group, "method 'onViewClicked'");
    viewLlGoodsGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_name, "method 'onViewClicked'");
    viewTvClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_store_name, "method 'onViewClicked'");
    viewTvSendStoreName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_scan, "method 'onViewClicked'");
    viewTvStoreScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_add, "method 'onViewClicked'");
    viewTvStoreAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientStockBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendStoreName = null;
    target.llSelectClient = null;
    target.iv_client_name_arrow = null;
    target.tvClientName = null;
    target.rcvShopcart = null;
    target.cbShopcartSelectAll = null;
    target.tvShopcartAllPrice = null;
    target.rbShopcartCommt = null;
    target.tv_shopcart_all_countitem = null;
    target.ll_stock_cave = null;
    target.tvStoreAdd = null;
    target.tvStoreScan = null;
    target.tv_client_money = null;
    target.tv_store_suggest_order = null;
    target.llReportType = null;
    target.tv_goods_group = null;
    target.ll_goods_group = null;
    target.ll_amount_cost = null;
    target.tlOrderTab = null;
    target.llStoreGoodlist = null;
    viewCbShopcartSelectAll.setOnClickListener(null);
    viewCbShopcartSelectAll = null;
    viewTvStoreSuggestOrder.setOnClickListener(null);
    viewTvStoreSuggestOrder = null;
    viewRbShopcartCommt.setOnClickListener(null);
    viewRbShopcartCommt = null;
    viewLlGoodsGroup.setOnClickListener(null);
    viewLlGoodsGroup = null;
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewTvSendStoreName.setOnClickListener(null);
    viewTvSendStoreName = null;
    viewTvStoreScan.setOnClickListener(null);
    viewTvStoreScan = null;
    viewTvStoreAdd.setOnClickListener(null);
    viewTvStoreAdd = null;
  }
}

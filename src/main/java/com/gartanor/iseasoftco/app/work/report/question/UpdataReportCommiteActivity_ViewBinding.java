/*
 * Looks up views in the activity's layout, stores them on fields of UpdataReportCommiteActivity,
 * and routes clicks on sixteen of them to that activity's single onViewClicked method; unbind
 * reverses all of it. The one-argument constructor takes the window's decor view and hands it to
 * the two-argument constructor, which does the lookups in the order of the layout fields. The
 * clickable views are also kept in this class's own fields, so their listeners can still be
 * removed after the activity's fields are cleared. unbind is meant to run once, after
 * construction; it clears the activity's fields first and then detaches every listener.
 */
package com.gartanor.iseasoftco.app.work.report.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class UpdataReportCommiteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private UpdataReportCommiteActivity target;

  /**
   * These sixteen references exist only so unbind can reach each clicked view after the target's
   * fields are gone; ivAddressReferView has no matching field on the activity at all.
   */
  private View llSelectClientView;
  private View llSelectPhotoTypeView;
  private View tvStoreScanView;
  private View tvStoreAddView;
  private View tvShopSaveScanView;
  private View tvShopSaveAddView;
  private View tvShopSaveVsScanView;
  private View tvShopSaveVsAddView;
  private View tvSellScanView;
  private View tvSellAddView;
  private View tvDeteleView;
  private View tvSaveView;
  private View ivAddressDeteleView;
  private View tvReportTypeView;
  private View tvDateNameView;
  private View ivAddressReferView;

  /**
   * Searches the whole window, so the activity's content view must already be set; otherwise every
   * required lookup below fails and construction throws.
   */
  public UpdataReportCommiteActivity_ViewBinding(UpdataReportCommiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, and the quoted description
   * string names the field or method in that error; a throw stops binding partway, leaving earlier
   * fields assigned and later ones untouched.
   */
  public UpdataReportCommiteActivity_ViewBinding(final UpdataReportCommiteActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, because each one needs the raw View twice:
    // once for the typed field and once to attach the listener.
    View view;
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    // A plain lookup followed by castView rather than a single typed lookup, so the same untyped
    // reference can be kept in llSelectClientView; castView throws if the view in the layout is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onViewClicked'");
    target.llSelectClient = Utils.castView(view, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    llSelectClientView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, and that flag is shared by every such listener, so two quick taps on different
    // buttons in this screen fire only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same method with the tapped view, so onViewClicked
        // must tell the sixteen sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTypeName = Utils.findRequiredViewAsType(source, R.id.tv_photo_type_name, "field 'tvPhotoTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_photo_type, "field 'llSelectPhotoType' and method 'onViewClicked'");
    target.llSelectPhotoType = Utils.castView(view, R.id.ll_select_photo_type, "field 'llSelectPhotoType'", LinearLayout.class);
    llSelectPhotoTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_scan, "field 'tvStoreScan' and method 'onViewClicked'");
    target.tvStoreScan = Utils.castView(view, R.id.tv_store_scan, "field 'tvStoreScan'", TextView.class);
    tvStoreScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_add, "field 'tvStoreAdd' and method 'onViewClicked'");
    target.tvStoreAdd = Utils.castView(view, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    tvStoreAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views found with findRequiredViewAsType get no listener and so no entry in the View fields;
    // they are only cleared on the activity in unbind.
    target.rcvStore = Utils.findRequiredViewAsType(source, R.id.rcv_store, "field 'rcvStore'", RecyclerViewForScrollView.class);
    target.llStoreGoodlist = Utils.findRequiredViewAsType(source, R.id.ll_store_goodlist, "field 'llStoreGoodlist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_save_scan, "field 'tvShopSaveScan' and method 'onViewClicked'");
    target.tvShopSaveScan = Utils.castView(view, R.id.tv_shop_save_scan, "field 'tvShopSaveScan'", TextView.class);
    tvShopSaveScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_save_add, "field 'tvShopSaveAdd' and method 'onViewClicked'");
    target.tvShopSaveAdd = Utils.castView(view, R.id.tv_shop_save_add, "field 'tvShopSaveAdd'", TextView.class);
    tvShopSaveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvShopSaveMyself = Utils.findRequiredViewAsType(source, R.id.rcv_shop_save_myself, "field 'rcvShopSaveMyself'", RecyclerViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_save_vs_scan, "field 'tvShopSaveVsScan' and method 'onViewClicked'");
    target.tvShopSaveVsScan = Utils.castView(view, R.id.tv_shop_save_vs_scan, "field 'tvShopSaveVsScan'", TextView.class);
    tvShopSaveVsScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_save_vs_add, "field 'tvShopSaveVsAdd' and method 'onViewClicked'");
    target.tvShopSaveVsAdd = Utils.castView(view, R.id.tv_shop_save_vs_add, "field 'tvShopSaveVsAdd'", TextView.class);
    tvShopSaveVsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three separate RecyclerViewForScrollView lists (rcvStore, rcvShopSaveMyself, rcvShopSaveVs)
    // plus rcvSell below are bound independently, each to its own id.
    target.rcvShopSaveVs = Utils.findRequiredViewAsType(source, R.id.rcv_shop_save_vs, "field 'rcvShopSaveVs'", RecyclerViewForScrollView.class);
    target.llUpdataShopSaveGoodlist = Utils.findRequiredViewAsType(source, R.id.ll_updata_shop_save_goodlist, "field 'llUpdataShopSaveGoodlist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sell_scan, "field 'tvSellScan' and method 'onViewClicked'");
    target.tvSellScan = Utils.castView(view, R.id.tv_sell_scan, "field 'tvSellScan'", TextView.class);
    tvSellScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_add, "field 'tvSellAdd' and method 'onViewClicked'");
    target.tvSellAdd = Utils.castView(view, R.id.tv_sell_add, "field 'tvSellAdd'", TextView.class);
    tvSellAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvSell = Utils.findRequiredViewAsType(source, R.id.rcv_sell, "field 'rcvSell'", RecyclerViewForScrollView.class);
    target.tvSellAllGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_all_goods_count, "field 'tvSellAllGoodsCount'", TextView.class);
    target.tvSellAllGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_all_goods_price, "field 'tvSellAllGoodsPrice'", TextView.class);
    target.llSellGoodlist = Utils.findRequiredViewAsType(source, R.id.ll_sell_goodlist, "field 'llSellGoodlist'", LinearLayout.class);
    // This run of containers and labels is bound for reading and showing state only; none of them
    // receives a click listener here.
    target.llSelectPhoto = Utils.findRequiredViewAsType(source, R.id.ll_select_photo, "field 'llSelectPhoto'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.llSelectBemark = Utils.findRequiredViewAsType(source, R.id.ll_select_bemark, "field 'llSelectBemark'", LinearLayout.class);
    target.ll_report_type = Utils.findRequiredViewAsType(source, R.id.ll_report_type, "field 'll_report_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detele, "field 'tvDetele' and method 'onViewClicked'");
    target.tvDetele = Utils.castView(view, R.id.tv_detele, "field 'tvDetele'", TextView.class);
    tvDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on the two photo-count labels are not handled here; only the address-delete image
    // next to them is clickable.
    target.photo_select_count_show = Utils.findRequiredViewAsType(source, R.id.photo_select_count_show, "field 'photo_select_count_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_address_detele, "field 'iv_address_detele' and method 'onViewClicked'");
    target.iv_address_detele = Utils.castView(view, R.id.iv_address_detele, "field 'iv_address_detele'", ImageView.class);
    ivAddressDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // Cast to the custom PhotoSelectView; a different view type under this id makes construction
    // throw.
    target.photo_select = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photo_select'", PhotoSelectView.class);
    target.can_select_count_show = Utils.findRequiredViewAsType(source, R.id.can_select_count_show, "field 'can_select_count_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'tv_report_type' and method 'onViewClicked'");
    target.tv_report_type = Utils.castView(view, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    tvReportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark input is an EditText, so the activity reads its text directly rather than through
    // a click.
    target.et_select_bemark = Utils.findRequiredViewAsType(source, R.id.et_select_bemark, "field 'et_select_bemark'", EditText.class);
    target.ll_select_date_type = Utils.findRequiredViewAsType(source, R.id.ll_select_date_type, "field 'll_select_date_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_name, "field 'tv_date_name' and method 'onViewClicked'");
    target.tv_date_name = Utils.castView(view, R.id.tv_date_name, "field 'tv_date_name'", TextView.class);
    tvDateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click: there is no field on the activity for this id, so castView is
    // skipped and the raw view lives solely in ivAddressReferView.
    view = Utils.findRequiredView(source, R.id.iv_address_refer, "method 'onViewClicked'");
    ivAddressReferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    UpdataReportCommiteActivity target = this.target;
    // A second call fails fast here instead of dereferencing the already-null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above sees this binding as finished on any later
    // call.
    this.target = null;

    // Drops the activity's references to its views, so these fields no longer keep the old view
    // hierarchy reachable while the activity object stays alive.
    target.tvClientName = null;
    target.llSelectClient = null;
    target.tvPhotoTypeName = null;
    target.llSelectPhotoType = null;
    target.tvStoreScan = null;
    target.tvStoreAdd = null;
    target.rcvStore = null;
    target.llStoreGoodlist = null;
    target.tvShopSaveScan = null;
    target.tvShopSaveAdd = null;
    target.rcvShopSaveMyself = null;
    target.tvShopSaveVsScan = null;
    target.tvShopSaveVsAdd = null;
    target.rcvShopSaveVs = null;
    target.llUpdataShopSaveGoodlist = null;
    target.tvSellScan = null;
    target.tvSellAdd = null;
    target.rcvSell = null;
    target.tvSellAllGoodsCount = null;
    target.tvSellAllGoodsPrice = null;
    target.llSellGoodlist = null;
    target.llSelectPhoto = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.llSelectBemark = null;
    target.ll_report_type = null;
    target.tvDetele = null;
    target.tvSave = null;
    target.photo_select_count_show = null;
    target.iv_address_detele = null;
    target.llBottomBtn = null;
    target.photo_select = null;
    target.can_select_count_show = null;
    target.tv_report_type = null;
    target.et_select_bemark = null;
    target.ll_select_date_type = null;
    target.tv_date_name = null;

    // Each anonymous listener holds the activity through the final constructor parameter; removing
    // it cuts the view-to-listener-to-activity link before the stored reference is dropped.
    llSelectClientView.setOnClickListener(null);
    llSelectClientView = null;
    llSelectPhotoTypeView.setOnClickListener(null);
    llSelectPhotoTypeView = null;
    tvStoreScanView.setOnClickListener(null);
    tvStoreScanView = null;
    tvStoreAddView.setOnClickListener(null);
    tvStoreAddView = null;
    tvShopSaveScanView.setOnClickListener(null);
    tvShopSaveScanView = null;
    tvShopSaveAddView.setOnClickListener(null);
    tvShopSaveAddView = null;
    tvShopSaveVsScanView.setOnClickListener(null);
    tvShopSaveVsScanView = null;
    tvShopSaveVsAddView.setOnClickListener(null);
    tvShopSaveVsAddView = null;
    tvSellScanView.setOnClickListener(null);
    tvSellScanView = null;
    tvSellAddView.setOnClickListener(null);
    tvSellAddView = null;
    tvDeteleView.setOnClickListener(null);
    tvDeteleView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivAddressDeteleView.setOnClickListener(null);
    ivAddressDeteleView = null;
    tvReportTypeView.setOnClickListener(null);
    tvReportTypeView = null;
    tvDateNameView.setOnClickListener(null);
    tvDateNameView = null;
    // Last of the sixteen; this field held the only reference this binding had to the refer image,
    // since the activity never stored it.
    ivAddressReferView.setOnClickListener(null);
    ivAddressReferView = null;
  }
}

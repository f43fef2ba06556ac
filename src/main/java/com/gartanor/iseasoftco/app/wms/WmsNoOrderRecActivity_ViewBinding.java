/*
 * Binds the views of a WmsNoOrderRecActivity layout to the activity's fields and sends five
 * clickable views to its onViewClicked method, using ButterKnife's Utils lookups. The constructor
 * finds each view by resource id under a root view and assigns it to the matching field on the
 * activity. It also keeps each clickable view in a field of its own, so unbind can detach that
 * view's listener later. unbind may run once per binding: it clears every bound field and every
 * click listener, and a second call throws.
 */
package com.gartanor.iseasoftco.app.wms;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;

public class WmsNoOrderRecActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private WmsNoOrderRecActivity target;

  /**
   * Holds the commit button so unbind can remove its listener. The four view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view7f0900ad;

  private View view7f0900b1;

  private View view7f0900ac;

  private View view7f0902ee;

  private View view7f090cb6;

  public WmsNoOrderRecActivity_ViewBinding(WmsNoOrderRecActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WmsNoOrderRecActivity_ViewBinding(final WmsNoOrderRecActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is not found under source
    // or the view is not of the given class.
    target.rcvWmsList = Utils.findRequiredViewAsType(source, R.id.rcv_wms_list, "field 'rcvWmsList'", RecyclerView.class);
    target.tvWmsRecTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count, "field 'tvWmsRecTypeCount'", TextView.class);
    target.tvWmsRecAllCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count, "field 'tvWmsRecAllCount'", TextView.class);
    // One lookup serves both the field and the listener. The description names both, so a missing
    // view reports which field and which method depend on it.
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit' and method 'onViewClicked'");
    target.btnWmsRecCommit = Utils.castView(view, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit'", Button.class);
    view7f0900ad = view;
    // The debouncing listener suppresses rapid repeated taps, so one quick double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcv_wms_no_order_rec = Utils.findRequiredViewAsType(source, R.id.rcv_wms_no_order_rec, "field 'rcv_wms_no_order_rec'", RecyclerView.class);
    target.ll_wms_goods_price = Utils.findRequiredViewAsType(source, R.id.ll_wms_goods_price, "field 'll_wms_goods_price'", LinearLayout.class);
    target.tv_wms_goods_all_price = Utils.findRequiredViewAsType(source, R.id.tv_wms_goods_all_price, "field 'tv_wms_goods_all_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_save_temp, "field 'btn_wms_rec_save_temp' and method 'onViewClicked'");
    target.btn_wms_rec_save_temp = Utils.castView(view, R.id.btn_wms_rec_save_temp, "field 'btn_wms_rec_save_temp'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_clear, "field 'btn_wms_rec_clear' and method 'onViewClicked'");
    target.btn_wms_rec_clear = Utils.castView(view, R.id.btn_wms_rec_clear, "field 'btn_wms_rec_clear'", Button.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    target.ll_memo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'll_memo'", LinearLayout.class);
    target.et_wms_memo = Utils.findRequiredViewAsType(source, R.id.et_wms_memo, "field 'et_wms_memo'", EditText.class);
    // No field is bound for this view or the next one. Only their click listeners are wired, and
    // each view is kept solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_wms_add_goods, "method 'onViewClicked'");
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wms_search_goods, "method 'onViewClicked'");
    view7f090cb6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WmsNoOrderRecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.rcvWmsList = null;
    target.tvWmsRecTypeCount = null;
    target.tvWmsRecAllCount = null;
    target.btnWmsRecCommit = null;
    target.rcv_wms_no_order_rec = null;
    target.ll_wms_goods_price = null;
    target.tv_wms_goods_all_price = null;
    target.btn_wms_rec_save_temp = null;
    target.btn_wms_rec_clear = null;
    target.view_search_head = null;
    target.ll_memo = null;
    target.et_wms_memo = null;

    // Removing the listeners drops the anonymous click handlers, which keep a reference to the
    // activity through the captured target.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f090cb6.setOnClickListener(null);
    view7f090cb6 = null;
  }
}

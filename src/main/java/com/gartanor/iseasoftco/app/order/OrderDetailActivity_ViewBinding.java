/*
 * Binds OrderDetailActivity's view fields by id and sends clicks on nine views to its single
 * onViewClicked(View) method, and unbind undoes all of it. The constructor looks up each view
 * under a source view. Seven of the clickable views are also cast into target fields, while the
 * views for ll_item_order_get_shopno and ll_order_pay_invoice only get a listener. All nine
 * clickable views are kept in this class's own fields so unbind can remove their listeners after
 * the target fields are nulled. unbind may run only once.
 */
package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * Implements ButterKnife's Unbinder, so the activity releases all these views and listeners
 * through one call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Holds the clickable view apart from the target's field, so its listener can still be removed
   * in unbind.
   */
  private View tvItemOrderStateView;
  private View llItemOrderGetShopView;
  private View llItemOrderGetLogView;
  private View tvItemOrderContactView;
  private View llItemOrderLogisticsinforView;
  private View llOrderPayRecordView;
  private View llCustomInforView;
  /**
   * These two have no matching target field, so these are the only references this class keeps to
   * them.
   */
  private View llItemOrderGetShopnoView;
  private View llOrderPayInvoiceView;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: findRequiredView fetches it, castView type-checks it for
    // the field, and the same reference is stored and given a listener.
    View view;
    // The description names both the field and the method, so the exception for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_item_order_state, "field 'mTvItemOrderState' and method 'onViewClicked'");
    target.mTvItemOrderState = Utils.castView(view, R.id.tv_item_order_state, "field 'mTvItemOrderState'", TextView.class);
    tvItemOrderStateView = view;
    // DebouncingOnClickListener suppresses clicks that follow too closely after one already
    // handled, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view, so the activity tells
        // the nine views apart only by the View it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields: findRequiredViewAsType finds and type-checks in one step and sets no
    // listener.
    target.mTvItemOrderCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_companyName, "field 'mTvItemOrderCompanyName'", TextView.class);
    target.mTvItemOrderId = Utils.findRequiredViewAsType(source, R.id.tv_item_order_id, "field 'mTvItemOrderId'", TextView.class);
    target.mTvItemOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'mTvItemOrderTime'", TextView.class);
    target.mTvItemOrderAllCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_all_cost, "field 'mTvItemOrderAllCost'", TextView.class);
    target.mTvItemOrderShopCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_shop_cost, "field 'mTvItemOrderShopCost'", TextView.class);
    target.mTvItemOrderBemark = Utils.findRequiredViewAsType(source, R.id.tv_item_order_bemark, "field 'mTvItemOrderBemark'", TextView.class);
    target.mTvItemOrderShopCount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_shop_count, "field 'mTvItemOrderShopCount'", TextView.class);
    target.mTvItemOrderShopNoCount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_shopno_count, "field 'mTvItemOrderShopNoCount'", TextView.class);
    // Same pattern as the state view, but the field is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_item_order_get_shop, "field 'mLlItemOrderGetShop' and method 'onViewClicked'");
    target.mLlItemOrderGetShop = Utils.castView(view, R.id.ll_item_order_get_shop, "field 'mLlItemOrderGetShop'", LinearLayout.class);
    llItemOrderGetShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvItemOrderFapiao = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fapiao, "field 'mTvItemOrderFapiao'", TextView.class);
    target.mTvItemOrderLogCount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_log_count, "field 'mTvItemOrderLogCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_order_get_log, "field 'mLlItemOrderGetLog' and method 'onViewClicked'");
    target.mLlItemOrderGetLog = Utils.castView(view, R.id.ll_item_order_get_log, "field 'mLlItemOrderGetLog'", LinearLayout.class);
    llItemOrderGetLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another run of display-only fields. Each id is looked up on its own, so the order of these
    // lookups does not change the result.
    target.tvItemOrderCreate = Utils.findRequiredViewAsType(source, R.id.tv_item_order_create, "field 'tvItemOrderCreate'", TextView.class);
    target.tvItemOrderPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_status, "field 'tvItemOrderPayStatus'", TextView.class);
    target.tvItemOrderDiscoutCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_discout_cost, "field 'tvItemOrderDiscoutCost'", TextView.class);
    target.tvItemOrderBuscost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_buscost, "field 'tvItemOrderBuscost'", TextView.class);
    target.tvItemOrderPayRecordcount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_recordcount, "field 'tvItemOrderPayRecordcount'", TextView.class);
    target.tvItemOrderConsignee = Utils.findRequiredViewAsType(source, R.id.tv_item_order_consignee, "field 'tvItemOrderConsignee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_item_order_contact, "field 'tvItemOrderContact' and method 'onViewClicked'");
    target.tvItemOrderContact = Utils.castView(view, R.id.tv_item_order_contact, "field 'tvItemOrderContact'", TextView.class);
    tvItemOrderContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemOrderRecheAdress = Utils.findRequiredViewAsType(source, R.id.tv_item_order_reche_adress, "field 'tvItemOrderRecheAdress'", TextView.class);
    // Field names keep their mixed styles; each must match the name and type declared in the
    // activity or this assignment fails to compile.
    target.tv_item_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_type, "field 'tv_item_order_pay_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_order_logisticsinfor, "field 'llItemOrderLogisticsinfor' and method 'onViewClicked'");
    target.llItemOrderLogisticsinfor = Utils.castView(view, R.id.ll_item_order_logisticsinfor, "field 'llItemOrderLogisticsinfor'", LinearLayout.class);
    llItemOrderLogisticsinforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-listener pattern for the payment-record row.
    view = Utils.findRequiredView(source, R.id.ll_order_pay_record, "field 'll_order_pay_record' and method 'onViewClicked'");
    target.ll_order_pay_record = Utils.castView(view, R.id.ll_order_pay_record, "field 'll_order_pay_record'", LinearLayout.class);
    llOrderPayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom_infor, "field 'll_custom_infor' and method 'onViewClicked'");
    target.ll_custom_infor = Utils.castView(view, R.id.ll_custom_infor, "field 'll_custom_infor'", LinearLayout.class);
    llCustomInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned here; this class sets no adapter or layout manager on either RecyclerView.
    target.rcv_icon = Utils.findRequiredViewAsType(source, R.id.rcv_icon, "field 'rcv_icon'", RecyclerView.class);
    target.rcv_btn = Utils.findRequiredViewAsType(source, R.id.rcv_btn, "field 'rcv_btn'", RecyclerView.class);
    target.tv_order_invoice_isSuccess = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice_isSuccess, "field 'tv_order_invoice_isSuccess'", TextView.class);
    target.ll_order_pay_invoice_all = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_invoice_all, "field 'll_order_pay_invoice_all'", LinearLayout.class);
    // Typed as RoundTextView, so the views with these ids must be of that type or the cast throws.
    target.tv_item_order_fIssupercredit = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fIssupercredit, "field 'tv_item_order_fIssupercredit'", RoundTextView.class);
    target.tv_item_order_fissupersaleprice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fissupersaleprice, "field 'tv_item_order_fissupersaleprice'", RoundTextView.class);
    target.tv_mount_title = Utils.findRequiredViewAsType(source, R.id.tv_mount_title, "field 'tv_mount_title'", TextView.class);
    target.tv_item_order_group = Utils.findRequiredViewAsType(source, R.id.tv_item_order_group, "field 'tv_item_order_group'", TextView.class);
    target.ll_mount_cost = Utils.findRequiredViewAsType(source, R.id.ll_mount_cost, "field 'll_mount_cost'", LinearLayout.class);
    target.tv_item_order_issend = Utils.findRequiredViewAsType(source, R.id.tv_item_order_issend, "field 'tv_item_order_issend'", TextView.class);
    target.ll_item_order_issend = Utils.findRequiredViewAsType(source, R.id.ll_item_order_issend, "field 'll_item_order_issend'", LinearLayout.class);
    target.tv_item_order_from_no = Utils.findRequiredViewAsType(source, R.id.tv_item_order_from_no, "field 'tv_item_order_from_no'", TextView.class);
    target.ll_item_order_from_no = Utils.findRequiredViewAsType(source, R.id.ll_item_order_from_no, "field 'll_item_order_from_no'", LinearLayout.class);
    // Listener-only binding: the description names just the method because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.ll_item_order_get_shopno, "method 'onViewClicked'");
    llItemOrderGetShopnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_pay_invoice, "method 'onViewClicked'");
    llOrderPayInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow the constructor exactly once; it nulls every target field, then detaches and drops
   * the nine stored clickable views.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity no longer holds its view
    // references.
    target.mTvItemOrderState = null;
    target.mTvItemOrderCompanyName = null;
    target.mTvItemOrderId = null;
    target.mTvItemOrderTime = null;
    target.mTvItemOrderAllCost = null;
    target.mTvItemOrderShopCost = null;
    target.mTvItemOrderBemark = null;
    target.mTvItemOrderShopCount = null;
    target.mTvItemOrderShopNoCount = null;
    target.mLlItemOrderGetShop = null;
    target.mTvItemOrderFapiao = null;
    target.mTvItemOrderLogCount = null;
    target.mLlItemOrderGetLog = null;
    target.tvItemOrderCreate = null;
    target.tvItemOrderPayStatus = null;
    target.tvItemOrderDiscoutCost = null;
    target.tvItemOrderBuscost = null;
    target.tvItemOrderPayRecordcount = null;
    target.tvItemOrderConsignee = null;
    target.tvItemOrderContact = null;
    target.tvItemOrderRecheAdress = null;
    target.tv_item_order_pay_type = null;
    target.llItemOrderLogisticsinfor = null;
    target.ll_order_pay_record = null;
    target.ll_custom_infor = null;
    target.rcv_icon = null;
    target.rcv_btn = null;
    target.tv_order_invoice_isSuccess = null;
    target.ll_order_pay_invoice_all = null;
    target.tv_item_order_fIssupercredit = null;
    target.tv_item_order_fissupersaleprice = null;
    target.tv_mount_title = null;
    target.tv_item_order_group = null;
    target.ll_mount_cost = null;
    target.tv_item_order_issend = null;
    target.ll_item_order_issend = null;
    target.tv_item_order_from_no = null;
    target.ll_item_order_from_no = null;

    // Each listener captures target, so clearing them stops the views from keeping the activity
    // reachable through their click listeners.
    tvItemOrderStateView.setOnClickListener(null);
    tvItemOrderStateView = null;
    llItemOrderGetShopView.setOnClickListener(null);
    llItemOrderGetShopView = null;
    llItemOrderGetLogView.setOnClickListener(null);
    llItemOrderGetLogView = null;
    tvItemOrderContactView.setOnClickListener(null);
    tvItemOrderContactView = null;
    llItemOrderLogisticsinforView.setOnClickListener(null);
    llItemOrderLogisticsinforView = null;
    llOrderPayRecordView.setOnClickListener(null);
    llOrderPayRecordView = null;
    llCustomInforView.setOnClickListener(null);
    llCustomInforView = null;
    llItemOrderGetShopnoView.setOnClickListener(null);
    llItemOrderGetShopnoView = null;
    // Listeners are cleared only after the target fields are nulled; once this line runs, every
    // reference this class held is null.
    llOrderPayInvoiceView.setOnClickListener(null);
    llOrderPayInvoiceView = null;
  }
}

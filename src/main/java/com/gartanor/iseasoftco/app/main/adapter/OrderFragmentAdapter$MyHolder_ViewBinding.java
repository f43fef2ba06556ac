/*
 * Connects one order-list row's view tree to the fields of OrderFragmentAdapter.MyHolder, and
 * later releases those references. The constructor looks up each required view by resource id in
 * the given source view and casts it to the field's type. A missing id or a different widget type
 * therefore fails at bind time, with an error that names the field. unbind() can succeed only
 * once: it drops its own holder reference first, then nulls every view field, and a second call
 * throws IllegalStateException.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Implements Butterknife's Unbinder so the owner can release all of this row's view references
 * through one unbind() call.
 */
public class OrderFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind() sets it to null, and a null value here is how a repeated
   * unbind() is detected.
   */
  private OrderFragmentAdapter.MyHolder target;

  /**
   * source is the inflated row view. Each lookup below throws if its id is absent or holds a
   * different view class, and the string argument names the field in that error.
   */
  public OrderFragmentAdapter$MyHolder_ViewBinding(OrderFragmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_order_left, "field 'tvItemOrderLeft'", TextView.class);
    target.tvItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvItemOrderNumber'", TextView.class);
    // The three state badges and the two flag badges further down are RoundTextView, so their
    // lookups cast to that class rather than plain TextView.
    target.tvItemOrderState1 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_1, "field 'tvItemOrderState1'", RoundTextView.class);
    target.tvItemOrderState2 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_2, "field 'tvItemOrderState2'", RoundTextView.class);
    target.tvItemOrderState3 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_3, "field 'tvItemOrderState3'", RoundTextView.class);
    target.tvItemOrderUsername = Utils.findRequiredViewAsType(source, R.id.tv_item_order_username, "field 'tvItemOrderUsername'", TextView.class);
    target.tvItemOrderUsercode = Utils.findRequiredViewAsType(source, R.id.tv_item_order_usercode, "field 'tvItemOrderUsercode'", TextView.class);
    target.tvItemOrderSaleman = Utils.findRequiredViewAsType(source, R.id.tv_item_order_saleman, "field 'tvItemOrderSaleman'", TextView.class);
    target.ivRankCall = Utils.findRequiredViewAsType(source, R.id.iv_rank_call, "field 'ivRankCall'", ImageView.class);
    target.tvRankPhone = Utils.findRequiredViewAsType(source, R.id.tv_rank_phone, "field 'tvRankPhone'", TextView.class);
    target.tvItemOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'tvItemOrderTime'", TextView.class);
    target.tvItemOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_cost, "field 'tvItemOrderCost'", TextView.class);
    target.tv_item_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_type, "field 'tv_item_order_pay_type'", TextView.class);
    // Two nested lists: rcvBtn holds the action buttons and rcv_icon holds the order-type icons.
    // Their layout managers are set in MyHolder's constructor only after binding returns, because
    // these fields are empty until then.
    target.rcvBtn = Utils.findRequiredViewAsType(source, R.id.rcv_btn, "field 'rcvBtn'", RecyclerView.class);
    target.rcv_icon = Utils.findRequiredViewAsType(source, R.id.rcv_icon, "field 'rcv_icon'", RecyclerView.class);
    target.ll_order_status = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'll_order_status'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // The swipe container, whose swipe is switched on or off for each bound row.
    target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
    target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
    target.tv_item_order_fIssupercredit = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fIssupercredit, "field 'tv_item_order_fIssupercredit'", RoundTextView.class);
    target.tv_item_order_fissupersaleprice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fissupersaleprice, "field 'tv_item_order_fissupersaleprice'", RoundTextView.class);
    target.ll_order_cost = Utils.findRequiredViewAsType(source, R.id.ll_order_cost, "field 'll_order_cost'", LinearLayout.class);
    target.ll_get_money = Utils.findRequiredViewAsType(source, R.id.ll_get_money, "field 'll_get_money'", LinearLayout.class);
    target.tv_item_order_getmoney = Utils.findRequiredViewAsType(source, R.id.tv_item_order_getmoney, "field 'tv_item_order_getmoney'", TextView.class);
    target.tv_item_order_no_getmoney = Utils.findRequiredViewAsType(source, R.id.tv_item_order_no_getmoney, "field 'tv_item_order_no_getmoney'", TextView.class);
    target.tv_item_order_goods_group = Utils.findRequiredViewAsType(source, R.id.tv_item_order_goods_group, "field 'tv_item_order_goods_group'", TextView.class);
    target.ll_item_order_goods_group = Utils.findRequiredViewAsType(source, R.id.ll_item_order_goods_group, "field 'll_item_order_goods_group'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared before the view fields are released through
    // the copy.
    OrderFragmentAdapter.MyHolder target = this.target;
    // This guard is why unbind() must not be called twice: target is null once the method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. This lets the detached views be garbage
    // collected while the holder object itself may still be referenced.
    target.tvItemOrderLeft = null;
    target.tvItemOrderNumber = null;
    target.tvItemOrderState1 = null;
    target.tvItemOrderState2 = null;
    target.tvItemOrderState3 = null;
    target.tvItemOrderUsername = null;
    target.tvItemOrderUsercode = null;
    target.tvItemOrderSaleman = null;
    target.ivRankCall = null;
    target.tvRankPhone = null;
    target.tvItemOrderTime = null;
    target.tvItemOrderCost = null;
    target.tv_item_order_pay_type = null;
    target.rcvBtn = null;
    target.rcv_icon = null;
    target.ll_order_status = null;
    target.btnDelete = null;
    target.swipe_right = null;
    target.ll_card_view = null;
    target.tv_item_order_fIssupercredit = null;
    target.tv_item_order_fissupersaleprice = null;
    target.ll_order_cost = null;
    target.ll_get_money = null;
    target.tv_item_order_getmoney = null;
    target.tv_item_order_no_getmoney = null;
    target.tv_item_order_goods_group = null;
    target.ll_item_order_goods_group = null;
  }
}

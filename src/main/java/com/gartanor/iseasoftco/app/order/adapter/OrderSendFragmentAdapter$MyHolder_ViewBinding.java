/*
 * Wires the views of one order list row into an OrderSendFragmentAdapter holder, and later clears
 * them. The constructor looks up each view by its id in the row view, casts it to the expected
 * type and stores it in the matching holder field. unbind nulls the same fields. Construction
 * comes first, and unbind may run only once, because a second call finds no target and throws.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * Keeps only the holder it was built for, so that unbind can reach the same fields that the
 * constructor filled.
 */
public class OrderSendFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so null means the bindings are
   * already released.
   */
  private OrderSendFragmentAdapter.MyHolder target;

  /**
   * Every lookup is required. If the row layout lacks an id, or the view there has another type,
   * the lookup fails and names the field in its message, so the layout ids and the holder fields
   * must stay in step.
   */
  public OrderSendFragmentAdapter$MyHolder_ViewBinding(OrderSendFragmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_order_left, "field 'tvItemOrderLeft'", TextView.class);
    target.tvItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvItemOrderNumber'", TextView.class);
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
    target.tv_order_delivery = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery, "field 'tv_order_delivery'", TextView.class);
    target.tv_item_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_type, "field 'tv_item_order_pay_type'", TextView.class);
    // Both row lists are bound as plain RecyclerView. The holder constructor sets their layout
    // managers afterwards and relies on these fields being filled first.
    target.rcvBtn = Utils.findRequiredViewAsType(source, R.id.rcv_btn, "field 'rcvBtn'", RecyclerView.class);
    target.rcv_icon = Utils.findRequiredViewAsType(source, R.id.rcv_icon, "field 'rcv_icon'", RecyclerView.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
    target.tv_item_order_fIssupercredit = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fIssupercredit, "field 'tv_item_order_fIssupercredit'", RoundTextView.class);
    target.tv_item_order_fissupersaleprice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fissupersaleprice, "field 'tv_item_order_fissupersaleprice'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    OrderSendFragmentAdapter.MyHolder target = this.target;
    // Checked before clearing, so that a second unbind fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, which is what makes the guard above trip
    // on any later call.
    this.target = null;

    // Nulling each field releases the row views from the holder; nothing may read these fields
    // after this point.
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
    target.tv_order_delivery = null;
    target.tv_item_order_pay_type = null;
    target.rcvBtn = null;
    target.rcv_icon = null;
    target.ll_amount_cost = null;
    target.ll_card_view = null;
    target.tv_item_order_fIssupercredit = null;
    target.tv_item_order_fissupersaleprice = null;
  }
}

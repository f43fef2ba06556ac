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
 * ButterKnife binding for OrderPurchaseFragmentAdapter.MyHolder (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderPurchaseFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrderPurchaseFragmentAdapter.MyHolder target;

  public OrderPurchaseFragmentAdapter$MyHolder_ViewBinding(final OrderPurchaseFragmentAdapter.MyHolder target, View source) {
    this.target = target;
    View view;
    target.tvItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvItemOrderNumber'", TextView.class);
    target.tvItemOrderUsername = Utils.findRequiredViewAsType(source, R.id.tv_item_order_username, "field 'tvItemOrderUsername'", TextView.class);
    target.tvItemOrderUsercode = Utils.findRequiredViewAsType(source, R.id.tv_item_order_usercode, "field 'tvItemOrderUsercode'", TextView.class);
    target.tvItemOrderSaleman = Utils.findRequiredViewAsType(source, R.id.tv_item_order_saleman, "field 'tvItemOrderSaleman'", TextView.class);
    target.tvItemOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'tvItemOrderTime'", TextView.class);
    target.tvItemOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_cost, "field 'tvItemOrderCost'", TextView.class);
    target.rcvBtn = Utils.findRequiredViewAsType(source, R.id.rcv_btn, "field 'rcvBtn'", RecyclerView.class);
    target.tvItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_order_left, "field 'tvItemOrderLeft'", TextView.class);
    target.rcv_icon = Utils.findRequiredViewAsType(source, R.id.rcv_icon, "field 'rcv_icon'", RecyclerView.class);
    target.tvItemOrderState1 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_1, "field 'tvItemOrderState1'", RoundTextView.class);
    target.tvItemOrderState2 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_2, "field 'tvItemOrderState2'", RoundTextView.class);
    target.tvItemOrderState3 = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state_3, "field 'tvItemOrderState3'", RoundTextView.class);
    target.ivRankCall = Utils.findRequiredViewAsType(source, R.id.iv_rank_call, "field 'ivRankCall'", ImageView.class);
    target.tvRankPhone = Utils.findRequiredViewAsType(source, R.id.tv_rank_phone, "field 'tvRankPhone'", TextView.class);
    target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
    target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.ll_order_status = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'll_order_status'", LinearLayout.class);
    target.ll_order_cost = Utils.findRequiredViewAsType(source, R.id.ll_order_cost, "field 'll_order_cost'", LinearLayout.class);
    target.tv_item_order_fIssupercredit = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fIssupercredit, "field 'tv_item_order_fIssupercredit'", RoundTextView.class);
    target.tv_item_order_fissupersaleprice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fissupersaleprice, "field 'tv_item_order_fissupersaleprice'", RoundTextView.class);
    target.tv_item_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_type, "field 'tv_item_order_pay_type'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPurchaseFragmentAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemOrderNumber = null;
    target.tvItemOrderUsername = null;
    target.tvItemOrderUsercode = null;
    target.tvItemOrderSaleman = null;
    target.tvItemOrderTime = null;
    target.tvItemOrderCost = null;
    target.rcvBtn = null;
    target.tvItemOrderLeft = null;
    target.rcv_icon = null;
    target.tvItemOrderState1 = null;
    target.tvItemOrderState2 = null;
    target.tvItemOrderState3 = null;
    target.ivRankCall = null;
    target.tvRankPhone = null;
    target.swipe_right = null;
    target.ll_card_view = null;
    target.btnDelete = null;
    target.ll_order_status = null;
    target.ll_order_cost = null;
    target.tv_item_order_fIssupercredit = null;
    target.tv_item_order_fissupersaleprice = null;
    target.tv_item_order_pay_type = null;
  }
}

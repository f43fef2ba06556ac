package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * ButterKnife binding for OrderSendDetailActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderSendDetailActivity_ViewBinding implements Unbinder {
  private OrderSendDetailActivity target;

  public OrderSendDetailActivity_ViewBinding(OrderSendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSendDetailActivity_ViewBinding(final OrderSendDetailActivity target, View source) {
    this.target = target;
    View view;
    target.tv_item_order_id_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_id_title, "field 'tv_item_order_id_title'", TextView.class);
    target.tv_item_order_all_cost_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_all_cost_title, "field 'tv_item_order_all_cost_title'", TextView.class);
    target.tv_item_order_send_status_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_send_status_title, "field 'tv_item_order_send_status_title'", TextView.class);
    target.tv_custtype_name = Utils.findRequiredViewAsType(source, R.id.tv_custtype_name, "field 'tv_custtype_name'", TextView.class);
    target.tvItemOrderClientName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_client_name, "field 'tvItemOrderClientName'", TextView.class);
    target.tvItemOrderId = Utils.findRequiredViewAsType(source, R.id.tv_item_order_id, "field 'tvItemOrderId'", TextView.class);
    target.tvItemOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'tvItemOrderTime'", TextView.class);
    target.tvItemOrderAllCost = Utils.findRequiredViewAsType(source, R.id.tv_item_order_all_cost, "field 'tvItemOrderAllCost'", TextView.class);
    target.tvItemOrderBemark = Utils.findRequiredViewAsType(source, R.id.tv_item_order_bemark, "field 'tvItemOrderBemark'", TextView.class);
    target.tvItemOrderShopCount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_shop_count, "field 'tvItemOrderShopCount'", TextView.class);
    target.tvItemOrderRecheAdress = Utils.findRequiredViewAsType(source, R.id.tv_item_order_reche_adress, "field 'tvItemOrderRecheAdress'", TextView.class);
    target.tvItemOrderCreate = Utils.findRequiredViewAsType(source, R.id.tv_item_order_create, "field 'tvItemOrderCreate'", TextView.class);
    target.lv_order_goods = Utils.findRequiredViewAsType(source, R.id.lv_order_goods, "field 'lv_order_goods'", ListViewForScrollView.class);
    target.tvItemOrderState = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state, "field 'tvItemOrderState'", TextView.class);
    target.tv_item_order_send_status = Utils.findRequiredViewAsType(source, R.id.tv_item_order_send_status, "field 'tv_item_order_send_status'", TextView.class);
    target.tv_item_order_fIssupercredit = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fIssupercredit, "field 'tv_item_order_fIssupercredit'", RoundTextView.class);
    target.tv_item_order_fissupersaleprice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_fissupersaleprice, "field 'tv_item_order_fissupersaleprice'", RoundTextView.class);
    target.tv_item_order_issend = Utils.findRequiredViewAsType(source, R.id.tv_item_order_issend, "field 'tv_item_order_issend'", TextView.class);
    target.tv_item_order_from_no = Utils.findRequiredViewAsType(source, R.id.tv_item_order_from_no, "field 'tv_item_order_from_no'", TextView.class);
    target.tv_item_order_group = Utils.findRequiredViewAsType(source, R.id.tv_item_order_group, "field 'tv_item_order_group'", TextView.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
    target.ll_order_delivery_sure = Utils.findRequiredViewAsType(source, R.id.ll_order_delivery_sure, "field 'll_order_delivery_sure'", LinearLayout.class);
    target.tv_order_delivery_sure = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_sure, "field 'tv_order_delivery_sure'", TextView.class);
    target.photoEntrySelect = Utils.findRequiredViewAsType(source, R.id.photo_entry_select, "field 'photoEntrySelect'", PhotoSelectView.class);
    target.tv_item_order_send_photo = Utils.findRequiredViewAsType(source, R.id.tv_item_order_send_photo, "field 'tv_item_order_send_photo'", LinearLayout.class);
    target.tv_dms_delevry = Utils.findRequiredViewAsType(source, R.id.tv_dms_delevry, "field 'tv_dms_delevry'", TextView.class);
    target.tv_dms_edit = Utils.findRequiredViewAsType(source, R.id.tv_dms_edit, "field 'tv_dms_edit'", TextView.class);
    target.tv_dms_apply = Utils.findRequiredViewAsType(source, R.id.tv_dms_apply, "field 'tv_dms_apply'", TextView.class);
    target.tv_dms_reback = Utils.findRequiredViewAsType(source, R.id.tv_dms_reback, "field 'tv_dms_reback'", TextView.class);
    target.view_dms_delevry = Utils.findRequiredViewAsType(source, R.id.view_dms_delevry, "field 'view_dms_delevry'", View.class);
    target.view_dms_edit = Utils.findRequiredViewAsType(source, R.id.view_dms_edit, "field 'view_dms_edit'", View.class);
    target.view_dms_apply = Utils.findRequiredViewAsType(source, R.id.view_dms_apply, "field 'view_dms_apply'", View.class);
    target.view_dms_reback = Utils.findRequiredViewAsType(source, R.id.view_dms_reback, "field 'view_dms_reback'", View.class);
    target.tv_look_material = Utils.findRequiredViewAsType(source, R.id.tv_look_material, "field 'tv_look_material'", TextView.class);
    target.ll_item_order_issend = Utils.findRequiredViewAsType(source, R.id.ll_item_order_issend, "field 'll_item_order_issend'", LinearLayout.class);
    target.ll_item_order_from_no = Utils.findRequiredViewAsType(source, R.id.ll_item_order_from_no, "field 'll_item_order_from_no'", LinearLayout.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.rcv_btn = Utils.findRequiredViewAsType(source, R.id.rcv_btn, "field 'rcv_btn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderSendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_order_id_title = null;
    target.tv_item_order_all_cost_title = null;
    target.tv_item_order_send_status_title = null;
    target.tv_custtype_name = null;
    target.tvItemOrderClientName = null;
    target.tvItemOrderId = null;
    target.tvItemOrderTime = null;
    target.tvItemOrderAllCost = null;
    target.tvItemOrderBemark = null;
    target.tvItemOrderShopCount = null;
    target.tvItemOrderRecheAdress = null;
    target.tvItemOrderCreate = null;
    target.lv_order_goods = null;
    target.tvItemOrderState = null;
    target.tv_item_order_send_status = null;
    target.tv_item_order_fIssupercredit = null;
    target.tv_item_order_fissupersaleprice = null;
    target.tv_item_order_issend = null;
    target.tv_item_order_from_no = null;
    target.tv_item_order_group = null;
    target.ll_bottom_btn = null;
    target.ll_order_delivery_sure = null;
    target.tv_order_delivery_sure = null;
    target.photoEntrySelect = null;
    target.tv_item_order_send_photo = null;
    target.tv_dms_delevry = null;
    target.tv_dms_edit = null;
    target.tv_dms_apply = null;
    target.tv_dms_reback = null;
    target.view_dms_delevry = null;
    target.view_dms_edit = null;
    target.view_dms_apply = null;
    target.view_dms_reback = null;
    target.tv_look_material = null;
    target.ll_item_order_issend = null;
    target.ll_item_order_from_no = null;
    target.ll_amount_cost = null;
    target.rcv_btn = null;
  }
}

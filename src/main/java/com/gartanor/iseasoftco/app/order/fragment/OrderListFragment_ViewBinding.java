/*
 * Binds layout views to OrderListFragment's fields and clears them again. The constructor looks up
 * each required view by id under the source view, checks its type, and assigns it to the target.
 * unbind sets every field to null and drops the target, so a second unbind throws.
 */
package com.gartanor.iseasoftco.app.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment from construction until unbind.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  private OrderListFragment target;

  /**
   * A missing view or a view of the wrong type makes findRequiredViewAsType throw; the message
   * text names the field.
   */
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Every lookup here is required; none of the fields is optional.
    target.rcvFragmentOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_order_list, "field 'rcvFragmentOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fragment_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuSendStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_send_status, "field 'dropmenuSendStatus'", StatusDropMenu.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.tv_order_list_count = Utils.findRequiredViewAsType(source, R.id.tv_order_list_count, "field 'tv_order_list_count'", TextView.class);
    target.tv_order_list_price = Utils.findRequiredViewAsType(source, R.id.tv_order_list_price, "field 'tv_order_list_price'", TextView.class);
    target.ll_botton_show = Utils.findRequiredViewAsType(source, R.id.ll_botton_show, "field 'll_botton_show'", LinearLayout.class);
    target.tv_order_list_count_top = Utils.findRequiredViewAsType(source, R.id.tv_order_list_count_top, "field 'tv_order_list_count_top'", TextView.class);
    target.tv_order_list_price_top = Utils.findRequiredViewAsType(source, R.id.tv_order_list_price_top, "field 'tv_order_list_price_top'", TextView.class);
    target.tv_order_list_top_getprice = Utils.findRequiredViewAsType(source, R.id.tv_order_list_top_getprice, "field 'tv_order_list_top_getprice'", TextView.class);
    target.tv_order_list_top_no_get = Utils.findRequiredViewAsType(source, R.id.tv_order_list_top_no_get, "field 'tv_order_list_top_no_get'", TextView.class);
    target.ll_top_show = Utils.findRequiredViewAsType(source, R.id.ll_top_show, "field 'll_top_show'", LinearLayout.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
  }

  /**
   * Fields are nulled so the fragment holds no views after its layout is gone.
   */
  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second call finds target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.rcvFragmentOrderList = null;
    target.refreshLayout = null;
    target.dropmenuStatus = null;
    target.dropmenuSendStatus = null;
    target.dropmenuDate = null;
    target.tv_order_list_count = null;
    target.tv_order_list_price = null;
    target.ll_botton_show = null;
    target.tv_order_list_count_top = null;
    target.tv_order_list_price_top = null;
    target.tv_order_list_top_getprice = null;
    target.tv_order_list_top_no_get = null;
    target.ll_top_show = null;
    target.ll_amount_cost = null;
  }
}

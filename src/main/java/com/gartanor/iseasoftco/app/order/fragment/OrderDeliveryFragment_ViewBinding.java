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
 * ButterKnife binding for OrderDeliveryFragment (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderDeliveryFragment_ViewBinding implements Unbinder {
  private OrderDeliveryFragment target;

  public OrderDeliveryFragment_ViewBinding(final OrderDeliveryFragment target, View source) {
    this.target = target;
    View view;
    target.rcvFragmentOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_order_list, "field 'rcvFragmentOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fragment_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropmenuCategory = Utils.findRequiredViewAsType(source, R.id.dropmenu_category, "field 'dropmenuCategory'", StatusDropMenu.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.tvOrderListCountTop = Utils.findRequiredViewAsType(source, R.id.tv_order_list_count_top, "field 'tvOrderListCountTop'", TextView.class);
    target.tvOrderListPriceTop = Utils.findRequiredViewAsType(source, R.id.tv_order_list_price_top, "field 'tvOrderListPriceTop'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFragmentOrderList = null;
    target.refreshLayout = null;
    target.dropmenuCategory = null;
    target.llCategory = null;
    target.dropmenuStatus = null;
    target.dropmenuDate = null;
    target.ll_amount_cost = null;
    target.tvOrderListCountTop = null;
    target.tvOrderListPriceTop = null;
  }
}

package com.gartanor.iseasoftco.app.order.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for OrderBackFragment (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderBackFragment_ViewBinding implements Unbinder {
  private OrderBackFragment target;

  public OrderBackFragment_ViewBinding(final OrderBackFragment target, View source) {
    this.target = target;
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fragment_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcvFragmentOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_order_list, "field 'rcvFragmentOrderList'", RecyclerView.class);
    target.tvOrderListCountTop = Utils.findRequiredViewAsType(source, R.id.tv_order_list_count_top, "field 'tvOrderListCountTop'", TextView.class);
    target.tvOrderListPriceTop = Utils.findRequiredViewAsType(source, R.id.tv_order_list_price_top, "field 'tvOrderListPriceTop'", TextView.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
  }

  @Override
  public void unbind() {
    OrderBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcvFragmentOrderList = null;
    target.tvOrderListCountTop = null;
    target.tvOrderListPriceTop = null;
    target.dropmenuStatus = null;
    target.dropmenuDate = null;
  }
}

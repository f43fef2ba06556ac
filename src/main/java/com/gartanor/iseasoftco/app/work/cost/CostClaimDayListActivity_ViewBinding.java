package com.gartanor.iseasoftco.app.work.cost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds CostClaimDayListActivity's views onto its fields; unbind clears them.
 */
public class CostClaimDayListActivity_ViewBinding implements Unbinder {
  private CostClaimDayListActivity target;

  public CostClaimDayListActivity_ViewBinding(CostClaimDayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostClaimDayListActivity_ViewBinding(final CostClaimDayListActivity target, View source) {
    this.target = target;

    target.tvPayRecordMountTop = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_mount_top, "field 'tvPayRecordMountTop'", TextView.class);
    target.tvPayRecordPaymountTop = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_paymount_top, "field 'tvPayRecordPaymountTop'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fragment_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv_pay_record_list = Utils.findRequiredViewAsType(source, R.id.rcv_pay_record_list, "field 'rcv_pay_record_list'", RecyclerView.class);
    target.ll_payment_record_top = Utils.findRequiredViewAsType(source, R.id.ll_payment_record_top, "field 'll_payment_record_top'", LinearLayout.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
  }

  @Override
  public void unbind() {
    CostClaimDayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayRecordMountTop = null;
    target.tvPayRecordPaymountTop = null;
    target.refreshLayout = null;
    target.rcv_pay_record_list = null;
    target.ll_payment_record_top = null;
    target.dropmenuDate = null;
    target.dropmenuStatus = null;
  }
}

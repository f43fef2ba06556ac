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
 * Binds CostNoteListActivity's views onto its fields; unbind clears them.
 */
public class CostNoteListActivity_ViewBinding implements Unbinder {
  private CostNoteListActivity target;

  public CostNoteListActivity_ViewBinding(CostNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostNoteListActivity_ViewBinding(final CostNoteListActivity target, View source) {
    this.target = target;

    target.ll_payment_record_top = Utils.findRequiredViewAsType(source, R.id.ll_payment_record_top, "field 'll_payment_record_top'", LinearLayout.class);
    target.tvPayRecordMountTop = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_mount_top, "field 'tvPayRecordMountTop'", TextView.class);
    target.tvPayRecordPaymountTop = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_paymount_top, "field 'tvPayRecordPaymountTop'", TextView.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.rcv_pay_record_list = Utils.findRequiredViewAsType(source, R.id.rcv_pay_record_list, "field 'rcv_pay_record_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fragment_order_refer, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CostNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_payment_record_top = null;
    target.tvPayRecordMountTop = null;
    target.tvPayRecordPaymountTop = null;
    target.dropmenuDate = null;
    target.dropmenuStatus = null;
    target.rcv_pay_record_list = null;
    target.refreshLayout = null;
  }
}

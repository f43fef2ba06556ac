package com.gartanor.iseasoftco.app.work.checkin;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CheckInHistoryActivity (hand-written in ButterKnife's generated style).
 */
public class CheckInHistoryActivity_ViewBinding implements Unbinder {
  private CheckInHistoryActivity target;

  public CheckInHistoryActivity_ViewBinding(CheckInHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInHistoryActivity_ViewBinding(final CheckInHistoryActivity target, View source) {
    this.target = target;

    target.rcv_record_list = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcv_record_list'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
  }

  @Override
  public void unbind() {
    CheckInHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_record_list = null;
    target.smartRecyclerRefer = null;
    target.dropmenuDate = null;
    target.dropmenuStatus = null;
  }
}

package com.gartanor.iseasoftco.app.work.task;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of RecordTaskListActivity (hand-written in ButterKnife's generated style).
 */
public class RecordTaskListActivity_ViewBinding implements Unbinder {
  private RecordTaskListActivity target;

  public RecordTaskListActivity_ViewBinding(RecordTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordTaskListActivity_ViewBinding(final RecordTaskListActivity target, View source) {
    this.target = target;

    target.dropmenuTaskType = Utils.findRequiredViewAsType(source, R.id.dropmenu_task_type, "field 'dropmenuTaskType'", StatusDropMenu.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
    target.rcvTaskList = Utils.findRequiredViewAsType(source, R.id.rcv_task_list, "field 'rcvTaskList'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropmenuTaskType = null;
    target.dropmenuStatus = null;
    target.dropmenuDate = null;
    target.rcvTaskList = null;
    target.smartRecyclerRefer = null;
    target.llContainState = null;
  }
}

package com.gartanor.iseasoftco.app.work.task;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views and click handlers of TaskDetailActivity (hand-written in ButterKnife's generated style).
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  private View view_iv_taskdetails_local;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskDetailName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_name, "field 'tvTaskDetailName'", TextView.class);
    target.tvTaskDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_date, "field 'tvTaskDetailDate'", TextView.class);
    target.tvTaskDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_location, "field 'tvTaskDetailLocation'", TextView.class);
    target.rcvTaskDetail = Utils.findRequiredViewAsType(source, R.id.rcv_task_detail, "field 'rcvTaskDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_taskdetails_local, "field 'ivTaskdetailsLocal' and method 'onViewClicked'");
    target.ivTaskdetailsLocal = Utils.castView(view, R.id.iv_taskdetails_local, "field 'ivTaskdetailsLocal'", ImageView.class);
    view_iv_taskdetails_local = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskDetailName = null;
    target.tvTaskDetailDate = null;
    target.tvTaskDetailLocation = null;
    target.rcvTaskDetail = null;
    target.ivTaskdetailsLocal = null;

    view_iv_taskdetails_local.setOnClickListener(null);
    view_iv_taskdetails_local = null;
  }
}

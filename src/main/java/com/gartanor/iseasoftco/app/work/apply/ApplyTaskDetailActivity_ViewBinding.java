package com.gartanor.iseasoftco.app.work.apply;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views and click handlers of ApplyTaskDetailActivity (hand-written in ButterKnife's generated style).
 */
public class ApplyTaskDetailActivity_ViewBinding implements Unbinder {
  private ApplyTaskDetailActivity target;

  private View view_tv_leave_save;

  private View view_tv_leave_commit;

  public ApplyTaskDetailActivity_ViewBinding(ApplyTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTaskDetailActivity_ViewBinding(final ApplyTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskDetailName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_name, "field 'tvTaskDetailName'", TextView.class);
    target.tvTaskDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_date, "field 'tvTaskDetailDate'", TextView.class);
    target.tvTaskDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_location, "field 'tvTaskDetailLocation'", TextView.class);
    target.ivTaskdetailsLocal = Utils.findRequiredViewAsType(source, R.id.iv_taskdetails_local, "field 'ivTaskdetailsLocal'", ImageView.class);
    target.rcvTaskDetail = Utils.findRequiredViewAsType(source, R.id.rcv_task_detail, "field 'rcvTaskDetail'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_save, "field 'tv_leave_save' and method 'onViewClicked'");
    target.tv_leave_save = Utils.castView(view, R.id.tv_leave_save, "field 'tv_leave_save'", TextView.class);
    view_tv_leave_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_commit, "field 'tv_leave_commit' and method 'onViewClicked'");
    target.tv_leave_commit = Utils.castView(view, R.id.tv_leave_commit, "field 'tv_leave_commit'", TextView.class);
    view_tv_leave_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskDetailName = null;
    target.tvTaskDetailDate = null;
    target.tvTaskDetailLocation = null;
    target.ivTaskdetailsLocal = null;
    target.rcvTaskDetail = null;
    target.ll_bottom = null;
    target.tv_leave_save = null;
    target.tv_leave_commit = null;

    view_tv_leave_save.setOnClickListener(null);
    view_tv_leave_save = null;
    view_tv_leave_commit.setOnClickListener(null);
    view_tv_leave_commit = null;
  }
}

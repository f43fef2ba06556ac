package com.gartanor.iseasoftco.app.work.checkandleave.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds LeaveNewRequestActivity's views onto its fields and wires its clicks; unbind clears them.
 */
public class LeaveNewRequestActivity_ViewBinding implements Unbinder {
  private LeaveNewRequestActivity target;

  private View view7f0e0001;
  private View view7f0e0002;
  private View view7f0e0003;
  private View view7f0e0004;
  private View view7f0e0005;
  private View view7f0e0006;

  public LeaveNewRequestActivity_ViewBinding(LeaveNewRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveNewRequestActivity_ViewBinding(final LeaveNewRequestActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeaveRequsetType = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_type, "field 'tvLeaveRequsetType'", TextView.class);
    target.tvLeaveRequsetStarttime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_starttime, "field 'tvLeaveRequsetStarttime'", TextView.class);
    target.tvLeaveRequsetEndtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_endtime, "field 'tvLeaveRequsetEndtime'", TextView.class);
    target.tvLeaveRequsetWorkline = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_workline, "field 'tvLeaveRequsetWorkline'", TextView.class);
    target.etLeaveRequestReason = Utils.findRequiredViewAsType(source, R.id.et_leave_request_reason, "field 'etLeaveRequestReason'", EditText.class);
    target.photo_select_leave_request_reason = Utils.findRequiredViewAsType(source, R.id.photo_select_leave_request_reason, "field 'photo_select_leave_request_reason'", PhotoSelectView.class);
    target.tv_leave_requset_lengthtime_day = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_lengthtime_day, "field 'tv_leave_requset_lengthtime_day'", EditText.class);
    target.tv_leave_requset_lengthtime_hour = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_lengthtime_hour, "field 'tv_leave_requset_lengthtime_hour'", EditText.class);
    target.ll_about_hour = Utils.findRequiredViewAsType(source, R.id.ll_about_hour, "field 'll_about_hour'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_leave_request_type, "field 'llLeaveRequestType' and method 'onViewClicked'");
    target.llLeaveRequestType = Utils.castView(view, R.id.ll_leave_request_type, "field 'llLeaveRequestType'", LinearLayout.class);
    view7f0e0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime' and method 'onViewClicked'");
    target.llLeaveRequestStarttime = Utils.castView(view, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime'", LinearLayout.class);
    view7f0e0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_request_endtime, "field 'llLeaveRequestEndtime' and method 'onViewClicked'");
    target.llLeaveRequestEndtime = Utils.castView(view, R.id.ll_leave_request_endtime, "field 'llLeaveRequestEndtime'", LinearLayout.class);
    view7f0e0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_request_workline, "field 'llLeaveRequestWorkline' and method 'onViewClicked'");
    target.llLeaveRequestWorkline = Utils.castView(view, R.id.ll_leave_request_workline, "field 'llLeaveRequestWorkline'", LinearLayout.class);
    view7f0e0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_commit, "field 'tvLeaveCommit' and method 'onViewClicked'");
    target.tvLeaveCommit = Utils.castView(view, R.id.tv_leave_commit, "field 'tvLeaveCommit'", TextView.class);
    view7f0e0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_save, "field 'tvLeaveSave' and method 'onViewClicked'");
    target.tvLeaveSave = Utils.castView(view, R.id.tv_leave_save, "field 'tvLeaveSave'", TextView.class);
    view7f0e0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveNewRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeaveRequsetType = null;
    target.llLeaveRequestType = null;
    target.tvLeaveRequsetStarttime = null;
    target.llLeaveRequestStarttime = null;
    target.tvLeaveRequsetEndtime = null;
    target.llLeaveRequestEndtime = null;
    target.tvLeaveRequsetWorkline = null;
    target.llLeaveRequestWorkline = null;
    target.tvLeaveCommit = null;
    target.etLeaveRequestReason = null;
    target.photo_select_leave_request_reason = null;
    target.tvLeaveSave = null;
    target.tv_leave_requset_lengthtime_day = null;
    target.tv_leave_requset_lengthtime_hour = null;
    target.ll_about_hour = null;

    view7f0e0001.setOnClickListener(null);
    view7f0e0001 = null;
    view7f0e0002.setOnClickListener(null);
    view7f0e0002 = null;
    view7f0e0003.setOnClickListener(null);
    view7f0e0003 = null;
    view7f0e0004.setOnClickListener(null);
    view7f0e0004 = null;
    view7f0e0005.setOnClickListener(null);
    view7f0e0005 = null;
    view7f0e0006.setOnClickListener(null);
    view7f0e0006 = null;
  }
}

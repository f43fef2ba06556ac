/*
 * Connects the transfer-account screen's layout to its activity: the constructor looks up each
 * view by id under a root view and stores it in the activity's matching field. Four of those views
 * (client picker, start-time row, save, commit) also get a click listener that forwards to the
 * activity's single onViewClicked. unbind reverses all of this and must run exactly once after
 * binding: it nulls every field, removes the four listeners and clears the target so that a second
 * call throws.
 */
package com.gartanor.iseasoftco.app.work.dms;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class DmsAddTransferAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set by the constructor and nulled by unbind, so null means the
   * bindings are already cleared.
   */
  private DmsAddTransferAccountActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind can still
   * reach it to remove its listener after the activity's fields are nulled.
   */
  private View llSelectClientView;

  private View llLeaveRequestStarttimeView;

  private View tvLeaveSaveView;

  private View tvLeaveCommitView;

  @UiThread
  public DmsAddTransferAccountActivity_ViewBinding(DmsAddTransferAccountActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set on the
    // activity before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DmsAddTransferAccountActivity_ViewBinding(final DmsAddTransferAccountActivity target,
      View source) {
    this.target = target;

    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    // The view is fetched untyped first so the same instance can both be cast into the typed field
    // and keep the listener; the description string names the field and method in the error raised
    // when the id is not found in the layout.
    View view1 = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onViewClicked'");
    target.llSelectClient = Utils.castView(view1, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    llSelectClientView = view1;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so one quick double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLeaveRequsetStarttime = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_starttime, "field 'tvLeaveRequsetStarttime'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime' and method 'onViewClicked'");
    target.llLeaveRequestStarttime = Utils.castView(view2, R.id.ll_leave_request_starttime, "field 'llLeaveRequestStarttime'", LinearLayout.class);
    llLeaveRequestStarttimeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These inputs and their rows are bound as plain fields with no listener; the activity reads
    // or changes them directly.
    target.etChangeAccount = Utils.findRequiredViewAsType(source, R.id.et_change_account, "field 'etChangeAccount'", EditText.class);
    target.llChangeAccount = Utils.findRequiredViewAsType(source, R.id.ll_change_account, "field 'llChangeAccount'", LinearLayout.class);
    target.etChangeBank = Utils.findRequiredViewAsType(source, R.id.et_change_bank, "field 'etChangeBank'", EditText.class);
    target.llChangeBank = Utils.findRequiredViewAsType(source, R.id.ll_change_bank, "field 'llChangeBank'", LinearLayout.class);
    target.etChangeId = Utils.findRequiredViewAsType(source, R.id.et_change_id, "field 'etChangeId'", EditText.class);
    target.llChangeId = Utils.findRequiredViewAsType(source, R.id.ll_change_id, "field 'llChangeId'", LinearLayout.class);
    target.etChangeAmount = Utils.findRequiredViewAsType(source, R.id.et_change_amount, "field 'etChangeAmount'", EditText.class);
    target.llChangeAmount = Utils.findRequiredViewAsType(source, R.id.ll_change_amount, "field 'llChangeAmount'", LinearLayout.class);
    target.etRequestReason = Utils.findRequiredViewAsType(source, R.id.et_request_reason, "field 'etRequestReason'", EditText.class);
    target.photoSelectLeaveRequestReason = Utils.findRequiredViewAsType(source, R.id.photo_select_leave_request_reason, "field 'photoSelectLeaveRequestReason'", PhotoSelectView.class);
    target.tvLeaveRequsetWorkline = Utils.findRequiredViewAsType(source, R.id.tv_leave_requset_workline, "field 'tvLeaveRequsetWorkline'", TextView.class);
    target.llLeaveRequestWorkline = Utils.findRequiredViewAsType(source, R.id.ll_leave_request_workline, "field 'llLeaveRequestWorkline'", LinearLayout.class);
    // Save and commit both call the same onViewClicked, so the activity must tell them apart by
    // the clicked view's id.
    View view4 = Utils.findRequiredView(source, R.id.tv_leave_save, "field 'tvLeaveSave' and method 'onViewClicked'");
    target.tvLeaveSave = Utils.castView(view4, R.id.tv_leave_save, "field 'tvLeaveSave'", TextView.class);
    tvLeaveSaveView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tv_leave_commit, "field 'tvLeaveCommit' and method 'onViewClicked'");
    target.tvLeaveCommit = Utils.castView(view5, R.id.tv_leave_commit, "field 'tvLeaveCommit'", TextView.class);
    tvLeaveCommitView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // unbind hits the null check and throws instead of running twice.
    DmsAddTransferAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to views from the layout it no
    // longer uses.
    target.tvSelectName = null;
    target.llSelectClient = null;
    target.tvLeaveRequsetStarttime = null;
    target.llLeaveRequestStarttime = null;
    target.etChangeAccount = null;
    target.llChangeAccount = null;
    target.etChangeBank = null;
    target.llChangeBank = null;
    target.etChangeId = null;
    target.llChangeId = null;
    target.etChangeAmount = null;
    target.llChangeAmount = null;
    target.etRequestReason = null;
    target.photoSelectLeaveRequestReason = null;
    target.tvLeaveRequsetWorkline = null;
    target.llLeaveRequestWorkline = null;
    target.tvLeaveSave = null;
    target.tvLeaveCommit = null;
    target.llBottom = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    llSelectClientView.setOnClickListener(null);
    llSelectClientView = null;
    llLeaveRequestStarttimeView.setOnClickListener(null);
    llLeaveRequestStarttimeView = null;
    tvLeaveSaveView.setOnClickListener(null);
    tvLeaveSaveView = null;
    tvLeaveCommitView.setOnClickListener(null);
    tvLeaveCommitView = null;
  }
}

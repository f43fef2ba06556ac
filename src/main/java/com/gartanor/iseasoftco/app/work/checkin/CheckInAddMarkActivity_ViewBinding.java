/*
 * Binds the check-in mark screen's views to the activity's fields. Clicks on the refresh icon and
 * on the commit button both go to onViewClicked through debouncing listeners. unbind clears all of
 * these and can run only once per binding.
 */
package com.gartanor.iseasoftco.app.work.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class CheckInAddMarkActivity_ViewBinding implements Unbinder {
  private CheckInAddMarkActivity target;

  private View view2131296858;

  private View view2131296409;

  public CheckInAddMarkActivity_ViewBinding(CheckInAddMarkActivity target) {
    // Uses the activity's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInAddMarkActivity_ViewBinding(final CheckInAddMarkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist in the layout; the description string names the field
    // or method in the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.iv_checkin_mark_refresh_address, "field 'ivCheckinMarkRefreshAddress' and method 'onViewClicked'");
    target.ivCheckinMarkRefreshAddress = Utils.castView(view, R.id.iv_checkin_mark_refresh_address, "field 'ivCheckinMarkRefreshAddress'", ImageView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_checkin_mark_curr_address = Utils.findRequiredViewAsType(source, R.id.tv_checkin_mark_curr_address, "field 'tv_checkin_mark_curr_address'", TextView.class);
    target.photoSelectCheckinMark = Utils.findRequiredViewAsType(source, R.id.photo_select_checkin_mark, "field 'photoSelectCheckinMark'", PhotoSelectView.class);
    target.etCheckinMarkContent = Utils.findRequiredViewAsType(source, R.id.et_checkin_mark_content, "field 'etCheckinMarkContent'", EditText.class);
    // The commit button gets no field on the activity; it is kept here only to hold its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_checkin_mark_commit, "method 'onViewClicked'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInAddMarkActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckinMarkRefreshAddress = null;
    target.tv_checkin_mark_curr_address = null;
    target.photoSelectCheckinMark = null;
    target.etCheckinMarkContent = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}

/*
 * Binds the day-summary layout's views to the fragment's fields and sends clicks on the two arrows
 * and the date label to onViewClicked. Each clickable view is also kept here, so unbind can detach
 * its listener after clearing the fields.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CheckInDaySummaryFragment_ViewBinding implements Unbinder {
  private CheckInDaySummaryFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View ivDayLeftView;
  private View tvDayView;
  private View ivDayRightView;

  public CheckInDaySummaryFragment_ViewBinding(final CheckInDaySummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_day_left, "field 'ivDayLeft' and method 'onViewClicked'");
    target.ivDayLeft = Utils.castView(view, R.id.iv_day_left, "field 'ivDayLeft'", ImageView.class);
    ivDayLeftView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives right after another,
    // so a quick double tap moves the day only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_right, "field 'ivDayRight' and method 'onViewClicked'");
    target.ivDayRight = Utils.castView(view, R.id.iv_day_right, "field 'ivDayRight'", ImageView.class);
    ivDayRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcvType has no click handler, so it is found and cast in a single call.
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcv_type, "field 'rcvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckInDaySummaryFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDayLeft = null;
    target.tvDay = null;
    target.ivDayRight = null;
    target.rcvType = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    ivDayLeftView.setOnClickListener(null);
    ivDayLeftView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    ivDayRightView.setOnClickListener(null);
    ivDayRightView = null;
  }
}

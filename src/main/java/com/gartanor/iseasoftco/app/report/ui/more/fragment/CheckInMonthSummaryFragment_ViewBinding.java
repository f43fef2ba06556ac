/*
 * Binds the month-summary layout's views to the fragment's fields and sends clicks on the two
 * month arrows and the month label to onViewClicked. The scroll view, the list and the header are
 * bound without click listeners. unbind clears every field and listener and can run only once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CustomHScrollView;

public class CheckInMonthSummaryFragment_ViewBinding implements Unbinder {
  private CheckInMonthSummaryFragment target;

  private View ivMonthLeftView;
  private View tvMonthView;
  private View ivMonthRightView;

  public CheckInMonthSummaryFragment_ViewBinding(final CheckInMonthSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It throws if the id is missing or the
    // view has another type.
    target.hScrollView = Utils.findRequiredViewAsType(source, R.id.h_scrollView, "field 'hScrollView'", CustomHScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHead'", RelativeLayout.class);
    // The clickable views are also stored in this class's fields, so unbind can detach their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.iv_month_left, "field 'ivMonthLeft' and method 'onViewClicked'");
    target.ivMonthLeft = Utils.castView(view, R.id.iv_month_left, "field 'ivMonthLeft'", ImageView.class);
    ivMonthLeftView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives right after another,
    // so a rapid double tap moves the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_right, "field 'ivMonthRight' and method 'onViewClicked'");
    target.ivMonthRight = Utils.castView(view, R.id.iv_month_right, "field 'ivMonthRight'", ImageView.class);
    ivMonthRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInMonthSummaryFragment target = this.target;
    // Calling unbind a second time throws instead of clearing already null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hScrollView = null;
    target.mListView = null;
    target.mHead = null;
    target.ivMonthLeft = null;
    target.tvMonth = null;
    target.ivMonthRight = null;

    // Detaching the listeners releases the anonymous classes' references to the fragment before
    // the stored views are dropped.
    ivMonthLeftView.setOnClickListener(null);
    ivMonthLeftView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    ivMonthRightView.setOnClickListener(null);
    ivMonthRightView = null;
  }
}

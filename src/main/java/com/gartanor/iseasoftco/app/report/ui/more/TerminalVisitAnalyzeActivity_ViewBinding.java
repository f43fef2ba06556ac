/*
 * Binds the three tab views and the ViewPagerSlide of a TerminalVisitAnalyzeActivity to its fields
 * and sends clicks on each tab to the activity's onViewClicked. The constructor must run before
 * the activity touches these fields. unbind is allowed once; it clears the fields and detaches the
 * listeners.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

public class TerminalVisitAnalyzeActivity_ViewBinding implements Unbinder {
  private TerminalVisitAnalyzeActivity target;

  private View view7f090731;

  private View view7f09073e;

  private View view7f090742;

  /**
   * Searches the activity's whole window content, starting at the decor view.
   */
  public TerminalVisitAnalyzeActivity_ViewBinding(TerminalVisitAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalVisitAnalyzeActivity_ViewBinding(final TerminalVisitAnalyzeActivity target,
      View source) {
    this.target = target;

    View view;
    // Both the lookup and the cast throw with the quoted field description if the id is absent or
    // the view is not a ViewPageTabView.
    view = Utils.findRequiredView(source, R.id.tab_view_cover, "field 'tabViewCover' and method 'onViewClicked'");
    target.tabViewCover = Utils.castView(view, R.id.tab_view_cover, "field 'tabViewCover'", ViewPageTabView.class);
    view7f090731 = view;
    // All three tabs share the same target method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_success, "field 'tabViewSuccess' and method 'onViewClicked'");
    target.tabViewSuccess = Utils.castView(view, R.id.tab_view_success, "field 'tabViewSuccess'", ViewPageTabView.class);
    view7f09073e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_visit_count, "field 'tabViewVisitCount' and method 'onViewClicked'");
    target.tabViewVisitCount = Utils.castView(view, R.id.tab_view_visit_count, "field 'tabViewVisitCount'", ViewPageTabView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager gets no click listener, so it has no stored view field to clean up.
    target.vpViewPagerId = Utils.findRequiredViewAsType(source, R.id.vp_viewPagerId, "field 'vpViewPagerId'", ViewPagerSlide.class);
  }

  @Override
  public void unbind() {
    TerminalVisitAnalyzeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabViewCover = null;
    target.tabViewSuccess = null;
    target.tabViewVisitCount = null;
    target.vpViewPagerId = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an activity whose
    // fields are null.
    view7f090731.setOnClickListener(null);
    view7f090731 = null;
    view7f09073e.setOnClickListener(null);
    view7f09073e = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
  }
}

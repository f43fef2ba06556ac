/*
 * Connects ReportPurchasePayActivity's fields to views in its layout and routes clicks on the
 * three tab views to onViewClicked. The one-argument constructor uses the window's decor view as
 * the search root. unbind clears every field and listener, and calling it a second time throws.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

public class ReportPurchasePayActivity_ViewBinding implements Unbinder {
  private ReportPurchasePayActivity target;

  /**
   * These three fields keep the clickable tab views so unbind can detach their listeners.
   */
  private View view7f090739;

  private View view7f09073a;

  private View view7f09072f;

  @UiThread
  public ReportPurchasePayActivity_ViewBinding(ReportPurchasePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPurchasePayActivity_ViewBinding(final ReportPurchasePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // the method being bound.
    view = Utils.findRequiredView(source, R.id.tab_view_org, "field 'tab_view_org' and method 'onViewClicked'");
    target.tab_view_org = Utils.castView(view, R.id.tab_view_org, "field 'tab_view_org'", ViewPageTabView.class);
    view7f090739 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // double tap switches pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_saleman, "field 'tab_view_saleman' and method 'onViewClicked'");
    target.tab_view_saleman = Utils.castView(view, R.id.tab_view_saleman, "field 'tab_view_saleman'", ViewPageTabView.class);
    view7f09073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_client, "field 'tab_view_client' and method 'onViewClicked'");
    target.tab_view_client = Utils.castView(view, R.id.tab_view_client, "field 'tab_view_client'", ViewPageTabView.class);
    view7f09072f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager, the strip and the tab-row container are bound without listeners.
    target.vpViewPagerId = Utils.findRequiredViewAsType(source, R.id.vp_viewPagerId, "field 'vpViewPagerId'", ViewPagerSlide.class);
    target.rcv_top = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcv_top'", RecyclerView.class);
    target.ll_titile_dive = Utils.findRequiredViewAsType(source, R.id.ll_titile_dive, "field 'll_titile_dive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPurchasePayActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of acting on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_view_org = null;
    target.tab_view_saleman = null;
    target.tab_view_client = null;
    target.vpViewPagerId = null;
    target.rcv_top = null;
    target.ll_titile_dive = null;

    // Removing the listeners stops the views from calling onViewClicked after unbinding.
    view7f090739.setOnClickListener(null);
    view7f090739 = null;
    view7f09073a.setOnClickListener(null);
    view7f09073a = null;
    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
  }
}

/*
 * Binds the activity's views by id and routes clicks on the three tabs to onViewClicked through
 * debouncing listeners. The constructor fills the target's fields and attaches the listeners, and
 * unbind nulls the fields and detaches the listeners, so it may run only once per binding.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

public class ReportDebtActivity_ViewBinding implements Unbinder {
  private ReportDebtActivity target;

  private View viewTabOrg;
  private View viewTabSaleman;
  private View viewTabClient;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs; each required lookup fails when its id is absent from that tree.
   */
  public ReportDebtActivity_ViewBinding(ReportDebtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDebtActivity_ViewBinding(final ReportDebtActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_view_org, "field 'tab_view_org' and method 'onViewClicked'");
    target.tab_view_org = Utils.castView(view, R.id.tab_view_org, "field 'tab_view_org'", ViewPageTabView.class);
    // Kept only so unbind can detach this listener later.
    viewTabOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_saleman, "field 'tab_view_saleman' and method 'onViewClicked'");
    target.tab_view_saleman = Utils.castView(view, R.id.tab_view_saleman, "field 'tab_view_saleman'", ViewPageTabView.class);
    viewTabSaleman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_client, "field 'tab_view_client' and method 'onViewClicked'");
    target.tab_view_client = Utils.castView(view, R.id.tab_view_client, "field 'tab_view_client'", ViewPageTabView.class);
    viewTabClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpViewPagerId = Utils.findRequiredViewAsType(source, R.id.vp_viewPagerId, "field 'vpViewPagerId'", ViewPagerSlide.class);
    target.rcv_top = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcv_top'", RecyclerView.class);
    target.ll_titile_dive = Utils.findRequiredViewAsType(source, R.id.ll_titile_dive, "field 'll_titile_dive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportDebtActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_view_org = null;
    target.tab_view_saleman = null;
    target.tab_view_client = null;
    target.vpViewPagerId = null;
    target.rcv_top = null;
    target.ll_titile_dive = null;

    // Detaching the listeners drops the activity reference they hold through their anonymous
    // classes.
    viewTabOrg.setOnClickListener(null);
    viewTabOrg = null;
    viewTabSaleman.setOnClickListener(null);
    viewTabSaleman = null;
    viewTabClient.setOnClickListener(null);
    viewTabClient = null;
  }
}

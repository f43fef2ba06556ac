/*
 * Binds the views of a SaleTrendActivity to its fields and sends clicks on the left image, the
 * current-month text and the right image to its onViewClicked method. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it in the activity.
 * unbind later clears those fields and detaches the three click listeners. unbind may run only
 * once per instance, after the constructor.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.gartanor.iseasoftco.R;

public class SaleTrendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SaleTrendActivity target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view7f0902be;

  private View view7f090b76;

  private View view7f0902bf;

  /**
   * Uses the window's decor view as the root, so ids are searched through the whole activity
   * layout.
   */
  public SaleTrendActivity_ViewBinding(SaleTrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleTrendActivity_ViewBinding(final SaleTrendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_sale_trend_left, "field 'ivSaleTrendLeft' and method 'onViewClicked'");
    target.ivSaleTrendLeft = Utils.castView(view, R.id.iv_sale_trend_left, "field 'ivSaleTrendLeft'", ImageView.class);
    view7f0902be = view;
    // The listener keeps a reference to target, so unbind must remove it;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_trend_curr_mon, "field 'tvSaleTrendCurrMon' and method 'onViewClicked'");
    target.tvSaleTrendCurrMon = Utils.castView(view, R.id.tv_sale_trend_curr_mon, "field 'tvSaleTrendCurrMon'", TextView.class);
    view7f090b76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_trend_right, "field 'ivSaleTrendRight' and method 'onViewClicked'");
    target.ivSaleTrendRight = Utils.castView(view, R.id.iv_sale_trend_right, "field 'ivSaleTrendRight'", ImageView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
    target.rcvSaleTrendList = Utils.findRequiredViewAsType(source, R.id.rcv_sale_trend_list, "field 'rcvSaleTrendList'", RecyclerView.class);
    target.tlOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_order_tab, "field 'tlOrderTab'", SegmentTabLayout.class);
    target.tv_sale_trend_last_date = Utils.findRequiredViewAsType(source, R.id.tv_sale_trend_last_date, "field 'tv_sale_trend_last_date'", TextView.class);
    target.tv_sale_trend_curr_date = Utils.findRequiredViewAsType(source, R.id.tv_sale_trend_curr_date, "field 'tv_sale_trend_curr_date'", TextView.class);
    target.tv_last_content_title = Utils.findRequiredViewAsType(source, R.id.tv_last_content_title, "field 'tv_last_content_title'", TextView.class);
    target.tv_last_content = Utils.findRequiredViewAsType(source, R.id.tv_last_content, "field 'tv_last_content'", TextView.class);
    target.tv_current_content_title = Utils.findRequiredViewAsType(source, R.id.tv_current_content_title, "field 'tv_current_content_title'", TextView.class);
    target.tv_crrent_content = Utils.findRequiredViewAsType(source, R.id.tv_crrent_content, "field 'tv_crrent_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleTrendActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSaleTrendLeft = null;
    target.tvSaleTrendCurrMon = null;
    target.ivSaleTrendRight = null;
    target.chartLine = null;
    target.rcvSaleTrendList = null;
    target.tlOrderTab = null;
    target.tv_sale_trend_last_date = null;
    target.tv_sale_trend_curr_date = null;
    target.tv_last_content_title = null;
    target.tv_last_content = null;
    target.tv_current_content_title = null;
    target.tv_crrent_content = null;

    // Detaching the listeners stops clicks from reaching an activity whose fields are now null.
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f090b76.setOnClickListener(null);
    view7f090b76 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}

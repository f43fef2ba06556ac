/*
 * Connects a ScanMultiProcessorActivity to its layout by looking up the rim frame, flush button,
 * scan area image and hint text under a root view and storing them in the activity's fields.
 * Clicks on the rim and on the flush button both go to the activity's onViewClicked through
 * ButterKnife's debouncing listener. The one-argument constructor uses the window's decor view as
 * the root. unbind clears the fields and listeners and may run only once.
 */
package com.gartanor.iseasoftco.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ScanMultiProcessorActivity_ViewBinding implements Unbinder {

  private ScanMultiProcessorActivity target;

  /**
   * Kept so unbind can still detach the click listeners after the activity's own fields have been
   * set to null.
   */
  private View rimView;
  private View flushBtnView;

  public ScanMultiProcessorActivity_ViewBinding(ScanMultiProcessorActivity target) {
    // The decor view is searched for the ids, so this constructor only works once the activity's
    // content view holds them.
    this(target, target.getWindow().getDecorView());
  }

  public ScanMultiProcessorActivity_ViewBinding(final ScanMultiProcessorActivity target,
                                                View view) {
    this.target = target;

    View view2;
    // findRequiredView throws when the id is absent, using this description in the message, so a
    // layout without the rim fails at bind time rather than later.
    view2 = Utils.findRequiredView(view, R.id.rim, "field 'rim' and method 'onViewClicked'");
    target.rim = Utils.castView(view2, R.id.rim, "field 'rim'", FrameLayout.class);
    rimView = view2;
    // The debouncing listener lets only the first of several rapid taps reach onViewClicked.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.flush_btn, "field 'flushBtn' and method 'onViewClicked'");
    target.flushBtn = Utils.castView(view2, R.id.flush_btn, "field 'flushBtn'", ImageView.class);
    flushBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanArea = Utils.findRequiredViewAsType(view, R.id.scan_area, "field 'scanArea'", ImageView.class);
    target.tv_scan_hint = Utils.findRequiredViewAsType(view, R.id.tv_scan_hint, "field 'tv_scan_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanMultiProcessorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rim = null;
    target.flushBtn = null;
    target.scanArea = null;
    target.tv_scan_hint = null;

    rimView.setOnClickListener(null);
    rimView = null;
    flushBtnView.setOnClickListener(null);
    flushBtnView = null;
  }
}

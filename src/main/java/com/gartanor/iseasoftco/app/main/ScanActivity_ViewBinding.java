/*
 * Butter Knife binding for ScanActivity. The constructor finds rim, flushBtn, scanArea and
 * tv_scan_hint in the source view, writes them into the activity's fields, and attaches debounced
 * click listeners to rim and flushBtn that call onViewClicked. unbind can run once and throws on a
 * second call. It nulls the activity's fields and then detaches both listeners through the views
 * saved in rimView and flushBtnView.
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

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View rimView;

  private View flushBtnView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rim, "field 'rim' and method 'onViewClicked'");
    target.rim = Utils.castView(view, R.id.rim, "field 'rim'", FrameLayout.class);
    rimView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flush_btn, "field 'flushBtn' and method 'onViewClicked'");
    target.flushBtn = Utils.castView(view, R.id.flush_btn, "field 'flushBtn'", ImageView.class);
    flushBtnView = view;
    // A View keeps only one click listener. When ScanActivity.setFlashOperation runs after
    // binding, it replaces this listener on flushBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scanArea = Utils.findRequiredViewAsType(source, R.id.scan_area, "field 'scanArea'", ImageView.class);
    target.tv_scan_hint = Utils.findRequiredViewAsType(source, R.id.tv_scan_hint, "field 'tv_scan_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rim = null;
    target.flushBtn = null;
    target.scanArea = null;
    target.tv_scan_hint = null;

    // The listeners are detached through the saved views because the activity's own fields were
    // already set to null above.
    rimView.setOnClickListener(null);
    rimView = null;
    flushBtnView.setOnClickListener(null);
    flushBtnView = null;
  }
}

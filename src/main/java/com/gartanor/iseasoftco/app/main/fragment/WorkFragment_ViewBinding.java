/*
 * Connects WorkFragment's annotated view fields to views in its inflated layout, and clears them
 * again. The constructor finds each id under source and casts it to the field's type. unbind nulls
 * the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type; the quoted
    // field text names the field in that error.
    target.rcv_work_menu_group = Utils.findRequiredViewAsType(source, R.id.rcv_work_menu_group, "field 'rcv_work_menu_group'", RecyclerView.class);
    target.commonTitleViewLayoutTitle = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'commonTitleViewLayoutTitle'", TextView.class);
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
    target.iv_left_log = Utils.findRequiredViewAsType(source, R.id.iv_left_log, "field 'iv_left_log'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_work_menu_group = null;
    target.commonTitleViewLayoutTitle = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.commonTitleViewLayoutRightContainer = null;
    target.iv_left_log = null;
  }
}

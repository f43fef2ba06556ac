/*
 * Attaches the views of one inflated success-tree person row to a
 * SuccessTreeRecyclerAdapter.PersonHolder, and later detaches them. It works like the group
 * binder, except that the holder gets a photo ImageView in place of the expand icon. The
 * constructor runs from the holder's ButterKnife.bind call, and unbind nulls all five fields
 * exactly once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

public class SuccessTreeRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private SuccessTreeRecyclerAdapter.PersonHolder target;

  public SuccessTreeRecyclerAdapter$PersonHolder_ViewBinding(SuccessTreeRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    // The photo view must exist under this id in the person layout; a missing or mistyped view
    // makes the lookup fail, so the holder is never left half filled.
    target.iv_user_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_item_icon, "field 'iv_user_item_icon'", ImageView.class);
    target.clAnalyzeCoverProgress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'clAnalyzeCoverProgress'", CircularProgressView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessTreeRecyclerAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind call fails at the check above.
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.iv_user_item_icon = null;
    target.clAnalyzeCoverProgress = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
  }
}

/*
 * Attaches the views of one inflated success-tree group row to a
 * SuccessTreeRecyclerAdapter.GroupHolder, and later detaches them. The holder's ButterKnife.bind
 * call creates this binder, and the constructor copies each view found under source into a holder
 * field. unbind nulls the same five fields and can succeed only once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

public class SuccessTreeRecyclerAdapter$GroupHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binder as used up.
   */
  private SuccessTreeRecyclerAdapter.GroupHolder target;

  public SuccessTreeRecyclerAdapter$GroupHolder_ViewBinding(SuccessTreeRecyclerAdapter.GroupHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than returning null when an id is absent or has the
    // wrong view class, so the row layout must contain all five ids.
    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.clAnalyzeCoverProgress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'clAnalyzeCoverProgress'", CircularProgressView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessTreeRecyclerAdapter.GroupHolder target = this.target;
    // A second unbind is rejected here, before any holder field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.icon = null;
    target.clAnalyzeCoverProgress = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
  }
}

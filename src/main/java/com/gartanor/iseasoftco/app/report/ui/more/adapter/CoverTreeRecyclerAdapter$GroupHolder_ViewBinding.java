/*
 * Binds a group row of CoverTreeRecyclerAdapter: the constructor looks up seven child views of the
 * row by resource id, checks each against its widget class and stores it in the matching field of
 * the GroupHolder. unbind later nulls those same fields so the holder no longer refers to the
 * views. The constructor must run before unbind, and unbind may run only once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

public class CoverTreeRecyclerAdapter$GroupHolder_ViewBinding implements Unbinder {
  private CoverTreeRecyclerAdapter.GroupHolder target;

  public CoverTreeRecyclerAdapter$GroupHolder_ViewBinding(CoverTreeRecyclerAdapter.GroupHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class, and the
    // quoted field text names the field in that failure.
    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.clAnalyzeCoverProgress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'clAnalyzeCoverProgress'", CircularProgressView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
    target.tv_analyze_cover_all_title = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_title, "field 'tv_analyze_cover_all_title'", TextView.class);
    target.tv_analyze_cover_title = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_title, "field 'tv_analyze_cover_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverTreeRecyclerAdapter.GroupHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so any later call takes the exception path
    // above.
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.icon = null;
    target.clAnalyzeCoverProgress = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
    target.tv_analyze_cover_all_title = null;
    target.tv_analyze_cover_title = null;
  }
}

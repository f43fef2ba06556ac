/*
 * Binds NewTerminAreaRecyclerAdapter.ViewHolder: the constructor finds the expand icon, the area
 * name, the total count and the circular progress view by id and assigns them to the holder.
 * unbind nulls the same four fields. It must be called once, after construction.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

public class NewTerminAreaRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTerminAreaRecyclerAdapter.ViewHolder target;

  public NewTerminAreaRecyclerAdapter$ViewHolder_ViewBinding(NewTerminAreaRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the error names the
    // quoted field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvAreaAllCount = Utils.findRequiredViewAsType(source, R.id.tv_area_all_count, "field 'tvAreaAllCount'", TextView.class);
    target.clAnalyzeCoverProgress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'clAnalyzeCoverProgress'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    NewTerminAreaRecyclerAdapter.ViewHolder target = this.target;
    // Repeated unbinding throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvAreaName = null;
    target.tvAreaAllCount = null;
    target.clAnalyzeCoverProgress = null;
  }
}

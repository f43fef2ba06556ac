/*
 * Binds a person row of CoverTreeRecyclerAdapter: the constructor finds seven views in the row by
 * id, checks each against its expected class and assigns it to the PersonHolder field of the same
 * name. It matches the group binding except that the image is the avatar view iv_user_item_icon
 * rather than an expand icon. unbind clears every field it set and may run only once per binding.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

public class CoverTreeRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private CoverTreeRecyclerAdapter.PersonHolder target;

  public CoverTreeRecyclerAdapter$PersonHolder_ViewBinding(CoverTreeRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the layout lacks the id or holds
    // a view of another class.
    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    target.iv_user_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_item_icon, "field 'iv_user_item_icon'", ImageView.class);
    target.clAnalyzeCoverProgress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'clAnalyzeCoverProgress'", CircularProgressView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
    target.tv_analyze_cover_all_title = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_title, "field 'tv_analyze_cover_all_title'", TextView.class);
    target.tv_analyze_cover_title = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_title, "field 'tv_analyze_cover_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverTreeRecyclerAdapter.PersonHolder target = this.target;
    // Null target means unbind already ran, so a repeat call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the check above catch a repeated unbind.
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.iv_user_item_icon = null;
    target.clAnalyzeCoverProgress = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
    target.tv_analyze_cover_all_title = null;
    target.tv_analyze_cover_title = null;
  }
}

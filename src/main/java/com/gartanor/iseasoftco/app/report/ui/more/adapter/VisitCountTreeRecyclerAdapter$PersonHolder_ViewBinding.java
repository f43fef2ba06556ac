/*
 * Attaches the views of one inflated visit-count person row to a
 * VisitCountTreeRecyclerAdapter.PersonHolder, and later detaches them. The constructor runs from
 * the holder's ButterKnife.bind call and fills four fields, including the photo view; unbind nulls
 * those same fields exactly once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class VisitCountTreeRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private VisitCountTreeRecyclerAdapter.PersonHolder target;

  public VisitCountTreeRecyclerAdapter$PersonHolder_ViewBinding(
      VisitCountTreeRecyclerAdapter.PersonHolder target, View source) {
    this.target = target;

    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    // The person layout must hold this photo ImageView; if it is missing or of another class, the
    // lookup fails at bind time.
    target.iv_user_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_item_icon, "field 'iv_user_item_icon'", ImageView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitCountTreeRecyclerAdapter.PersonHolder target = this.target;
    // Nulling this.target first is what makes a later second call fail at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.iv_user_item_icon = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
  }
}

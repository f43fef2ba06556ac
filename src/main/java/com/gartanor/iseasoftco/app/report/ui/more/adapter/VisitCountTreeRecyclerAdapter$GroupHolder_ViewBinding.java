/*
 * Attaches the views of one inflated visit-count group row to a
 * VisitCountTreeRecyclerAdapter.GroupHolder, and later detaches them. The holder's
 * ButterKnife.bind call creates this binder, which fills four fields; unbind clears them once.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class VisitCountTreeRecyclerAdapter$GroupHolder_ViewBinding implements Unbinder {
  private VisitCountTreeRecyclerAdapter.GroupHolder target;

  public VisitCountTreeRecyclerAdapter$GroupHolder_ViewBinding(
      VisitCountTreeRecyclerAdapter.GroupHolder target, View source) {
    this.target = target;

    // Each lookup fails instead of yielding null when the layout lacks the id, so all four ids are
    // required in item_rcv_analyze_count.
    target.tvAnalyzeCoverName = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_name, "field 'tvAnalyzeCoverName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvAnalyzeCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_count, "field 'tvAnalyzeCoverCount'", TextView.class);
    target.tvAnalyzeCoverAllCount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_cover_all_count, "field 'tvAnalyzeCoverAllCount'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitCountTreeRecyclerAdapter.GroupHolder target = this.target;
    // A repeated unbind throws here, and the holder is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnalyzeCoverName = null;
    target.icon = null;
    target.tvAnalyzeCoverCount = null;
    target.tvAnalyzeCoverAllCount = null;
  }
}

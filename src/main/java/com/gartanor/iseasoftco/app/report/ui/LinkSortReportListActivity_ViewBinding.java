package com.gartanor.iseasoftco.app.report.ui;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * ButterKnife binding for LinkSortReportListActivity (hand-written in the generated style).
 */
public class LinkSortReportListActivity_ViewBinding implements Unbinder {
  private LinkSortReportListActivity target;

  public LinkSortReportListActivity_ViewBinding(LinkSortReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkSortReportListActivity_ViewBinding(final LinkSortReportListActivity target, View source) {
    this.target = target;

    target.rcv_drag_list = Utils.findRequiredViewAsType(source, R.id.rcv_drag_list, "field 'rcv_drag_list'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkSortReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_drag_list = null;
  }
}

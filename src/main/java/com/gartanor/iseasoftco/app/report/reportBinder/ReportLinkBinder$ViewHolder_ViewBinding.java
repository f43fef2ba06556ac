package com.gartanor.iseasoftco.app.report.reportBinder;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for ReportLinkBinder.ViewHolder (hand-written in the generated style).
 */
public class ReportLinkBinder$ViewHolder_ViewBinding implements Unbinder {
  private ReportLinkBinder.ViewHolder target;

  public ReportLinkBinder$ViewHolder_ViewBinding(final ReportLinkBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivTableTopItemEdit = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_edit, "field 'ivTableTopItemEdit'", TextView.class);
    target.ivTableTopItemMore = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_more, "field 'ivTableTopItemMore'", ImageView.class);
    target.gvTableMenu = Utils.findRequiredViewAsType(source, R.id.gv_table_menu, "field 'gvTableMenu'", GridView.class);
    target.llTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_table_top_item_info, "field 'llTableTopItemInfo'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.ll_notice_work = Utils.findRequiredViewAsType(source, R.id.ll_notice_work, "field 'll_notice_work'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportLinkBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTableTopItemEdit = null;
    target.ivTableTopItemMore = null;
    target.gvTableMenu = null;
    target.llTableTopItemInfo = null;
    target.viewFlipper = null;
    target.ll_notice_work = null;
  }
}

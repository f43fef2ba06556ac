package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportMoreNewClientActivity 的 5 个视图字段
 */
public class ReportMoreNewClientActivity_ViewBinding implements Unbinder {
  private ReportMoreNewClientActivity target;

  public ReportMoreNewClientActivity_ViewBinding(ReportMoreNewClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportMoreNewClientActivity_ViewBinding(final ReportMoreNewClientActivity target, View source) {
    this.target = target;

    target.rcvReportRank = Utils.findRequiredViewAsType(source, R.id.rcv_report_rank, "field 'rcvReportRank'", RecyclerView.class);
    target.dropMenu = Utils.findRequiredViewAsType(source, R.id.dropmenu, "field 'dropMenu'", DateDropMenu.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refre_report_rank, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_report_more_ave = Utils.findRequiredViewAsType(source, R.id.iv_report_more_ave, "field 'iv_report_more_ave'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMoreNewClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvReportRank = null;
    target.dropMenu = null;
    target.llContainState = null;
    target.refreshLayout = null;
    target.iv_report_more_ave = null;
  }
}

package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportDebtAllFrament 的 5 个视图字段
 */
public class ReportDebtAllFrament_ViewBinding implements Unbinder {
  private ReportDebtAllFrament target;

  public ReportDebtAllFrament_ViewBinding(final ReportDebtAllFrament target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refre_report, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_report_rank_count = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_count, "field 'tv_report_rank_count'", TextView.class);
    target.tv_report_rank_all_price = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_all_price, "field 'tv_report_rank_all_price'", TextView.class);
    target.ll_report_rank_count_normal = Utils.findRequiredViewAsType(source, R.id.ll_report_rank_count_normal, "field 'll_report_rank_count_normal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportDebtAllFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_report_rank_count = null;
    target.tv_report_rank_all_price = null;
    target.ll_report_rank_count_normal = null;
  }
}

package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.view.SearchSortView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportRandMoreNewActivity 的 17 个视图字段
 */
public class ReportRandMoreNewActivity_ViewBinding implements Unbinder {
  private ReportRandMoreNewActivity target;

  public ReportRandMoreNewActivity_ViewBinding(ReportRandMoreNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportRandMoreNewActivity_ViewBinding(final ReportRandMoreNewActivity target, View source) {
    this.target = target;

    target.dropMenu = Utils.findRequiredViewAsType(source, R.id.dropmenu, "field 'dropMenu'", DateDropMenu.class);
    target.rcvReportRank = Utils.findRequiredViewAsType(source, R.id.rcv_report_rank, "field 'rcvReportRank'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refre_report_rank, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvReportRankCount = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_count, "field 'tvReportRankCount'", TextView.class);
    target.tvReportRankAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_all_price, "field 'tvReportRankAllPrice'", TextView.class);
    target.sortReportRankPrice = Utils.findRequiredViewAsType(source, R.id.sort_report_rank_price, "field 'sortReportRankPrice'", SearchSortView.class);
    target.sortReportRankCount = Utils.findRequiredViewAsType(source, R.id.sort_report_rank_count, "field 'sortReportRankCount'", SearchSortView.class);
    target.tv_report_rank_profit_amt = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_profit_amt, "field 'tv_report_rank_profit_amt'", TextView.class);
    target.tv_report_rank_profit_rate = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_profit_rate, "field 'tv_report_rank_profit_rate'", TextView.class);
    target.tv_report_rank_sale_amt = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_sale_amt, "field 'tv_report_rank_sale_amt'", TextView.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
    target.ll_report_debt_search_all = Utils.findRequiredViewAsType(source, R.id.ll_report_debt_search_all, "field 'll_report_debt_search_all'", LinearLayout.class);
    target.etReportDebtSearch = Utils.findRequiredViewAsType(source, R.id.et_report_debt_search, "field 'etReportDebtSearch'", EditText.class);
    target.ll_report_rank_count_profit = Utils.findRequiredViewAsType(source, R.id.ll_report_rank_count_profit, "field 'll_report_rank_count_profit'", LinearLayout.class);
    target.ll_report_rank_count_normal = Utils.findRequiredViewAsType(source, R.id.ll_report_rank_count_normal, "field 'll_report_rank_count_normal'", LinearLayout.class);
    target.tv_report_rank_count_title = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_count_title, "field 'tv_report_rank_count_title'", TextView.class);
    target.tv_report_rank_count_unit = Utils.findRequiredViewAsType(source, R.id.tv_report_rank_count_unit, "field 'tv_report_rank_count_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportRandMoreNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropMenu = null;
    target.rcvReportRank = null;
    target.refreshLayout = null;
    target.tvReportRankCount = null;
    target.tvReportRankAllPrice = null;
    target.sortReportRankPrice = null;
    target.sortReportRankCount = null;
    target.tv_report_rank_profit_amt = null;
    target.tv_report_rank_profit_rate = null;
    target.tv_report_rank_sale_amt = null;
    target.llContainState = null;
    target.ll_report_debt_search_all = null;
    target.etReportDebtSearch = null;
    target.ll_report_rank_count_profit = null;
    target.ll_report_rank_count_normal = null;
    target.tv_report_rank_count_title = null;
    target.tv_report_rank_count_unit = null;
  }
}

package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportStoreAmountTagFragment 的 6 个视图字段
 */
public class ReportStoreAmountTagFragment_ViewBinding implements Unbinder {
  private ReportStoreAmountTagFragment target;

  public ReportStoreAmountTagFragment_ViewBinding(final ReportStoreAmountTagFragment target, View source) {
    this.target = target;

    target.rcv_grade = Utils.findRequiredViewAsType(source, R.id.rcv_grade, "field 'rcv_grade'", RecyclerView.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.llShowCount = Utils.findRequiredViewAsType(source, R.id.ll_show_count, "field 'llShowCount'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'pieChart'", PieChart.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
    target.tvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'tvChartPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportStoreAmountTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_grade = null;
    target.tv_left_title = null;
    target.llShowCount = null;
    target.pieChart = null;
    target.tvChartTitle = null;
    target.tvChartPercent = null;
  }
}

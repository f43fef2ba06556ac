package com.gartanor.iseasoftco.app.report.adapter.cardbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.view.ReportRandTextView;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportItemPurchaseRankRcvAdapter.MyHolder 的 8 个视图字段
 */
public class ReportItemPurchaseRankRcvAdapter$MyHolder_ViewBinding implements Unbinder {
  private ReportItemPurchaseRankRcvAdapter.MyHolder target;

  public ReportItemPurchaseRankRcvAdapter$MyHolder_ViewBinding(final ReportItemPurchaseRankRcvAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvRankNo = Utils.findRequiredViewAsType(source, R.id.tv_rank_no, "field 'tvRankNo'", ReportRandTextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankPrice = Utils.findRequiredViewAsType(source, R.id.tv_rank_price, "field 'tvRankPrice'", TextView.class);
    target.tv_rank_sale_count_title = Utils.findRequiredViewAsType(source, R.id.tv_rank_sale_count_title, "field 'tv_rank_sale_count_title'", TextView.class);
    target.tvRankSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_rank_sale_count, "field 'tvRankSaleCount'", TextView.class);
    target.iv_rank_next = Utils.findRequiredViewAsType(source, R.id.iv_rank_next, "field 'iv_rank_next'", ImageView.class);
    target.tv_rank_sale_amt_and_unit = Utils.findRequiredViewAsType(source, R.id.tv_rank_sale_amt_and_unit, "field 'tv_rank_sale_amt_and_unit'", TextView.class);
    target.cl_analyze_cover_progress = Utils.findRequiredViewAsType(source, R.id.cl_analyze_cover_progress, "field 'cl_analyze_cover_progress'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    ReportItemPurchaseRankRcvAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankNo = null;
    target.tvRankName = null;
    target.tvRankPrice = null;
    target.tv_rank_sale_count_title = null;
    target.tvRankSaleCount = null;
    target.iv_rank_next = null;
    target.tv_rank_sale_amt_and_unit = null;
    target.cl_analyze_cover_progress = null;
  }
}

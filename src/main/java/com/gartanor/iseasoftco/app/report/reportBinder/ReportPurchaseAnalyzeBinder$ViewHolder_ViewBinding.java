package com.gartanor.iseasoftco.app.report.reportBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.TabRadioGroup;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportPurchaseAnalyzeBinder.ViewHolder 的 43 个视图字段
 */
public class ReportPurchaseAnalyzeBinder$ViewHolder_ViewBinding implements Unbinder {
  private ReportPurchaseAnalyzeBinder.ViewHolder target;

  public ReportPurchaseAnalyzeBinder$ViewHolder_ViewBinding(final ReportPurchaseAnalyzeBinder.ViewHolder target, View source) {
    this.target = target;

    target.llTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_table_top_item_info, "field 'llTableTopItemInfo'", LinearLayout.class);
    target.iv_table_top_item_name = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_name, "field 'iv_table_top_item_name'", TextView.class);
    target.ivTableTopItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_icon, "field 'ivTableTopItemIcon'", ImageView.class);
    target.ivTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_info, "field 'ivTableTopItemInfo'", ImageView.class);
    target.tvForderamtTitle = Utils.findRequiredViewAsType(source, R.id.tv_forderamt_title, "field 'tvForderamtTitle'", TextView.class);
    target.tableTopItemTab = Utils.findRequiredViewAsType(source, R.id.table_top_item_tab, "field 'tableTopItemTab'", TabRadioGroup.class);
    target.tvSaleReLeftForderAmt = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_left_forder_amt, "field 'tvSaleReLeftForderAmt'", TextView.class);
    target.ivSaleReLeftForderRate = Utils.findRequiredViewAsType(source, R.id.iv_sale_re_left_forder_rate, "field 'ivSaleReLeftForderRate'", ImageView.class);
    target.tvSaleReLeftForderRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_left_forder_rate, "field 'tvSaleReLeftForderRate'", TextView.class);
    target.tvSaleReLeftAmt = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_left_amt, "field 'tvSaleReLeftAmt'", TextView.class);
    target.tv_sale_re_left_amt_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_left_amt_unit, "field 'tv_sale_re_left_amt_unit'", TextView.class);
    target.iv_sale_re_left_amt = Utils.findRequiredViewAsType(source, R.id.iv_sale_re_left_amt, "field 'iv_sale_re_left_amt'", ImageView.class);
    target.ivSaleReRightForderRate = Utils.findRequiredViewAsType(source, R.id.iv_sale_re_right_forder_rate, "field 'ivSaleReRightForderRate'", ImageView.class);
    target.tvSaleReRightForderRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_right_forder_rate, "field 'tvSaleReRightForderRate'", TextView.class);
    target.tvSaleReRightAmt = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_right_amt, "field 'tvSaleReRightAmt'", TextView.class);
    target.iv_sale_re_right_amt = Utils.findRequiredViewAsType(source, R.id.iv_sale_re_right_amt, "field 'iv_sale_re_right_amt'", ImageView.class);
    target.tvSaleReRightForderAmt = Utils.findRequiredViewAsType(source, R.id.tv_sale_re_right_forder_amt, "field 'tvSaleReRightForderAmt'", TextView.class);
    target.tvFaramtsumTitle = Utils.findRequiredViewAsType(source, R.id.tv_faramtsum_title, "field 'tvFaramtsumTitle'", TextView.class);
    target.tvCycleOne = Utils.findRequiredViewAsType(source, R.id.tv_cycle_one, "field 'tvCycleOne'", TextView.class);
    target.tvCycleTwo = Utils.findRequiredViewAsType(source, R.id.tv_cycle_two, "field 'tvCycleTwo'", TextView.class);
    target.tvFaramtUnit = Utils.findRequiredViewAsType(source, R.id.tv_faramt_unit, "field 'tvFaramtUnit'", TextView.class);
    target.llReportSaleAnalyzeSaleman = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_saleman, "field 'llReportSaleAnalyzeSaleman'", LinearLayout.class);
    target.llReportSaleAnalyzeArea = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_area, "field 'llReportSaleAnalyzeArea'", LinearLayout.class);
    target.llReportSaleAnalyzeClient = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_client, "field 'llReportSaleAnalyzeClient'", LinearLayout.class);
    target.llReportSaleAnalyzeGoods = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_goods, "field 'llReportSaleAnalyzeGoods'", LinearLayout.class);
    target.llReportSaleAnalyzeTag = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_tag, "field 'llReportSaleAnalyzeTag'", LinearLayout.class);
    target.llReportSaleAnalyzeIncome = Utils.findRequiredViewAsType(source, R.id.ll_report_sale_analyze_income, "field 'llReportSaleAnalyzeIncome'", LinearLayout.class);
    target.ll_sale_re_left = Utils.findRequiredViewAsType(source, R.id.ll_sale_re_left, "field 'll_sale_re_left'", LinearLayout.class);
    target.ll_sale_re_right = Utils.findRequiredViewAsType(source, R.id.ll_sale_re_right, "field 'll_sale_re_right'", LinearLayout.class);
    target.ivReportSaleAnalyzeArea = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_area, "field 'ivReportSaleAnalyzeArea'", ImageView.class);
    target.ivReportSaleAnalyzeClient = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_client, "field 'ivReportSaleAnalyzeClient'", ImageView.class);
    target.ivReportSaleAnalyzeSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_sale_man, "field 'ivReportSaleAnalyzeSaleMan'", ImageView.class);
    target.ivReportSaleAnalyzeGoods = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_goods, "field 'ivReportSaleAnalyzeGoods'", ImageView.class);
    target.ivReportSaleAnalyzeTag = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_tag, "field 'ivReportSaleAnalyzeTag'", ImageView.class);
    target.ivReportSaleAnalyzeIncome = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_analyze_income, "field 'ivReportSaleAnalyzeIncome'", ImageView.class);
    target.ivReportSaleOrderPrice = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_order_price, "field 'ivReportSaleOrderPrice'", ImageView.class);
    target.ivReportSaleOrderGetmoney = Utils.findRequiredViewAsType(source, R.id.iv_report_sale_order_getmoney, "field 'ivReportSaleOrderGetmoney'", ImageView.class);
    target.tvReportSaleAnalyzeArea = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_area, "field 'tvReportSaleAnalyzeArea'", TextView.class);
    target.tvReportSaleAnalyzeClient = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_client, "field 'tvReportSaleAnalyzeClient'", TextView.class);
    target.tvReportSaleAnalyzeSaleman = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_saleman, "field 'tvReportSaleAnalyzeSaleman'", TextView.class);
    target.tvReportSaleAnalyzeGoods = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_goods, "field 'tvReportSaleAnalyzeGoods'", TextView.class);
    target.tvReportSaleAnalyzeTag = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_tag, "field 'tvReportSaleAnalyzeTag'", TextView.class);
    target.tvReportSaleAnalyzeIncome = Utils.findRequiredViewAsType(source, R.id.tv_report_sale_analyze_income, "field 'tvReportSaleAnalyzeIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportPurchaseAnalyzeBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTableTopItemInfo = null;
    target.iv_table_top_item_name = null;
    target.ivTableTopItemIcon = null;
    target.ivTableTopItemInfo = null;
    target.tvForderamtTitle = null;
    target.tableTopItemTab = null;
    target.tvSaleReLeftForderAmt = null;
    target.ivSaleReLeftForderRate = null;
    target.tvSaleReLeftForderRate = null;
    target.tvSaleReLeftAmt = null;
    target.tv_sale_re_left_amt_unit = null;
    target.iv_sale_re_left_amt = null;
    target.ivSaleReRightForderRate = null;
    target.tvSaleReRightForderRate = null;
    target.tvSaleReRightAmt = null;
    target.iv_sale_re_right_amt = null;
    target.tvSaleReRightForderAmt = null;
    target.tvFaramtsumTitle = null;
    target.tvCycleOne = null;
    target.tvCycleTwo = null;
    target.tvFaramtUnit = null;
    target.llReportSaleAnalyzeSaleman = null;
    target.llReportSaleAnalyzeArea = null;
    target.llReportSaleAnalyzeClient = null;
    target.llReportSaleAnalyzeGoods = null;
    target.llReportSaleAnalyzeTag = null;
    target.llReportSaleAnalyzeIncome = null;
    target.ll_sale_re_left = null;
    target.ll_sale_re_right = null;
    target.ivReportSaleAnalyzeArea = null;
    target.ivReportSaleAnalyzeClient = null;
    target.ivReportSaleAnalyzeSaleMan = null;
    target.ivReportSaleAnalyzeGoods = null;
    target.ivReportSaleAnalyzeTag = null;
    target.ivReportSaleAnalyzeIncome = null;
    target.ivReportSaleOrderPrice = null;
    target.ivReportSaleOrderGetmoney = null;
    target.tvReportSaleAnalyzeArea = null;
    target.tvReportSaleAnalyzeClient = null;
    target.tvReportSaleAnalyzeSaleman = null;
    target.tvReportSaleAnalyzeGoods = null;
    target.tvReportSaleAnalyzeTag = null;
    target.tvReportSaleAnalyzeIncome = null;
  }
}

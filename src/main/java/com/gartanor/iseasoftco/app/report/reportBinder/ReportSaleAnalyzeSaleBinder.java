package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.model.ReportNewPurchaseAnalyzeModel;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 报表-销售分析: 与采购分析同样的卡片(item_report_multi_new_purchase), 左为销售额、右为应收款及与上期对比;
 * 区域/客户/业务员/商品/品牌进入对应的销售排行, 销售额进入销售走势, 应收进入应收款排行
 */
public class ReportSaleAnalyzeSaleBinder extends ItemViewBinder<ReportMainBean, ReportPurchaseAnalyzeBinder.ViewHolder> {
    protected final Context mContext;
    protected final String mReportId;
    protected StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    protected String timeTitle = "今日";

    public ReportSaleAnalyzeSaleBinder(Context context, String reportId) {
        mContext = context;
        mReportId = reportId;
    }

    /** 排行界面是否为利润排行 */
    protected boolean isProfit() {
        return false;
    }

    protected String getUrl() {
        return "api/Report/AppSaleAnalysis";
    }

    protected void hideLoading() {
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.dismiss();
    }

    @Override
    protected ReportPurchaseAnalyzeBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ReportPurchaseAnalyzeBinder.ViewHolder holder = new ReportPurchaseAnalyzeBinder.ViewHolder(
                inflater.inflate(R.layout.item_report_multi_new_purchase, parent, false));
        initTitles(holder);
        requestData(holder);
        return holder;
    }

    /** 左右两块的标题 */
    protected void initTitles(ReportPurchaseAnalyzeBinder.ViewHolder holder) {
        holder.tvForderamtTitle.setText("销售额");
        holder.tvFaramtsumTitle.setText("应收款");
        holder.tvReportSaleAnalyzeSaleman.setText("业务员");
        holder.tvReportSaleAnalyzeClient.setText("客户");
        holder.tvReportSaleAnalyzeIncome.setText("销售走势");
    }

    @Override
    protected void onBindViewHolder(final ReportPurchaseAnalyzeBinder.ViewHolder holder, ReportMainBean item) {
        holder.iv_table_top_item_name.setText(StringUtil.getSafeTxt(item.getFReportName(), "未知表名"));
        holder.ivTableTopItemIcon.setBackgroundResource(ReportIdUtils.reportIdToIconRes(StringUtil.getSafeTxt(item.getFReportID(), mReportId)));
        holder.tableTopItemTab.setOnTabTxtClickLister((position, value) -> {
            if (position == 1) {
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_DAY);
                holder.tvCycleOne.setText("前天：");
                holder.tvCycleTwo.setText("前天：");
            } else if (position == 2) {
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
                holder.tvCycleOne.setText("上月：");
                holder.tvCycleTwo.setText("上月：");
            } else {
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
                holder.tvCycleOne.setText("昨日：");
                holder.tvCycleTwo.setText("昨日：");
            }
            timeTitle = value;
            if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.show();
            requestData(holder);
        });
        holder.llReportSaleAnalyzeArea.setOnClickListener(v -> goRank("888000003"));
        holder.llReportSaleAnalyzeClient.setOnClickListener(v -> goRank("888000005"));
        holder.llReportSaleAnalyzeSaleman.setOnClickListener(v -> goRank("888000004"));
        holder.llReportSaleAnalyzeGoods.setOnClickListener(v -> goRank("888000006"));
        holder.llReportSaleAnalyzeTag.setOnClickListener(v -> goRank("888000010"));
        holder.llReportSaleAnalyzeIncome.setOnClickListener(v -> onLeftClick());
        holder.ll_sale_re_left.setOnClickListener(v -> onLeftClick());
        holder.ll_sale_re_right.setOnClickListener(v -> onRightClick());
    }

    protected void onLeftClick() {
        mContext.startActivity(new Intent(mContext, SaleTrendActivity.class));
    }

    protected void onRightClick() {
        ReportDebtActivity.start(mContext, true, startAndEndTimeBean);
    }

    private void goRank(String reportId) {
        Intent intent = new Intent(mContext, ReportRandMoreNewActivity.class);
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("timeTitle", timeTitle);
        intent.putExtra("reportID", reportId);
        intent.putExtra("isFirst", true);
        intent.putExtra("isProfit", isProfit());
        mContext.startActivity(intent);
    }

    /** 左右金额、上期金额与增长率 */
    protected void showValues(ReportPurchaseAnalyzeBinder.ViewHolder holder, String left, String leftFront, String leftRate,
                              String right, String rightFront, String rightRate) {
        holder.tvSaleReLeftAmt.setText(left);
        holder.tvSaleReRightAmt.setText(right);
        holder.tvSaleReLeftForderAmt.setText(leftFront);
        holder.tvSaleReRightForderAmt.setText(rightFront);
        showRate(holder.tvSaleReLeftForderRate, holder.ivSaleReLeftForderRate, leftRate);
        showRate(holder.tvSaleReRightForderRate, holder.ivSaleReRightForderRate, rightRate);
    }

    private void showRate(TextView tv, ImageView iv, String rate) {
        if (StringUtil.isNull(rate)) {
            tv.setText("");
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        iv.setVisibility(View.VISIBLE);
        boolean down = rate.startsWith("-");
        tv.setText((down ? "" : "+") + StringUtil.retainTwoZero(rate) + "%");
        iv.setImageResource(down ? R.drawable.ic_report_down : R.drawable.ic_report_up);
        tv.setTextColor(mContext.getResources().getColor(down ? R.color.red_colorEA5149 : R.color.blue_color3285ff));
    }

    protected void requestData(final ReportPurchaseAnalyzeBinder.ViewHolder holder) {
        new HttpUtils<NetResponse<ReportNewPurchaseAnalyzeModel>>(mContext)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime())
                .postParmsToJson(getUrl(), new CallBack<NetResponse<ReportNewPurchaseAnalyzeModel>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewPurchaseAnalyzeModel> response) {
                        hideLoading();
                        ReportNewPurchaseAnalyzeModel m = response.FObject == null ? new ReportNewPurchaseAnalyzeModel() : response.FObject;
                        showValues(holder, StringUtil.getFmtMicrometer(m.getFSaleAmtSum()), StringUtil.getFmtMicrometer(m.getFFrontSaleAmtSum()), m.getFSaleAmtRate(),
                                StringUtil.getFmtMicrometer(m.getFArAmtSum()), StringUtil.getFmtMicrometer(m.getFFrontArAmtSum()), m.getFArAmtRate());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }
}

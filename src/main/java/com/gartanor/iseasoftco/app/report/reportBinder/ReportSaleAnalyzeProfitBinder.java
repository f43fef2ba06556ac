package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.report.model.ReportNewProfitAnalyzeModel;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-销售利润分析: 左为毛利额、右为毛利率及与上期对比; 各维度进入利润排行, 毛利进入区域利润排行
 */
public class ReportSaleAnalyzeProfitBinder extends ReportSaleAnalyzeSaleBinder {

    public ReportSaleAnalyzeProfitBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected boolean isProfit() {
        return true;
    }

    @Override
    protected void initTitles(ReportPurchaseAnalyzeBinder.ViewHolder holder) {
        super.initTitles(holder);
        holder.tvForderamtTitle.setText("毛利额");
        holder.tvFaramtsumTitle.setText("毛利率");
        holder.tvReportSaleAnalyzeIncome.setText("利润排行");
    }

    @Override
    protected void onLeftClick() {
        Intent intent = new Intent(mContext, ReportRandMoreNewActivity.class);
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("timeTitle", timeTitle);
        intent.putExtra("reportID", "888000003");
        intent.putExtra("isFirst", true);
        intent.putExtra("isProfit", true);
        mContext.startActivity(intent);
    }

    @Override
    protected void onRightClick() {
        onLeftClick();
    }

    @Override
    protected void requestData(final ReportPurchaseAnalyzeBinder.ViewHolder holder) {
        new HttpUtils<NetResponse<ReportNewProfitAnalyzeModel>>(mContext)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime())
                .postParmsToJson("api/Report/AppProfitAnalysis", new CallBack<NetResponse<ReportNewProfitAnalyzeModel>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewProfitAnalyzeModel> response) {
                        hideLoading();
                        ReportNewProfitAnalyzeModel m = response.FObject == null ? new ReportNewProfitAnalyzeModel() : response.FObject;
                        showValues(holder, StringUtil.getFmtMicrometer(m.getFProfitAmtSum()), StringUtil.getFmtMicrometer(m.getFFrontProfitAmtSum()), m.getFRate1(),
                                StringUtil.getRateFmt(m.getFProfitRate()), StringUtil.getRateFmt(m.getFFrontProfitRate()), m.getFRate2());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }
}

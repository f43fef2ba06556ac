package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.model.ReportFeeAnalyzeBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-费用分析: 所选日期的费用合计、上期费用、市场费用与日常费用
 */
public class ReportCostAnalyzeBinder extends ReportCardBinder {

    public ReportCostAnalyzeBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportFeeAnalyzeBean>>rangeRequest()
                .postParmsToJson("api/Report/AppFeeAnalysis", new CallBack<NetResponse<ReportFeeAnalyzeBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportFeeAnalyzeBean> response) {
                        hideLoading();
                        ReportFeeAnalyzeBean bean = response.FObject == null ? new ReportFeeAnalyzeBean() : response.FObject;
                        holder.setCell(0, "费用合计", StringUtil.getFmtMicrometer(bean.getFFeeSum()));
                        holder.setCell(1, "上期费用", StringUtil.getFmtMicrometer(bean.getFFrontFeeSum()));
                        holder.setCell(2, "市场费用", StringUtil.getFmtMicrometer(bean.getFMarketFeeSum()));
                        holder.setCell(3, "日常费用", StringUtil.getFmtMicrometer(bean.getFDailyFeeSum()));
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }

    @Override
    protected boolean hasLookAll() {
        return false;
    }

    @Override
    protected void onLookAll() {
    }
}

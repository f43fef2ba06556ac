package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.report.model.ReportNewPurchaseAnalyzeModel;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-实时销售收入(也是未知报表的默认卡片): 所选日期的销售额、上期销售额、应收与增长率; 查看更多进入销售走势
 */
public class ReportIncome1Binder extends ReportCardBinder {

    public ReportIncome1Binder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportNewPurchaseAnalyzeModel>>rangeRequest()
                .postParmsToJson("api/Report/AppSaleAnalysis", new CallBack<NetResponse<ReportNewPurchaseAnalyzeModel>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewPurchaseAnalyzeModel> response) {
                        hideLoading();
                        ReportNewPurchaseAnalyzeModel m = response.FObject == null ? new ReportNewPurchaseAnalyzeModel() : response.FObject;
                        holder.setCell(0, "销售额", StringUtil.getFmtMicrometer(m.getFSaleAmtSum()));
                        holder.setCell(1, "上期销售额", StringUtil.getFmtMicrometer(m.getFFrontSaleAmtSum()));
                        holder.setCell(2, "应收款", StringUtil.getFmtMicrometer(m.getFArAmtSum()));
                        holder.setCell(3, "增长率", StringUtil.getRateFmt(m.getFSaleAmtRate()));
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onLookAll() {
        mContext.startActivity(new Intent(mContext, SaleTrendActivity.class));
    }
}

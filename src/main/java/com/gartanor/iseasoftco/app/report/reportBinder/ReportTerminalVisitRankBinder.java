package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.report.model.ReportNewVisitBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.TerminalVisitAnalyzeActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-终端拜访排行: 与拜访信息相同的指标; 所选的日期范围与标签文字记在静态字段, 拜访分析界面沿用
 */
public class ReportTerminalVisitRankBinder extends ReportCardBinder {
    /** 最近一次在卡片上选择的日期范围与标签文字, 拜访分析界面打开时沿用 */
    public static StartAndEndTimeBean startAndEndTimeBean;
    public static String timeTitle;

    public ReportTerminalVisitRankBinder(Context context) {
        super(context, "51010904");
    }

    @Override
    protected void onRangeChanged() {
        ReportTerminalVisitRankBinder.startAndEndTimeBean = super.startAndEndTimeBean;
        ReportTerminalVisitRankBinder.timeTitle = super.timeTitle;
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportNewVisitBean>>rangeRequest()
                .postParmsToJson("api/Report/AppVisitAnalysis", new CallBack<NetResponse<ReportNewVisitBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewVisitBean> response) {
                        hideLoading();
                        ReportNewVisitBean bean = response.FObject == null ? new ReportNewVisitBean() : response.FObject;
                        holder.setCell(0, "覆盖率", StringUtil.getRateFmt(bean.getFCoverRate()));
                        holder.setCell(1, "拜访客户/客户总数", StringUtil.retainZreo(bean.getFVisitCustSum()) + "/" + StringUtil.retainZreo(bean.getFCustSum()));
                        holder.setCell(2, "计划完成率", StringUtil.getRateFmt(bean.getFCompleteRate()));
                        holder.setCell(3, "完成/计划拜访", StringUtil.retainZreo(bean.getFCompleteVisitCust()) + "/" + StringUtil.retainZreo(bean.getFPlanVisitCust()));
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
        mContext.startActivity(new Intent(mContext, TerminalVisitAnalyzeActivity.class));
    }
}

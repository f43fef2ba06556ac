package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.ReportKpiReachActivity;
import com.gartanor.iseasoftco.app.report.ui.more.model.KpiDetailCoverBean;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-目标达成: 所选日期当前用户的目标值、完成值与达成率; 查看更多进入按部门/人员的目标达成明细
 */
public class ReportKPIReachBinder extends ReportCardBinder {

    public ReportKPIReachBinder(Context context) {
        super(context, ReportIdUtils.NEW_REPORT_菜单_目标达成_51010912);
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<KpiDetailCoverBean>>rangeRequest()
                .postParmsToJson("api/Report/AppKPIReach", new CallBack<NetResponse<KpiDetailCoverBean>>() {
                    @Override
                    public void onSuccess(NetResponse<KpiDetailCoverBean> response) {
                        hideLoading();
                        KpiDetailCoverBean.Table1Bean row = response.FObject == null || StringUtil.isNull(response.FObject.getTable1())
                                ? new KpiDetailCoverBean.Table1Bean() : response.FObject.getTable1().get(0);
                        holder.setCell(0, "目标", StringUtil.getFmtMicrometer(row.getFValue()));
                        holder.setCell(1, "完成", StringUtil.getFmtMicrometer(row.getFFinish()));
                        holder.setCell(2, "达成率", StringUtil.getRateFmt(row.getFRate()));
                        holder.setCell(3, null, null);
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
        ReportKpiReachActivity.start(mContext, startAndEndTimeBean);
    }
}

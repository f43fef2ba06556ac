package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-客户应收: 当前应收款合计、欠款客户数与金额最高的客户; 查看更多进入应收款排行
 */
public class ReportDebtRankBinder extends ReportCardBinder {

    public ReportDebtRankBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected String[] getTabTitles() {
        return null;
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportDebtAllBean>>rangeRequest()
                .param("RptType", 3)
                .param("DeptIDs", "")
                .param("UserIDs", "")
                .param("CustWhere", "")
                .param("PageIndex", 1)
                .param("PageSize", 20)
                .postParmsToJson("api/Report/AppCustRecDetail", new CallBack<NetResponse<ReportDebtAllBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportDebtAllBean> response) {
                        hideLoading();
                        ReportDebtAllBean bean = response.FObject == null ? new ReportDebtAllBean() : response.FObject;
                        holder.setCell(0, "应收合计", StringUtil.getFmtMicrometer(bean.getFAmountSum()));
                        holder.setCell(1, "欠款客户", StringUtil.retainZreo(bean.getFCount()));
                        ReportDebtAllBean.Table1Bean top = StringUtil.isNull(bean.getTable1()) ? null : bean.getTable1().get(0);
                        holder.setCell(2, "最高客户", top == null ? "无" : StringUtil.getSafeTxt(top.getFCustName()));
                        holder.setCell(3, "最高金额", top == null ? "0" : StringUtil.getFmtMicrometer(top.getFAmount()));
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
        ReportDebtActivity.start(mContext, true, startAndEndTimeBean);
    }
}

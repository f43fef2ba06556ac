package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-资金(信用)余额: 客户信用余额合计、客户数与单据数; 查看更多进入信用余额排行
 */
public class ReportBalanceBinder extends ReportCardBinder {

    public ReportBalanceBinder(Context context, String reportId) {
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
                .postParmsToJson("api/Report/AppCustCreditDetail", new CallBack<NetResponse<ReportDebtAllBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportDebtAllBean> response) {
                        hideLoading();
                        ReportDebtAllBean bean = response.FObject == null ? new ReportDebtAllBean() : response.FObject;
                        holder.setCell(0, "信用余额", StringUtil.getFmtMicrometer(bean.getFAmountSum()));
                        holder.setCell(1, "客户数", StringUtil.retainZreo(bean.getFCount()));
                        holder.setCell(2, "单据数", StringUtil.retainZreo(bean.getFBillCount()));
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
        ReportDebtActivity.start(mContext, 1, startAndEndTimeBean);
    }
}

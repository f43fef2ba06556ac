package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-收款排行: 所选日期的收款合计、单据数与收款最多的业务员; 查看更多进入收款排行
 */
public class ReportGetRankBinder extends ReportCardBinder {

    public ReportGetRankBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportDebtAllBean>>rangeRequest()
                .param("RptType", 2)
                .param("DeptIDs", "")
                .param("UserIDs", "")
                .param("CustWhere", "")
                .param("PageIndex", 1)
                .param("PageSize", 20)
                .postParmsToJson("api/Report/APPRecDetail", new CallBack<NetResponse<ReportDebtAllBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportDebtAllBean> response) {
                        hideLoading();
                        ReportDebtAllBean bean = response.FObject == null ? new ReportDebtAllBean() : response.FObject;
                        holder.setCell(0, "收款合计", StringUtil.getFmtMicrometer(bean.getFAmountSum()));
                        holder.setCell(1, "收款人数", StringUtil.retainZreo(bean.getFCount()));
                        ReportDebtAllBean.Table1Bean top = StringUtil.isNull(bean.getTable1()) ? null : bean.getTable1().get(0);
                        holder.setCell(2, "最多业务员", top == null ? "无" : StringUtil.getSafeTxt(top.getFUserName()));
                        holder.setCell(3, "金额", top == null ? "0" : StringUtil.getFmtMicrometer(top.getFAmount()));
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
        ReportDebtActivity.start(mContext, false, startAndEndTimeBean);
    }
}

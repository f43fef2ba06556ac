package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.report.ui.more.ReportMoreNewClientActivity;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportNewClientMoreBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表-新增终端(客户): 所选日期新增的客户数与日均新增; 查看更多进入新增客户分析
 */
public class ReportTermimalNewClientBinder extends ReportCardBinder {

    public ReportTermimalNewClientBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportNewClientMoreBean>>rangeRequest()
                .postParmsToJson("api/Report/AppCreateCust", new CallBack<NetResponse<ReportNewClientMoreBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewClientMoreBean> response) {
                        hideLoading();
                        ReportNewClientMoreBean bean = response.FObject == null ? new ReportNewClientMoreBean() : response.FObject;
                        holder.setCell(0, "新增客户", StringUtil.retainZreo(bean.getFCreateCount()));
                        holder.setCell(1, "日均新增", StringUtil.retainZreo(bean.getFAvgCreateCount()));
                        holder.setCell(2, null, null);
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
        mContext.startActivity(new Intent(mContext, ReportMoreNewClientActivity.class));
    }
}

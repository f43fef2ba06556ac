package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.view.View;

import com.gartanor.iseasoftco.app.report.model.ReportDebtBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportStoreAmountActivity;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportStoreAmountTagFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表-库存金额: 库存金额合计(万元)与按品牌的饼图; 查看更多进入库存金额(分类/品牌/仓库)
 */
public class ReportStoreAmountBinder extends ReportCardBinder {

    public ReportStoreAmountBinder(Context context, String reportId) {
        super(context, reportId);
    }

    @Override
    protected String[] getTabTitles() {
        return null;
    }

    @Override
    protected void requestData(final CardHolder holder) {
        new HttpUtils<NetResponse<ReportDebtBean>>(mContext)
                .param("RptType", ReportStoreAmountTagFragment.TYPE_TAG)
                .postParmsToJson("api/Report/APPStockInv", new CallBack<NetResponse<ReportDebtBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportDebtBean> response) {
                        hideLoading();
                        ReportDebtBean bean = response.FObject == null ? new ReportDebtBean() : response.FObject;
                        holder.setCell(0, "库存金额(万)", StringUtil.getFmtRetainTowMicrometer(bean.getAmountSum()));
                        holder.setCell(1, "品牌数", String.valueOf(bean.getFDetails() == null ? 0 : bean.getFDetails().size()));
                        holder.setCell(2, null, null);
                        holder.setCell(3, null, null);
                        showPie(holder, bean.getFDetails());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }

    private void showPie(CardHolder holder, List<ReportDebtBean.FDetailsBean> list) {
        if (StringUtil.isNull(list)) {
            holder.pieChart.setVisibility(View.GONE);
            return;
        }
        holder.pieChart.setVisibility(View.VISIBLE);
        List<PieEntry> entries = new ArrayList<>();
        for (ReportDebtBean.FDetailsBean d : list) {
            entries.add(new PieEntry(FloatUtils.toFloat(d.getFAmount()), StringUtil.getSafeTxt(d.getFName())));
        }
        List<Integer> colors = new ArrayList<>();
        for (int c : ReportStoreAmountTagFragment.colors) {
            colors.add(c);
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        holder.pieChart.setData(new PieData(dataSet));
        holder.pieChart.postInvalidate();
    }

    @Override
    protected void onLookAll() {
        ReportStoreAmountActivity.start(mContext, mReportId);
    }
}

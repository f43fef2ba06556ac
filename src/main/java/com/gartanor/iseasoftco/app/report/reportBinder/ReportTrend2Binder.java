package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartanor.iseasoftco.app.report.model.ReportTrendBean;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表-销售走势: 本月与上月销售额, 柱状图为本月每天的销售额; 查看更多进入销售走势
 */
public class ReportTrend2Binder extends ReportCardBinder {

    public ReportTrend2Binder(Context context, String reportId) {
        super(context, reportId);
        startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
    }

    @Override
    protected String[] getTabTitles() {
        return null;
    }

    @Override
    protected void requestData(final CardHolder holder) {
        this.<NetResponse<ReportTrendBean>>rangeRequest()
                .param("TrendType", 0)
                .postParmsToJson("api/Report/AppSaleTrendDetail", new CallBack<NetResponse<ReportTrendBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportTrendBean> response) {
                        hideLoading();
                        ReportTrendBean bean = response.FObject == null ? new ReportTrendBean() : response.FObject;
                        holder.setCell(0, "本月销售额", StringUtil.getFmtMicrometer(bean.getFAmountSum()));
                        holder.setCell(1, "上月销售额", StringUtil.getFmtMicrometer(bean.getFLastAmountSum()));
                        holder.setCell(2, null, null);
                        holder.setCell(3, null, null);
                        showBars(holder, bean.getTable1());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }
                });
    }

    private void showBars(CardHolder holder, List<ReportTrendBean.Table1Bean> rows) {
        holder.barChart.setVisibility(View.VISIBLE);
        holder.barChart.setNoDataText("暂无数据");
        holder.barChart.getDescription().setEnabled(false);
        holder.barChart.getLegend().setEnabled(false);
        holder.barChart.getAxisRight().setEnabled(false);
        if (StringUtil.isNull(rows)) {
            holder.barChart.clear();
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            entries.add(new BarEntry(i + 1, FloatUtils.toFloat(rows.get(i).getFAmount())));
        }
        BarDataSet set = new BarDataSet(entries, "本月销售额");
        set.setColors(new int[]{ColorTemplate.rgb("#66A6E7")});
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        BarData data = new BarData(sets);
        data.setBarWidth(0.5f);
        holder.barChart.setData(data);
        holder.barChart.postInvalidate();
    }

    @Override
    protected void onLookAll() {
        mContext.startActivity(new Intent(mContext, SaleTrendActivity.class));
    }
}

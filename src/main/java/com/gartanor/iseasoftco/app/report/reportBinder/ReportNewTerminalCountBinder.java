/*
 * Shows a bar chart of counts per name fetched from a report endpoint, with a title row and a link
 * to a fuller analysis screen. Creating a holder starts the request. On success the reply is
 * copied into the binder-level dataList with its first entry duplicated, and setReportData turns
 * it into bar entries and refills timeList, which the X axis formatter reads by index for labels.
 * Binding sets the title, reapplies the chart styling and sets the click handler. After the first
 * attach, each later attach redraws the chart from dataList, so dataList, timeList and the
 * first-load flag are shared by every holder this binder creates.
 */
package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportCustCountBean;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.ui.more.NewTerminCountAnalyzeActivity;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.TabRadioGroup;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 报表-终端数量柱状图
 */
public class ReportNewTerminalCountBinder extends ItemViewBinder<ReportMainBean, ReportNewTerminalCountBinder.ViewHolder> {

    /**
     * Also used for resource colors and for starting the analysis screen, so it must not be null.
     */
    private Context mContext;
    /**
     * Binder-wide: the first attach of any holder sets it to false, and from then on every attach
     * redraws.
     */
    private boolean isFristLoad = true;
    /**
     * Passed on to requestReportData when a holder is created.
     */
    private String mReportId;


    public ReportNewTerminalCountBinder(Context mContext, String reportId) {
        this.mContext = mContext;
        mReportId = reportId;
    }

    /**
     * Shows the host activity's loading view only when the context is a BaseActivity.
     */
    public void showLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
    }

    /**
     * Dismisses the host activity's loading view; it is called from both request callbacks.
     */
    public void hideLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.dismiss();
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_report_new_multi_terminal_count, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // This text shows until the request returns, and again after clear() on an empty reply.
        holder.barchart_report_count.setNoDataText("暂无数据");
        holder.barchart_report_count.setNoDataTextColor(mContext.getResources().getColor(R.color.text_black));
        // Runs once per created holder; the reply draws into this holder's chart.
        requestReportData(mReportId, holder);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, ReportMainBean item) {
        // getSafeTxt supplies "未知表名" as the fallback title.
        holder.ivTableTopItemName.setText(StringUtil.getSafeTxt(item.getFReportName(), "未知表名"));
        // Styling is reapplied on every bind. It sets the left axis maximum to 1000, and
        // setReportData later replaces that with a value based on the data.
        initBarChart(holder.barchart_report_count);
        holder.tv_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the analysis screen with no extras.
                Intent intent = new Intent(mContext, NewTerminCountAnalyzeActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The redraw reuses dataList and refills timeList with its names. The formatter reads
        // by index from the start, so the same list still gives the same labels.
        if (holder.barchart_report_count != null && !isFristLoad) {
            setReportData(holder.barchart_report_count, dataList);
        } else {
            isFristLoad = false;
        }
    }

    /**
     * Holds the item's views; all five fields are bound by the matching ViewBinding class.
     */
    static class ViewHolder extends RcvHolder {
        @BindView(R.id.iv_table_top_item_icon)
        ImageView ivTableTopItemIcon;
        @BindView(R.id.iv_table_top_item_name)
        TextView ivTableTopItemName;
        @BindView(R.id.barchart_report_count)
        BarChart barchart_report_count;
        @BindView(R.id.table_top_item_tab)
        TabRadioGroup tableTopItemTab;
        @BindView(R.id.tv_look_all)
        TextView tv_look_all;

        ViewHolder(View itemView) {
            super(itemView);
            // The icon always comes from the fixed id "51010905", whatever mReportId is.
            ivTableTopItemIcon.setBackgroundResource(ReportIdUtils.reportIdToIconRes("51010905"));
            // INVISIBLE hides the tabs but keeps their layout space.
            tableTopItemTab.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 设置barchart参数
     */
    private void initBarChart(BarChart barChart) {
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(mContext.getResources().getColor(R.color.text_black));
        // Only the bottom gets a margin (bottomOffset), which is where the X labels are drawn,
        // since the axis position is BOTTOM.
        barChart.setViewPortOffsets(0, 0, 0, bottomOffset);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels only while fewer than this many entries are visible.
        barChart.setMaxVisibleValueCount(60);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);

        // Zoom is off but drag is on, so the user pans sideways across the widened viewport that
        // setReportData sets up.
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setLabelRotationAngle(0);
        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGridColor(R.color.gray_E6E6E6);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        // With granularity 1, the axis asks for a label at each integer index.
        xAxis.setLabelCount(999);

        xAxis.setAxisMinimum(0.5f);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.report_gray_98a1a8));
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(mContext.getResources().getColor(R.color.report_line_gray));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to an index into timeList. For example, the name
                // "ABCDEFG" at index 2 becomes "ABCDE\nFG". A null name falls back to the index
                // text, and an index outside the list gets an empty label.
                int capacity = (int) value;
                if (timeList.size() > capacity && capacity >= 0) {
                    StringBuffer stringBuffer = new StringBuffer(StringUtil.getSafeTxt(timeList.get(capacity), capacity + ""));
                    if (stringBuffer.length() > 5) {
                        stringBuffer.insert(5, "\n");
                    }
                    return stringBuffer.toString();
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        // This is a placeholder until setReportData computes the real maximum.
        leftAxis.setAxisMaximum(1000f);

        leftAxis.setTextColor(mContext.getResources().getColor(R.color.report_bec8d2));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.report_line_gray));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(mContext.getResources().getColor(R.color.report_line_gray));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
    }

    private List<ReportCustCountBean> dataList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * 图表底部需要留白的距离
     */
    int bottomOffset = 80;
    private float scalePercent = 0.15f;

    /**
     * 设置barchart数据
     *
     * @param barChart 控件
     * @param list     柱状图数据
     */
    private void setReportData(BarChart barChart, List<ReportCustCountBean> list) {
        // Index i becomes both the bar's x and timeList's slot i, which keeps each bar and its
        // label together. timeList is cleared first, so repeated calls don't pile up names.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        timeList.clear();
        float max = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            ReportCustCountBean bean = list.get(i);
            // The count is converted with FloatUtils.toFloat, and the largest value is tracked to
            // size the Y axis.
            float num = FloatUtils.toFloat(bean.getFCount());
            if (num > max) {
                max = num;
            }
            BarEntry barEntry = new BarEntry(FloatUtils.toFloat(i), num);
            yVals1.add(barEntry);
            timeList.add(bean.getFName());
        }
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        // Adds headroom above the tallest bar: a maximum of 90 gives (90 + 10) × 1.1 = 110.
        leftAxis.setAxisMaximum((float) ((max + 10f) * 1.1));


        // When a dataset already exists, only its values are swapped. Colors, bar width and the
        // zoom from the first fill stay as they were.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "终端拜访数量分析");

            set1.setColors(ColorTemplate.MATERIAL_COLORS);
            // The six colors repeat across the bars in order, and each value label gets the same
            // color as its bar.
            int[] color = {ColorTemplate.rgb("#EB593A"), ColorTemplate.rgb("#66A6E7"),ColorTemplate.rgb("#EDB86C"),
                    ColorTemplate.rgb("#E27964"),ColorTemplate.rgb("#5ABF98"),ColorTemplate.rgb("#6C96EF")};
            set1.setColors(color);
            List<Integer> colorList = new ArrayList<>();
            for (int i : color) {
                colorList.add(i);
            }
            set1.setValueTextColors(colorList);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.5f);
            barChart.setData(data);
            Matrix matrix = new Matrix();
            // The horizontal zoom grows with the entry count: 10 entries give 10 × 0.15 = 1.5,
            // while 6 entries give 0.9.
            matrix.postScale(scaleNum(yVals1.size()), 1f);
            barChart.getViewPortHandler().refresh(matrix, barChart, true);
            barChart.postInvalidate();
        }
    }

    /**
     * Returns the horizontal zoom factor as entry count times scalePercent.
     */
    private float scaleNum(int size) {
        return size * scalePercent;
    }

    /**
     * 请求报表数据
     *
     * @param reportId 报表id
     */
    private void requestReportData(String reportId, final ViewHolder holder) {
        // POST with no parameters; the reply is a list of name/count beans.
        new HttpUtils<List<ReportCustCountBean>>(mContext).post("api/Report/AppCustTypeAnalysis", new CallBack<NetResponse<List<ReportCustCountBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ReportCustCountBean>> response) {
                hideLoading();
                // For n returned items, dataList holds n + 1 entries, and returned item k is drawn
                // at x = k + 1.
                if (StringUtil.isNotNull(response.FObject)) {
                    // This duplicate of the first entry sits at x=0, which the X axis minimum of
                    // 0.5 keeps out of view. dataList is cleared first, so a second success
                    // replaces the earlier data.
                    dataList.clear();
                    dataList.add(response.FObject.get(0));
                    dataList.addAll(response.FObject);
                    setReportData(holder.barchart_report_count, dataList);
                } else {
                    // Clearing the chart brings back the no-data text. dataList is left as it was.
                    holder.barchart_report_count.clear();
                }
            }

            @Override
            public void onFailure(String errorStr) {
                super.onFailure(errorStr);
                // Loading is hidden after the base callback has handled the error.
                hideLoading();
            }
        });
    }

}

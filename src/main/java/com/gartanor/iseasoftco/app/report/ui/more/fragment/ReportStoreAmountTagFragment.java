/*
 * Shows a stock report as a list plus a ring pie chart, grouped by brand (type 2) or by warehouse
 * or store (type 3), based on the fragment arguments. initView reads the arguments, sets the left
 * column title and wires the adapter and chart. lazyLoad then posts to one of two endpoints,
 * chosen by the report id. Both success paths feed the same detail rows to setListData, which
 * fills the adapter and rebuilds the pie. About 100 ms after the data is set, a handler message
 * shifts the total-amount box so it sits over the chart's center.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportDebtBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportStoreAmountTagAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportStockDebtBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.DeviceUtils;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO   总帐报表  仓库存  品牌存
 */
public class ReportStoreAmountTagFragment extends LazyBaseFragment {
    @BindView(R.id.rcv_grade)
    RecyclerView rcv_grade;
    @BindView(R.id.tv_left_title)
    TextView tv_left_title;
    @BindView(R.id.ll_show_count)
    LinearLayout llShowCount;
    @BindView(R.id.pic_chart)
    PieChart pieChart;
    @BindView(R.id.tv_chart_title)
    TextView tvChartTitle;
    @BindView(R.id.tv_chart_percent)
    TextView tvChartPercent;
    /**
     * Starts at 2 but is always overwritten in initView from the "type" argument; compared against
     * TYPE_STORE (3), so any other value is treated as the brand view.
     */
    private int currType=2;//2-品牌库存报表 3-仓库报表
    private String mReportId;

    private ReportStoreAmountTagAdapter adapter;
    public static final int TYPE_TAG = 2;
    public static final int TYPE_STORE = 3;
    /**
     * Palette handed to every pie data set; MPAndroidChart reuses colors by index modulo the list
     * size, so a seventh slice takes the first color again.
     */
    public static final int[] colors = {ColorTemplate.rgb("#66A6E7"),
            ColorTemplate.rgb("#EDB86C"),
            ColorTemplate.rgb("#E27964"),
            ColorTemplate.rgb("#5ABF98"),
            ColorTemplate.rgb("#6C96EF"),
            ColorTemplate.rgb("#EB593A")};
    /**
     * The entry whose data slot currently holds true, so the previous selection can be reset when
     * another slice is tapped.
     */
    private Entry entryLastSelect;

    @Override
    public void initView() {
        super.initView();
        // Requires arguments with "type" and "mReportId"; a missing "type" gives Bundle's default
        // 0, which falls through to the brand label.
        currType=getArguments().getInt("type");
        mReportId = getArguments().getString("mReportId");
        // For the one report id tested here the type-3 view lists stores instead of warehouses;
        // the label choice matches the endpoint choice in requestReportData.
        if (StringUtil.getSafeTxt(mReportId).equals("51010514")) {
            if (currType == TYPE_STORE) {
                tv_left_title.setText("门店");
            } else {
                tv_left_title.setText("品牌");
            }
        } else {
            if (currType==TYPE_STORE) {
                tv_left_title.setText("仓库");
            } else {
                tv_left_title.setText("品牌");
            }
        }
        // The adapter gets the same type and report id, so its rows follow the same
        // brand/store/warehouse split as the title.
        adapter = new ReportStoreAmountTagAdapter(getActivity(),currType,mReportId);
        rcv_grade.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_grade.setAdapter(adapter);

        initPieChart();
        // Kept hidden until a response with at least one detail row arrives.
        pieChart.setVisibility(View.INVISIBLE);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The Entry's data object is used as a Boolean selection flag; clearing the old
                // one first leaves at most one entry marked true.
                if (entryLastSelect!=null){
                    entryLastSelect.setData(false);
                }
                e.setData(true);
                entryLastSelect=e;
            }

            @Override
            public void onNothingSelected() {
                if (entryLastSelect!=null){
                    entryLastSelect.setData(false);
                }
            }
        });
    }


    /**
     * Turns each detail row into one slice: the value is the amount parsed as a float, the label
     * is "name:amount" with the amount in the same formatted style as the total text.
     */
    private void showRingPieChart(List<ReportDebtBean.FDetailsBean> list) {
        List<PieEntry> pieEntries = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            ReportDebtBean.FDetailsBean detailsBean = list.get(i);
            pieEntries.add(new PieEntry(FloatUtils.toFloat(detailsBean.getFAmount()),String.format("%s:%s",detailsBean.getFName(),StringUtil.getFmtRetainTowMicrometer(detailsBean.getFAmount()))));
        }

        List<Integer> colorArr = new ArrayList<>();
        for (int color : colors) {
            colorArr.add(color);
        }
        showRingPieChart(pieEntries,colorArr);
    }

    private void initPieChart() {
        pieChart.setCenterText( "暂无数据");
        pieChart.postInvalidate();
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40);
        pieChart.setTransparentCircleRadius(30f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterTextSizePixels(40);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setUsePercentValues(false);  //设置是否使用百分比显示
        pieChart.getDescription().setEnabled(false);

        //设置是否显示Label
        pieChart.setDrawEntryLabels(true);
        //设置饼图Label的文字颜色
        pieChart.setEntryLabelColor(Color.BLACK);
        //设置饼图标签的字体大小
        pieChart.setEntryLabelTextSize(8);
        //设置饼图标签的字体
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        // Side padding is half of whatever screen width is left over after 400 dp; for example, a
        // 1080 px wide screen where 400 dp is 800 px gives (1080 - 800) / 2 = 140 on each side.
        int i = (DeviceUtils.getWidth(getActivity()) - DeviceUtils.dp2px(getActivity(), 400)) / 2;
        pieChart.setExtraOffsets(i, 8, i, 8);

        pieChart.setBackgroundColor(0);
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        //关闭图例
        pieChart.getLegend().setEnabled(false);

    }

    /**
     * Any message it receives repositions the total box; showRingPieChart posts what value 1 with
     * a 100 ms delay, and handleMessage never checks that value.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setCenterTextMargin();
        }
    };

    //设置数据
    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        //预留出一个空心
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(85f);


        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置颜色
        dataSet.setColors(colors);

        //不显示数值
        dataSet.setDrawValues(false);

        dataSet.setValueTextSize(8);
        dataSet.setValueTextColor(Color.RED);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.2f);
        // 拉线偏移
        dataSet.setValueLinePart1OffsetPercentage(40.0f);
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        PieData data = new PieData(dataSet);
//        自定义显示数据格式，百分比形式
        data.setValueFormatter(new PercentFormatter());
        // The circle box read by setCenterTextMargin is only taken after this call, through the
        // delayed handler message posted just below.
        pieChart.setData(data);

        mHandle.sendEmptyMessageDelayed(1, 100);
        pieChart.postInvalidate();


    }

    /**
     * 设置居中文字位置
     */
    private void setCenterTextMargin() {
        MPPointF centerCircleBox = pieChart.getCenterCircleBox();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llShowCount.getLayoutParams();
        // Moves the box so its middle lines up with the chart's center x; for example, left 0,
        // center x 540 and width 200 give a left margin of 440.
        lp.leftMargin = llShowCount.getLeft()+(int)centerCircleBox.x-llShowCount.getWidth()/2;
        llShowCount.setLayoutParams(lp);
    }

    private void requestReportData() {
        // Every branch of the two callbacks dismisses the loader again, on success or on failure.
        mLoadingView.show();
        // Uses the same report-id test as initView; this branch calls the store endpoint, the
        // other calls the warehouse endpoint, and both send currType as RptType.
        if (StringUtil.getSafeTxt(mReportId).equals("51010514")) {
//            门店--------------------------------
            new HttpUtils<NetResponse<ReportStockDebtBean>>(getActivity())
                    .param("RptType", currType)
                    .postParmsToJson("api/Report/AppRptShopInv", new CallBack<NetResponse<ReportStockDebtBean>>() {
                        @Override
                        public void onSuccess(NetResponse<ReportStockDebtBean> result) {
                            mLoadingView.dismiss();
                            // Hides the chart when the detail list is null or empty.
                            if (StringUtil.isNull(result.FObject.getFDetails())||result.FObject.getFDetails().size()==0) {
                                pieChart.setVisibility(View.INVISIBLE);
                            } else {
                                pieChart.setVisibility(View.VISIBLE);
                            }
                            // setListData ignores a null list, so in that case the adapter keeps
                            // its previous rows.
                            setListData(result.FObject.getFDetails());
                            //饼状表图设置进度
                            if (StringUtil.isNotNull(result.FObject.getTable1())&&result.FObject.getTable1().size()>0) {
                                tvChartPercent.setText(StringUtil.getFmtRetainTowMicrometer(result.FObject.getTable1().get(0).getAmountSum()) + "万");
                            } else {
                                tvChartPercent.setText(StringUtil.getFmtRetainTowMicrometer("0") + "万");
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
            //门店-----------------------------
        } else {
//            仓库------------------------
            new HttpUtils<NetResponse<ReportDebtBean>>(getActivity())
                    .param("RptType", currType)
                    .postParmsToJson("api/Report/APPStockInv", new CallBack<NetResponse<ReportDebtBean>>() {
                        @Override
                        public void onSuccess(NetResponse<ReportDebtBean> result) {
                            mLoadingView.dismiss();
                            if (StringUtil.isNull(result.FObject.getFDetails())||result.FObject.getFDetails().size()==0) {
                                pieChart.setVisibility(View.INVISIBLE);
                            } else {
                                pieChart.setVisibility(View.VISIBLE);
                            }
                            setListData(result.FObject.getFDetails());
                            //饼状表图设置进度
                            tvChartPercent.setText(StringUtil.getFmtRetainTowMicrometer(result.FObject.getAmountSum()) + "万");
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
        }
    }

    //列表数据
    private void setListData(List<ReportDebtBean.FDetailsBean> list) {
        // The list feeds both the rows and the chart.
        if (StringUtil.isNotNull(list)) {
            adapter.setDatas(list);
            showRingPieChart(list);
        }
    }

    @Override
    protected void lazyLoad() {
        requestReportData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.report_store_amount_tag;
    }
}

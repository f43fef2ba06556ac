/*
 * Fetches a customer-grade or customer-category breakdown for the current user, with RptType 3 or
 * 4 per the constants. It shows the breakdown both as a list and as a ring pie chart, with the
 * total customer count in a label over the ring. initView sets up the adapter, the chart styling
 * and the selection tracking, and keeps the chart invisible until data arrives. lazyLoad sends the
 * request; on success setListData fills the adapter and builds pie entries. After the chart data
 * is set, a delayed handler message recentres llShowCount horizontally on the chart's centre
 * circle.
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
import com.gartanor.iseasoftco.app.report.ui.more.adapter.NewTerminGradeAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportTerminAnalysBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DeviceUtils;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewTerminGradeFragment extends LazyBaseFragment {
    public static final int TYPE_GRADE = 3;//3，客户级别
    public static final int TYPE_CHANNEL = 4;// 4，客户分类

    @BindView(R.id.ll_show_count)
    LinearLayout llShowCount;
    @BindView(R.id.rcv_grade)
    RecyclerView rcv_grade;

    @BindView(R.id.pic_chart)
    PieChart pieChart;
    @BindView(R.id.tv_chart_title)
    TextView tvChartTitle;
    @BindView(R.id.tv_chart_percent)
    TextView tvChartPercent;


    private NewTerminGradeAdapter gradeAdapter;

    /**
     * Last selected pie entry. Its data flag is set true while it is selected and reset to false
     * when another entry is chosen or the selection is cleared.
     */
    private Entry entryLastSelect;
    /**
     * Six slice colours; MPAndroidChart reuses them in turn when there are more slices than
     * colours.
     */
    public static final int[] colors = new int[]{
            ColorTemplate.rgb("#66A6E7"),
            ColorTemplate.rgb("#EDB86C"),
            ColorTemplate.rgb("#E27964"),
            ColorTemplate.rgb("#5ABF98"),
            ColorTemplate.rgb("#6C96EF"),
            ColorTemplate.rgb("#EB593A")
    };
    /**
     * Overwritten from the arguments in initView, where getInt yields 0 if the key is missing.
     */
    private int currType = 3;

    @Override
    public void initView() {
        super.initView();
        currType = getArguments().getInt("type");
        gradeAdapter = new NewTerminGradeAdapter(getActivity());
        rcv_grade.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_grade.setAdapter(gradeAdapter);
        initPieChart();
        // INVISIBLE rather than GONE keeps the chart's space in the layout until data arrives.
        pieChart.setVisibility(View.INVISIBLE);

        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (entryLastSelect != null)
                    entryLastSelect.setData(false);
                e.setData(true);
                entryLastSelect = e;
            }

            @Override
            public void onNothingSelected() {
                if (entryLastSelect != null)
                    entryLastSelect.setData(false);
            }
        });


    }

    private void showRingPieChart(List<ReportTerminAnalysBean.FDetailsBean> fDetailsBeans) {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < fDetailsBeans.size(); i++) {
            ReportTerminAnalysBean.FDetailsBean bean = fDetailsBeans.get(i);
            // Slice size is FCount converted by FloatUtils.toFloat, and the label is "name:count";
            // for example, name A with count 12 gives value 12 and label "A:12".
            entries.add(new PieEntry(FloatUtils.toFloat(bean.getFCount()), String.format("%s:%s", bean.getFName(), bean.getFCount())));
        }
        List<Integer> colors = new ArrayList<>();
        // Copies the static int array into a List<Integer> for PieDataSet.setColors; this local
        // list shadows the static field.
        for (int i : NewTerminGradeFragment.colors) {
            colors.add(i);
        }
        showRingPieChart(entries, colors);
    }

    private void initPieChart() {
        pieChart.setCenterText("暂无数据");
        pieChart.postInvalidate();
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40f);
        pieChart.setTransparentCircleRadius(30f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterTextSizePixels(40);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);

        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(8f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);

        //设置饼状图偏移量
        int offset = (DeviceUtils.getWidth(getActivity()) - DeviceUtils.dp2px(getActivity(), 400)) / 2;
        pieChart.setExtraOffsets(offset, 8, offset, 8);
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        pieChart.getLegend().setEnabled(false);

    }


    /**
     * 显示环形饼图
     *
     * @param entries
     * @param colors
     */
    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        // Switches to a ring: the hole is turned on and its radius raised from the 40 set in
        // initPieChart to 85.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(85);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        // Slice values are not drawn; only the "name:count" entry labels from the caller appear on
        // the chart.
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(8f);
        dataSet.setValueTextColor(Color.RED);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setValueLinePart1OffsetPercentage(40f);
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);//点中的空间

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());
        pieChart.setData(data);
        pieChart.postInvalidate();
        // Recentres the count label 100 ms later rather than right away, so getCenterCircleBox
        // reads the chart's geometry after the invalidate above.
        mHandle.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * Any message, whatever its what value, triggers the recentring.
     */
    private Handler mHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setCenterTextMargin();
        }
    };

    /**
     * 设置中心文本相对位置
     */
    private void setCenterTextMargin() {
        MPPointF centerPoint = pieChart.getCenterCircleBox();
        // The cast requires llShowCount to sit inside a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llShowCount.getLayoutParams();
        // Moves the label so its middle lines up with the circle centre: with left 0, centre x 540
        // and width 200, leftMargin becomes 0 + 540 − 100 = 440.
        params.leftMargin = llShowCount.getLeft() + (int) centerPoint.x - llShowCount.getWidth() / 2;
        llShowCount.setLayoutParams(params);
    }

    private void requestReportData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<ReportTerminAnalysBean>>(getActivity())
                .param("CurUserID", PreferencesConfig.FUserID.get())  //当前的人员ID
                .param("RptType", currType) //根据不同的type传后台
                .postParmsToJson("api/Report/AppCustTypeAnalysisDetail", new CallBack<NetResponse<ReportTerminAnalysBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportTerminAnalysBean> reportTerminAnalysBeanNetResponse) {
                        mLoadingView.dismiss();
                        // The chart becomes visible before the list data is applied, and the total
                        // shows FCustSum with "0" as the fallback text.
                        pieChart.setVisibility(View.VISIBLE);
                        setListData(reportTerminAnalysBeanNetResponse.FObject.getFDetails());
                        tvChartPercent.setText(StringUtil.getSafeTxt(reportTerminAnalysBeanNetResponse.FObject.getFCustSum(), "0"));

                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        mLoadingView.dismiss();

                    }
                });
    }

    /**
     * 列表数据，处理饼状图
     *
     * @param fDetailsBeans
     */

    private void setListData(List<ReportTerminAnalysBean.FDetailsBean> fDetailsBeans) {
        // A null or empty detail list leaves both the adapter and the chart unchanged.
        if (StringUtil.isNotNull(fDetailsBeans)) {
            gradeAdapter.setDatas(fDetailsBeans);
            showRingPieChart(fDetailsBeans);
        }
    }

    @Override
    protected void lazyLoad() {
        requestReportData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.newtermin_grade;
    }

}

package com.gartanor.iseasoftco.app.report.ui.more;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportTrendBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportRowAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 销售走势: 按月查看每天的销售额(或单数)折线与明细, 并与上月对比; 左右箭头切换月份
 */
public class SaleTrendActivity extends BaseTitleActivity {
    @BindView(R.id.iv_sale_trend_left)
    ImageView ivSaleTrendLeft;
    @BindView(R.id.tv_sale_trend_curr_mon)
    TextView tvSaleTrendCurrMon;
    @BindView(R.id.iv_sale_trend_right)
    ImageView ivSaleTrendRight;
    @BindView(R.id.chart_line)
    LineChart chartLine;
    @BindView(R.id.rcv_sale_trend_list)
    RecyclerView rcvSaleTrendList;
    @BindView(R.id.tl_order_tab)
    SegmentTabLayout tlOrderTab;
    @BindView(R.id.tv_sale_trend_last_date)
    TextView tv_sale_trend_last_date;
    @BindView(R.id.tv_sale_trend_curr_date)
    TextView tv_sale_trend_curr_date;
    @BindView(R.id.tv_last_content_title)
    TextView tv_last_content_title;
    @BindView(R.id.tv_last_content)
    TextView tv_last_content;
    @BindView(R.id.tv_current_content_title)
    TextView tv_current_content_title;
    @BindView(R.id.tv_crrent_content)
    TextView tv_crrent_content;

    private final Calendar month = Calendar.getInstance();
    private int trendType = 0;
    private ReportRowAdapter<ReportTrendBean.Table1Bean> listAdapter;

    /** 走势接口 */
    protected String getTrendUrl() {
        return "api/Report/AppSaleTrendDetail";
    }

    /** 两个标签的标题 */
    protected String[] getTabTitles() {
        return new String[]{"销售额", "订单数"};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_trend;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_sale_trend_title;
    }

    @Override
    protected void initView() {
        super.initView();
        month.set(Calendar.DAY_OF_MONTH, 1);
        chartLine.setNoDataText("暂无数据");
        chartLine.getDescription().setEnabled(false);
        chartLine.getAxisRight().setEnabled(false);
        tlOrderTab.setTabData(getTabTitles());
        tlOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                trendType = position;
                requestData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        listAdapter = new ReportRowAdapter<ReportTrendBean.Table1Bean>(mActivity) {
            @Override
            protected void bindView(RowHolder holder, int position, ReportTrendBean.Table1Bean data) {
                holder.tvIndex.setText(String.valueOf(position + 1));
                holder.tvName.setText(StringUtil.getSafeTxt(data.getFDate()));
                holder.tvValue1.setText("本月:" + StringUtil.getSafeTxt(data.getFAmount(), "0"));
                holder.tvValue2.setText("上月:" + StringUtil.getSafeTxt(data.getFLastAmount(), "0"));
                holder.next.setVisibility(View.GONE);
            }
        };
        rcvSaleTrendList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvSaleTrendList.setAdapter(listAdapter);
        requestData();
    }

    @OnClick({R.id.iv_sale_trend_left, R.id.tv_sale_trend_curr_mon, R.id.iv_sale_trend_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_sale_trend_left) {
            month.add(Calendar.MONTH, -1);
        } else if (id == R.id.iv_sale_trend_right) {
            month.add(Calendar.MONTH, 1);
        } else {
            month.setTimeInMillis(System.currentTimeMillis());
            month.set(Calendar.DAY_OF_MONTH, 1);
        }
        requestData();
    }

    private static String fmt(Calendar c) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private void requestData() {
        Calendar end = (Calendar) month.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        Calendar last = (Calendar) month.clone();
        last.add(Calendar.MONTH, -1);
        tvSaleTrendCurrMon.setText(String.format(Locale.CHINA, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        tv_sale_trend_curr_date.setText(String.format(Locale.CHINA, "%d月", month.get(Calendar.MONTH) + 1));
        tv_sale_trend_last_date.setText(String.format(Locale.CHINA, "%d月", last.get(Calendar.MONTH) + 1));
        String title = getTabTitles()[trendType];
        tv_current_content_title.setText("本月" + title + ":");
        tv_last_content_title.setText("上月" + title + ":");
        mLoadingView.show();
        new HttpUtils<NetResponse<ReportTrendBean>>(mActivity)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", fmt(month))
                .param("EndDate", fmt(end))
                .param("TrendType", trendType)
                .postParmsToJson(getTrendUrl(), new CallBack<NetResponse<ReportTrendBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportTrendBean> response) {
                        mLoadingView.dismiss();
                        showData(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private void showData(ReportTrendBean bean) {
        List<ReportTrendBean.Table1Bean> rows = bean == null || bean.getTable1() == null ? new ArrayList<ReportTrendBean.Table1Bean>() : bean.getTable1();
        tv_crrent_content.setText(bean == null ? "0" : StringUtil.getSafeTxt(bean.getFAmountSum(), "0"));
        tv_last_content.setText(bean == null ? "0" : StringUtil.getSafeTxt(bean.getFLastAmountSum(), "0"));
        listAdapter.setDatas(rows);
        if (rows.isEmpty()) {
            chartLine.clear();
            return;
        }
        List<Entry> current = new ArrayList<>();
        List<Entry> lastMonth = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            current.add(new Entry(i + 1, FloatUtils.toFloat(rows.get(i).getFAmount())));
            lastMonth.add(new Entry(i + 1, FloatUtils.toFloat(rows.get(i).getFLastAmount())));
        }
        LineDataSet currSet = new LineDataSet(current, "本月");
        currSet.setColor(Color.parseColor("#3285FF"));
        LineDataSet lastSet = new LineDataSet(lastMonth, "上月");
        lastSet.setColor(Color.parseColor("#F19951"));
        chartLine.setData(new LineData(currSet, lastSet));
        chartLine.invalidate();
    }
}

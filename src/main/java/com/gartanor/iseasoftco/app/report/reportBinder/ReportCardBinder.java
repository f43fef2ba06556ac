package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.TabRadioGroup;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 报表首页卡片的基类(item_report_card): 标题与图标、今日/昨日/本月标签、四个数值格、可选的柱状图/饼图和"查看更多";
 * 子类给出数据请求(requestData)与"查看更多"要打开的界面(onLookAll)
 */
public abstract class ReportCardBinder extends ItemViewBinder<ReportMainBean, ReportCardBinder.CardHolder> {
    protected final Context mContext;
    protected final String mReportId;
    /** 当前标签对应的日期范围与标签文字 */
    protected StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    protected String timeTitle = "今日";

    public ReportCardBinder(Context context, String reportId) {
        mContext = context;
        mReportId = reportId;
    }

    /** 卡片标签, null 表示不显示标签 */
    protected String[] getTabTitles() {
        return new String[]{"今日", "昨日", "本月"};
    }

    /** 标签对应的日期范围 */
    protected StartAndEndTimeBean getRange(int position) {
        if (position == 1) return DateUtil.getStartAndEndTime(DateUtil.Day.LAST_DAY);
        if (position == 2) return DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
        return DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    }

    /** 请求数据并调用 holder.setCell / 图表显示 */
    protected abstract void requestData(CardHolder holder);

    /** "查看更多"打开的明细界面 */
    protected abstract void onLookAll();

    /** 没有明细界面时返回 false, 隐藏"查看更多" */
    protected boolean hasLookAll() {
        return true;
    }

    /** 带当前用户与当前日期范围的请求 */
    protected <T> HttpUtils<T> rangeRequest() {
        return new HttpUtils<T>(mContext)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime());
    }

    public void showLoading() {
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.show();
    }

    public void hideLoading() {
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.dismiss();
    }

    @Override
    protected CardHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final CardHolder holder = new CardHolder(inflater.inflate(R.layout.item_report_card, parent, false));
        String[] tabs = getTabTitles();
        if (tabs == null) {
            holder.tab.setVisibility(View.INVISIBLE);
        } else {
            holder.tab.addTabs(R.color.yellow_colorF19951, tabs);
            holder.tab.setOnTabTxtClickLister(new TabRadioGroup.OnTabTxtClickLister() {
                @Override
                public void onTabClick(int position, String value) {
                    startAndEndTimeBean = getRange(position);
                    timeTitle = value;
                    onRangeChanged();
                    showLoading();
                    requestData(holder);
                }
            });
        }
        holder.barChart.setVisibility(View.GONE);
        holder.pieChart.setVisibility(View.GONE);
        requestData(holder);
        return holder;
    }

    /** 标签切换后、请求前调用 */
    protected void onRangeChanged() {
    }

    @Override
    protected void onBindViewHolder(CardHolder holder, ReportMainBean item) {
        holder.name.setText(StringUtil.getSafeTxt(item.getFReportName(), "未知表名"));
        holder.icon.setBackgroundResource(ReportIdUtils.reportIdToIconRes(StringUtil.getSafeTxt(item.getFReportID(), mReportId == null ? "" : mReportId)));
        holder.name.setTextColor(mContext.getResources().getColor(ReportIdUtils.reportIdToTitleColor(StringUtil.getSafeTxt(item.getFReportID()))));
        holder.lookAll.setVisibility(hasLookAll() ? View.VISIBLE : View.GONE);
        holder.lookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookAll();
            }
        });
    }

    public static class CardHolder extends RcvHolder {
        public ImageView icon;
        public TextView name, lookAll;
        public TabRadioGroup tab;
        public BarChart barChart;
        public PieChart pieChart;
        private final TextView[] titles = new TextView[4];
        private final TextView[] values = new TextView[4];

        public CardHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_table_top_item_icon);
            name = view.findViewById(R.id.iv_table_top_item_name);
            tab = view.findViewById(R.id.table_top_item_tab);
            barChart = view.findViewById(R.id.barchart_report_count);
            pieChart = view.findViewById(R.id.pic_chart);
            lookAll = view.findViewById(R.id.tv_look_all);
            int[] titleIds = {R.id.tv_card_title1, R.id.tv_card_title2, R.id.tv_card_title3, R.id.tv_card_title4};
            int[] valueIds = {R.id.tv_card_value1, R.id.tv_card_value2, R.id.tv_card_value3, R.id.tv_card_value4};
            for (int i = 0; i < 4; i++) {
                titles[i] = view.findViewById(titleIds[i]);
                values[i] = view.findViewById(valueIds[i]);
            }
        }

        /** 设置第 index(0-3) 格的标题与数值; title 为 null 时隐藏该格 */
        public void setCell(int index, String title, String value) {
            View cell = (View) titles[index].getParent();
            cell.setVisibility(title == null ? View.GONE : View.VISIBLE);
            titles[index].setText(title == null ? "" : title);
            values[index].setText(StringUtil.getSafeTxt(value, "0"));
        }
    }
}

/*
 * Shows a monthly attendance table with one row per person, whose header row scrolls sideways
 * together with the list, plus arrows and a month picker to change the month. month holds a full
 * "yyyy-MM-dd" date, and every change goes through initTvMonth, which relabels and calls
 * requestData. requestData sends the year and month taken from that date, plus the salesman ids
 * chosen in the host ReportCheckInActivity. showUi copies each returned row into a TestData, and
 * setData then builds a new adapter. The fragment must sit in a ReportCheckInActivity, because
 * initUi and requestData cast getActivity to that type.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.ReportCheckInActivity;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ListViewAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportWorkCheckMothBean;
import com.gartanor.iseasoftco.app.report.ui.more.model.TestData;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.CustomHScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CheckInMonthSummaryFragment extends LazyBaseFragment {
    @BindView(R.id.iv_month_left)
    ImageView ivMonthLeft;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_month_right)
    ImageView ivMonthRight;
    @BindView(R.id.h_scrollView)
    CustomHScrollView hScrollView;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.head_layout)
    RelativeLayout mHead;
    private ListViewAdapter mAdapter;
    private List<TestData> mDataList = new ArrayList<>();
    /**
     * A whole date string, even though only its year and month reach the request and the label.
     */
    private String month;
    private ReportCheckInActivity activity;
    /**
     * Set, together with topPos, through setPosData.
     */
    private int leftPos;
    private int topPos;
    SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        super.initView();
        initUi();
    }

    private void initUi() {
        // The cast throws if the host is any other activity.
        activity = (ReportCheckInActivity) getActivity();
        initData();
        // Making the header clickable lets it take ACTION_DOWN, so it keeps receiving the move
        // events that its touch listener forwards.
        mHead.setFocusable(true);
        mHead.setClickable(true);
        mHead.setOnTouchListener(new MyTouchLinstener());
        mListView.setOnTouchListener(new MyTouchLinstener());
    }

    private void initData() {
        month = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
        tvMonth.setText(String.format("%s",
                TimeUtils.getDateYYMM(TimeUtils.parseStringToLong(month, "yyyy-MM-dd"))));
    }

    private void setData() {
        mAdapter = new ListViewAdapter(getActivity(), this, mHead);
        mAdapter.setData(mDataList);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Forwards every touch on the header or the list to the CustomHScrollView inside mHead, so a
     * sideways drag over the rows also scrolls the header columns. Returning false leaves the
     * event to the touched view, so the list still scrolls vertically.
     */
    class MyTouchLinstener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            /** 传递HorizontalScrollView水平滚动的事件 */
            CustomHScrollView scrollView = mHead.findViewById(R.id.h_scrollView);
            scrollView.onTouchEvent(event);
            return false;
        }
    }

    @OnClick({R.id.iv_month_left, R.id.iv_month_right, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The arrows shift month by one through TimeUtils and keep the "yyyy-MM-dd" form that
            // initTvMonth and requestData parse.
            case R.id.iv_month_left:
                month = TimeUtils.getLastMonthTime(month, "yyyy-MM-dd");
                initTvMonth();
                break;
            case R.id.iv_month_right:
                month = TimeUtils.getNextMonthTime(month, "yyyy-MM-dd");
                initTvMonth();
                break;
            case R.id.tv_month:
                PickViewUtils.getInstance().setTitle("选择月度");
                // The picker uses "yyyy-MM-dd", so a picked value parses the same way as an arrow
                // result.
                PickViewUtils.getInstance().setShowType(true, true, false, false, false,
                        false, "yyyy-MM-dd");
                PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
                    @Override
                    public void select(String dateString, View view) {
                        month = dateString;
                        initTvMonth();
                    }
                }, getActivity());
                break;
        }
    }

    private void initTvMonth() {
        tvMonth.setText(String.format("%s",
                TimeUtils.getDateYYMM(TimeUtils.parseStringToLong(month, "yyyy-MM-dd"))));
        requestData(true);
    }

    public void requestData(boolean isLoad) {
        // Fetched again here in case requestData runs before initUi has cached it.
        if (activity == null) {
            activity = (ReportCheckInActivity) getActivity();
        }
        // isLoad only decides whether the dialog is shown. Both callbacks dismiss it either way.
        if (isLoad) {
            mLoadingView.show("获取月度汇总数据！");
        }
        // The salesman ids come from the activity's current selection, passed through
        // StringUtil.getSafeTxt with an empty default.
        new HttpUtils<NetResponse<List<ReportWorkCheckMothBean>>>(getActivity()).param("action", "GerReportData_WorkAnalysisMonth")
                .param("uid", PreferencesConfig.FUserID.get())
                .param("imei", SystemInfoUtils.getInstance(getActivity()).getDeviceIMEI())
                .param("year", TimeUtils.getYear(TimeUtils.parseStringToLong(month, "yyyy-MM-dd")))
                .param("month", TimeUtils.getMonth(TimeUtils.parseStringToLong(month, "yyyy-MM-dd")))
                .param("salesmanids", StringUtil.getSafeTxt(activity.getSelectSmUids(), ""))
                .post(new CallBack<NetResponse<List<ReportWorkCheckMothBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ReportWorkCheckMothBean>> listNetResponse) {
                        mLoadingView.dismiss();
                        showUi(listNetResponse.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });

    }


    /**
     * A null or empty response clears the rows and still rebuilds the adapter, so the table shows
     * empty rather than the previous month.
     */
    private void showUi(List<ReportWorkCheckMothBean> reportWorkCheckMothBeans) {
        if (StringUtil.isNull(reportWorkCheckMothBeans) || reportWorkCheckMothBeans.size() == 0) {
            mDataList.clear();
        } else {
            mDataList.clear();
            for (int i = 0; i < reportWorkCheckMothBeans.size(); i++) {
                TestData testData = new TestData();
                ReportWorkCheckMothBean reportWorkCheckMothBean = reportWorkCheckMothBeans.get(i);
                // The counts are not copied in field order: FDayCount2 goes to text5, FDayCount3
                // to 5 go to text2 to text4, FDayCount9 goes to text6, and FDayCount6 to 8 go to
                // text7 to text9. Column placement is therefore set here.
                testData.setText1(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFName()));
                testData.setText5(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount2()));
                testData.setText2(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount3()));
                testData.setText3(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount4()));
                testData.setText4(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount5()));
                testData.setText7(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount6()));
                testData.setText8(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount7()));
                testData.setText9(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount8()));
                testData.setText6(StringUtil.getSafeTxt(reportWorkCheckMothBean.getFDayCount9()));
                mDataList.add(testData);
            }
        }
        // setData creates a new ListViewAdapter, tied to mHead, on every response instead of
        // updating the old one.
        setData();
    }

    @Override
    protected void lazyLoad() {
        requestData(true);
    }

    public void setPosData(int leftPos, int topPos) {
        this.leftPos = leftPos;
        this.topPos = topPos;
    }

    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Load-more sends the same month's full request again. showUi clears mDataList first, so
        // the rows are replaced, not appended.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_checkin_mothsummary;
    }
}

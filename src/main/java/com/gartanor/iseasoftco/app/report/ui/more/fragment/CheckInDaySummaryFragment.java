/*
 * Shows one day's check-in exceptions in a list, grouped by status, with arrows and a date picker
 * to change the day. dayDate holds the chosen day as a "yyyy-MM-dd" string. Every navigation path
 * rewrites it and then goes through initTvDay, which refreshes the label and calls requestData.
 * requestData posts that day as both begin and end date. showUi then folds the returned rows into
 * one ReportCheckInBean per status and hands the groups to the adapter. initUi must run before any
 * request, because it sets dayDate to today and creates the adapter that both response branches
 * write to.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportCheckInBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.CheckInDaySummaryAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.DaySummaryCheckBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInDaySummaryFragment extends LazyBaseFragment {
    @BindView(R.id.iv_day_left)
    ImageView ivDayLeft;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_day_right)
    ImageView ivDayRight;
    @BindView(R.id.rcv_type)
    RecyclerView rcvType;
    private CheckInDaySummaryAdapter summaryAdapter;
    /**
     * Starts empty and is set to today in initUi. Every label build parses it with "yyyy-MM-dd",
     * so any value written here must use that form.
     */
    private String dayDate = "";
    /**
     * Group list handed to the adapter. showUi clears and refills it, while an empty response
     * swaps in a new empty list.
     */
    List<ReportCheckInBean> reportCheckInBeanList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        initUi();
    }

    private void initUi() {
        // Today is first turned into a "yyyy-MM-dd" string, then parsed back to millis for the
        // label, the same path initTvDay uses for later days.
        dayDate = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
        tvDay.setText(String.format("%s %s",
                TimeUtils.getDateMMDD2(TimeUtils.parseStringToLong(dayDate, "yyyy-MM-dd")),
                TimeUtils.getDayOfWeekText(TimeUtils.parseStringToLong(dayDate, "yyyy-MM-dd"))));
        summaryAdapter = new CheckInDaySummaryAdapter(getActivity());
        rcvType.setAdapter(summaryAdapter);
        rcvType.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Called after every change to dayDate, so the label and the loaded data always refer to the
     * same day.
     */
    private void initTvDay() {
        tvDay.setText(String.format("%s %s",
                TimeUtils.getDateMMDD2(TimeUtils.parseStringToLong(dayDate, "yyyy-MM-dd")),
                TimeUtils.getDayOfWeekText(TimeUtils.parseStringToLong(dayDate, "yyyy-MM-dd"))));
        requestData();
    }

    private void requestData() {
        // The loading dialog is dismissed in both the success and the failure callback.
        mLoadingView.show("获取每日汇总数据！");
        // Passing the same dayDate as begindate and enddate limits the query to a single day.
        new HttpUtils<NetResponse<List<DaySummaryCheckBean>>>(getActivity()).param("action", "GerReportData_WorkAnalysisDay")
                .param("uid", PreferencesConfig.FUserID.get())
                .param("imei", SystemInfoUtils.getInstance(getActivity()).getDeviceIMEI())
                .param("begindate", dayDate)
                .param("enddate", dayDate)
                .post(new CallBack<NetResponse<List<DaySummaryCheckBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<DaySummaryCheckBean>> listNetResponse) {
                        mLoadingView.dismiss();
                        // A null or empty FObject clears the list instead of leaving the previous
                        // day's groups on screen.
                        if (StringUtil.isNotNull(listNetResponse.FObject) && listNetResponse.FObject.size() > 0) {
                            showUi(listNetResponse.FObject);
                        } else {
                            reportCheckInBeanList = new ArrayList<>();
                            summaryAdapter.setDatas(reportCheckInBeanList);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }


    /**
     * Groups rows by status in arrival order: the first row of a status creates its group through
     * addSameObjec, and later rows with that status are appended to it. Example: statuses 4, 2, 4
     * give two groups, status 4 first with two rows, then status 2 with one row.
     */
    private void showUi(List<DaySummaryCheckBean> daySummaryCheckBeans) {
        if (StringUtil.isNull(reportCheckInBeanList)) {
            reportCheckInBeanList = new ArrayList<>();
        } else {
            reportCheckInBeanList.clear();
        }
        for (DaySummaryCheckBean daySummaryCheckBean : daySummaryCheckBeans) {
            if (reportCheckInBeanList.size() == 0) {
                addSameObjec(daySummaryCheckBean);
            } else {
                boolean isHasSameFStatus = false;
                for (ReportCheckInBean reportSameStatusBean : reportCheckInBeanList) {
                    // Each status has at most one group, so the loop runs on without a break but
                    // cannot add the row twice.
                    if (reportSameStatusBean.getFStatus() == daySummaryCheckBean.getFStatus()) {
                        isHasSameFStatus = true;
                        reportSameStatusBean.getDaySummaryCheckBeans().add(daySummaryCheckBean);
                    }
                }
                // A row whose status has no group yet gets one here, including a status that
                // addSameObjec skipped earlier.
                if (!isHasSameFStatus) {
                    addSameObjec(daySummaryCheckBean);
                }
            }
        }
        if (StringUtil.isNotNull(reportCheckInBeanList) && summaryAdapter != null) {
            summaryAdapter.setDatas(reportCheckInBeanList);
        }
    }

    /**
     * Maps status 2 to 9 to a group label and a hex colour. Any other status leaves the bean null,
     * and that row is dropped from the summary.
     */
    private void addSameObjec(DaySummaryCheckBean daySummaryCheckBean) {
        ReportCheckInBean reportCheckInBean = null;
        if (daySummaryCheckBean.getFStatus() == 2) {
            reportCheckInBean = new ReportCheckInBean("缺卡", "#E9A00F");
        } else if (daySummaryCheckBean.getFStatus() == 3) {
            reportCheckInBean = new ReportCheckInBean("早退", "#66A6E7");
        } else if (daySummaryCheckBean.getFStatus() == 4) {
            reportCheckInBean = new ReportCheckInBean("迟到", "#E27964");
        } else if (daySummaryCheckBean.getFStatus() == 5) {
            reportCheckInBean = new ReportCheckInBean("旷工", "#EB593A");
        } else if (daySummaryCheckBean.getFStatus() == 6) {
            reportCheckInBean = new ReportCheckInBean("请假", "#EDB86C");
        } else if (daySummaryCheckBean.getFStatus() == 7) {
            reportCheckInBean = new ReportCheckInBean("出差", "#5ABF98");
        } else if (daySummaryCheckBean.getFStatus() == 8) {
            reportCheckInBean = new ReportCheckInBean("外出", "#5B6992");
        } else if (daySummaryCheckBean.getFStatus() == 9) {
            reportCheckInBean = new ReportCheckInBean("加班", "#6C96EF");
        }
        if (reportCheckInBean != null) {
            // The group keeps the status so showUi can match later rows against it.
            reportCheckInBean.setFStatus(daySummaryCheckBean.getFStatus());
            reportCheckInBean.getDaySummaryCheckBeans().add(daySummaryCheckBean);
            reportCheckInBeanList.add(reportCheckInBean);
        }
    }


    @OnClick({R.id.iv_day_left, R.id.iv_day_right, R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both arrows compute the new day from the current dayDate string through TimeUtils,
            // then reload through initTvDay.
            case R.id.iv_day_left:
                dayDate = TimeUtils.getInPutDayTomorrowDay(dayDate);
                initTvDay();
                break;
            case R.id.iv_day_right:
                dayDate = TimeUtils.getInPutDayNextDay(dayDate);
                initTvDay();
                break;
            case R.id.tv_day:
                // The picker is given "yyyy-MM-dd", the same pattern initTvDay uses to parse the
                // selected string.
                PickViewUtils.getInstance().setTitle("选择日期");
                PickViewUtils.getInstance().setShowType(false, true, true, false, false, false,
                        "yyyy-MM-dd");
                PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
                    @Override
                    public void select(String dateString, View view) {
                        dayDate = dateString;
                        initTvDay();
                    }
                }, getActivity());
                break;
        }
    }

    /**
     * First load of data, using the dayDate that initUi set.
     */
    @Override
    protected void lazyLoad() {
        requestData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_checkin_daysummary;
    }
}

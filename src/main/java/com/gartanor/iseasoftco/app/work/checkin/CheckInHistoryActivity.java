/*
 * Shows attendance records in a paged list that can be filtered by date range, status and selected
 * users. A filter change, pull-to-refresh or a return from the user picker resets to page 1 and
 * queries again, while load-more advances the page. Every query goes through one request method.
 * It replaces the list on page 1, appends on later pages and steps the page back on failure. The
 * filter state lives in fields shared by all of these paths.
 */
package com.gartanor.iseasoftco.app.work.checkin;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.checkin.adapter.CheckInHistroyListAdapter;
import com.gartanor.iseasoftco.app.work.checkin.model.CheckInHistoryBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 考勤记录
 */
public class CheckInHistoryActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_record_list)
    RecyclerView rcv_record_list;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    private CheckInHistroyListAdapter checkInHistroyListAdapter;
    /**
     * 1-based page number; page 1 replaces the list and higher pages append.
     */
    private int curPage = 1;
    private String status = "-1";//默认-1全部   1正常   2缺卡   3早退   4迟到
    /**
     * Empty strings mean no date limit; both are set from the date menu's selection.
     */
    private String starttime = "", endtime = "";
    /**
     * Stays empty; it is handed to the adapter when the first page has no data, which clears the
     * list.
     */
    private List<CheckInHistoryBean> checkHistoryRecordList = new ArrayList<>();
    /**
     * Labels and ids are matched by index, so both arrays must keep the same order and length.
     */
    private String[] statusStrings = new String[]{"全部状态", "正常", "缺卡", "早退", "迟到"};
    private String[] statusStringsId = new String[]{"-1", "1", "2", "3", "4"};
    /**
     * Comma-separated user ids chosen in the contacts picker; empty means no user filter.
     */
    private String uids = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, CheckInHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in_history;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_signIn_history;
    }

    @Override
    protected void initData() {
        super.initData();
        initRcvListData();
        initDrop();
        // Opens the contacts picker in mode 2 with the current selection; the result comes back
        // under request code 54.
        setRightTitleText("筛选", view -> {
            Intent intent = new Intent(mActivity, ApproveContactsActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("uids", StringUtil.getSafeTxt(uids, ""));
            startActivityForResult(intent, 54);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_SELECT result applies; the new ids replace the old ones and the list
        // restarts from page 1.
        if (requestCode == 54 && resultCode == ApproveContactsActivity.RESULT_SELECT) {
            uids = data.getStringExtra("uids");
            curPage = 1;
            requestQueryCheckinRecord();
        }
    }

    private void initDrop() {
        // The date menu offers an all-time choice, and picking a range resets to page 1.
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle("全部时间");
        dropmenuDate.setOnDateSelectLister(bean -> {
            starttime = bean.getStratTime();
            endtime = bean.getEndTime();
            curPage = 1;
            requestQueryCheckinRecord();
        });
        dropmenuStatus.setTitleText("全部状态");
        // A picked status sends its id by index, e.g. the fifth label sends "4".
        dropmenuStatus.initDrop(Arrays.asList(statusStrings), Arrays.asList(statusStringsId));
        dropmenuStatus.setOnStatusSelectLister(status -> {
            this.status = status;
            curPage = 1;
            requestQueryCheckinRecord();
        });
    }

    private void initRcvListData() {
        initRefre();
        checkInHistroyListAdapter = new CheckInHistroyListAdapter(mActivity);
        rcv_record_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv_record_list.setAdapter(checkInHistroyListAdapter);
        // The adapter must exist before this first query, because the request method and its
        // callback both use it.
        requestQueryCheckinRecord();
    }

    private void requestQueryCheckinRecord() {
        mLoadingView.show("获取考勤记录中,请稍后!");
        HttpUtils<PageBean<CheckInHistoryBean>> httpUtils = new HttpUtils<>(mActivity);
        checkInHistroyListAdapter.setEmptyView(smartRecyclerRefer);
        if (StringUtil.isNotNull(uids)) {
            // Each id becomes its own UserIDs parameter, e.g. "7,9" adds UserIDs=7 and UserIDs=9.
            for (String string : uids.split(",")) {
                httpUtils.param(new String("UserIDs"), string);
            }
        }
        // Requests pages of 20 ordered by FDate in the direction given by ClientFragment.Desc,
        // filtered by dates and status.
        httpUtils.param("pageIndex", curPage).param("pageSize", "20").param("StartDate", starttime)
                .param("EndDate", endtime).param("States", status).param("orderColumn", "FDate")
                .param("orderDir", ClientFragment.Desc).post("api/Sfa/GetAppWorkRecordList", new CallBack<NetResponse<PageBean<CheckInHistoryBean>>>() {
            @Override
            public void onSuccess(NetResponse<PageBean<CheckInHistoryBean>> response) {
                refreEnd();
                // A null page object leaves the list as it was.
                if (response.FObject != null) {
                    StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getData());
                    // Page 1 replaces the list, or clears it when empty; later pages append only
                    // non-empty data.
                    if (curPage == 1) {
                        if (StringUtil.isNotNull(response.FObject.getData())) {
                            checkInHistroyListAdapter.showLoadingEmpty();
                            checkInHistroyListAdapter.setDatas(response.FObject.getData());
                        } else {
                            checkInHistroyListAdapter.setDatas(checkHistoryRecordList);
                        }
                    } else {
                        if (StringUtil.isNotNull(response.FObject.getData())) {
                            checkInHistroyListAdapter.addDatas(response.FObject.getData());
                        }
                    }
                    checkInHistroyListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (curPage > 1) {
                    curPage = curPage - 1;
                }
                refreEnd();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestQueryCheckinRecord();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and onFailure steps it back.
                curPage = curPage + 1;
                requestQueryCheckinRecord();
            }
        });
    }

    private void refreEnd() {
        mLoadingView.dismiss();
        // Guards against the layout being null when the callback runs.
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }
}

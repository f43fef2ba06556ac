/*
 * Shows a paged list of new-client detail rows for a date range picked in the drop menu, along
 * with an average figure from the same response. initView sets up the list, the drop menu and
 * pull-to-refresh, then fetches page 1. Each request posts the user id, begin and end dates, the
 * page index and a fixed page size of 20. currPageIndex is shared by the drop menu, the refresh
 * and load-more listeners and the response callback. The callback reads it to decide whether to
 * replace the list (page 1) or append to it, and on a failed load-more it steps the counter back.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportNewClientBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportMoreNewClientRcvAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportNewClientMoreBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReportMoreNewClientActivity extends BaseTitleActivity {
    /*新增客户数明细*/

    @BindView(R.id.rcv_report_rank)
    RecyclerView rcvReportRank;

    /**
     * Holds the rows of the latest first page; later pages are appended through the adapter's own
     * list instead.
     */
    private List<ReportNewClientBean.FDetailsBean> datas = new ArrayList<>();
    private ReportMoreNewClientRcvAdapter reportRcvAdapter;
    @BindView(R.id.dropmenu)
    DateDropMenu dropMenu;
    /**
     * Defaults to today's range until the drop menu delivers a new one; every request reads it.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    /**
     * One-based page number. A refresh or a new date resets it to 1, and load-more increments it
     * before requesting.
     */
    private int currPageIndex = 1;
    @BindView(R.id.refre_report_rank)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_report_more_ave)
    TextView iv_report_more_ave;

    @Override
    protected void initView() {
        super.initView();
        initRcv();
        initDrop();
        initRefre();
        // Runs last so the adapter and refresh layout exist before the callback touches them.
        requestReportData(currPageIndex);
    }

    private void initDrop() {
        dropMenu.setDefaultTitle("今日");
        dropMenu.setOnDateSelectLister(startAndEndTimeBean -> {
            // The lambda parameter shadows the field, so the field is assigned through the outer
            // instance.
            ReportMoreNewClientActivity.this.startAndEndTimeBean = startAndEndTimeBean;
            // A new range starts again from the first page.
            currPageIndex = 1;
            requestReportData(currPageIndex);
        });
    }

    private void initRcv() {
        rcvReportRank.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvReportRank.addItemDecoration(new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        reportRcvAdapter = new ReportMoreNewClientRcvAdapter(mActivity);
        rcvReportRank.setAdapter(reportRcvAdapter);
    }

    /**
     * index is the page to fetch, but the success path checks currPageIndex, not index, when
     * choosing between replace and append.
     */
    private void requestReportData(int index) {
        mLoadingView.show();
        setTitle("新增客户分析");
        new HttpUtils<NetResponse<ReportNewClientMoreBean>>(mActivity)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime())
                .param("PageIndex", index + "")
                .param("PageSize", "20").postParmsToJson("api/Report/AppCreateCustDetail", new CallBack<NetResponse<ReportNewClientMoreBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewClientMoreBean> responseBeans) {
                        mLoadingView.dismiss();
                        StringUtil.isNoLoadMore(refreshLayout, responseBeans.FObject.getFDetails());
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        iv_report_more_ave.setText(StringUtil.retainZreo(responseBeans.FObject.getFAvgCreateCount()));
                        // For example, a refresh sets currPageIndex to 1, so the rows replace the
                        // list; a load-more to page 3 appends instead.
                        if (currPageIndex == 1) {
                            //刷新
                            datas = responseBeans.FObject.getFDetails();
                            reportRcvAdapter.setDatas(datas);
                        } else {
                            //再加载
                            reportRcvAdapter.getDatas().addAll(responseBeans.FObject.getFDetails());
                            reportRcvAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mLoadingView.dismiss();
                        // Rolls back only a failed later page that is still current. If load-more
                        // moved the counter from 2 to 3 and page 3 fails, it returns to 2 and the
                        // next load-more asks for page 3 again. If a refresh reset the counter to
                        // 1 in the meantime, it is left alone.
                        if (index > 1 && currPageIndex == index) {
                            currPageIndex--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        super.onFailure(msg);
                    }
                });

    }

    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPageIndex = 1;
                requestReportData(currPageIndex);
            }
        });
        // Incrementing first makes index greater than 1, so the success path appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currPageIndex++;
            requestReportData(currPageIndex);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_rand_more_newclient;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_report_new_client_rand;
    }
}

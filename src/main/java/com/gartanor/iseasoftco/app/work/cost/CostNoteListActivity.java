/*
 * Shows a paged list of cost notes fetched from api/FeeNote/APPGetPageList, filtered by a
 * date-range menu and a status menu. A filter change, a pull-to-refresh, or the static isUpdata
 * flag seen on resume resets curPage to 1 and reloads. A load-more increments curPage and appends
 * the results. The fields status, starttime, endtime and curPage hold the current query, so they
 * are set before requestRecordListData runs, and onFailure steps curPage back so a failed page is
 * requested again. Tapping a row opens the detail screen with its bean, and the title button opens
 * the add screen.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.cost.adapter.CostNoteListAdapter;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CostNoteListActivity extends BaseTitleActivity {
    @BindView(R.id.ll_payment_record_top)
    LinearLayout ll_payment_record_top;
    @BindView(R.id.tv_pay_record_mount_top)
    TextView tvPayRecordMountTop;
    @BindView(R.id.tv_pay_record_paymount_top)
    TextView tvPayRecordPaymountTop;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.rcv_pay_record_list)
    RecyclerView rcv_pay_record_list;
    @BindView(R.id.smart_fragment_order_refer)
    SmartRefreshLayout refreshLayout;

    private CostNoteListAdapter recordAdapter;
    /**
     * A status of "-1" means no status filter and is sent as an empty States array; empty start
     * and end times leave the date range open.
     */
    private String status = "-1", starttime = "", endtime = "";
    private int curPage = 1;
    private List<CostNoteBean.DataBean> mRecordList = new ArrayList<>();
    /**
     * statusStrings and statusStringsId are parallel, so the label at index i maps to the id at
     * the same index and both arrays must keep the same length and order.
     */
    private String[] statusStrings = {"全部状态", "未报销", "已报销"};
    private String[] statusStringsId = {"-1", "0", "1"};
    /**
     * These remembered menu titles are the menus' starting text in initDrop, and each selection
     * overwrites them with the chosen title.
     */
    public String PAY_SELECT_DATE_NAME = "全部日期";
    public String PAY_SELECT_STATUS_NAME = "全部状态";
    private List<String> userIDs = new ArrayList<>();
    private int deptID = 0;
    private String billno = "";
    private String title = "";
    /**
     * Other screens can set this static flag; onResume then reloads page 1 without the loading
     * dialog and clears the flag, so one set causes one reload.
     */
    public static boolean isUpdata;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CostNoteListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_note_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_cost_note_list_title;
    }

    @Override
    public void initView() {
        super.initView();
        initUi();
        // The first request runs after initUi because it needs recordAdapter and refreshLayout to
        // exist.
        requestRecordListData();
        setRightTitleText("新增", view -> {
            // In debug builds the add screen is opened with start, otherwise with startAndReturn
            // and a null argument.
            if (AppApplication.isDebug) {
                CostNoteAddMoreActivity.start(mActivity);
            } else {
                CostNoteAddMoreActivity.startAndReturn(mActivity, null);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initUi() {
        recordAdapter = new CostNoteListAdapter(getActivity());
        // The adapter starts on mRecordList, and this same list is handed back when page 1 returns
        // no rows.
        recordAdapter.setDatas(mRecordList);
        rcv_pay_record_list.setAdapter(recordAdapter);
        rcv_pay_record_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the row from the adapter's current data, which after a load is the
                // server's list rather than mRecordList.
                CostNoteBean.DataBean bean = recordAdapter.getDatas().get(position);
                CostNoteAddActivity.start(mActivity, bean);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        initDrop();
        initRefre();
    }

    /**
     * 初始化刷新
     */
    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                requestRecordListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before requesting, and onFailure undoes this step if the
                // request fails.
                curPage++;
                requestRecordListData();
            }
        });
    }

    /**
     * 初始化下拉菜单
     */
    private void initDrop() {
        dropmenuDate.setDefaultTitle(StringUtil.isNull(PAY_SELECT_DATE_NAME) ? "全部时间" : PAY_SELECT_DATE_NAME);
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setOnDateSelectLister(bean -> {
            // Stores the chosen title, then resets to page 1 so the new range replaces the list
            // instead of appending to it.
            PAY_SELECT_DATE_NAME = dropmenuDate.getTitleText();
            starttime = bean.getStratTime();
            endtime = bean.getEndTime();
            curPage = 1;
            requestRecordListData();
        });
        dropmenuStatus.setTitleText(StringUtil.isNull(PAY_SELECT_STATUS_NAME) ? "全部状态" : PAY_SELECT_STATUS_NAME);
        dropmenuStatus.initDrop(Arrays.asList(statusStrings), Arrays.asList(statusStringsId));
        dropmenuStatus.setOnStatusSelectLister(status -> {
            PAY_SELECT_STATUS_NAME = dropmenuStatus.getTitleText();
            // The lambda parameter shadows the field, so this.status is needed to store the
            // selected id.
            this.status = status;
            curPage = 1;
            requestRecordListData();
        });
    }

    /**
     * 按指定页码刷新列表
     */
    public void requestOrder(boolean isTofinish, int pageCount) {
        // Lets callers load a given page, with or without the loading dialog; a pageCount of 1
        // replaces the list and any higher page appends to it.
        this.curPage = pageCount;
        requestRecordListData(isTofinish);
    }

    /**
     * 带加载框的请求
     */
    private void requestRecordListData() {
        requestRecordListData(true);
    }

    /**
     * 请求报销记录数据
     */
    private void requestRecordListData(boolean isTofinish) {
        if (isTofinish) {
            mLoadingView.show("获取报销记录中,请稍后");
        }
        // Passes refreshLayout to the adapter as its empty view before each request.
        recordAdapter.setEmptyView(refreshLayout);
        // Posts the query as JSON with a fixed page size of 20, sorted by FCreateDate newest
        // first; States holds only the selected status, e.g. status "1" sends ["1"], while "-1"
        // sends [].
        new HttpUtils<>(getActivity())
                .param("pageIndex", curPage)
                .param("pageSize", "20")
                .param("StartDate", starttime)
                .param("EndDate", endtime)
                .param("orderColumn", "FCreateDate")
                .param("orderDir", "Desc")
                .param("States", "-1".equals(status) ? new String[]{} : new String[]{status})
                .postParmsToJson("api/FeeNote/APPGetPageList", new CallBack<NetResponse<CostNoteBean>>() {

                    @Override
                    public void onSuccess(NetResponse<CostNoteBean> response) {
                        // Returns early when the bound view field is null, so a reply arriving
                        // after the views are cleared changes nothing.
                        if (tvPayRecordMountTop == null) return;
                        if (response.FObject != null) {
                            // Lets the refresh layout decide from the returned rows whether
                            // load-more stays enabled.
                            StringUtil.isNoLoadMore(refreshLayout, response.FObject.getData());
                        }
                        mLoadingView.dismiss();
                        if (response.FObject != null) {
                            // Page 1 replaces the rows, and an empty first page falls back to
                            // mRecordList and shows the empty state; later pages append, and an
                            // empty later page only shows a toast.
                            if (curPage == 1) {
                                //首页
                                if (StringUtil.isNotNull(response.FObject.getData())) {
                                    recordAdapter.setDatas(response.FObject.getData());
                                } else {
                                    recordAdapter.setDatas(mRecordList);
                                    recordAdapter.showLoadingEmpty();
                                }

                            } else {
                                if (StringUtil.isNotNull(response.FObject.getData())) {
                                    recordAdapter.addDatas(response.FObject.getData());
                                } else {
                                    ToastUtils.showShort("没有更多数据");
                                }
                            }
                            // The header shows the server's total record count and money sum,
                            // taken from the response rather than summed from the rows shown.
                            tvPayRecordMountTop.setText(String.format("共%s笔记录", StringUtil.retainZreo(response.FObject.getTotal() + "")));
                            tvPayRecordPaymountTop.setText(String.format("金额合计：%s", StringUtil.getFmtMicrometer(response.FObject.getTotalMoney() + "")));
                        }
                        recordAdapter.notifyDataSetChanged();
                        loadSuccess();
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        // Rolls back a failed load-more so the same page is requested next time,
                        // while page 1 stays at 1.
                        if (curPage > 1) {
                            curPage--;
                        }
                        mLoadingView.dismiss();
                        loadSuccess();
                        recordAdapter.showLoadFailed();
                    }
                });
    }

    private void loadSuccess() {
        // Skips the layout calls when the view field is already null; otherwise it ends both the
        // refresh and the load-more animation, whichever was running.
        if (refreshLayout == null) return;
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUpdata) {
            curPage = 1;
            requestRecordListData(false);
            // The flag is cleared as soon as the request starts, not when it finishes.
            isUpdata = false;
        }
    }
}

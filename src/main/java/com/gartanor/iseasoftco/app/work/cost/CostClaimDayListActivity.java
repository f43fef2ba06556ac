/*
 * Shows a paged list of daily expense claims, filtered by date range, status, department, users,
 * bill number and title. Every filter change, pull-to-refresh and onResume sets curPage to 1 and
 * calls requestRecordListData, which posts all current filter fields as JSON; load-more instead
 * raises curPage and appends the returned rows. The side search popup and this activity share
 * mSearchMap, so choices reappear when it is reopened, and a commit copies the map's values into
 * the filter fields before reloading. Tapping an item opens the approval detail, except for state
 * 0, which reopens the bean in CostClaimDayAddActivity.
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

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.fragment.CanSearchInterface;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.cost.adapter.CostDayClaimListAdapter;
import com.gartanor.iseasoftco.app.work.cost.model.CostClaimBackBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.CostClaimBackRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//每天费用报销列表
public class CostClaimDayListActivity extends BaseTitleActivity implements CanSearchInterface {

    //报销单据类型id
    public static final int TYPE_SHOP_CLAIM_522 = 522;
    /**
     * The only bill type id this list asks for, sent as the single element of the BillTypeIDs
     * array.
     */
    public static final int TYPE_DAY_CLAIM_523 = 523;


    /**
     * "-1" is sent as an empty States array, so the server gets no status filter; any other value
     * is sent as a one-element array.
     */
    private String status = "-1";  //0 = 草稿  ;1= 审核中  ; 2 = 已审核  ;-1全部状态
    /**
     * Empty strings are sent as StartDate/EndDate until a range is picked in the date drop-menu or
     * in the popup's DATE entry.
     */
    private String starttime = "", endtime = "";


    /**
     * Also serves in onSuccess as the check that views are still bound before any UI work.
     */
    @BindView(R.id.tv_pay_record_mount_top)
    TextView tvPayRecordMountTop;//记录笔数
    @BindView(R.id.tv_pay_record_paymount_top)
    TextView tvPayRecordPaymountTop;//报销金额
    @BindView(R.id.smart_fragment_order_refer)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_pay_record_list)
    RecyclerView rcv_pay_record_list;
    @BindView(R.id.ll_payment_record_top)
    LinearLayout ll_payment_record_top;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    private CostDayClaimListAdapter recordAdapter;
    /**
     * Page index starting at 1; reset to 1 by every reload, raised by load-more and lowered again
     * on failure.
     */
    private int curPage = 1;
    /**
     * Given to the adapter before any response and again when page 1 comes back empty; this class
     * adds nothing to it itself.
     */
    private List<CostClaimBackBean.DataBean> mRecordList = new ArrayList<>();
    /**
     * Parallel to statusStringsId: the label at index i matches the id at i, for example "审核中"
     * with "1", so both arrays must keep the same order and length.
     */
    private String[] statusStrings = new String[]{"全部状态", "草稿", "审核中", "已审核"};
    private String[] statusStringsId = new String[]{"-1", "0", "1", "2"};

    public String PAY_SELECT_DATE_NAME = "全部时间";
    public String PAY_SELECT_STATUS_NAME = "全部状态";
    CostClaimBackRightPopup taskSearchRightPopup;
    /**
     * Created lazily in showSelectPop and replaced by the map the popup commits.
     */
    private Map<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE, SearchPopBean> mSearchMap;

    /**
     * Filter values from the search popup, sent as UserIDs, DeptID, BillNO and Title.
     */
    private List<String> userIDs = new ArrayList<>();
    private int deptID = 0;
    private String billno = "";
    private String title = "";

    /**
     * Starts the list with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CostClaimDayListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 是否需要刷新
     */
    public static boolean isUpdata = false;

    @Override
    public void initView() {
        super.initView();
        // Must come before the first request, since requestRecordListData calls recordAdapter and
        // refreshLayout.
        initUi();
        requestRecordListData();

        View rightView = this.getLayoutInflater().inflate(R.layout.part_right_title_search, null);
        rightView.findViewById(R.id.tv_tabar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });
        // Opens the add screen with null, while tapping a list item passes that item's bean.
        rightView.findViewById(R.id.tv_tabar_right2).setOnClickListener(v -> CostClaimDayAddActivity.start(mActivity, null));
        setRightTitleView(rightView);
    }

    private void initUi() {

        recordAdapter = new CostDayClaimListAdapter(getActivity());
        recordAdapter.setDatas(mRecordList);
        rcv_pay_record_list.setAdapter(recordAdapter);
        rcv_pay_record_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Indexes the adapter's current data, which after a load is the response's list
                // rather than mRecordList.
                CostClaimBackBean.DataBean dataBean = recordAdapter.getDatas().get(position);
                // Nonzero state goes to the approval detail with workflow, bill type, id and guid
                // as strings; the title is the list title plus "审批".
                if (dataBean.getFState() != 0) {
                    String fWorkflowID = StringUtil.getSafeTxt(dataBean.getFWorkflowID() + "");
                    String fBillTypeID = StringUtil.getSafeTxt(dataBean.getFBillTypeID() + "");
                    String fID = StringUtil.getSafeTxt(dataBean.getFID() + "");
                    String fGUID = StringUtil.getSafeTxt(dataBean.getFGUID());

                    ApproveDetailNewActivity.start(mActivity,
                            getResources().getString(R.string.activity_cost_claim_day_list_title) + "审批",
                            fWorkflowID, fBillTypeID, fID, fGUID,
                            false);
                } else {
                    CostClaimDayAddActivity.start(mActivity, dataBean);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        initDrop();
        initRefre();
    }

    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from the first page.
                curPage = 1;
                requestRecordListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFailure lowers it again, so the next load-more asks
                // for the same page.
                curPage += 1;
                requestRecordListData();
            }
        });

    }

    /**
     * Each drop-menu pick stores the menu title, updates the matching filter field, resets to page
     * 1 and reloads.
     */
    private void initDrop() {
        dropmenuDate.setDefaultTitle(StringUtil.isNull(PAY_SELECT_DATE_NAME) ? "全部时间" : PAY_SELECT_DATE_NAME);
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setOnDateSelectLister(temptime -> {
            PAY_SELECT_DATE_NAME = dropmenuDate.getTitleText();
            starttime = temptime.getStratTime();
            endtime = temptime.getEndTime();
            curPage = 1;
            requestRecordListData();
        });
        dropmenuStatus.setTitleText(StringUtil.isNull(PAY_SELECT_STATUS_NAME) ? "全部状态" : PAY_SELECT_STATUS_NAME);
        // Labels and ids go in as parallel lists; the listener gets the id, so picking "已审核" sets
        // status to "2".
        dropmenuStatus.initDrop(Arrays.asList(statusStrings), Arrays.asList(statusStringsId));
        dropmenuStatus.setOnStatusSelectLister(tempstatus -> {
            PAY_SELECT_STATUS_NAME = dropmenuStatus.getTitleText();
            status = tempstatus;
            curPage = 1;
            requestRecordListData();
        });
    }

    /**
     * Lets a caller choose the page and whether the loading overlay shows.
     */
    public void requestOrder(boolean showLoading, int curPage) {
        this.curPage = curPage;
        requestRecordListData(showLoading);
    }

    private void requestRecordListData() {
        requestRecordListData(true);
    }

    /**
     * 请求数据
     */
    private void requestRecordListData(boolean showLoading) {
        // onResume passes false, so its reloads run without the overlay.
        if (showLoading) {
            mLoadingView.show("获取记录中,请稍后");
        }

        recordAdapter.setEmptyView(refreshLayout);
        HttpUtils<NetResponse<CostClaimBackBean>> HttpUtils = new HttpUtils<>(getActivity());


        // Page size is fixed at "20", sorted by FCreateDate descending; UserIDs is an empty array
        // when no users are chosen.
        HttpUtils.param("UserIDs", userIDs.toArray())
                .param("DeptID", deptID)
                .param("BillNO", billno)
                .param("Title", title)
                .param("pageIndex", curPage)
                .param("pageSize", "20")
                .param("StartDate", starttime)
                .param("EndDate", endtime)
                .param("orderColumn", "FCreateDate")
                .param("orderDir", "Desc")
                .param("BillTypeIDs", new int[]{TYPE_DAY_CLAIM_523})
                .param("States", "-1".equals(status) ? new String[]{} : new String[]{status})
                .postParmsToJson("api/FeeClaim/APPGetPageList", new CallBack<NetResponse<CostClaimBackBean>>() {

                    @Override
                    public void onSuccess(NetResponse<CostClaimBackBean> response) {
                        // Returns before touching any view when the bound views are gone.
                        if (tvPayRecordMountTop == null) return;
                        if (response.FObject != null) {
                            StringUtil.isNoLoadMore(refreshLayout, response.FObject.getData());
                        }
                        mLoadingView.dismiss();
                        if (response.FObject != null) {

                            // Page 1 replaces the adapter data; a later non-empty page is
                            // appended. An empty page 1 restores mRecordList and shows the empty
                            // state; an empty later page only shows a toast and leaves curPage
                            // where it is.
                            if (curPage == 1) {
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
                            // Totals come from the response, not from the rows loaded: a total of
                            // 45 shows "共45笔记录" even when only 20 rows are on screen.
                            tvPayRecordMountTop.setText(String.format("共%s笔记录", response.FObject.getTotal() + ""));
                            tvPayRecordPaymountTop.setText(String.format("报销金额：%s", StringUtil.getFmtMicrometer(response.FObject.getTotalMoney() + "")));
                        }
                        recordAdapter.notifyDataSetChanged();
                        loadSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Steps back so the failed page is asked for again; page 1 is never
                        // lowered below 1.
                        if (curPage > 1) curPage -= 1;
                        mLoadingView.dismiss();
                        loadSuccess();
                        recordAdapter.showLoadFailed();
                    }
                });
    }


    /**
     * Ends both the refresh and the load-more animation, whichever started the request; called
     * after both success and failure.
     */
    private void loadSuccess() {

        if (refreshLayout == null) return;
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_claim_back_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_cost_claim_day_list_title;
    }


    /**
     * CanSearchInterface hook; forwards to showSelectPop.
     */
    @Override
    public void showSearchPop() {
        showSelectPop();
    }


    /**
     * Adds an empty SearchPopBean for each missing key so the popup has an entry for DEPT,
     * SALE_MAN, BILLNO, TITLE and DATE.
     */
    public void showSelectPop() {
        if (mSearchMap == null) mSearchMap = new HashMap<>();
        if (!mSearchMap.containsKey(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DEPT))
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DEPT, new SearchPopBean<>("", ""));
        if (!mSearchMap.containsKey(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.SALE_MAN))
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.SALE_MAN, new SearchPopBean<>("", ""));

        if (!mSearchMap.containsKey(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.BILLNO))
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.BILLNO, new SearchPopBean<>("", ""));
        if (!mSearchMap.containsKey(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.TITLE))
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.TITLE, new SearchPopBean<>("", ""));

        // DATE is always rebuilt from starttime/endtime, so a range picked in the drop-menu also
        // shows in the popup.
        if (!mSearchMap.containsKey(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE)) {
            StartAndEndTimeBean timeBean = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE, new SearchPopBean<>("", timeBean));
        } else {
            mSearchMap.remove(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE);
            StartAndEndTimeBean timeBean = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE, new SearchPopBean<>("", timeBean));
        }

        // The map is refreshed before this check, but no second popup opens while one is showing.
        if (taskSearchRightPopup != null && taskSearchRightPopup.isShowing()) {
            return;
        }
        taskSearchRightPopup = new CostClaimBackRightPopup(getActivity(), mSearchMap);
        taskSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE>() {
            @Override
            public void commit(Map<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE, SearchPopBean> searchMap) {
                // Keeps the committed map so reopening the popup shows the same choices.
                mSearchMap = searchMap;
                selectPopReshData(searchMap);
            }
        });
        taskSearchRightPopup.showPop(mActivity.getWindow().getDecorView());
    }

    /*------------------------ 搜索弹窗刷新数据---------------------*/
    private void selectPopReshData(Map<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE, SearchPopBean> searchMap) {
        // Copies each entry's data into the request fields, then reloads from page 1.
        for (Map.Entry<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE, SearchPopBean> searchPopBeanEntry : searchMap.entrySet()) {
            if (CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DEPT == searchPopBeanEntry.getKey()) {
                try {
                    // The seeded empty string fails to parse and leaves deptID at 0, the same as
                    // its starting value.
                    deptID = Integer.parseInt(searchPopBeanEntry.getValue().getData().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    deptID = 0;
                }
            } else if (CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.SALE_MAN == searchPopBeanEntry.getKey()) {
                // Cleared first so users taken out of the selection are dropped; "12,40" becomes
                // ["12","40"], and an empty string leaves the list empty.
                userIDs.clear();
                String userIdStr = searchPopBeanEntry.getValue().getData().toString();
                if (StringUtil.isNotNull(userIdStr)) {
                    for (String userid : userIdStr.split(",")) {
                        userIDs.add(userid);
                    }
                }

            } else if (CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.TITLE == searchPopBeanEntry.getKey()) {
                title = searchPopBeanEntry.getValue().getData().toString();
            } else if (CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.BILLNO == searchPopBeanEntry.getKey()) {
                billno = searchPopBeanEntry.getValue().getData().toString();
            } else if (CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE == searchPopBeanEntry.getKey()) {
                Object data = searchPopBeanEntry.getValue().getData();
                // Only a StartAndEndTimeBean changes the range. The drop-menu title becomes "全部时间"
                // when both ends are empty, otherwise "自选时间".
                if (data instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean timeBean = (StartAndEndTimeBean) data;
                    starttime = timeBean.getStratTime();
                    endtime = timeBean.getEndTime();
                    if (StringUtil.isNull(timeBean.getStratTime()) && StringUtil.isNull(timeBean.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");
                    }
                }
            }
        }
        curPage = 1;
        requestRecordListData();
    }

    @Override
    protected void onResume() {
        // Reloads page 1 without the overlay every time the screen becomes visible, whether
        // isUpdata is set or not; isUpdata is only reset here.
        super.onResume();

        /*
         *   onResume  表示页面重新可见, 每次都刷新
         *
         * */
        curPage = 1;
        if (isUpdata) {
            isUpdata = false;
            requestRecordListData(false);
        } else {
            requestRecordListData(false);
        }
    }

}

/*
 * Shows a paged list of upload reports for one business type, taken from the "type" extra, with a
 * state filter, a date-range filter, pull-to-refresh and load-more. curPage, starttime, endtime,
 * selectP and curType together form the query state. Each filter change, refresh, or resume with
 * isUpdata set resets curPage to 1 and calls requestRecordListData; page 1 rebuilds the adapter
 * and later pages append to it. initUiData then puts the total either in the sell totals strip or
 * in the title. Row actions go through removeRecordData, and a row tap fetches the single record
 * before opening the commit or detail screen.
 */
package com.gartanor.iseasoftco.app.work.report.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.adapter.UpdataReportListAdapter;
import com.gartanor.iseasoftco.app.work.report.question.model.RemoveReportRecordCommitBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UpdataReportListBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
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

/**
 * Uses the four TYPE_ constants as the BillTypeID for every request and as the adapter's type.
 */
public class UpdataReportActivity extends BaseTitleActivity {

    /**
     * Callers pass one of these to start; setCurrTitle and the sell-specific branches compare
     * against them.
     */
    public static final int TYPE_SHOP_SAVE = 601;//铺货
    public static final int TYPE_SELL = 602;//销量
    public static final int TYPE_STOCK = 603;//库存
    public static final int TYPE_PHOTO = 604;//拍照

    @BindView(R.id.dropmenu_select_p)
    StatusDropMenu dropmenuSelectP;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    @BindView(R.id.rcv_record_list)
    RecyclerView rcvRecordList;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;
    @BindView(R.id.ll_top_show)
    LinearLayout ll_top_show;
    @BindView(R.id.tv_order_list_count_top)
    TextView tv_order_list_count_top;
    @BindView(R.id.tv_order_list_price_top)
    TextView tv_order_list_price_top;
    /**
     * Total record count. It is set from each list response or title update and decremented
     * locally after a successful delete, so the title stays in step without a reload.
     */
    private int currentRecord;
    /**
     * Parallel to selectPStringId: the label at index i is sent as the id at the same index, so
     * the two arrays must keep the same length and order.
     */
    private String[] selectPString = {"全部状态", "草稿", "已审核"};
    /**
     * "-1" is also the initial selectP, so the first request asks for all states, matching the
     * menu's default title.
     */
    private String[] selectPStringId = {"-1", "0", "2"};

    /**
     * Page index starts at 1. It is incremented before a load-more request and rolled back on
     * failure.
     */
    private int curPage = 1;
    /**
     * Empty until the date menu picks a range, so requests go out with empty StartDate and
     * EndDate.
     */
    private String starttime = "";
    private String endtime = "";
    private String selectP = "-1";
    private UpdataReportListAdapter reportRecordAdapter;
    private List<UpdataReportListBean.DataBean> defaultList = new ArrayList<>();
    private int curType = 0;//当前业务类型

    //标志是否刷新
    public static boolean isUpdata;


    /**
     * 启动当前界面
     *
     * @param context
     * @param curTypeId 业务类型
     */
    public static void start(Context context, int curTypeId) {
        // The business type travels as the "type" int extra that initView reads back.
        Intent intent = new Intent(context, UpdataReportActivity.class);
        intent.putExtra("type", curTypeId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra yields -1. Any negative type shows a toast and finishes the screen
        // instead of setting a title.
        curType = getIntent().getIntExtra("type", -1);
        if (curType < 0) {
            ToastUtils.showLong("当前类型暂不支持");
            finish();
        } else {
            setCurrTitle(curType, 0);
        }
        setTarbarRightTv();
        initUi();
    }

    /**
     * Stores recordTotal in currentRecord before building the title. For example, TYPE_STOCK with
     * 12 gives "库存上报列表(12)". The sell title never carries a count, and an unmatched type leaves
     * the title empty.
     */
    private void setCurrTitle(int curTypeId, int recordTotal) {
        currentRecord = recordTotal;
        String resultTitle = "";
        if (curTypeId == TYPE_SHOP_SAVE) {
            resultTitle = String.format("铺货上报列表(%s)", recordTotal + "");
        } else if (curTypeId == TYPE_SELL) {
            String sellType = "销量上报列表";
            resultTitle = sellType;
        } else if (curTypeId == TYPE_STOCK) {
            resultTitle = String.format("库存上报列表(%s)", recordTotal + "");
        } else if (curTypeId == TYPE_PHOTO) {
            resultTitle = String.format("拍照上报列表(%s)", recordTotal + "");
        }
        // Strips a "(0)" suffix, so a zero total shows the bare title rather than "(0)".
        setTitle(resultTitle.replace(String.format("(%s)", "0"), ""));
    }

    private void setTarbarRightTv() {
        setRightTitleText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null record opens the commit screen for a new entry of the current type.
                UpdataReportCommiteActivity.start(mActivity, curType, null);
            }
        });
    }

    private void initUi() {
        // initDrop must run before requestRecordListData, because it creates reportRecordAdapter
        // through initAdapter and the request calls setEmptyView on it.
        initDrop();
        initRefre();
        requestRecordListData();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * reportOpType goes out as SingleOpType. On a delete success the row at position is removed
     * locally without a reload, so position must still point at the same row in the adapter;
     * a check or back-check success reloads the list from page 1.
     */
    private void removeRecordData(String guid, final int position, final int reportOpType) {
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        RemoveReportRecordCommitBean bean = new RemoveReportRecordCommitBean();
        bean.setBillTypeID(curType);//业务类型
        bean.setGuid(StringUtil.getSafeTxt(guid));//删除数据id
        bean.setSingleOpType(reportOpType);
        httpUtils.setJsonObject(bean);
        httpUtils.postJson("api/UploadReport/AppDelete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // Only op 6, which the adapter's onClear sends, takes the row out locally. Ops 2
                // and 3 reload from page 1.
                if (reportOpType != 6) {
                    curPage = 1;
                    requestRecordListData();
                    return;
                }
                // The row is read before removal so its FAmount is still available for the sell
                // total below.
                UpdataReportListBean.DataBean dataBean = reportRecordAdapter.getItemData(position);
                List dataSet = reportRecordAdapter.getDatas();
                dataSet.remove(position);
                reportRecordAdapter.setDatas(dataSet);
                currentRecord--;
                if (curType == TYPE_SELL) {
                    ll_top_show.setVisibility(View.VISIBLE);
                    tv_order_list_count_top.setText(StringUtil.getSafeTxt("" + currentRecord));
                    // Recomputes the sell total from the displayed text rather than the server.
                    // For example, a shown "1,234.50" has its commas stripped to 1234.50, the
                    // row's FAmount of 34.50 is subtracted to give 1200.0, and the result is
                    // reformatted; an empty amount counts as 0.00.
                    tv_order_list_price_top.setText(StringUtil.getFmtRetainTowMicrometer(
                            "" + (Double.parseDouble(
                                    StringUtil.getSafeTxt(tv_order_list_price_top.getText().toString(), "0.00").replaceAll(",", "")
                            ) - Double.parseDouble(StringUtil.getSafeTxt(dataBean.getFAmount(), "0.00")))));
                } else {
                    setCurrTitle(curType, currentRecord);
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
     * Loads one record by GUID and BillTypeID. The dialog is optional, but the response handler
     * always dismisses it.
     */
    private void requestDetals(UpdataReportListBean.DataBean dataBean, boolean isShowLoading) {
        if (isShowLoading) {
            mLoadingView.show("获取详情数据中，请稍等！");
        }
        new HttpUtils<NetResponse<UploadReportSingBean>>(mActivity)
                .param("BillTypeID", curType)
                .param("GUID", StringUtil.getSafeTxt(dataBean.getFGUID(), ""))
                .get("api/UploadReport/AppGetSingle", new CallBack<NetResponse<UploadReportSingBean>>() {
                    @Override
                    public void onSuccess(NetResponse<UploadReportSingBean> response) {
                        mLoadingView.dismiss();
                        UploadReportSingBean result = response.FObject;
                        // A fetched record in state 0 reopens the commit screen with that record.
                        // Any other state, or a null result, opens the detail screen.
                        if (result != null &&
                                StringUtil.getSafeTxt("" + result.getFState()).equals("0")) {
                            UpdataReportCommiteActivity.start(mActivity, dataBean.getFBillTypeID(), response.FObject);
                        } else {
                            UpdataReportDetailActivity.start(mActivity, dataBean.getFBillTypeID(), dataBean.getFGUID(), response.FObject);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void initDrop() {
        dropmenuSelectP.setTitleText("全部状态");
        dropmenuSelectP.initDrop(Arrays.asList(selectPString), Arrays.asList(selectPStringId));
        // A new state id replaces selectP and reloads from the first page, keeping the current
        // date range.
        dropmenuSelectP.setOnStatusSelectLister(selectP -> {
            this.selectP = selectP;
            curPage = 1;
            requestRecordListData();
        });
        //选择日期
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle("全部时间");
        // Both bounds come from the menu's bean and are sent as StartDate and EndDate on the next
        // reload from page 1.
        dropmenuDate.setOnDateSelectLister(bean -> {
            this.starttime = bean.getStratTime();
            this.endtime = bean.getEndTime();
            curPage = 1;
            requestRecordListData();
        });

        initAdapter();
    }

    /**
     * Builds a fresh adapter, attaches it to the RecyclerView and rewires its listeners each time.
     * It runs once from initDrop and again on every page-1 response, so the field always refers to
     * the adapter on screen.
     */
    private UpdataReportListAdapter initAdapter() {
        reportRecordAdapter = new UpdataReportListAdapter(mActivity, curType);
        rcvRecordList.setAdapter(reportRecordAdapter);
        rcvRecordList.setLayoutManager(new LinearLayoutManager(mActivity));
        reportRecordAdapter.setOnClearListener(new UpdataReportListAdapter.OnClearListener() {
            @Override
            public void onClear(String guid, int position) {
                // All three actions go through removeRecordData; a successful check or
                // back-check reloads the list instead of taking the row off.
                removeRecordData(guid, position, 6);
            }

            @Override
            public void onCheck(String guid, int position) {
                removeRecordData(guid, position, 2);
            }

            @Override
            public void onBackCheck(String guid, int position) {
                removeRecordData(guid, position, 3);
            }

            @Override
            public void onItemClick(View view, int position) {
                UpdataReportListBean.DataBean dataBean = reportRecordAdapter.getItemData(position);
                // For photo reports, only state-0 rows show the loading dialog while the record
                // loads; every other type always shows it.
                if (curType == TYPE_PHOTO) {
                    if (dataBean != null &&
                            StringUtil.getSafeTxt("" + dataBean.getFState()).equals("0")) {
                        requestDetals(dataBean, true);
                    } else {
                        requestDetals(dataBean, false);
                    }
                } else {
                    requestDetals(dataBean, true);
                }
            }
        });
        return reportRecordAdapter;
    }

    private void requestRecordListData() {
        requestRecordListData(true);
    }

    /**
     * Fetches curPage with 20 rows per page under the current date, state and type filters.
     */
    private void requestRecordListData(boolean isShowLoading) {
        if (isShowLoading) {
            mLoadingView.show();
        }
        reportRecordAdapter.setEmptyView(smartRecyclerRefer);
        new HttpUtils<NetResponse<UpdataReportListBean>>(mActivity)
                .param("pageIndex", curPage)
                .param("pageSize", "20")
                .param("StartDate", starttime)
                .param("EndDate", endtime)
                .param("State", selectP)
                .param("BillTypeID", curType)
                .get("api/UploadReport/APPGetPageList", new CallBack<NetResponse<UpdataReportListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<UpdataReportListBean> response) {
                        // Returns early if the bound views are gone, for example after the
                        // bindings were cleared, before touching the refresh layout or adapter.
                        if (smartRecyclerRefer == null) {
                            return;
                        }
                        StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getData());
                        // Page 1 replaces the adapter and its list, showing the empty state when
                        // no rows come back. Later pages append to the existing list, and an empty
                        // later page adds nothing.
                        if (curPage == 1) {
                            reportRecordAdapter = initAdapter();
                            if (StringUtil.isNotNull(response.FObject.getData())) {
                                reportRecordAdapter.setDatas(response.FObject.getData());
                            } else {
                                reportRecordAdapter.setDatas(new ArrayList<>());
                                reportRecordAdapter.showLoadingEmpty();
                            }
                        } else {
                            if (StringUtil.isNotNull(response.FObject.getData())) {
                                reportRecordAdapter.getDatas().addAll(response.FObject.getData());
                            }
                        }
                        initUiData(response.FObject);
                        refreEnd();
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again. For example, if page 3 fails, curPage returns to 2
                        // and the next attempt requests 3. Page 1 never drops below 1.
                        if (curPage > 1) {
                            curPage--;
                        }
                        refreEnd();
                        reportRecordAdapter.showLoadFailed();
                    }
                });
    }

    /**
     * Ignores a null payload; otherwise takes the server's total as currentRecord.
     */
    private void initUiData(UpdataReportListBean data) {
        if (data == null) {
            return;
        }
        currentRecord = data.getTotalCount();
        // Sell reports show the count and money strip and keep a fixed title. Other types hide the
        // strip and put the count in the title instead.
        if (curType == TYPE_SELL) {
            ll_top_show.setVisibility(View.VISIBLE);
            tv_order_list_count_top.setText(StringUtil.getSafeTxt("" + data.getTotalCount()));
            tv_order_list_price_top.setText(StringUtil.getFmtRetainTowMicrometer(
                    StringUtil.getSafeTxt("" + data.getTotalMoney(), "0.00")
            ));
        } else {
            ll_top_show.setVisibility(View.GONE);
            setCurrTitle(curType, data.getTotalCount());
        }
    }

    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestRecordListData();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the failure handler rolls it back.
                curPage++;
                requestRecordListData();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations, since the same request path serves both
     * gestures.
     */
    private void refreEnd() {
        mLoadingView.dismiss();
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads quietly from page 1 after returning from another screen when the flag is set.
        if (isUpdata) {
            curPage = 1;
            requestRecordListData(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_sell;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_work_report_sell;
    }

}

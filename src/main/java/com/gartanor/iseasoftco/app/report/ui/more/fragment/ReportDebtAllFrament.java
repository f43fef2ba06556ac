/*
 * Shows a receivable-debt or advance-balance report at one of three levels: an organization tree,
 * salespeople, or customers, chosen by the "type" argument. initView reads the arguments, builds
 * the matching adapter and sets up the refresh behaviour. lazyLoad, requestListData, the refresh
 * gestures and the search popup all go through requestData, which posts the shared filter fields
 * and the page number to an endpoint. The response goes to showTreeList at organization level, or
 * into the paged list adapter otherwise. Tapping an organization or salesperson row opens
 * ReportDebtDetailActivity one level deeper with the mutated ReportDebtParmsBean, and tapping a
 * customer opens the client detail screen.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.report.model.ReportDebtParmsBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtDetailActivity;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportDebtManRcvAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportDebtOrgAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.AnalyzeCoverBean;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ReportDebtSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.multilevel.treelist.Node;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 应收欠帐/预收余额全部Fragment
 */
public class ReportDebtAllFrament extends LazyBaseFragment {
    @BindView(R.id.rcv_list)
    RecyclerView rcv;
    @BindView(R.id.refre_report)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_report_rank_count)
    TextView tv_report_rank_count;//单据个数
    @BindView(R.id.tv_report_rank_all_price)
    TextView tv_report_rank_all_price;//总金额
    /**
     * Summary row with the count and total; initView hides it at organization level and shows it
     * for the salesperson and customer levels.
     */
    @BindView(R.id.ll_report_rank_count_normal)
    LinearLayout ll_report_rank_count_normal;

    /**
     * Holds ReportDebtOrgAdapter at organization level and ReportDebtManRcvAdapter otherwise, so
     * every use first narrows it with an instanceof check.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Assigned only at organization level; showTreeList swaps it into the RecyclerView when the
     * tree comes back empty, and the callbacks push empty or failed states to it.
     */
    private BaseEmptyRcvAdapter mEmptyAdapter;

    /**
     * One of TYPE_ORG, TYPE_SALEMAN or TYPE_CLIENT, overwritten from the "type" argument in
     * initView and sent to the server as RptType.
     */
    private int currType = 1;//默认展开到机构
    /**
     * When true, requests go to the customer-rec endpoint for type 0 and omit BeginDate/EndDate.
     */
    private boolean isRec = false;
    /**
     * Read from "typeActivity": 0 picks one of the two rec-detail endpoints, 1 picks the
     * credit-detail endpoint, and any other value leaves the url blank. It also picks the count
     * text format and which detail-activity overload is used.
     */
    int type;

    /**
     * Kept so showSelectPop can refuse to open a second popup while this one is showing.
     */
    ReportDebtSearchRightPopup debtPop;

    //参数
    private String DeptIDs = "";
    private String UserIDs = "";
    private String CustWhere = "";

    /**
     * Node list shared with the tree adapter; cleared and refilled on every organization-level
     * response.
     */
    protected List<Node> mDatas = new ArrayList<>();
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);//当前选择的日期值
    /**
     * Created lazily on the first row click if no argument supplied it; the clicks mutate it in
     * place, so a later level inherits the DeptIDs or UserIDs set earlier.
     */
    private ReportDebtParmsBean reportDebtParmsBean;//请求参数，跳转到详情时使用
    /**
     * One-based page number; load-more increments it before requesting and onFailure rolls it
     * back.
     */
    private int currPageIndex = 1;

    /**
     * 【客户】应收欠款类型
     */
    public static final int TYPE_ORG = 1;//机构
    public static final int TYPE_SALEMAN = 2;//业务人员
    public static final int TYPE_CLIENT = 3;//客户

    /**
     * Public entry that restarts paging, so a caller always reloads from the first page.
     */
    public void requestListData() {
        currPageIndex = 1;
        requestData(currPageIndex);
    }

    @Override
    public void initView() {
        super.initView();
        // Every read assumes the fragment was created with an arguments bundle.
        currType = getArguments().getInt("type");
        isRec = getArguments().getBoolean("isRec", false);
        selectDate = (StartAndEndTimeBean) getArguments().getSerializable("selectDate");
        reportDebtParmsBean = (ReportDebtParmsBean) getArguments().getSerializable("reportDebtParmsBean");
        type = getArguments().getInt("typeActivity", 0);

        // Only DeptIDs and UserIDs are inherited from the bean; CustWhere stays blank until the
        // popup sets it.
        if (reportDebtParmsBean != null) {
            DeptIDs = reportDebtParmsBean.getDeptIDs();
            UserIDs = reportDebtParmsBean.getUserIDs();
        }

        // Runs after the arguments are read because the adapter choice and the refresh switches
        // depend on currType, isRec and type.
        initRcv();
        initRefre();

        if (currType != TYPE_ORG) {
            ll_report_rank_count_normal.setVisibility(View.VISIBLE);
        } else {
            ll_report_rank_count_normal.setVisibility(View.GONE);
        }
    }

    public void showRightPop() {
        showSelectPop();
    }

    /**
     * 初始化列表数据源
     */
    private void initRcv() {
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));//设置布局(默认)
        //根据当前类型设置适配器
        if (currType == TYPE_ORG) {//机构映射
            // The tree adapter is handed mDatas itself, which showTreeList later refills before
            // calling addDataAll.
            mAdapter = new ReportDebtOrgAdapter(rcv, getActivity(), mDatas,
                    0, R.drawable.arrow_down, R.drawable.ic_arrow_right, isRec, type);

            if (mAdapter instanceof ReportDebtOrgAdapter) {
                ((ReportDebtOrgAdapter) mAdapter).setOnBtnClickLister(new ReportDebtOrgAdapter.OnBtnClickLister() {
                    @Override
                    public void onClick(ReportDebtAllBean.Table1Bean model) {
                        // An organization row narrows the next screen to that department's FID and
                        // asks it to list salespeople.
                        if (reportDebtParmsBean == null)
                            reportDebtParmsBean = new ReportDebtParmsBean();

                        reportDebtParmsBean.setDeptIDs(model.getFID());
                        reportDebtParmsBean.setCurrType(TYPE_SALEMAN);
                        // A type of 0 uses the overload without the type argument; any other value
                        // is forwarded.
                        if (type == 0) {
                            ReportDebtDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean);
                        } else {
                            ReportDebtDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean, type);
                        }
                    }
                });
            }

            // Fallback list adapter used only to show the empty state when the organization tree
            // has no rows.
            mEmptyAdapter = new ReportDebtManRcvAdapter(getActivity(), currType);
        } else {
            mAdapter = new ReportDebtManRcvAdapter(getActivity(), currType, 0, type);


            if (mAdapter instanceof ReportDebtManRcvAdapter) {
                ((ReportDebtManRcvAdapter) mAdapter).setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position indexes the adapter's own data list, which requestData fills or
                        // appends to.
                        ReportDebtAllBean.Table1Bean model = ((ReportDebtManRcvAdapter) mAdapter).getDatas().get(position);

                        // A salesperson row sets UserIDs and asks the next screen for customers;
                        // any DeptIDs set earlier stays in the bean.
                        if (currType == TYPE_SALEMAN) {//业务人员的时候
                            if (reportDebtParmsBean == null)
                                reportDebtParmsBean = new ReportDebtParmsBean();

                            reportDebtParmsBean.setUserIDs(model.getFUserID());
                            reportDebtParmsBean.setCurrType(TYPE_CLIENT);
                            if (type == 0) {
                                ReportDebtDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean);
                            } else {
                                ReportDebtDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean, type);
                            }
                        } else if (currType == TYPE_CLIENT) {//客户的时候跳转至详情
                            // Customer rows open the client detail screen; the cid extra is
                            // derived from FCustID and is left out when the row model is null.
                            Intent intent = new Intent(getActivity(), ClientDetailNewActivity.class);
                            if (model != null) {
                                intent.putExtra("cid", StringUtil.getTaskUserId(model.getFCustID()));
                            }

                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
            }
        }
        // Dividers are added here, and initRcv is called once from initView.
        rcv.setAdapter(mAdapter);
        //设置分割线
        rcv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    }

    /**
     * 初始化刷新控件
     */
    private void initRefre() {
        //默认展开到机构，禁止下拉刷新
        if (currType == TYPE_ORG) {
            // The organization tree arrives in a single unpaged request, so both pull-to-refresh
            // and load-more are turned off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }

        // Pull-to-refresh discards the current paging and reloads page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPageIndex = 1;
                requestData(currPageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index advances before the request; if the request fails, onFailure moves it
                // back.
                currPageIndex++;
                requestData(currPageIndex);
            }
        });
    }

    /**
     * 关闭刷新按钮
     */
    private void refreEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 请求数据
     *
     * @param index
     */
    private void requestData(final int index) {
        // The loading view comes from the base fragment and is dismissed in both callbacks.
        mLoadingView.show();
        String url = "";
        if (type == 0) {
            url = isRec ? "api/Report/AppCustRecDetail" : "api/Report/APPRecDetail";
        } else if (type == 1) {
            url = "api/Report/AppCustCreditDetail";
        }

        HttpUtils httpUtils = new HttpUtils(getActivity());
        // Only the list levels are paged, at 20 rows per page; organization requests carry no
        // paging fields.
        if (this.currType != TYPE_ORG) {
            httpUtils.param("PageIndex", index)//页数
                    .param("PageSize", 20);//数量
        }

        // Dates are sent only for the non-rec report; with isRec true, selectDate does not affect
        // the request.
        if (!isRec) {
            httpUtils.param("BeginDate", selectDate.getStratTime())//开始时间
                    .param("EndDate", selectDate.getEndTime());//结束时间
        }

        // Whichever adapters support an empty view get the refresh layout registered before each
        // request.
        if (mAdapter instanceof BaseEmptyRcvAdapter) {
            ((BaseEmptyRcvAdapter) mAdapter).setEmptyView(refreshLayout);
        }

        if (mEmptyAdapter != null) {
            mEmptyAdapter.setEmptyView(refreshLayout);
        }

        // RptType tells the server which level to return: 1 organization, 2 salesperson, 3
        // customer.
        httpUtils
                .param("RptType", currType)//类型:1机构,2业务人员，3客户
                .param("DeptIDs", DeptIDs)//当前部门id
                .param("UserIDs", UserIDs)//当前业务人员
                .param("CustWhere", CustWhere)//输入客户
                .param("CurUserID", PreferencesConfig.FUserID.get())//当前用户id
                .postParmsToJson(url,
                        new CallBack<NetResponse<ReportDebtAllBean>>() {
                            @Override
                            public void onSuccess(NetResponse<ReportDebtAllBean> result) {
                                // Returns early when the bound refresh layout is already null,
                                // leaving every view untouched.
                                if (refreshLayout == null) return;
                                //改变刷新控件状态
                                refreEnd();
                                // Decides from the returned rows whether further load-more is
                                // allowed.
                                StringUtil.isNoLoadMore(refreshLayout, result.FObject.getTable1());//设置不加载更多

                                mLoadingView.dismiss();

                                if (currType == TYPE_ORG) {//机构映射
                                    showTreeList(result.FObject);
                                } else {
                                    if (mAdapter instanceof BaseEmptyRcvAdapter) {
                                        // Page 1 replaces the list, clearing it and showing the
                                        // empty state when no rows come back. Later pages append:
                                        // a page 2 of 20 rows after 20 existing rows gives 40.
                                        if (index == 1) {
                                            if (StringUtil.isNull(result.FObject.getTable1())) {
                                                ((BaseEmptyRcvAdapter) mAdapter).showLoadingEmpty();
                                                ((BaseEmptyRcvAdapter) mAdapter).setDatas(new ArrayList<ReportDebtAllBean.Table1Bean>());
                                            } else {
                                                ((BaseEmptyRcvAdapter) mAdapter).setDatas(result.FObject.getTable1());
                                            }
                                        } else {
                                            ((BaseEmptyRcvAdapter) mAdapter).getDatas().addAll(result.FObject.getTable1());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        ToastUtils.showShort("适配器出错,请联系后台人员!");
                                    }
                                }

                                //设置总额
                                tv_report_rank_all_price.setText(StringUtil.getFmtMicrometer(
                                        result.FObject.getFAmountSum()));

                                // Type 0 shows only FCount; other types show FCount and FBillCount
                                // joined as "count个/bills". These texts and the total are
                                // rewritten after every successful page.
                                if (type == 0) {
                                    tv_report_rank_count.setText(StringUtil.retainZreo(result.FObject.getFCount()));
                                } else {
                                    //设置笔数
                                    tv_report_rank_count.setText(String.format("%s个/%s",
                                            StringUtil.retainZreo(result.FObject.getFCount()), StringUtil.retainZreo(result.FObject.getFBillCount())));
                                }

                            }

                            @Override
                            public void onFailure(String ex) {
                                if (refreshLayout == null) return;

                                refreEnd();
                                mLoadingView.dismiss();
                                // Undoes a failed load-more only if no newer request has changed
                                // the index; for example, a failed page 3 sets the index back to
                                // 2, so the next load-more asks for page 3 again.
                                if (index > 1 && currPageIndex == index) {
                                    currPageIndex = index - 1;
                                }

                                // An adapter without empty-view support gets an empty bean
                                // rendered through showTreeList, which produces the single
                                // placeholder node.
                                if (mAdapter instanceof BaseEmptyRcvAdapter) {
                                    ((BaseEmptyRcvAdapter) mAdapter).showLoadFailed();
                                } else {
                                    showTreeList(new ReportDebtAllBean());
                                }

                                if (mEmptyAdapter != null) {
                                    mEmptyAdapter.showLoadFailed();
                                }

                                // Hands the message to the base callback's own failure handling
                                // after the local state is reset.
                                super.onFailure(ex);
                            }
                        });
    }

    /**
     * 展示树形列表
     *
     * @param allPeriodBalance
     */
    private void showTreeList(ReportDebtAllBean allPeriodBalance) {
        // A null bean shows an error toast and leaves the current list as it is.
        if (allPeriodBalance == null) {
            ToastUtils.showShort("数据加载错误,请重试!");
            return;
        }

        if (mAdapter instanceof ReportDebtOrgAdapter) {
            ReportDebtOrgAdapter adapter = (ReportDebtOrgAdapter) mAdapter;
            List<ReportDebtAllBean.Table1Bean> table = allPeriodBalance.getTable1();
            // With no rows, the tree gets one placeholder node with id "1" and parent "0",
            // labelled "暂无数据" and holding default values. The RecyclerView then switches to
            // mEmptyAdapter if it exists.
            if (StringUtil.isNull(table)) {
                mDatas.clear();
                AnalyzeCoverBean.Table2Bean bean = new AnalyzeCoverBean.Table2Bean();
                bean.setNormalValue();
                mDatas.add(new Node("1", "0", "暂无数据", bean));
                adapter.addDataAll(mDatas, 0);

                if (mEmptyAdapter != null) {
                    mEmptyAdapter.showLoadingEmpty();
                    rcv.setAdapter(mEmptyAdapter);
                }
            } else {
                mDatas.clear();
                // Reattaches the tree adapter because an earlier empty response may have swapped
                // in mEmptyAdapter.
                rcv.setAdapter(adapter);
                for (int i = 0; i < table.size(); i++) {
                    ReportDebtAllBean.Table1Bean bean = table.get(i);
                    // Each row becomes a node keyed by FID, with FParentID as its parent id and
                    // FDept as its label.
                    mDatas.add(new Node(bean.getFID(), bean.getFParentID(), bean.getFDept(), bean));
                }
                adapter.addDataAll(mDatas, 0);
            }

        } else {
            ToastUtils.showShort("加载错误,请重试!");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_debt;
    }

    @Override
    protected void lazyLoad() {
        // The first visible load uses the current page index, which is 1 unless paging has already
        // moved it.
        requestData(currPageIndex);
    }

    //***【弹窗】******************************************************************************************************

    private Map<DEBT_SEARCH_TYPE, SearchPopBean> mSearchMap;

    public enum DEBT_SEARCH_TYPE {
        CUST_NAME,//客户名称
        DEPTER_NAME,//所在部门
        SALE_MEN_NAME,//业务员
        DATE//日期
    }

    private void showSelectPop() {
        if (mSearchMap == null)
            mSearchMap = new HashMap<>();

        // Defaults are inserted only when a key is missing, so the previous customer, department
        // and salesperson choices survive reopening.
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.CUST_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.CUST_NAME, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.DEPTER_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.DEPTER_NAME, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.SALE_MEN_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.SALE_MEN_NAME, new SearchPopBean<String>("", ""));
        }
        // The date entry is always refreshed from selectDate so the popup opens on the range
        // currently in use.
        mSearchMap.put(DEBT_SEARCH_TYPE.DATE, new SearchPopBean<StartAndEndTimeBean>("", selectDate));

        // The map is updated even when a popup is already showing, but no new popup is created in
        // that case.
        if (debtPop != null && debtPop.isShowing())
            return;

        // Casts the host to BaseActivity, so this fragment must sit in one.
        debtPop = new ReportDebtSearchRightPopup((BaseActivity) getActivity(), mSearchMap, isRec, type);
        debtPop.setOnSearchCommitLister(new OnSearchCommitLister<DEBT_SEARCH_TYPE>() {
            @Override
            public void commit(Map<DEBT_SEARCH_TYPE, SearchPopBean> mSearchMap) {
                initCommiteData(mSearchMap);
            }
        });
        debtPop.showPop(getActivity().getWindow().getDecorView());
    }

    private void initCommiteData(Map<DEBT_SEARCH_TYPE, SearchPopBean> mSearchMap) {
        this.mSearchMap = mSearchMap;
        // Raw iteration; keys are matched by identity against the enum constants, and unmatched
        // keys are ignored.
        Iterator iter = mSearchMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();

            Object key = entry.getKey();
            if (DEBT_SEARCH_TYPE.CUST_NAME == key) {//===》客户名称
                // The customer filter uses the entry's display text, while the department and
                // salesperson filters use its data.
                CustWhere = ((SearchPopBean) entry.getValue()).getShowContent();
            } else if (DEBT_SEARCH_TYPE.DATE == key) {//===》日期
                Object valueObject = ((SearchPopBean) entry.getValue()).getData();
                // The date is replaced only when the entry carries a StartAndEndTimeBean, so other
                // values keep the previous range.
                if (valueObject instanceof StartAndEndTimeBean)
                    selectDate = (StartAndEndTimeBean) valueObject;
            } else if (DEBT_SEARCH_TYPE.DEPTER_NAME == key) {//==》部门
                // Expects non-null data on the department and salesperson entries, since toString
                // is called directly.
                DeptIDs = ((SearchPopBean) entry.getValue()).getData().toString();
            } else if (DEBT_SEARCH_TYPE.SALE_MEN_NAME == key) {//=》人员id
                UserIDs = ((SearchPopBean) entry.getValue()).getData().toString();
            }
        }

        // A committed search always restarts from page 1 with the new filters.
        currPageIndex=1;
        requestData(currPageIndex);
    }
}

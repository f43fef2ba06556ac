/*
 * Shows a purchase-payment or customer-receipt report, either as a department tree or as a paged
 * list of salesmen or clients. initView reads the fragment arguments. initRcv picks the adapter
 * and the drill-down click handler. initRefre sets up paging. lazyLoad, pull-to-refresh, load-more
 * and a search-popup commit all go through requestData with the shared page index. Its callback
 * either rebuilds the tree through showTreeList or replaces or appends list rows, then fills the
 * totals. Row clicks start ReportPurchasePayDetailActivity with the next, narrower report type and
 * the accumulated filter bean.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.report.model.ReportDebtParmsBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportPurchasePayDetailActivity;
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
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ReportPurchasePaySearchRightPopup;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * 采购回款
 */
public class ReportPurchasePayAllFrament extends LazyBaseFragment {


    /**
     * Resets the shared page index to 1 so the response replaces the list contents instead of
     * being appended to them.
     */
    public void requestListData() {
        currPageIndex = 1;
        requestData(currPageIndex);
    }

    /*
     * 1 按机构展示   2 业务员    3客户
     */
    public static final int TYPE_ORG = 1;
    /**
     * These values are also sent as RptType and handed to the detail activity through setCurrType,
     * so each click drills one level deeper: department, then salesman, then client.
     */
    public static final int TYPE_SALEMAN = 2;
    public static final int TYPE_CLIENT = 3;
    @BindView(R.id.rcv_list)
    RecyclerView rcv;
    @BindView(R.id.tv_report_rank_count)
    TextView tv_report_rank_count;
    @BindView(R.id.tv_report_rank_all_price)
    TextView tv_report_rank_all_price;
    @BindView(R.id.ll_report_rank_count_normal)
    LinearLayout ll_report_rank_count_normal;
    @BindView(R.id.refre_report)
    SmartRefreshLayout refreshLayout;
    /**
     * Filter bean received from the caller. It is created lazily on the first drill-down if
     * absent, and the same instance is mutated and passed on each later click.
     */
    private ReportDebtParmsBean reportDebtParmsBean;


    private RecyclerView.Adapter mAdapter;


    //属于空布局的适配器
    private BaseEmptyRcvAdapter mEmptyAdapter;
    /**
     * Decides the adapter, whether paging is enabled, whether the totals row is shown, and what a
     * row click does.
     */
    private int currType = TYPE_ORG;
    /**
     * Chooses between the receipt and payment endpoints. It also decides whether the date range is
     * sent.
     */
    private boolean isRec = false;
    /**
     * DeptIDs, UserIDs and CustWhere go out with every request. The first two are seeded from the
     * argument bean, and all three are overwritten when the search popup is committed.
     */
    private String DeptIDs = "";
    private String UserIDs = "";
    private String CustWhere = "";


    /**
     * Tree nodes fed to the department adapter. The list is cleared and rebuilt on every
     * department-mode response.
     */
    protected List<Node> mDatas = new ArrayList<>();
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);

    @Override
    public void initView() {
        super.initView();
        // getArguments must be non-null here, since every later step reads from it without a
        // check.
        currType = getArguments().getInt("type");
        isRec = getArguments().getBoolean("isRec", false);
        // Replaces the today range assigned at field initialisation with the caller's range.
        selectDate = (StartAndEndTimeBean) getArguments().getSerializable("selectDate");

        reportDebtParmsBean = (ReportDebtParmsBean) getArguments().getSerializable("reportDebtParmsBean");
        if (reportDebtParmsBean != null) {
            DeptIDs = reportDebtParmsBean.getDeptIDs();
            UserIDs = reportDebtParmsBean.getUserIDs();
        }
        initRcv();
        initRefre();
        // The count and amount summary row is shown only in the list views. The department tree
        // hides it.
        if (currType != TYPE_ORG) {
            ll_report_rank_count_normal.setVisibility(View.VISIBLE);
        } else {

            ll_report_rank_count_normal.setVisibility(View.GONE);
        }
    }


    public void showRightPop() {
        showSelectPop();
    }


    private void initRcv() {
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (currType == TYPE_ORG) {
            mAdapter = new ReportDebtOrgAdapter(rcv, getActivity(), mDatas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right, isRec);
            if (mAdapter instanceof ReportDebtOrgAdapter) {
                ((ReportDebtOrgAdapter) mAdapter).setOnBtnClickLister(new ReportDebtOrgAdapter.OnBtnClickLister() {
                    @Override
                    public void onClick(ReportDebtAllBean.Table1Bean data) {
                        // Setting DeptIDs and the type on the shared bean keeps any fields set
                        // earlier, such as UserIDs, in the next detail screen.
                        if (reportDebtParmsBean == null) {
                            reportDebtParmsBean = new ReportDebtParmsBean();
                        }
                        reportDebtParmsBean.setDeptIDs(data.getFID());
                        reportDebtParmsBean.setCurrType(TYPE_SALEMAN);
                        ReportPurchasePayDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean);
                    }
                });
            }

            // In department mode this second list adapter only displays empty or failed states.
            // showTreeList swaps it into the RecyclerView when there are no rows.
            mEmptyAdapter = new ReportDebtManRcvAdapter(getActivity(), currType);
        } else {
            mAdapter = new ReportDebtManRcvAdapter(getActivity(), currType,1);
            if (mAdapter instanceof ReportDebtManRcvAdapter) {
                ((ReportDebtManRcvAdapter) mAdapter).setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The row is read from the adapter's current data list, so position must
                        // match what has already been loaded, including appended pages.
                        ReportDebtAllBean.Table1Bean data = ((ReportDebtManRcvAdapter) mAdapter).getDatas().get(position);
                        if (currType == TYPE_SALEMAN) {
                            if (reportDebtParmsBean == null) {
                                reportDebtParmsBean = new ReportDebtParmsBean();
                            }
                            // Salesman rows narrow the filter to the clicked user and open the
                            // client-level detail.
                            reportDebtParmsBean.setUserIDs(data.getFUserID());
                            reportDebtParmsBean.setCurrType(TYPE_CLIENT);
                            ReportPurchasePayDetailActivity.start(getActivity(), isRec, selectDate, reportDebtParmsBean);
                        } else if (currType == TYPE_CLIENT) {
                            Intent intent = new Intent(getActivity(), ClientDetailNewActivity.class);
                            if (data != null)
                                intent.putExtra("cid", StringUtil.getTaskUserId(data.getFSuppID()));
                        }

                    }

                    @Override
                    public void onItemLongClick(View v, int position) {

                    }
                });
            }
        }


        rcv.setAdapter(mAdapter);
        rcv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_debt;
    }

    private void initRefre() {
        // The department tree arrives in one unpaged request, so pull-to-refresh and load-more are
        // both turned off. The listeners below are still registered.
        if (currType == TYPE_ORG) {
            //不需要刷新
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPageIndex = 1;
                requestData(currPageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The field is incremented before the request, and the callback compares the value
                // passed in against 1 to choose append over replace.
                currPageIndex++;
                requestData(currPageIndex);
            }
        });
    }

    private void refreEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Shared by refresh, load-more, lazyLoad, search commit and requestListData. A value of 1
     * means the next response replaces the rows; anything higher appends.
     */
    private int currPageIndex = 1;


    /**
     * currPageIndex is final so the callback can see which page it answers. Paging is sent only
     * outside department mode, and dates are sent only for payment reports.
     */
    private void requestData(final int currPageIndex) {
        mLoadingView.show();
        String url = "";
        if (isRec) {
            url = "api/Report/AppCustRecDetail";
        } else {
            url = "api/Report/AppPayDetail";
        }
        HttpUtils httpUtils = new HttpUtils<>(getActivity());
        if (currType != TYPE_ORG) {
            // List views page 20 rows at a time. For example, a load-more after two pages sends
            // PageIndex 3.
            httpUtils.param("PageIndex", currPageIndex)
                    .param("PageSize", 20);
        }
        // Receipt requests carry no BeginDate or EndDate, so selectDate affects them only as a
        // value passed on to drill-downs.
        if (!isRec) {
            httpUtils.param("BeginDate", selectDate.getStratTime())
                    .param("EndDate", selectDate.getEndTime());
        }
        //设置空布局
        if (mAdapter instanceof BaseEmptyRcvAdapter) {
            ((BaseEmptyRcvAdapter) mAdapter).setEmptyView(refreshLayout);
        }
        if (mEmptyAdapter != null) {
            mEmptyAdapter.setEmptyView(refreshLayout);
        }


        // The filter fields and the logged-in user from preferences are added last, after the
        // optional paging and date parameters.
        httpUtils.param("RptType", currType)
                .param("DeptIDs", DeptIDs)
                .param("UserIDs", UserIDs)
                .param("CustWhere", CustWhere)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .postParmsToJson(url, new CallBack<NetResponse<ReportDebtAllBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportDebtAllBean> response) {

                        // refreshLayout is null once the views have been released. The callback
                        // stops before touching any view that no longer exists.
                        if (refreshLayout == null) return;//已经被释放内存

                        refreEnd();
                        StringUtil.isNoLoadMore(refreshLayout, response.FObject.getTable1());
                        mLoadingView.dismiss();
                        // Department mode always goes through showTreeList. The list modes update
                        // the adapter page by page.
                        if (currType == TYPE_ORG) {
                            showTreeList(response.FObject);
                        } else {
                            if (mAdapter instanceof BaseEmptyRcvAdapter) {
                                // On the first page, an empty result shows the empty state and
                                // clears the rows. Later pages add to the existing data list.
                                if (currPageIndex == 1) {
                                    if (StringUtil.isNull(response.FObject.getTable1())) {
                                        ((BaseEmptyRcvAdapter) mAdapter).showLoadingEmpty();
                                        ((BaseEmptyRcvAdapter) mAdapter).setDatas(new ArrayList());
                                    } else {
                                        ((BaseEmptyRcvAdapter) mAdapter).setDatas(response.FObject.getTable1());
                                    }

                                } else {
                                    ((BaseEmptyRcvAdapter) mAdapter).getDatas().addAll(response.FObject.getTable1());
                                }
                            } else {
                                ToastUtils.showShort("适配器出错,请联系后台人员!");
                            }
                        }
                        // The totals are written in every mode, even though the row holding them
                        // is hidden for the department tree.
                        tv_report_rank_all_price.setText(StringUtil.getFmtMicrometer(response.FObject.getFAmountSum()));
                        tv_report_rank_count.setText(StringUtil.retainZreo(response.FObject.getFCount()));
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (refreshLayout == null) return;//已经被释放内存
                        refreEnd();
                        mLoadingView.dismiss();
                        // List modes show their own failure state. Department mode rebuilds the
                        // tree from an empty bean instead.
                        if (mAdapter instanceof BaseEmptyRcvAdapter) {
                            ((BaseEmptyRcvAdapter) mAdapter).showLoadFailed();
                        } else {
                            showTreeList(new ReportDebtAllBean());
                        }
                        if (mEmptyAdapter != null) {
                            mEmptyAdapter.showLoadFailed();
                        }
                        // Hands the message on to the base callback's own failure handling.
                        super.onFailure(msg);
                    }
                });
    }


    /**
     * 展示树形结构的list
     */
    private void showTreeList(ReportDebtAllBean fObject) {
        if (fObject == null) {
            ToastUtils.showShort("数据加载错误,请重试!");
            return;
        }
        // Only the department adapter can build a tree. Any other adapter reaching this point gets
        // an error toast.
        if (mAdapter instanceof ReportDebtOrgAdapter) {
            ReportDebtOrgAdapter treeListAdapter = (ReportDebtOrgAdapter) mAdapter;
            List<ReportDebtAllBean.Table1Bean> table1Bean = fObject.getTable1();
            // With no rows, a single placeholder node is added with id "1", parent "0" and default
            // values. After that, the empty-state adapter replaces the tree in the RecyclerView.
            if (StringUtil.isNull(table1Bean)) {
                mDatas.clear();
                AnalyzeCoverBean.Table2Bean adpterObj = new AnalyzeCoverBean.Table2Bean();
                adpterObj.setNormalValue();
                mDatas.add(new Node("1", "0", "暂无数据", adpterObj));
                treeListAdapter.addDataAll(mDatas, 0);
                if (mEmptyAdapter != null) {
                    mEmptyAdapter.showLoadingEmpty();
                    rcv.setAdapter(mEmptyAdapter);
                }
            } else {
                mDatas.clear();
                // Re-attaches the tree adapter, because an earlier empty response may have swapped
                // in the empty-state adapter.
                rcv.setAdapter(treeListAdapter);
                for (ReportDebtAllBean.Table1Bean mData : table1Bean) {
                    // Each node uses the row's ID and parent ID, so the adapter can nest
                    // departments under their parents, labelled with the department name.
                    mDatas.add(new Node(mData.getFID(), mData.getFParentID(), mData.getFDept(), mData));
                }
                treeListAdapter.addDataAll(mDatas, 0);
            }

        } else {
            ToastUtils.showShort("加载错误,请重试!");
        }


    }

    @Override
    protected void lazyLoad() {
        // Uses the current page index, which is still 1 on the first visible load.
        requestData(currPageIndex);
    }

    /**
     * 自定义筛选弹出框
     */
    ReportPurchasePaySearchRightPopup debtPop;

    /**
     * Blank entries are added only for missing filters, so previously committed values reappear
     * when the popup is reopened. The date entry is always refreshed from selectDate.
     */
    private void showSelectPop() {

        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.CUST_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.CUST_NAME, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.DEPTER_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.DEPTER_NAME, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(DEBT_SEARCH_TYPE.SALE_MEN_NAME)) {
            mSearchMap.put(DEBT_SEARCH_TYPE.SALE_MEN_NAME, new SearchPopBean("", ""));
        }
        mSearchMap.put(DEBT_SEARCH_TYPE.DATE, new SearchPopBean("", selectDate));
        // This check comes after the map preparation, so a second tap while the popup is open
        // changes only the date entry and opens no new popup.
        if (debtPop != null && debtPop.isShowing()) return;
        // The host activity must be a BaseActivity, or this cast throws.
        debtPop = new ReportPurchasePaySearchRightPopup((BaseActivity) getActivity(), mSearchMap,isRec);
        debtPop.setOnSearchCommitLister(new OnSearchCommitLister<DEBT_SEARCH_TYPE>() {
            @Override
            public void commit(Map<DEBT_SEARCH_TYPE, SearchPopBean> searchData) {
                initCommiteData(searchData);
            }
        });
        debtPop.showPop(getActivity().getWindow().getDecorView());
    }

    /**
     * Last committed search state. It is created on first use in showSelectPop and replaced by the
     * map the popup returns.
     */
    private Map<DEBT_SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * Adopts the returned map as the new search state, copies each entry into the request filters,
     * then reloads from page 1.
     */
    private void initCommiteData(Map<DEBT_SEARCH_TYPE, SearchPopBean> searchData) {
        mSearchMap = searchData;
        Set<Map.Entry<DEBT_SEARCH_TYPE, SearchPopBean>> entries = mSearchMap.entrySet();
        for (Map.Entry<DEBT_SEARCH_TYPE, SearchPopBean> entry : entries) {
            DEBT_SEARCH_TYPE key = entry.getKey();
            if (DEBT_SEARCH_TYPE.CUST_NAME == key) {
                // The customer filter uses the entry's displayed text, not its data object.
                CustWhere = entry.getValue().getShowContent();
            } else if (DEBT_SEARCH_TYPE.DATE == key) {
                Object data1 = entry.getValue().getData();
                // The date is taken only when the entry's data is a StartAndEndTimeBean. Otherwise
                // the previous range stays in place.
                if (data1 instanceof StartAndEndTimeBean) {
                    selectDate = (StartAndEndTimeBean) data1;
                }
            } else if (DEBT_SEARCH_TYPE.DEPTER_NAME == key) {
                // Department and salesman IDs come from the data object's string form, so these
                // entries must carry non-null data.
                DeptIDs = entry.getValue().getData().toString();
            } else if (DEBT_SEARCH_TYPE.SALE_MEN_NAME == key) {
                UserIDs = entry.getValue().getData().toString();
            }
        }
        currPageIndex = 1;
        requestData(currPageIndex);
    }


    /**
     * Keys shared by the search map and the popup. Each key maps to one request filter or to the
     * date range.
     */
    public enum DEBT_SEARCH_TYPE {
        CUST_NAME,
        DEPTER_NAME,
        SALE_MEN_NAME,
        DATE
    }


}

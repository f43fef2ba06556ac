/*
 * Shows a customer's activity records as a paged list filtered by date range and business type.
 * initView reads the customer id from the host intent's "cid" extra, then wires the list, the pull
 * and load-more gestures, and the two drop menus. Each of these feeds requestDetailZoneData, which
 * posts the id, range, type and page with a page size of 20. Changing a filter or pulling to
 * refresh resets curPage to 1 so the response replaces the list. Load-more increments curPage so
 * the response is appended, and a failed load-more steps it back. refreEnd closes the loading view
 * and both refresh indicators after every response.
 */
package com.gartanor.iseasoftco.app.client.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.ClientDetailZoneAdapter;
import com.gartanor.iseasoftco.app.client.model.ClientDetailZoneBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

/**
 * 客户动态
 */
public class ClientDetailZoneFragment extends LazyBaseFragment {

    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.rcv_client_detail_zone)
    RecyclerView rcvClientDetailZone;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;

    private String userid;
    private ClientDetailZoneAdapter clientDetailZoneAdapter;
    /**
     * Range used until the date menu reports another; the menu's listener replaces it whole.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
    /**
     * One-based page index. A value of 1 means the response replaces the list, and anything larger
     * means it is appended.
     */
    private int curPage = 1;
    /**
     * Sent as billtypeId. The initial "0" pairs with "全部", the first entry of the arrays below.
     */
    private String selectType = "0";//拜访、订单等业务类型

    //拜访、订单等业务类型
    private String[] statusStrings = {"全部", "拜访", "订单", "发货", "退货", "回执", "收款",
            "付款","差价","对账","费用","铺货","销量","库存","拍照"};
    /**
     * Passed to the status menu together with statusStrings and paired by index, so both arrays
     * must keep the same length and order (15 each). For example, label index 2 pairs with "202".
     */
    private String[] statusStringsId = {"0", "1", "202", "203", "204", "205", "401",
            "402","425","428","522","601","602","603","604"};

    public static ClientDetailZoneFragment newInstance(String custId, String custName) {
        ClientDetailZoneFragment fragment = new ClientDetailZoneFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any request, because requestDetailZoneData sends userid as custid.
        userid = getActivity().getIntent().getStringExtra("cid");
        // initRcv runs first because the refresh and menu callbacks wired next call
        // requestDetailZoneData, which uses clientDetailZoneAdapter.
        initRcv();
        initRefre();
        initDrop();
    }

    private void initRcv() {
        clientDetailZoneAdapter = new ClientDetailZoneAdapter(getActivity());
        rcvClientDetailZone.setAdapter(clientDetailZoneAdapter);
        rcvClientDetailZone.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Starting titles for the two menus. Each is overwritten with the menu's title after a
     * selection, and initDrop falls back to the same defaults if either is null or empty.
     */
    public String PAY_SELECT_DATE_NAME = "本月";
    public String PAY_SELECT_STATUS_NAME = "全部";

    private void initDrop() {

        dropmenuDate.setDefaultTitle(StringUtil.isNull(PAY_SELECT_DATE_NAME) ? "本月" : PAY_SELECT_DATE_NAME);
        dropmenuDate.setOnDateSelectLister(date -> {
            PAY_SELECT_DATE_NAME = dropmenuDate.getTitleText();
            startAndEndTimeBean = date;
            // Back to page 1 so results for the new range replace, rather than extend, the current
            // list.
            curPage = 1;
            requestDetailZoneData();
        });

        dropmenuStatus.setTitleText(StringUtil.isNull(PAY_SELECT_STATUS_NAME) ? "全部" : PAY_SELECT_STATUS_NAME);
        dropmenuStatus.initDrop(Arrays.asList(statusStrings), Arrays.asList(statusStringsId));
        dropmenuStatus.setOnStatusSelectLister(status -> {
            PAY_SELECT_STATUS_NAME = dropmenuStatus.getTitleText();
            selectType = status;
            // Same reset as for the date, applied to the newly selected type.
            curPage = 1;
            requestDetailZoneData();
        });
    }


    private void requestDetailZoneData() {
        mLoadingView.show();
        clientDetailZoneAdapter.setEmptyView(smartRecyclerRefer);
        new HttpUtils<ClientDetailZoneBean>(getActivity())
                .param("custid", userid)
                .param("begindate", startAndEndTimeBean.getStratTime())
                .param("enddate", startAndEndTimeBean.getEndTime())
                .param("billtypeId", selectType)
                .param("pageindex", curPage)
                .param("pagesize", 20)
                .post("api/Report/APPCustDynamic", new CallBack<NetResponse<ClientDetailZoneBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientDetailZoneBean> response) {
                        if (rcvClientDetailZone == null) return;
                        // table1 is null when FObject is null, and that null is handed straight to
                        // isNoLoadMore.
                        List<ClientDetailZoneBean.Table1Bean> table1 = response.FObject != null ? response.FObject.getTable1() : null;
                        StringUtil.isNoLoadMore(smartRecyclerRefer, table1);
                        mLoadingView.dismiss();
                        // A null FObject leaves the list unchanged, though refreEnd still runs.
                        if (response.FObject != null) {
                            // On page 1, setDatas replaces the list even with an empty or null
                            // table1, which clears old rows before the empty state is shown. On
                            // later pages, an empty result only shows a toast and keeps existing
                            // rows.
                            if (curPage == 1) {
                                if (StringUtil.isNotNull(table1)) {
                                    clientDetailZoneAdapter.setDatas(table1);
                                } else {
                                    clientDetailZoneAdapter.setDatas(table1);
                                    clientDetailZoneAdapter.showLoadingEmpty();
                                }
                            } else {
                                if (StringUtil.isNotNull(table1)) {
                                    clientDetailZoneAdapter.addDatas(table1);
                                } else {
                                    ToastUtils.showShort("没有更多数据");
                                }
                            }
                        }
                        refreEnd();
                    }

                    @Override
                    public void onFailure(String Exception) {
                        super.onFailure(Exception);
                        // Undoes the pre-increment from onLoadMore so the failed page is asked for
                        // again. For example, page 3 fails, curPage drops back to 2, and the next
                        // load-more requests 3 again. Page 1 is never decremented.
                        if (curPage > 1) curPage--;
                        refreEnd();

                    }
                });
    }

    @Override
    protected void lazyLoad() {
        requestDetailZoneData();
    }

    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestDetailZoneData();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure reverses it if the call fails.
                ++curPage;
                requestDetailZoneData();
            }
        });
    }

    private void refreEnd() {
        mLoadingView.dismiss();
        // Null-checked because a response can arrive after the view bindings are cleared.
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clinent_detail_zone;
    }


}

/*
 * Shows a paged list of lost-customer detail rows for the single item passed in through the
 * arguments, loaded from the AppCustOutOfContactDetail endpoint. initView reads the LostCustBean
 * and type from the arguments and wires up the adapter and pull-to-refresh. lazyLoad then sends
 * the first request, and the refresh and load-more listeners change curPage before calling
 * requestItemDetails again. curPage is state shared by all of these paths: the success handler
 * replaces the list when it is 1 and appends otherwise. initView must run before any request,
 * because the request reads lostCustBean and showAdapter.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.LostCustomerShowAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.LostCustBean;
import com.gartanor.iseasoftco.app.report.ui.more.model.LostCustDetailBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LostCustomerDetaisFragment extends LazyBaseFragment {

    @BindView(R.id.tv_item_rcv_titlename)
    TextView tvItemRcvTitlename;
    @BindView(R.id.tv_item_rcv_title_2)
    TextView tvItemRcvTitle2;
    @BindView(R.id.tv_item_rcv_title_3)
    TextView tvItemRcvTitle3;
    @BindView(R.id.ll_item_title)
    LinearLayout llItemTitle;
    @BindView(R.id.rcv_lost_customer)
    RecyclerView rcvLostCustomer;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;
    private LostCustomerShowAdapter showAdapter;
    private LostCustBean lostCustBean;
    /**
     * Type string from the arguments, defaulting to "0"; it is handed to the adapter and sent to
     * the server as the Class parameter.
     */
    private String typeSelet;  //判断点击时的类型
    /**
     * One-based page index sent as PageIndex; each page holds 20 rows.
     */
    private int curPage = 1;

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        requestItemDetails();
    }


    @Override
    public void initView() {
        super.initView();
        // The arguments must carry a LostCustBean under this key, since requestItemDetails reads
        // its fields without a null check.
        lostCustBean = (LostCustBean) getArguments().getSerializable("LostCustBean");
        typeSelet = getArguments().getString("type", "0");  //判断点击时的类型
        showAdapter = new LostCustomerShowAdapter(getActivity(), typeSelet);
        rcvLostCustomer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvLostCustomer.setAdapter(showAdapter);

        // Sets the three list header captions (customer, cumulative sales, last order); the
        // condition tests whether typeSelet is neither "0" nor "2".
        if (!StringUtil.getSafeTxt(typeSelet).equals("0") && !StringUtil.getSafeTxt(typeSelet).equals("2")) {

            tvItemRcvTitlename.setText("客户");
            tvItemRcvTitle2.setText("累计销售");
            tvItemRcvTitle3.setText("上次订单");
        } else {
            tvItemRcvTitlename.setText("客户");
            tvItemRcvTitle2.setText("累计销售");
            tvItemRcvTitle3.setText("上次订单");
        }

        initRefre();
    }

    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the success handler replaces the list instead
                // of appending to it.
                curPage = 1;
                requestItemDetails();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request; onFailure steps it back, so the
                // next attempt asks for the same page again.
                curPage++;
                requestItemDetails();
            }
        });
    }

    private void refreEnd() {
        // Returns before touching the refresh layout when the bound view is null, which also skips
        // the loading-view dismissal here.
        if (smartRecyclerRefer == null) {
            return;
        }
        mLoadingView.dismiss();
        smartRecyclerRefer.finishRefresh();
        smartRecyclerRefer.finishLoadMore();
    }

    private void requestItemDetails() {
        mLoadingView.show();
        showAdapter.setEmptyView(smartRecyclerRefer);
        new HttpUtils<NetResponse<LostCustDetailBean>>(getActivity())
                .param("RptType", StringUtil.getSafeTxt(lostCustBean.getSelectRptType()))
                .param("Days", StringUtil.getSafeTxt(lostCustBean.getSelectDays()))
                .param("ItemID", StringUtil.getSafeTxt(lostCustBean.getFID()))
                .param("PageIndex", curPage)
                .param("PageSize", 20)
                .param("Class", Integer.parseInt(StringUtil.getSafeTxt(typeSelet, "0")) + 1)  //选择的类型+1
                .postParmsToJson("api/Report/AppCustOutOfContactDetail", new CallBack<NetResponse<LostCustDetailBean>>() {
                    @Override
                    public void onSuccess(NetResponse<LostCustDetailBean> detailBeanNetResponse) {
                        mLoadingView.dismiss();
                        refreEnd();
                        if (detailBeanNetResponse.FObject != null) {
                            StringUtil.isNoLoadMore(smartRecyclerRefer, detailBeanNetResponse.FObject.getTable1());
                        }
                        // Page 1 replaces the adapter data, and a missing or empty result switches
                        // to the empty state. A later page is appended only when it has rows, so
                        // an empty later page leaves the list as it was.
                        if (curPage == 1) {
                            if (detailBeanNetResponse.FObject == null || StringUtil.isNull(detailBeanNetResponse.FObject.getTable1())) {
                                showAdapter.setDatas(new ArrayList<>());
                                showAdapter.showLoadingEmpty();
                                return;
                            }
                            showAdapter.setDatas(detailBeanNetResponse.FObject.getTable1());
                        } else if (detailBeanNetResponse.FObject != null && !StringUtil.isNull(detailBeanNetResponse.FObject.getTable1())) {
                            showAdapter.getDatas().addAll(detailBeanNetResponse.FObject.getTable1());
                            showAdapter.notifyDataSetChanged();

                        }


                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        // Undoes the load-more increment so the failed page is requested again;
                        // curPage never drops below 1.
                        if (curPage > 1) {
                            curPage--;
                        }
                        mLoadingView.dismiss();
                        showAdapter.showLoadFailed();
                        refreEnd();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lost_customer_details;
    }
}

/*
 * Shows a paged, filterable list of delivery notes fetched from api/Delivery/APPGetPageList, 20
 * rows per page, newest FDate_SRC first. Every request reads the shared filter fields (statusId,
 * customer name, bill number, date range) and curPage. The status menu, the date menu, the
 * right-side search popup, pull-to-refresh and load-more each change those fields and call
 * requestOrder. A page-1 response replaces the adapter data and fills the count and total-amount
 * header; later pages are appended. A sticky EventBus OrderSendDetailBean marks matching rows as
 * signed without a reload.
 */
package com.gartanor.iseasoftco.app.order.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.adapter.OrderDeliveryFragmentAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderDeliveryBean;
import com.gartanor.iseasoftco.app.order.model.OrderDeliveryBean.OrderInfoBean;
import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.DeliveryShopSearcheRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配送管理
 */

public class OrderDeliveryFragment extends BaseFragment implements CanSearchInterface {

    /**
     * 0 未签收 1签收 -1 全部
     */
    public final static String[] STATE_NAME = new String[]{"所有", "未签收", "已签收"};
    /**
     * Parallel to STATE_NAME by index; -1 (all) is sent as an empty IsClose, while 0 and 1 are
     * sent as they are.
     */
    public final static int[] STATE_NAME_ID = new int[]{-1, 0, 1};
    @BindView(R.id.rcv_fragment_order_list)
    RecyclerView rcvFragmentOrderList;
    @BindView(R.id.smart_fragment_order_refer)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dropmenu_category)
    StatusDropMenu dropmenuCategory;//分类
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    /**
     * Not view-bound; showSearchPop creates a new one whenever none is currently showing.
     */
    DeliveryShopSearcheRightPopup orderSearchRightPopup;
    @BindView(R.id.ll_amount_cost)
    LinearLayout ll_amount_cost;
    @BindView(R.id.tv_order_list_count_top)
    TextView tvOrderListCountTop;
    @BindView(R.id.tv_order_list_price_top)
    TextView tvOrderListPriceTop;
    private OrderDeliveryFragmentAdapter mOrderFragmentAdapter;
    /**
     * Starts on STATE_NAME[0] and its id "-1", so the first request has no sign-state filter.
     */
    private String statusName = "所有";
    private String statusId = "-1";
    private String timeName = "全部时间";
    /**
     * Default range built from DateUtil.Day.ALL; the date menu and the search popup replace it.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
    /**
     * Sent as CustName; set from the popup's ORDER_NAME entry.
     */
    private String order_search_name = "";
    /**
     * Sent as BillNO; set from the popup's ORDER_ID entry, or only for one request by setBillNo.
     */
    private String order_search_orderid = "";
    /**
     * First list handed to the adapter in initRcv; page-1 responses later set a different list on
     * the adapter.
     */
    private List<OrderDeliveryBean.OrderInfoBean> mOrderList = new ArrayList<>();
    /**
     * Created lazily in showSearchPop, then replaced by the map the popup commits.
     */
    private Map<OrderBackFragment.SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * 1-based page index sent as pageIndex; load-more raises it, and any filter change or refresh
     * sets it back to 1.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_erp_send;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice; the exception is logged so view
        // setup still continues.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        //初始化RecyclerView
        initRcv();
        //刷新控件初始化
        initRefre();
        //请求第一页订单信息
        requestOrder(true);
        //初始化dropmenu数据
        initDrop();
        // The count/amount header is shown only when the price-show authority is granted.
        if (AuthorityKeyUtils.isPost_NormalPriceShow()) {
            ll_amount_cost.setVisibility(View.VISIBLE);
        } else {
            ll_amount_cost.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Pairs with the registration in initView so the destroyed fragment no longer receives
            // events.
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Sticky, so an event posted before registration is still delivered; it runs on the main
     * thread because it changes adapter rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataState(OrderSendDetailBean eventBus) {
        try {
            // For each loaded row whose source bill number equals the event's bill number, a state
            // of "已签收" sets FIsClose to "1" and redraws that row. Any exception is swallowed,
            // including a null adapter, because registration happens before initRcv creates it.
            for (OrderInfoBean content : mOrderFragmentAdapter.getDatas()) {

                if (eventBus.getFBillNo().equals(content.getFBillNo_SRC())) {

                    if ("已签收".equals(eventBus.getSignForState())) {
                        content.setFIsClose("1");
                        mOrderFragmentAdapter.notifyItemChanged(
                                mOrderFragmentAdapter.getDatas().indexOf(content));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /***
     * 初始化DropMenu
     *
     */
    private void initDrop() {

        // Enables the "all" choice in the date menu, which matches the default ALL range.
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle(StringUtil.isNull(timeName) ? "全部日期" : timeName);
        // A new range drops back to page 1 and reloads with the loading dialog.
        dropmenuDate.setOnDateSelectLister(s -> {
            this.startAndEndTimeBean = s;
            curPage = 1;
            requestOrder(true);
        });
        //装载到状态筛选里
        List<String> list = new ArrayList<>();
        List<String> data = new ArrayList<>();
        // Builds the names and the ids as two parallel lists; for example, index 1 adds "未签收" and
        // "0".
        for (int i = 0; i < STATE_NAME.length; i++) {
            data.add(STATE_NAME_ID[i] + "");
            list.add(STATE_NAME[i]);
        }
        dropmenuStatus.setTitleText(StringUtil.isNull(statusName) ? "所有" : statusName);
        dropmenuStatus.initDrop(list, data);
        // The callback passes the id string, and the name is read back from the menu title so both
        // stay in step.
        dropmenuStatus.setOnStatusSelectLister(s -> {
            this.statusId = s;
            this.statusName = dropmenuStatus.getTitleText();
            curPage = 1;
            requestOrder(true);
        });
    }

    /***
     * 初始化RecyclerView和Adapter
     */

    private void initRcv() {
        //LayoutManager
        rcvFragmentOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        /***Adapter*/
        mOrderFragmentAdapter = new OrderDeliveryFragmentAdapter(getActivity());
        //装载数据
        mOrderFragmentAdapter.setDatas(mOrderList);
        // The adapter is attached before any response arrives; requestOrder later calls
        // setEmptyView and setDatas on it.
        rcvFragmentOrderList.setAdapter(mOrderFragmentAdapter);
        /***RecyclerView的点击事件*/
        mOrderFragmentAdapter.setmOnItemClickLitener(
                new BaseRcvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //跳转到配送单详情界面
                        Intent intent =
                                new Intent(OrderDeliveryFragment.this.getActivity(),
                                        OrderSendDetailActivity.class);
                        try {
                            // An out-of-range position or a failing getter shows a toast, and the
                            // return keeps the detail screen from opening.
                            OrderInfoBean data =
                                    mOrderFragmentAdapter.getItemData(position);
                            //传递来源单据的GUID
                            intent.putExtra("orderId",
                                    data.getFGUID_SRC());
                            // The detail screen receives the source GUID plus a flag marking it as
                            // opened from the delivery list.
                            intent.putExtra("isDelivery", true);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("点击表项时发生错误");
                            return;
                        }
                        // Started for a result with request code 0x30.
                        OrderDeliveryFragment.this.startActivityForResult(intent, 0x30);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

    }

    /**
     * 刷新控件初始化
     */

    private void initRefre() {

        // Auto load-more asks for the next page when the list scrolls to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新的时候开始从第一页开始
                OrderDeliveryFragment.this.curPage = 1;
                //刷新订单
                requestOrder(true);
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onFailure moves it back if that page
                // fails.
                OrderDeliveryFragment.this.curPage++;
                //订单请求
                requestOrder(true);
            }
        });
    }

    /***
     * 结束加载框、刷新和加载更多
     */
    private void refreEnd() {
        // Once the views are unbound, refreshLayout is null and there is nothing to finish.
        if (refreshLayout == null) return;
        // The dialog is dismissed whether or not this request showed it.
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * 按当前筛选条件请求订单
     *
     * @param isLoading 是否显示加载框
     */
    private void requestOrder(boolean isLoading) {
        // Uses the current filters and curPage without changing them.
        requestOrder(order_search_orderid, isLoading, curPage, statusId, order_search_name,
                this.startAndEndTimeBean.getStratTime(),
                this.startAndEndTimeBean.getEndTime());
    }

    /**
     * 对外提供订单请求方法
     *
     * @param isLoading 是否显示加载框
     * @param curPage   订单请求的页码
     */
    public void requestOrder(boolean isLoading, int curPage) {
        // Public entry point: stores the given page so later load-more steps continue from it.
        this.curPage = curPage;
        requestOrder(
                order_search_orderid, isLoading, this.curPage, statusId, order_search_name,
                this.startAndEndTimeBean.getStratTime(),
                this.startAndEndTimeBean.getEndTime());
    }

    /**
     * 按给定条件请求配送单列表
     *
     * @param billNo    单号
     * @param isLoading 是否显示加载框
     * @param curPage   订单请求的页码
     * @param isClose   签收状态，-1 表示全部
     * @param custName  客户名称
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    private void requestOrder(String billNo, boolean isLoading, int curPage, String isClose,
            String custName, String startDate, String endDate) {
        //加载框
        if (isLoading) {
            // setEmptyView runs on every request, before the call goes out.
            mLoadingView.show("获取配货单信息中,请稍后!");
        }
        //无数据布局显示
        mOrderFragmentAdapter.setEmptyView(refreshLayout);
        //网络请求
        new HttpUtils<>(getActivity())
                .param("CustName", StringUtil.getSafeTxt(custName, "")).param(
                "BillNO", billNo).param("StartDate", startDate)
                .param("EndDate", endDate)
                .param("IsClose", "-1".equals(isClose) ? "" : isClose)
                .param("pageIndex", curPage).param("pageSize", 20)
                .param("orderDir", ClientFragment.Desc).param("orderColumn", "FDate_SRC")
                .postParmsToJson("api/Delivery/APPGetPageList",
                        new CallBack<NetResponse<OrderDeliveryBean>>() {
                            @Override
                            public void onSuccess(NetResponse<OrderDeliveryBean> response) {
                                // The fragment's views are gone, so the response is dropped.
                                if (rcvFragmentOrderList == null) return;

                                StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList());

                                List<OrderInfoBean> infoBeans = response.FObject.getList();

                                // A null list is treated as empty so the checks below cannot
                                // throw.
                                if (infoBeans == null) infoBeans = new ArrayList<>();
                                OrderDeliveryBean orderDeliveryBean = response.FObject;

                                // An empty first page zeroes the header, clears the rows and shows
                                // the empty state; an empty later page changes nothing.
                                if (curPage == 1 && StringUtil.isNull(infoBeans)) {
                                    tvOrderListCountTop.setText(
                                            "0");
                                    tvOrderListPriceTop.setText(
                                            "0.00");
                                    mOrderFragmentAdapter.setDatas(new ArrayList<>());
                                    mOrderFragmentAdapter.showLoadingEmpty();
                                    //刷新结束时显示布局处理
                                    refreEnd();
                                    return;
                                }

                                // Page 1 replaces the rows, and the header shows the server's
                                // record count (default "0") and the formatted total amount.
                                if (curPage == 1) {
                                    mOrderFragmentAdapter.setDatas(infoBeans);

                                    tvOrderListCountTop.setText(
                                            StringUtil.getSafeTxt(response.FObject.getRecordCount()
                                                    , "0"));
                                    tvOrderListPriceTop.setText(
                                            StringUtil.getFmtMicrometer(
                                                    response.FObject.getTotalAmount()));
                                } else {
                                    // Later pages are appended to the adapter's current list,
                                    // which is then fully redrawn.
                                    mOrderFragmentAdapter.getDatas().addAll(infoBeans);
                                    mOrderFragmentAdapter.notifyDataSetChanged();
                                }
                                //刷新结束时显示布局处理
                                refreEnd();
                            }

                            @Override
                            public void onFailure(String message) {
                                //刷新结束时显示布局处理
                                refreEnd();
                                super.onFailure(message);
                                // The page is rolled back only if curPage still equals the page
                                // that failed. For example, load-more moves the page from 2 to 3
                                // and page 3 fails, so curPage returns to 2 and the next load-more
                                // asks for 3 again. A refresh that has already reset curPage to 1
                                // is left alone.
                                if (curPage > 1 && OrderDeliveryFragment.this.curPage == curPage) {
                                    OrderDeliveryFragment.this.curPage = curPage - 1;
                                }
                                // The load-failed state is shown even after a later-page failure,
                                // on top of the rows already loaded.
                                mOrderFragmentAdapter.showLoadFailed();
                            }
                        });
    }

    @Override
    public void showSearchPop() {
        //过滤数据
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        // The state entry is always rewritten from the menu, so choices made in the menu appear in
        // the popup.
        if (dropmenuStatus != null) {
            mSearchMap.remove(OrderBackFragment.SEARCH_TYPE.ORDER_STATE);
            mSearchMap.put(OrderBackFragment.SEARCH_TYPE.ORDER_STATE,
                    new SearchPopBean<String>(
                            dropmenuStatus.getTitleText()
                            , statusId));
        }
        // Name, id and date entries are added only when missing, so values committed from the
        // popup are kept for the next opening.
        if (!mSearchMap.containsKey(OrderBackFragment.SEARCH_TYPE.ORDER_NAME)) {
            mSearchMap.put(OrderBackFragment.SEARCH_TYPE.ORDER_NAME, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(OrderBackFragment.SEARCH_TYPE.ORDER_ID)) {
            mSearchMap.put(OrderBackFragment.SEARCH_TYPE.ORDER_ID, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(OrderBackFragment.SEARCH_TYPE.ORDER_DATA)) {
            mSearchMap.put(OrderBackFragment.SEARCH_TYPE.ORDER_DATA, new SearchPopBean<StartAndEndTimeBean>("", startAndEndTimeBean));
        }
        // No second popup is stacked on one that is already open.
        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing()) {
            return;
        }
        orderSearchRightPopup = new DeliveryShopSearcheRightPopup((BaseActivity) getActivity(), mSearchMap);
        // The popup hands its committed map to initCommiteData.
        orderSearchRightPopup.setOnSearchCommitLister(this::initCommiteData);
        orderSearchRightPopup.showPop(getView());
    }

    /**
     * Copies each committed entry into the matching filter field and menu title, then reloads from
     * page 1.
     */
    private void initCommiteData(Map<OrderBackFragment.SEARCH_TYPE, SearchPopBean> mSearchMap) {
        this.mSearchMap = mSearchMap;
        Iterator<Map.Entry<OrderBackFragment.SEARCH_TYPE, SearchPopBean>> iterator =
                mSearchMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<OrderBackFragment.SEARCH_TYPE, SearchPopBean> entry = iterator.next();
            OrderBackFragment.SEARCH_TYPE key = entry.getKey();
            if (OrderBackFragment.SEARCH_TYPE.ORDER_STATE == key) {
                statusName = entry.getValue().getShowContent();
                // getData() must be non-null here; the state entry carries the id as a string such
                // as "0".
                statusId = entry.getValue().getData().toString();
                dropmenuStatus.setTitleText(StringUtil.isNotNull(statusName) ? statusName : "所有");
            } else if (OrderBackFragment.SEARCH_TYPE.ORDER_NAME == key) {
                order_search_name = entry.getValue().getData().toString();
            } else if (OrderBackFragment.SEARCH_TYPE.ORDER_ID == key) {
                order_search_orderid = entry.getValue().getData().toString();
            } else if (OrderBackFragment.SEARCH_TYPE.ORDER_DATA == key) {
                Object ov = entry.getValue().getData();
                // Date data of any other type is ignored, and the previous range stays in place.
                if (ov instanceof StartAndEndTimeBean) {
                    this.startAndEndTimeBean = (StartAndEndTimeBean) ov;
                    // Both ends empty means no date limit, so the title reads "全部时间"; otherwise it
                    // reads "自选时间".
                    if (StringUtil.isNull(startAndEndTimeBean.getStratTime()) && StringUtil.isNull(
                            startAndEndTimeBean.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");
                    }

                }
            }
        }
        curPage = 1;
        requestOrder(true);
    }


    /**
     * The bill number is used for this one request, because requestOrder reads it while building
     * the parameters. Clearing it afterwards keeps later requests unfiltered. curPage is not reset
     * here.
     */
    public void setBillNo(String fBillNo) {
        order_search_orderid = fBillNo;
        requestOrder(true);
        order_search_orderid = "";
    }
}

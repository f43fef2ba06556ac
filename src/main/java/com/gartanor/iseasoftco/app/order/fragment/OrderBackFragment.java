/*
 * Shows a paged list of ERP orders fetched from the server with the "GetERPOrderList" action,
 * filtered by approval status, send status, customer, bill number and a start/end time range. The
 * date and status drop menus and the right-side search popup all write into the same filter
 * fields, reset curPage to 1 and call requestOrder, so every request reads its filters from those
 * shared fields. A page-1 response replaces the adapter's data, a later page is appended to it,
 * and a failed load-more rolls curPage back. Tapping a row opens OrderBackDetailActivity with that
 * order's bill number.
 */
package com.gartanor.iseasoftco.app.order.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderBackDetailActivity;
import com.gartanor.iseasoftco.app.order.adapter.OrderBackFragmentAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderERPSellBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ErpOrderSearcheRithtPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class OrderBackFragment extends BaseFragment implements CanSearchInterface {

    public static final String[] STATE_NAME = new String[]{"全部状态", "草稿", "审核中", "已审核"};
    /**
     * Parallel to STATE_NAME: the id at index i belongs to the label at index i, and -1 goes with
     * the first label, which covers every status.
     */
    public static final int[] STATE_NAME_ID = new int[]{-1, 0, 1, 2};

    public static final String[] SEND_STATE_NAME = new String[]{"全部状态", "未开单", "部分开单", "已开单"};
    /**
     * Parallel to SEND_STATE_NAME by index, in the same way as the approval status arrays.
     */
    public static final int[] SEND_STATE_ID = new int[]{-1, 0, 1, 2};

    public static final String[] CANCEL_STATE_NAME = new String[]{"全部状态", "未终止", "自动终止",
            "手动终止"};
    public static final int[] CANCEL_STATE_ID = new int[]{-1, 0, 1, 2};

    @BindView(R.id.smart_fragment_order_refer)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_fragment_order_list)
    RecyclerView rcvFragmentOrderList;
    @BindView(R.id.tv_order_list_count_top)
    TextView tvOrderListCountTop;
    @BindView(R.id.tv_order_list_price_top)
    TextView tvOrderListPriceTop;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;

    private OrderBackFragmentAdapter mOrderFragmentAdapter;
    private String statusName = "";
    /**
     * Starts at "-1", the id paired with STATE_NAME[0], and is sent as the "status" parameter of
     * every request.
     */
    private String statusId = "-1";
    private String timeName = "";
    /**
     * The initial time range is whatever DateUtil returns for CURR_MONEY. It stays in use for
     * every request until the date drop menu or the search popup replaces it.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
    private String order_search_name = "";
    private String order_search_orderid = "";
    private String send_status = "";
    /**
     * Sent as the "stockStatus" parameter and seeded into the search popup together with
     * send_status.
     */
    private String send_status_id = "-1";

    /**
     * Created lazily in showSearchPop, then replaced by the map the popup hands back on commit, so
     * the popup's name, id and date entries persist between openings.
     */
    private Map<SEARCH_TYPE, SearchPopBean> mSearchMap;

    ErpOrderSearcheRithtPopup orderSearchRightPopup;
    private List<OrderERPSellBean.OrderInfoBean> mOrderList = new ArrayList<>();
    /**
     * One-based page index. Filter changes and pull-to-refresh reset it to 1, load-more increments
     * it, and a failed load-more decrements it.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_erp_sell;
    }

    @Override
    public void initView() {
        initRcv();
        initRefre();
        // The adapter must exist before this call, because the asynchronous response writes into
        // it. The drop menus only register listeners, so setting them up after the request is
        // harmless.
        requestOrder(true);
        initDrop();
    }

    private void initDrop() {
        dropmenuDate.setDefaultTitle(StringUtil.isNull(timeName) ? "本月" : timeName);
        dropmenuDate.setOnDateSelectLister(startAndEndTimeBean -> {
            this.startAndEndTimeBean = startAndEndTimeBean;
            curPage = 1;
            requestOrder(true);
        });

        List<String> stateNames = new ArrayList<>();
        // Ids are stored as strings in the same order as the labels, so the status menu reports
        // the id string that matches the chosen label.
        List stateIds = new ArrayList();
        for (int i = 0; i < STATE_NAME.length; i++) {
            stateIds.add("" + STATE_NAME_ID[i]);
            stateNames.add(STATE_NAME[i]);
        }
        dropmenuStatus.setTitleText(StringUtil.isNull(statusName) ? "所有" : statusName);
        dropmenuStatus.initDrop(stateNames, stateIds);
        // The lambda parameter shadows the field, so "this." is needed to store the chosen id. The
        // title text is read back afterwards so the search popup shows the same label.
        dropmenuStatus.setOnStatusSelectLister(statusId -> {
            this.statusId = statusId;
            this.statusName = dropmenuStatus.getTitleText();
            curPage = 1;
            requestOrder(true);
        });
    }

    private void initRcv() {
        rcvFragmentOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderFragmentAdapter = new OrderBackFragmentAdapter(getActivity());
        // mOrderList is only the initial backing list. Page-1 responses replace the adapter's data
        // through setDatas.
        mOrderFragmentAdapter.setDatas(mOrderList);
        rcvFragmentOrderList.setAdapter(mOrderFragmentAdapter);

        mOrderFragmentAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击了 订单 列表 中的 表项
                Intent intent = new Intent(getActivity(), OrderBackDetailActivity.class);
                // If getItemData or getFBillNo throws (for example, for a stale position), the
                // user sees a toast and no activity is started.
                try {
                    OrderERPSellBean.OrderInfoBean currOrder =
                            mOrderFragmentAdapter.getItemData(position);
                    intent.putExtra("orderId", currOrder.getFBillNo());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("点击表项时发生错误");
                    return;
                }
                // Opened for a result with request code 48.
                startActivityForResult(intent, 48);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                requestOrder(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. If that page fails, onFailure
                // steps curPage back, so the next load-more asks for the same page again.
                curPage++;
                requestOrder(true);
            }

        });

    }

    /**
     * refreshLayout is null once the view is gone, and a late callback then does nothing.
     * Otherwise it ends both the refresh and load-more animations, whichever one started the
     * request.
     */
    private void refreEnd() {
        if (refreshLayout == null) {
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Uses the current field values for every filter and for the page.
     */
    public void requestOrder(boolean isNeedLoading) {
        requestOrder(order_search_orderid, isNeedLoading, curPage, statusId, order_search_name,
                send_status_id,
                startAndEndTimeBean.getStratTime(), startAndEndTimeBean.getEndTime());
    }

    /**
     * Stores the given page in the field first, so a later failure rollback and later load-more
     * steps start from it.
     */
    public void requestOrder(boolean isNeedLoading, int curPage) {
        this.curPage = curPage;
        requestOrder(order_search_orderid, isNeedLoading, this.curPage, statusId, order_search_name,
                send_status_id,
                startAndEndTimeBean.getStratTime(), startAndEndTimeBean.getEndTime());
    }

    /**
     * curPage is captured as a final parameter, so the callback knows which page this response is
     * for even if the field changes while the request is in flight.
     */
    private void requestOrder(String billNo, boolean isNeedLoading, final int curPage,
                              String statusId, String customerNameOrCode, String stockStatus,
                              String startTime, String endTime) {
        if (isNeedLoading) {
            mLoadingView.show("获取订单信息中,请稍后!");
        }
        // The page size is fixed at 20. The status and stockStatus values go through
        // StringUtil.getSafeTxt with a fallback of "0", and customer uses a fallback of "".
        new HttpUtils<OrderERPSellBean>(getActivity())
                .param("action", "GetERPOrderList")
                .param("uid", PreferencesConfig.FUserID.get())
                .param("imei", SystemInfoUtils.getInstance(getActivity()).getDeviceIMEI())
                .param("customer", StringUtil.getSafeTxt(customerNameOrCode, ""))
                .param("billNo", billNo)
                .param("starttime", startTime)
                .param("endtime", endTime)
                .param("status", StringUtil.getSafeTxt(statusId, "0"))
                .param("stockStatus", StringUtil.getSafeTxt(stockStatus, "0"))
                .param("pageindex", curPage)
                .param("pagesize", 20)
                .post(new CallBack<NetResponse<OrderERPSellBean>>() {
                          @Override
                          public void onSuccess(NetResponse<OrderERPSellBean> netResponse) {
                              // A response that arrives after the views are released is dropped,
                              // and the loading view is left as is.
                              if (rcvFragmentOrderList == null) {
                                  return;
                              }
                              // The returned list is passed to StringUtil.isNoLoadMore before the
                              // empty-page branch, so it sees empty results too.
                              StringUtil.isNoLoadMore(refreshLayout, netResponse.FObject.getList());
                              OrderERPSellBean orderTitleInfo = netResponse.FObject;
                              // An empty first page clears the totals and the list and shows a
                              // toast. An empty later page falls through, keeps the totals from
                              // the server and appends nothing.
                              if (curPage == 1 && StringUtil.isNull(netResponse.FObject.getList())) {
                                  tvOrderListCountTop.setText("0");
                                  tvOrderListPriceTop.setText("0.00");
                                  mOrderFragmentAdapter.setDatas(new ArrayList<>());
                                  ToastUtils.showShort("没有数据!");
                                  refreEnd();
                                  return;
                              }
                              tvOrderListCountTop.setText(StringUtil.getSafeTxt(netResponse
                                      .FObject.getRecordCount(), "0"));
                              tvOrderListPriceTop.setText(StringUtil.getFmtMicrometer(netResponse.FObject
                                      .getTotalAmount()));
                              if (curPage == 1) {
                                  mOrderFragmentAdapter.setDatas(netResponse.FObject.getList());
                              } else {
                                  // A later page is added straight into the list the adapter
                                  // already holds.
                                  mOrderFragmentAdapter.getDatas().addAll(netResponse.FObject
                                          .getList());
                              }

                              refreEnd();
                          }

                          @Override
                          public void onFailure(String message) {
                              // Rollback happens only when the field still equals this request's
                              // page. Example: a load-more moves the field from 2 to 3 and page 3
                              // fails, so the field returns to 2. If a refresh has meanwhile set
                              // it to 1, it is left alone.
                              if (curPage > 1 && OrderBackFragment.this.curPage == curPage) {
                                  OrderBackFragment.this.curPage = curPage - 1;
                              }
                              refreEnd();
                              super.onFailure(message);
                          }
                      }
                );
    }


    @Override
    public void showSearchPop() {
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        // The state and send entries are rebuilt from the current fields on every opening, so
        // choices made in the drop menu show up in the popup. The name, id and date entries are
        // only seeded when missing.
        mSearchMap.remove(SEARCH_TYPE.ORDER_STATE);
        mSearchMap.put(SEARCH_TYPE.ORDER_STATE, new SearchPopBean<>(statusName, statusId));
        mSearchMap.remove(SEARCH_TYPE.ORDER_SEND);
        mSearchMap.put(SEARCH_TYPE.ORDER_SEND, new SearchPopBean<>(send_status, send_status_id));
        if (!mSearchMap.containsKey(SEARCH_TYPE.ORDER_NAME)) {
            mSearchMap.put(SEARCH_TYPE.ORDER_NAME, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.ORDER_ID)) {
            mSearchMap.put(SEARCH_TYPE.ORDER_ID, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.ORDER_DATA)) {
            mSearchMap.put(SEARCH_TYPE.ORDER_DATA, new SearchPopBean<>("", startAndEndTimeBean));
        }
        // The map is refreshed even when the popup is already showing, but no second popup is
        // created.
        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing()) {
            return;
        }
        orderSearchRightPopup =
                new ErpOrderSearcheRithtPopup((BaseActivity) getActivity(), mSearchMap);
        // A commit copies the popup's map into the filter fields and reloads from page 1.
        orderSearchRightPopup.setOnSearchCommitLister(map -> {
            initCommiteData(map);
        });
        orderSearchRightPopup.showPop(getView());
    }

    private void initCommiteData(Map<SEARCH_TYPE, SearchPopBean> mSearchMap) {
        // The committed map becomes the source for the next showSearchPop, which keeps the name,
        // id and date entries the user entered.
        this.mSearchMap = mSearchMap;
        // Raw types are used here, so each key and value is cast explicitly.
        for (Map.Entry entry : mSearchMap.entrySet()) {
            SEARCH_TYPE type = (SEARCH_TYPE) entry.getKey();
            if (SEARCH_TYPE.ORDER_STATE == type) {
                statusName = ((SearchPopBean) entry.getValue()).getShowContent();
                statusId = ((SearchPopBean) entry.getValue()).getData().toString();
                // An empty status label falls back to the first STATE_NAME label on the drop menu
                // title.
                dropmenuStatus.setTitleText(StringUtil.isNotNull(statusName) ? statusName : "全部状态");
            } else if (SEARCH_TYPE.ORDER_SEND == type) {
                send_status = ((SearchPopBean) entry.getValue()).getShowContent();
                send_status_id = ((SearchPopBean) entry.getValue()).getData().toString();
            } else if (SEARCH_TYPE.ORDER_NAME == type) {
                order_search_name = ((SearchPopBean) entry.getValue()).getData().toString();
            } else if (SEARCH_TYPE.ORDER_ID == type) {
                order_search_orderid = ((SearchPopBean) entry.getValue()).getData().toString();
            } else if (SEARCH_TYPE.ORDER_DATA == type) {
                Object timeObj = ((SearchPopBean) entry.getValue()).getData();
                // Any date value that is not a StartAndEndTimeBean is ignored, and the previous
                // time range stays in effect.
                if (timeObj instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean timeBean = (StartAndEndTimeBean) timeObj;
                    startAndEndTimeBean = timeBean;
                    // A range with both ends empty is titled as all time. A range with either end
                    // set is titled as a custom range.
                    if (StringUtil.isNull(timeBean.getStratTime()) && StringUtil.isNull(timeBean.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");
                    }
                }
            }
        }
        // New filters always start again from the first page, which replaces the list instead of
        // appending to it.
        curPage = 1;
        requestOrder(true);
    }

    /**
     * Keys of the search map. ORDER_AREA and ORDER_CLIENT have no branch in initCommiteData, so
     * their values are ignored here.
     */
    public enum SEARCH_TYPE {
        ORDER_STATE, ORDER_SEND, ORDER_NAME, ORDER_ID, ORDER_DATA, ORDER_AREA, ORDER_CLIENT
    }


}

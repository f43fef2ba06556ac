/*
 * Shows a paged, filterable list of sale orders (ORDER_SEARCH_ORDER_TYPE 0) or car-sales orders
 * (1) from "api/SaleOrder/GetAPPPageList", with count and amount totals in a bottom or top block
 * chosen by the "type" argument. Filter values live in the fragment's fields. The date and status
 * drop menus, the right-side search popup and selectToCarSalesList write those fields, reset
 * curPage to 1 and call requestOrder, which reads every field when it builds the request.
 * Pull-to-refresh and load-more move curPage, and each response replaces the list, appends a page
 * or patches one row. Deletes through "api/SaleOrder/Delete" or results from OrderDetailActivity
 * change rows and totals locally, and the static REFER_STATE and ORDER_SEARCH_ORDERID let onResume
 * run a one-off reload.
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
import com.gartanor.iseasoftco.app.main.adapter.OrderFragmentAdapter;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.main.model.OrderInfoBean;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderSearchSelectBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrderCarSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrderSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述：订单、销售单列表
 */
@SuppressWarnings("ALL")
public class OrderListFragment extends LazyBaseFragment implements CanSearchInterface {
    /**
     * Starts empty and becomes the adapter's first data list in initRcv; later loads replace or
     * extend the adapter's list through setDatas and getDatas.
     */
    private List<OrderInfoBean.OrderDetailBean> mOrderList = new ArrayList<>();
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;

    @BindView(R.id.rcv_fragment_order_list)
    RecyclerView rcvFragmentOrderList;
    /**
     * Created in initRcv, which initView runs before initRefre and initDrop; every request path
     * calls into it, so no request may start before initRcv.
     */
    private OrderFragmentAdapter mOrderFragmentAdapter;
    /**
     * From the "type" argument: 0 writes totals to the bottom block (ll_botton_show); any other
     * value writes the top block, which also shows received and unreceived amounts.
     */
    private int type;

    @BindView(R.id.tv_order_list_count)
    TextView tv_order_list_count;

    @BindView(R.id.tv_order_list_price)
    TextView tv_order_list_price;

    @BindView(R.id.tv_order_list_count_top)
    TextView tv_order_list_count_top;

    @BindView(R.id.tv_order_list_price_top)
    TextView tv_order_list_price_top;

    @BindView(R.id.ll_top_show)
    LinearLayout ll_top_show;

    @BindView(R.id.ll_botton_show)
    LinearLayout ll_botton_show;

    private View errorView;
    @BindView(R.id.smart_fragment_order_refer)
    SmartRefreshLayout refreshLayout;
    /**
     * Page index sent as pageIndex, 1-based. Refresh and any filter change set it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private int curPage = 1;
    /**
     * Static, so one value is shared by every instance of this fragment. It is sent as BillNO, and
     * onResume clears it after a REFER_STATE 2 or 3 reload.
     */
    public static String ORDER_SEARCH_ORDERID = "";
    public String ORDER_SEARCH_NAME = "";
    /**
     * Sent as the "States" parameter on every request, even the calls that pass an empty status
     * argument, because that argument only feeds the separate "status" parameter.
     */
    public String ORDER_SEARCH_STATE = "-1";
    public String ORDER_SEARCH_STATE_NAME = "全部状态";

    public String ORDER_SEARCH_SENDSTATE_NAME = "全部状态";
    /**
     * Default date range from DateUtil for Day.ALL. Its start and end strings become StartDate and
     * EndDate on the normal list loads.
     */
    public StartAndEndTimeBean ORDER_SEARCH_DATE = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
    public String ORDER_SEARCH_DATE_NAME = "全部时间";
    public String ORDER_SEARCH_AREA_NAME = "";
    public String ORDER_SEARCH_AREA_ID = "";
    /**
     * 0 or 1. It picks the loading message, is sent as orderType and is passed to
     * OrderDetailActivity. requestData resets it from the "orderType" argument, and
     * selectToCarSalesList forces 1.
     */
    public int ORDER_SEARCH_ORDER_TYPE = 0;
    /**
     * Static flag read by onResume: 1 reloads page 1 with the current filters, 2 refreshes the row
     * ORDER_SEARCH_ORDERID names, and 3 reloads page 1 for that bill number. onResume resets it to
     * 0, so each value acts once.
     */
    public static int REFER_STATE = 0;

    @BindView(R.id.tv_order_list_top_getprice)
    TextView tv_order_list_top_getprice;

    @BindView(R.id.tv_order_list_top_no_get)
    TextView tv_order_list_top_no_get;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;

    @BindView(R.id.dropmenu_send_status)
    StatusDropMenu dropmenuSendStatus;

    @BindView(R.id.ll_amount_cost)
    LinearLayout ll_amount_cost;

    /**
     * Holds the values last shown in or committed from the search popup. initCommiteData replaces
     * it with the popup's map, so selections for keys that showSearchPop does not refresh carry
     * over to the next opening.
     */
    private Map<ORDER_SEARCH_TYPE, SearchPopBean> mSearchMap;
    private String salesmanids = "";
    private String gradeid = "";
    private String productname = "";
    private String shipto = "";
    private String warehousename = "";
    /**
     * This field and cancel_id default to "-1" and are always sent (DeliveryStates, CloseStates).
     * goods_group_id and get_money_state are sent only when StringUtil.isNotNull accepts them.
     */
    private String send_status_id = "-1";
    private String cancel_id = "-1";
    private String goods_group_id = "-1";
    private String get_money_state = "-1";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView() {
        // Arguments must be set before initView runs; getArguments() is dereferenced with no null
        // check here and in requestData and requestOrder.
        type = getArguments().getInt("type", 0);
        initRcv();
        initRefre();
        initDrop();
        // The amount block is shown only when the authority check for order price display passes.
        if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
            ll_amount_cost.setVisibility(View.VISIBLE);
        } else {
            ll_amount_cost.setVisibility(View.GONE);
        }
    }

    /**
     * With an "orderId" argument, loads page 1 for that bill with empty status, customer,
     * department and dates. Otherwise it loads the current page with the filter fields. Both paths
     * first reset ORDER_SEARCH_ORDER_TYPE from the "orderType" argument.
     */
    protected void requestData() {
        String orderId = getArguments().getString("orderId", "");
        ORDER_SEARCH_ORDER_TYPE = getArguments().getInt("orderType", 0);
        if (StringUtil.isNotNull(orderId)) {
            curPage = 1;
            requestOrder(orderId, true, false, curPage, "", "","","","");
            return;
        }
        requestOrder(true);
    }

    /**
     * Central request. With isUpdataItem true the response patches the one loaded row whose
     * FOrderId equals orderId. With it false, page 1 replaces the list and later pages append.
     * startItem is the page index sent to the server, 20 rows per page.
     */
    private void requestOrder(String orderId, boolean isShowProgress, boolean isUpdataItem, int startItem,
                              String status, String CustName,String DeptID,String StartDate,String EndDate) {

        if (isShowProgress) {
            if (ORDER_SEARCH_ORDER_TYPE == 0) {
                mLoadingView.show("获取订单信息中,请稍后!");
            } else if (ORDER_SEARCH_ORDER_TYPE == 1) {
                mLoadingView.show("获取车销单信息中,请稍后!");
            }
        }
        // The refresh layout is set as the empty view before every request, so showLoadingEmpty
        // and showLoadFailed below act on it.
        mOrderFragmentAdapter.setEmptyView(refreshLayout);
        HttpUtils utils = new HttpUtils(getActivity());
        if (StringUtil.isNotNull(goods_group_id)) {
            utils.param("GoodsGroupID", goods_group_id);
        }
        if (StringUtil.isNotNull(get_money_state)) {
            utils.param("PayStates", get_money_state);
        }
        utils .param("UserIDs", salesmanids);
        utils.param("productname", productname);
        utils.param("gradeid", gradeid);
        utils.param("Contact", shipto);
        utils.param("warehousename", warehousename);
        utils.param("orderColumn", "FCreateDate");
        utils.param("orderDir", ClientFragment.Desc);
        // BillNO takes orderId, with the fragment's "orderId" argument passed to getSafeTxt as the
        // fallback. status falls back to "0" through getSafeTxt.
        utils .param("status", StringUtil.getSafeTxt(status, "0"))
                .param("BillNO", StringUtil.getSafeTxt(orderId, StringUtil.getSafeTxt(getArguments().getString("orderId", "")
                        , "")))
                .param("CustName", StringUtil.getSafeTxt(CustName, ""))
                .param("pageIndex", startItem)
                .param("pageSize", 20)
                .param("orderType", ORDER_SEARCH_ORDER_TYPE)
                .param("DeptID", StringUtil.getSafeTxt(DeptID,""))
                .param("StartDate", StartDate)
                .param("EndDate", EndDate)
                .param("States", ORDER_SEARCH_STATE)
                .param("DeliveryStates",send_status_id)
                .param("CloseStates",cancel_id)
                .post("api/SaleOrder/GetAPPPageList",
                        new CallBack<NetResponse<OrderInfoBean>>() {
                            @Override
                            public void onSuccess(NetResponse<OrderInfoBean> orderBeanNetResponse) {
                                // A null bound view means the fragment's view is gone, so the late
                                // response is dropped before any view or adapter is touched.
                                if (rcvFragmentOrderList == null) {
                                    return;
                                }
                                // Runs before the branches below, so the load-more state is
                                // updated from the returned list on update-row requests too.
                                StringUtil.isNoLoadMore(refreshLayout, orderBeanNetResponse.FObject.getList());
                                OrderInfoBean bean = orderBeanNetResponse.FObject;
                                if (isUpdataItem) {
                                    List<OrderInfoBean.OrderDetailBean> datas
                                            = mOrderFragmentAdapter.getDatas();
                                    for (OrderInfoBean.OrderDetailBean orderDetailBean : datas) {
                                        // Matching uses FOrderId. A caller that passes a bill
                                        // number reaches a row only if that row's FOrderId holds
                                        // the same string.
                                        if (orderDetailBean.getFOrderId().equals(orderId)) {
                                            int index = datas.indexOf(orderDetailBean);
                                            // An empty result means the order no longer matches
                                            // the filters, so the row is removed. Otherwise the
                                            // first returned item replaces it in place and only
                                            // that position is redrawn.
                                            if (StringUtil.isNull(bean.getList())) {
                                                datas.remove(index);
                                                mOrderFragmentAdapter.notifyItemRemoved(index);
                                            } else {
                                                mOrderFragmentAdapter.getDatas().set(index, bean.getList().get(0));
                                                mOrderFragmentAdapter.notifyItemChanged(index);
                                            }
                                            refreEnd();

                                            // The return stops the loop right after the list
                                            // changes. If no row matches, control falls through
                                            // and the response is handled as a normal page-1
                                            // result, which replaces the whole list.
                                            return;
                                        }
                                    }
                                }
                                // An empty first page zeroes the totals of the active block and
                                // installs a new empty list, so no rows from an earlier filter
                                // stay on screen. The early return skips the totals code below.
                                if (startItem == 1 && StringUtil.isNull(orderBeanNetResponse.FObject.getList())) {
                                    if (type == 0) {
                                        tv_order_list_count.setText("0");
                                        tv_order_list_price.setText("0.00");
                                        ll_botton_show.setVisibility(View.VISIBLE);
                                    } else if (type == 1) {
                                        tv_order_list_count_top.setText("0");
                                        tv_order_list_price_top.setText("0.00");

                                        tv_order_list_top_getprice.setText("0.00");
                                        tv_order_list_top_no_get.setText("0.00");
                                        ll_top_show.setVisibility(View.VISIBLE);
                                    }
                                    mOrderFragmentAdapter.setDatas(new ArrayList<OrderInfoBean.OrderDetailBean>());
                                    mOrderFragmentAdapter.showLoadingEmpty();
                                    refreEnd();
                                    return;
                                }
                                // Totals come from the response's own aggregates (RecordCount,
                                // Sum), not from the rows loaded so far, so they cover all pages.
                                if (type == 0) {
                                    tv_order_list_count.setText(StringUtil.getSafeTxt(orderBeanNetResponse.FObject.getRecordCount(),
                                            "0"));
                                    tv_order_list_price.setText(StringUtil.getFmtMicrometer(orderBeanNetResponse.FObject.getSum()));
                                    ll_botton_show.setVisibility(View.VISIBLE);
                                } else {
                                    tv_order_list_count_top.setText(StringUtil.getSafeTxt(orderBeanNetResponse.FObject.getRecordCount(),
                                            "0"));
                                    tv_order_list_price_top.setText(StringUtil.getFmtMicrometer(orderBeanNetResponse.FObject.getSum()));
                                    tv_order_list_top_getprice.setText(StringUtil.getFmtMicrometer(
                                            orderBeanNetResponse.FObject.getTotalMoney1()));
                                    // Unreceived = Sum − TotalMoney1, both through toDecimal.
                                    // Example: Sum "1200.50", TotalMoney1 "800" gives 400.50,
                                    // formatted as "400.50". A null or unparseable value counts as
                                    // zero.
                                    BigDecimal no_get_money = toDecimal(orderBeanNetResponse.FObject.getSum()).subtract(
                                            toDecimal(orderBeanNetResponse.FObject.getTotalMoney1()));
                                    // toPlainString keeps the value out of exponent notation
                                    // before getFmtMicrometer formats it.
                                    tv_order_list_top_no_get.setText(StringUtil.getFmtMicrometer(no_get_money.toPlainString()));
                                    ll_top_show.setVisibility(View.VISIBLE);
                                }
                                // Page 1 always replaces the adapter data. Later pages are
                                // appended and the adapter is notified.
                                if (startItem == 1) {
                                    mOrderFragmentAdapter.setDatas(orderBeanNetResponse.FObject.getList());
                                } else {
                                    mOrderFragmentAdapter.getDatas().addAll(orderBeanNetResponse.FObject.getList());
                                    mOrderFragmentAdapter.notifyDataSetChanged();
                                }
                                // Ends the refresh and load-more animations and hides the loading
                                // view on every successful path, including the two early returns
                                // above.
                                refreEnd();

                            }

                            @Override
                            public void onFailure(String msg) {
                                refreEnd();
                                // Rolls back a failed load-more so the next pull asks for the same
                                // page. Example: curPage 3 fails and becomes 2, then the next
                                // load-more sets it to 3 again. The check curPage == startItem
                                // leaves it alone if another request has already moved curPage.
                                if (!isUpdataItem && startItem > 1 && curPage == startItem) {
                                    curPage = startItem - 1;
                                }
                                // Single-row refreshes fail quietly; only list loads pass the
                                // message to the base callback's onFailure.
                                if (!isUpdataItem) {
                                    super.onFailure(msg);
                                }
                                mOrderFragmentAdapter.showLoadFailed();

                            }
                        });
    }

    /**
     * Uses curPage as it stands, so callers must set curPage (to 1 for a new filter) before
     * calling.
     */
    private void requestOrder(boolean isShowProgress) {

        requestOrder(ORDER_SEARCH_ORDERID, isShowProgress, false, curPage, ORDER_SEARCH_STATE, ORDER_SEARCH_NAME,
                ORDER_SEARCH_AREA_ID,ORDER_SEARCH_DATE.getStratTime(),ORDER_SEARCH_DATE.getEndTime());
    }

    /**
     * Public entry that sets the page first, then loads with all current filter fields.
     */
    public void requestOrder(boolean isShowProgress, int curPage) {
        this.curPage = curPage;
        requestOrder(ORDER_SEARCH_ORDERID, isShowProgress, false, this.curPage, ORDER_SEARCH_STATE, ORDER_SEARCH_NAME,
                ORDER_SEARCH_AREA_ID,ORDER_SEARCH_DATE.getStratTime(),ORDER_SEARCH_DATE.getEndTime());
    }

    /**
     * Wires the three drop menus. Each selection stores the value and display name in the filter
     * fields, resets curPage to 1 and reloads with the progress view.
     */
    private void initDrop() {
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle(StringUtil.isNull(ORDER_SEARCH_DATE_NAME) ? "全部时间" : ORDER_SEARCH_DATE_NAME);
        dropmenuDate.setOnDateSelectLister((Data) -> {
            ORDER_SEARCH_DATE = Data;
            ORDER_SEARCH_DATE_NAME = dropmenuDate.getTitleText();
            curPage = 1;
            requestOrder(true);
        });
        List<String> nameList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        // Builds parallel name and id lists from OrderBackFragment; ids become strings because the
        // menu returns the chosen id as a String.
        for (int i = 0; i < OrderBackFragment.STATE_NAME.length; i++) {
            nameList.add(OrderBackFragment.STATE_NAME[i]);
            idList.add(OrderBackFragment.STATE_NAME_ID[i] + "");
        }
        // An empty name or "全部状态" shows the generic "订单状态" label instead, so the menu reads as a
        // filter name when nothing is chosen.
        dropmenuStatus.setTitleText(StringUtil.isNull(ORDER_SEARCH_STATE_NAME) ||
                ORDER_SEARCH_STATE_NAME.equals("全部状态") ? "订单状态" : ORDER_SEARCH_STATE_NAME);
        dropmenuStatus.initDrop(nameList, idList);
        // The selected id goes to ORDER_SEARCH_STATE, which requestOrder sends as "States".
        dropmenuStatus.setOnStatusSelectLister((String curStatusId) -> {
            ORDER_SEARCH_STATE = curStatusId;
            ORDER_SEARCH_STATE_NAME = dropmenuStatus.getTitleText();
            dropmenuStatus.setTitleText(StringUtil.isNull(ORDER_SEARCH_STATE_NAME) ||
                    ORDER_SEARCH_STATE_NAME.equals("全部状态") ? "订单状态" : ORDER_SEARCH_STATE_NAME);
            curPage = 1;
            requestOrder(true);
        });


        List<String> nameList2 = new ArrayList<>();
        List<String> idList2 = new ArrayList<>();
        // Same pattern for the delivery-state menu, whose generic label is "开单状态"; its id goes to
        // send_status_id, sent as DeliveryStates.
        for (int i = 0; i < OrderBackFragment.SEND_STATE_NAME.length; i++) {
            nameList2.add(OrderBackFragment.SEND_STATE_NAME[i]);
            idList2.add(OrderBackFragment.SEND_STATE_ID[i] + "");
        }
        dropmenuSendStatus.setTitleText(StringUtil.isNull(ORDER_SEARCH_SENDSTATE_NAME) ||
                ORDER_SEARCH_SENDSTATE_NAME.equals("全部状态") ? "开单状态" : ORDER_SEARCH_SENDSTATE_NAME);
        dropmenuSendStatus.initDrop(nameList2, idList2);
        dropmenuSendStatus.setOnStatusSelectLister((String curStatusId) -> {
            send_status_id = curStatusId;
            ORDER_SEARCH_SENDSTATE_NAME = dropmenuSendStatus.getTitleText();
            dropmenuSendStatus.setTitleText(StringUtil.isNull(ORDER_SEARCH_SENDSTATE_NAME) ||
                    ORDER_SEARCH_SENDSTATE_NAME.equals("全部状态") ? "开单状态" : ORDER_SEARCH_SENDSTATE_NAME);
            curPage = 1;
            requestOrder(true);
        });


    }

    /**
     * Sets up the list and its callbacks: refer refreshes one row, onClear deletes a row on the
     * server or locally, and onItemClick opens the order detail.
     */
    private void initRcv() {
        rcvFragmentOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderFragmentAdapter = new OrderFragmentAdapter(getActivity());
        mOrderFragmentAdapter.setDatas(mOrderList);
        rcvFragmentOrderList.setAdapter(mOrderFragmentAdapter);
        mOrderFragmentAdapter.setOnOrderReferLister(new OrderFragmentAdapter.OnOrderReferLister() {
            @Override
            public void refer(OrderBaseBean bean) {
                // Update mode on page 1 with the current filters; if the order no longer matches
                // them, the empty result removes the row.
                requestOrder(bean.getFOrderId(), false, true,1, ORDER_SEARCH_STATE,ORDER_SEARCH_NAME,
                        ORDER_SEARCH_AREA_ID,ORDER_SEARCH_DATE.getStratTime(),ORDER_SEARCH_DATE.getEndTime());


            }

            @Override
            public void onClear(OrderInfoBean.OrderDetailBean bean, int position, boolean isNetwork) {
                // isNetwork true deletes on the server first and edits the list only on success;
                // false removes the row and adjusts the totals right away.
                if (isNetwork) {
                    removeOrderData(bean, position);
                } else {
                    List<OrderInfoBean.OrderDetailBean> datas = mOrderFragmentAdapter.getDatas();
                    datas.remove(position);
                    mOrderFragmentAdapter.setDatas(datas);
                    mOrderFragmentAdapter.notifyItemRemoved(position);
                    // Adjusts whichever total block type selects, so the shown numbers drop
                    // without a reload.
                    TextView countView = type == 0 ? tv_order_list_count : tv_order_list_count_top;
                    TextView priceView = type == 0 ? tv_order_list_price : tv_order_list_price_top;
                    // The count text is parsed as a double, reduced by 1 and cast to int, e.g.
                    // "12" becomes "11".
                    countView.setText(StringUtil.getSafeTxt(""+ ((int)(Double.parseDouble(StringUtil.getSafeTxt(countView.getText().toString(), "0")) - 1)),"0"));
                    String s = priceView.getText().toString();
                    // Thousands separators are stripped before parsing, e.g. "1,234.50" becomes
                    // "1234.50".
                    s = StringUtil.getSafeTxt(s, "0").replaceAll(",", "");
                    // Subtracts the removed order's total and reformats, e.g. 1234.50 − 34.50
                    // gives "1200.0" to getFmtMicrometer.
                    priceView.setText(StringUtil.getFmtMicrometer(Double.parseDouble(s) -
                            Double.parseDouble(StringUtil.getSafeTxt(bean.getFOrderTotal(), "0")) + ""));
                }

            }

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // A failure reading the item at this position (such as an out-of-range index)
                // shows a toast and opens nothing.
                try {
                    intent.putExtra("orderType", ORDER_SEARCH_ORDER_TYPE);
                    intent.putExtra("fid", mOrderFragmentAdapter.getItemData(position).getFID());
                    intent.putExtra("orderId", mOrderFragmentAdapter.getItemData(position).getFGUID());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort( "点击表项时发生错误");
                    return;
                }
                // Request code 0X30; onActivityResult expects the detail screen to answer with
                // result code 0X31.
                startActivityForResult(intent, 0X30);
            }
        });
    }

    /**
     * 删除订单
     */
    private void removeOrderData(OrderInfoBean.OrderDetailBean bean, int position) {
        // Deletes by FGUID. position is captured now and used in the success callback, so the row
        // must still be at that index when the response arrives.
        mLoadingView.show("删除中...");
        new HttpUtils<NetResponse<String>>(getActivity())
                .param("guid", StringUtil.getSafeTxt(bean.getFGUID()))
                .get("api/SaleOrder/Delete",
                        new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> stringNetResponse) {
                                mLoadingView.dismiss();
                                // Same local removal and total adjustment as the offline branch of
                                // onClear, done only after the server confirms.
                                List<OrderInfoBean.OrderDetailBean> datas = mOrderFragmentAdapter.getDatas();
                                datas.remove(position);
                                mOrderFragmentAdapter.setDatas(datas);
                                mOrderFragmentAdapter.notifyItemRemoved(position);
                                TextView countView = type == 0 ? tv_order_list_count : tv_order_list_count_top;
                                TextView priceView = type == 0 ? tv_order_list_price : tv_order_list_price_top;
                                countView.setText(StringUtil.getSafeTxt(""+ ((int)(Double.parseDouble(StringUtil.getSafeTxt(countView.getText().toString(), "0")) - 1)),"0"));
                                String s = priceView.getText().toString();
                                s = StringUtil.getSafeTxt(s, "0").replaceAll(",", "");
                                priceView.setText(StringUtil.getFmtMicrometer(Double.parseDouble(s) -
                                        Double.parseDouble((StringUtil.getSafeTxt(bean.getFOrderTotal(),"0")))+ ""));
                            }

                            @Override
                            public void onFailure(String msg) {
                                // On failure the row and totals are untouched; the base callback
                                // handles the message and the loading view is hidden.
                                super.onFailure(msg);
                                mLoadingView.dismiss();
                            }
                        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the detail screen: "isClear" true removes the row whose FGUID equals
        // "orderId"; otherwise the row is refreshed by "billNo" in update mode with empty filter
        // arguments.
        if (requestCode == 0X30 && resultCode == 0X31) {
            String orederId = data.getStringExtra("orderId");
            String billNo = data.getStringExtra("billNo");
            boolean isNeedRemocve = data.getBooleanExtra("isClear", false);
            if (isNeedRemocve) {
                if (StringUtil.isNotNull(orederId)) {
                    List<OrderInfoBean.OrderDetailBean> datas;
                    // Runs only when the adapter holds rows; otherwise nothing is removed and the
                    // method returns.
                    if (mOrderFragmentAdapter != null && mOrderFragmentAdapter.getDatas() != null && mOrderFragmentAdapter.getDatas().size() > 0) {
                        datas = mOrderFragmentAdapter.getDatas();
                        for (OrderInfoBean.OrderDetailBean data1 : datas) {
                            if (StringUtil.getSafeTxt(data1.getFGUID()).equals(StringUtil.getSafeTxt(orederId))) {
                                // Returning right after the remove ends the for-each loop, which
                                // would otherwise fail with ConcurrentModificationException on its
                                // next step.
                                datas.remove(data1);
                                mOrderFragmentAdapter.setDatas(datas);
                                return;
                            }
                        }

                    }

                }
                return;
            }

            // The check is on orderId, but the request sends billNo.
            if (orederId != null) {
                requestOrder(billNo, false, true,1, "","",
                        "","","");
            }
            return;

        } else if (requestCode == 0X0B && resultCode == 0X016) {

        } else {
            // Results with request code 0X0B and result code 0X016 stop at the empty branch above
            // and never reach the superclass; everything else goes on to it.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Titles are restored from the stored names because another screen may have changed the
        // filter fields while this one was paused.
        if (REFER_STATE == 1) {
            curPage = 1;
            dropmenuDate.setTitleText(ORDER_SEARCH_DATE_NAME);
            dropmenuStatus.setTitleText(ORDER_SEARCH_STATE_NAME);
            requestOrder(true);
            REFER_STATE = 0;
        } else if (REFER_STATE == 2) {
            // Update mode for the single row in ORDER_SEARCH_ORDERID. The status, customer,
            // department and date arguments are empty, but the field-based filters are still sent.
            requestOrder(ORDER_SEARCH_ORDERID, false,true,1,  "","",
                    "","","");
            REFER_STATE = 0;
            ORDER_SEARCH_ORDERID = "";
        } else if (REFER_STATE == 3) {
            curPage = 1;
            // List mode on page 1, so the response for this bill number replaces the whole list.
            requestOrder(ORDER_SEARCH_ORDERID, false, false,1, "", "",
                    "","","");
            REFER_STATE = 0;
            ORDER_SEARCH_ORDERID = "";
        }
    }

    /**
     * Switches to car-sales orders, takes client, area, date and state filters from the bean (a
     * null bean keeps the current ones), then reloads page 1. It pairs with getSearcherData.
     */
    public void selectToCarSalesList(OrderSearchSelectBean bean) {
        ORDER_SEARCH_ORDER_TYPE = 1;

        if (bean != null) {
            ORDER_SEARCH_NAME = bean.getClientName();
            ORDER_SEARCH_AREA_NAME = bean.getAreaName();
            ORDER_SEARCH_AREA_ID = bean.getAreaId();
            ORDER_SEARCH_DATE_NAME = bean.getDateName();
            ORDER_SEARCH_DATE = bean.getDate();
            ORDER_SEARCH_STATE_NAME = bean.getStateName();
            ORDER_SEARCH_STATE = bean.getState();
        }

        // Sets the stored names on both menus without the fallback labels initDrop uses.
        dropmenuDate.setTitleText(ORDER_SEARCH_DATE_NAME);
        dropmenuStatus.setTitleText(ORDER_SEARCH_STATE_NAME);
        curPage = 1;
        requestOrder(true);
    }


    private void initRefre() {
        // Auto load-more fetches the next page as the list nears its end, and refresh resets to
        // page 1.
        refreshLayout.setEnableAutoLoadMore(true);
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
                // Increments before the request; the failure branch in requestOrder undoes this if
                // the page fails.
                curPage++;
                requestOrder(true);
            }
        });
    }

    private void refreEnd() {
        // Skipped when the bound view is gone, so late callbacks do not touch released views.
        if (refreshLayout == null) {
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void lazyLoad() {
        // First data load for the lazily shown fragment goes through requestData, so the "orderId"
        // argument is honored.
        requestData();
    }

    /**
     * Parses any value through its String form; null becomes "null", which fails to parse and
     * yields ZERO like any other bad input.
     */
    private static BigDecimal toDecimal(Object value) {
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Fills the popup map from the current fields and opens the popup. State, delivery state and
     * date are rewritten each time, while the other keys are seeded empty only if missing, keeping
     * earlier popup choices.
     */
    @Override
    public void showSearchPop() {
        // Created on first use; afterwards it is the map the last commit stored.
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        // Both branches leave the key mapped to a new bean built from the current state fields.
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_STATE)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_STATE,
                    new SearchPopBean<>(ORDER_SEARCH_STATE_NAME, ORDER_SEARCH_STATE));
        } else {
            mSearchMap.remove(ORDER_SEARCH_TYPE.ORDER_STATE);
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_STATE,
                    new SearchPopBean<>(ORDER_SEARCH_STATE_NAME, ORDER_SEARCH_STATE));
        }

        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_SEND)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_SEND,
                    new SearchPopBean<>(ORDER_SEARCH_SENDSTATE_NAME, send_status_id));
        } else {
            mSearchMap.remove(ORDER_SEARCH_TYPE.ORDER_SEND);
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_SEND,
                    new SearchPopBean<>(ORDER_SEARCH_SENDSTATE_NAME, send_status_id));
        }

        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.CANCLE_STATUS)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.CANCLE_STATUS,
                    new SearchPopBean<>("", ""));
        }

        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.Goods_Group)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.Goods_Group,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.GET_MONEY_STATE)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.GET_MONEY_STATE,
                    new SearchPopBean<>("", ""));
        }
        // Date is always overwritten, so a range picked in the date drop menu shows up in the
        // popup.
        mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_DATE,
                new SearchPopBean<>(ORDER_SEARCH_DATE_NAME, ORDER_SEARCH_DATE));

        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_AREA)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_AREA,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_CLIENT)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_CLIENT,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_GRADE)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_GRADE,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_NAME)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_NAME,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_ID)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_ID,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_GOODS_NAME)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_GOODS_NAME,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.ORDER_RECVICE_NAME)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.ORDER_RECVICE_NAME,
                    new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ORDER_SEARCH_TYPE.CAR_ID)) {
            mSearchMap.put(ORDER_SEARCH_TYPE.CAR_ID,
                    new SearchPopBean<>("", ""));
        }
        // type 0 uses OrderCarSearchRightPopup and any other value OrderSearchRightPopup. Both
        // route their commit to initCommiteData.
        if (type == 0) {
            // A popup that is still showing is not replaced, so repeated taps do not stack popups.
            if (orderCarSearchRightPopup != null && orderCarSearchRightPopup.isShowing()) {
                return;
            }
            orderCarSearchRightPopup = new OrderCarSearchRightPopup((BaseActivity) getActivity(), mSearchMap);
            orderCarSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<ORDER_SEARCH_TYPE>() {
                @Override
                public void commit(Map<ORDER_SEARCH_TYPE, SearchPopBean> searchMap) {
                    initCommiteData(searchMap);
                }
            });
            orderCarSearchRightPopup.showPop(getView());
        } else {
            if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing()) {
                return;
            }
            orderSearchRightPopup = new OrderSearchRightPopup((BaseActivity) getActivity(), mSearchMap);
            orderSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<ORDER_SEARCH_TYPE>() {
                @Override
                public void commit(Map<ORDER_SEARCH_TYPE, SearchPopBean> searchMap) {
                    initCommiteData(searchMap);
                }
            });
            orderSearchRightPopup.showPop(getView());
        }
    }

    OrderCarSearchRightPopup orderCarSearchRightPopup;
    OrderSearchRightPopup orderSearchRightPopup;

    /**
     * 组织数据
     */
    private void initCommiteData(Map<ORDER_SEARCH_TYPE, SearchPopBean> searchMap) {
        // Copies each committed entry into its filter field, updates the menu titles, then reloads
        // page 1. Keys with no branch are ignored.
        mSearchMap = searchMap;
        Set<Map.Entry<ORDER_SEARCH_TYPE, SearchPopBean>> entries = searchMap.entrySet();
        for (Map.Entry<ORDER_SEARCH_TYPE, SearchPopBean> orderSearchTypeSearchPopBeanEntry : entries) {
            ORDER_SEARCH_TYPE key = orderSearchTypeSearchPopBeanEntry.getKey();
            // Non-date branches read getData().toString(), so each committed bean must carry
            // non-null data.
            if (ORDER_SEARCH_TYPE.ORDER_STATE == key) {
                ORDER_SEARCH_STATE_NAME = orderSearchTypeSearchPopBeanEntry.getValue().getShowContent();
                ORDER_SEARCH_STATE = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
                dropmenuStatus.setTitleText(StringUtil.isNotNull(ORDER_SEARCH_STATE_NAME) &&
                        !ORDER_SEARCH_STATE_NAME.equals("全部状态") ? ORDER_SEARCH_STATE_NAME : "订单状态");
            } else if (ORDER_SEARCH_TYPE.ORDER_SEND == key) {
                ORDER_SEARCH_SENDSTATE_NAME = orderSearchTypeSearchPopBeanEntry.getValue().getShowContent();
                send_status_id =  orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
                dropmenuSendStatus.setTitleText(StringUtil.isNull(ORDER_SEARCH_SENDSTATE_NAME) ||
                        ORDER_SEARCH_SENDSTATE_NAME.equals("全部状态") ? "开单状态" : ORDER_SEARCH_SENDSTATE_NAME);
            } else if (ORDER_SEARCH_TYPE.CANCLE_STATUS == key) {
                cancel_id =  orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.Goods_Group == key) {
                goods_group_id =  orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.GET_MONEY_STATE == key) {
                get_money_state =  orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_AREA == key) {
                ORDER_SEARCH_AREA_ID = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
                ORDER_SEARCH_AREA_NAME = orderSearchTypeSearchPopBeanEntry.getValue().getShowContent();
            } else if (ORDER_SEARCH_TYPE.ORDER_CLIENT == key) {
                // The ORDER_CLIENT entry's data goes to salesmanids, which requestOrder sends as
                // UserIDs.
                salesmanids = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_GRADE == key) {
                gradeid = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_NAME == key) {
                ORDER_SEARCH_NAME = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_ID == key) {
                // Writes the static bill-number filter, so the value is visible to every instance
                // of this fragment.
                ORDER_SEARCH_ORDERID = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_GOODS_NAME == key) {
                productname = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_RECVICE_NAME == key) {
                shipto = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (ORDER_SEARCH_TYPE.ORDER_DATE == key) {
                Object data = orderSearchTypeSearchPopBeanEntry.getValue().getData();
                // Only a StartAndEndTimeBean is applied; other data leaves the date filter as it
                // was.
                if (data instanceof StartAndEndTimeBean) {
                    ORDER_SEARCH_DATE = (StartAndEndTimeBean) data;
                    // Empty start and end show "全部时间"; any bound shows "自选时间".
                    if (StringUtil.isNull(ORDER_SEARCH_DATE.getStratTime())
                            && StringUtil.isNull(ORDER_SEARCH_DATE.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");
                    }
                }
            } else if (ORDER_SEARCH_TYPE.CAR_ID == key) {
                warehousename = orderSearchTypeSearchPopBeanEntry.getValue().getData().toString();
            }
        }
        // Applied only after the whole map is read, so one reload covers all the changed filters.
        curPage = 1;
        requestOrder(true);
    }

    public static void clearSearchKey() {
    }


    /**
     * Snapshot of the area, date and state filters in the bean form that selectToCarSalesList
     * reads back.
     */
    public OrderSearchSelectBean getSearcherData() {
        OrderSearchSelectBean bean = new OrderSearchSelectBean();
        bean.setAreaId(ORDER_SEARCH_AREA_ID);
        bean.setAreaName(ORDER_SEARCH_AREA_NAME);
        bean.setDate(ORDER_SEARCH_DATE);
        bean.setDateName(ORDER_SEARCH_DATE_NAME);
        bean.setState(ORDER_SEARCH_STATE);
        bean.setStateName(ORDER_SEARCH_STATE_NAME);
        return bean;
    }

    /**
     * Keys of the popup map; initCommiteData maps each handled key to its filter field.
     */
    public enum ORDER_SEARCH_TYPE {
        ORDER_STATE, ORDER_AREA, ORDER_CLIENT, ORDER_GRADE, ORDER_NAME, ORDER_ID, ORDER_GOODS_NAME, ORDER_RECVICE_NAME,
        ORDER_DATE, CAR_ID, SEND_STATUS, ORDER_SEND, CANCLE_STATUS, Goods_Group, GET_MONEY_STATE
    }


}

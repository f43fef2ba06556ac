/*
 * Binds sales-order rows for a RecyclerView list or detail screen and turns each order's
 * server-sent button keys into actions. bindView fills text, badges and visibility for one
 * OrderDetailBean. It builds that row's action buttons through initBtnList and getOrderBtnBean,
 * which may flag the bean as removable before bindView checks isRemove() to enable
 * swipe-to-delete. Each button maps to a screen launch, a dialog, or a confirmed HTTP call. The
 * submit path first fetches workflows, stores them in wfList, and records the chosen flow in
 * flowid for the submit request. After a successful server change, the OnOrderReferLister callback
 * asks the owner to refresh.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.model.OrderInfoBean;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderDeliveryActivity;
import com.gartanor.iseasoftco.app.order.OrderSendActivity;
import com.gartanor.iseasoftco.app.order.adapter.OrderFragmentBtnAdapter;
import com.gartanor.iseasoftco.app.order.adapter.OrderFragmentIconAdapter;
import com.gartanor.iseasoftco.app.order.dialog.OrderChangePriceDialog;
import com.gartanor.iseasoftco.app.order.dialog.OrderDaiFuDialog;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderBtnBean;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are OrderInfoBean.OrderDetailBean items and holders are MyHolder. The workflow fields below
 * are shared by all rows, so they hold the state of whichever submit flow ran last.
 */
public class OrderFragmentAdapter extends BaseEmptyRcvAdapter<OrderInfoBean.OrderDetailBean, OrderFragmentAdapter.MyHolder> {

    /**
     * Switches the button layout in MyHolder (3-column grid or horizontal strip). It also decides
     * whether a delete key is only a button or also turns on swipe removal.
     */
    private boolean isDetail;
    /**
     * Backs the workflow-choice dialog in initWorkLine and is replaced each time that dialog is
     * built.
     */
    private ArrayAdapter adapter;
    /**
     * Workflows returned by the last submit-flow lookup. initWorkLine reads them, and its dialog
     * callback indexes into them by the picked row.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Workflow id chosen for submission. It is written in initWorkLine and read when the confirmed
     * request in saveCommitWorkLineRequest builds its parameters.
     */
    private int flowid;

    /**
     * Leaves isDetail false and does not set mLayoutResId.
     */
    public OrderFragmentAdapter(Context c) {
        super(c);
    }

    /**
     * Stores the same row layout that getLayoutResId returns.
     */
    public OrderFragmentAdapter(Context c, boolean isDetail) {
        super(c);
        this.isDetail = isDetail;
        mLayoutResId = R.layout.item_order_info_remove;
    }

    @Override
    protected void bindView(MyHolder holder, final int position, final OrderInfoBean.OrderDetailBean orderDetailBean) {
        // A store name, when present, is appended in parentheses after the order id, e.g. id A1
        // with store S shows "A1(S)". Without a store, only the id is shown.
        String storeName = orderDetailBean.getFStoreName();
        if (StringUtil.isNotNull(storeName)) {
            storeName = "(" + storeName + ")";
        } else {
            storeName = "";
        }
        holder.tvItemOrderNumber.setText(StringUtil.getSafeTxt(orderDetailBean.getFOrderId()) + storeName);
        // The user code is wrapped in a gray font tag and the whole string goes through
        // Html.fromHtml, so the code renders in gray after the customer name. Without a code,
        // nothing is appended.
        String safeTxt = orderDetailBean.getFUserCode();
        if (StringUtil.isNotNull(safeTxt)) {
            safeTxt = "<font color=\"#929292\"> (" + safeTxt + ")</font>";
        } else {
            safeTxt = "";
        }
        holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(orderDetailBean.getFUserRealName()) + safeTxt));
        holder.tvItemOrderSaleman.setText(StringUtil.getSafeTxt(orderDetailBean.getFSalesManName()));
        holder.tvItemOrderTime.setText(StringUtil.getSafeTxt(orderDetailBean.getFOrderDateStr()));
        // The total is formatted with getFmtMicrometer. The pay type, if any, is shown beside it
        // in parentheses with a leading space.
        holder.tvItemOrderCost.setText(StringUtil.getFmtMicrometer(orderDetailBean.getFOrderTotal()));
        if (StringUtil.isNotNull(orderDetailBean.getFPaymentType())) {
            holder.tv_item_order_pay_type.setText(" (" + orderDetailBean.getFPaymentType() + ")");
        } else {
            holder.tv_item_order_pay_type.setText("");
        }
        // The phone text and the call icon are shown or hidden together, depending on whether the
        // salesman has a phone.
        if (StringUtil.isNotNull(orderDetailBean.getFSalesManTel())) {
            holder.tvRankPhone.setVisibility(View.VISIBLE);
            holder.ivRankCall.setVisibility(View.VISIBLE);
            holder.tvRankPhone.setText(StringUtil.getSafeTxt(orderDetailBean.getFSalesManTel(), "未知号码"));
        } else {
            holder.tvRankPhone.setVisibility(View.GONE);
            holder.ivRankCall.setVisibility(View.GONE);
        }
        // The click listener is set even when the phone is hidden. It casts mContext to Activity,
        // so the adapter must be created with an Activity context.
        holder.tvRankPhone.setOnClickListener(v -> SystemUtil.callPhone((Activity) mContext, orderDetailBean.getFSalesManTel()));
        // Must run before the isRemove() check below, because initBtnList sets the remove flag
        // when a delete key appears in list mode.
        initBtnList(holder.rcvBtn, orderDetailBean, mContext);

        // Order type picks one icon key: 0, 1, 2 and 4 map to fixed keys. Any other value,
        // including 3, passes an empty key string to initIcon.
        if (orderDetailBean.getFOrderType() == 0) {
            initIcon(holder.rcv_icon, "pc", mContext);
        } else if (orderDetailBean.getFOrderType() == 1) {
            initIcon(holder.rcv_icon, "App", mContext);
        } else if (orderDetailBean.getFOrderType() == 2) {
            initIcon(holder.rcv_icon, "VisitOrder", mContext);
        } else if (orderDetailBean.getFOrderType() == 4) {
            initIcon(holder.rcv_icon, "wxapp", mContext);
        } else {
            initIcon(holder.rcv_icon, "", mContext);
        }
        initStateTv(holder, orderDetailBean);

        // Swipe is enabled only for beans flagged removable. The delete button then asks for
        // confirmation before reporting the removal.
        if (orderDetailBean.isRemove()) {
            holder.swipe_right.setSwipeEnable(true);

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogForPhone phone = new ConfirmDialogForPhone(mContext, "确认删除该记录?", 2);
                    phone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Nothing happens on confirm when no listener is set. Otherwise the
                            // swipe menu is closed first so the reused row does not stay open,
                            // then onClear receives the bean and its bind-time position with clear
                            // set to true.
                            if (onOrderReferLister != null) {
                                if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                    ((SwipeMenuLayout) holder.btnDelete.getParent()).quickClose();
                                }
                                onOrderReferLister.onClear(orderDetailBean, position, true);
                            }
                        }
                    });
                    phone.show();
                }
            });
        } else {
            holder.swipe_right.setSwipeEnable(false);

        }

        // Card taps are forwarded with the position captured when this row was bound, not the
        // holder's current position.
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderReferLister != null) {
                    onOrderReferLister.onItemClick(holder.ll_card_view, position);
                }
            }
        });

        // A flag value of 1 shows the matching badge in red; any other value hides it. The same
        // rule applies to the two flags below.
        if (orderDetailBean.getFIsSuperCredit()==1){
            holder.tv_item_order_fIssupercredit.setVisibility(View.VISIBLE);
            holder.tv_item_order_fIssupercredit.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        }else {
            holder.tv_item_order_fIssupercredit.setVisibility(View.GONE);
        }
        if (orderDetailBean.getFIsSuperSalePrice()==1){
            holder.tv_item_order_fissupersaleprice.setVisibility(View.VISIBLE);
            holder.tv_item_order_fissupersaleprice.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        }else {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.GONE);
        }

        // getFOrderTotal() is a string. The unpaid amount is total minus settled, e.g. "1200.50" −
        // 200.5 = 1000.0. A total that is not a number throws here, and the unpaid text is then
        // cleared.
        try {
            holder.tv_item_order_getmoney.setText(StringUtil.getFmtMicrometer(orderDetailBean.getFMSettleAmount()));
            holder.tv_item_order_no_getmoney.setText(StringUtil.getFmtMicrometer( Float.parseFloat(orderDetailBean.getFOrderTotal())-orderDetailBean.getFMSettleAmount()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.tv_item_order_no_getmoney.setText("");
        }

        // The goods-group row is shown only when a group name exists. Otherwise the whole
        // container is hidden, not just the text.
        if (StringUtil.isNotNull(orderDetailBean.getFGoodsGroupName())){
            holder.ll_item_order_goods_group.setVisibility(View.VISIBLE);
            holder.tv_item_order_goods_group.setText(StringUtil.getSafeTxt(orderDetailBean.getFGoodsGroupName()));
        }else {
            holder.ll_item_order_goods_group.setVisibility(View.GONE);
        }

    }

    /**
     * Colours and shows the three status badges from the bean. Order-status text that matches none
     * of the fixed labels falls back to green. An empty pay status hides its badge, and any
     * unmatched pay-status text falls back to yellow.
     */
    private void initStateTv(MyHolder holder, OrderInfoBean.OrderDetailBean orderDetailBean) {
        holder.tvItemOrderState1.setText(orderDetailBean.getFOrderStatusStr());

        if ("已审核".equals(orderDetailBean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if ("草稿".equals(orderDetailBean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
        } else if ("审核中".equals(orderDetailBean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);

        } else {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        }
        if (StringUtil.isNull(orderDetailBean.getFPayStatusStr())) {
            holder.tvItemOrderState2.setVisibility(View.GONE);
        } else {
            holder.tvItemOrderState2.setVisibility(View.VISIBLE);
        }
        holder.tvItemOrderState2.setText(orderDetailBean.getFPayStatusStr());

        if ("已开单".equals(orderDetailBean.getFPayStatusStr())) {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if ("未开单".equals(orderDetailBean.getFPayStatusStr())) {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);

        }
        // A close flag of 0 gives green and 1 gives red; other values keep whatever style the
        // reused badge had. An open order (0) shows the status group and hides the close badge,
        // and any other value does the reverse.
        holder.tvItemOrderState3.setText(orderDetailBean.getFIsCloseStr());
        if (orderDetailBean.getFIsClose() == 0) {
            holder.tvItemOrderState3.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if (orderDetailBean.getFIsClose() == 1) {
            holder.tvItemOrderState3.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        }
        if (orderDetailBean.getFIsClose() == 0) {
            holder.ll_order_status.setVisibility(View.VISIBLE);
            holder.tvItemOrderState3.setVisibility(View.GONE);
        } else {
            holder.ll_order_status.setVisibility(View.GONE);
            holder.tvItemOrderState3.setVisibility(View.VISIBLE);
        }

        // The cost row's visibility comes from a permission check, not from the order itself.
        if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
            holder.ll_order_cost.setVisibility(View.VISIBLE);
        } else {
            holder.ll_order_cost.setVisibility(View.GONE);
        }
    }

    /**
     * Static so it can be called without an adapter instance. It attaches a fresh icon adapter on
     * every call and fills it from the comma-separated keys, e.g. "pc" gives one item and "a,b"
     * gives two. A key string that StringUtil.isNull accepts gives an empty list.
     */
    public static void initIcon(RecyclerView recyclerView, String btnKeys, Context mContext) {
        recyclerView.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        OrderFragmentIconAdapter adapter = new OrderFragmentIconAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // split runs before the null check, so btnKeys must not be null; the callers here pass
        // string literals.
        String[] bntKeys = btnKeys.split(",");

        if (StringUtil.isNull(btnKeys)) {
            adapter.setDatas(new ArrayList<>());
            return;
        }

        for (int i = 0; i < bntKeys.length; i++) {
            list.add(bntKeys[i] + "");
        }
        adapter.setDatas(list);
    }

    /**
     * Builds the action buttons for one order from two comma-separated strings matched by index:
     * getFButtons() keys and getFButtonsName() labels. For example, keys "edit,delete" with names
     * "E,D" give two buttons. A name missing at some index becomes "", so getOrderBtnBean uses its
     * default label for that key.
     */
    public void initBtnList(RecyclerView recyclerView, OrderBaseBean orderBaseBean, Context mContext) {
        // getSafeTxt keeps a null key string from reaching split.
        String btnKeys = StringUtil.getSafeTxt(orderBaseBean.getFButtons());
        List<OrderBtnBean> list = new ArrayList<>();
        OrderFragmentBtnAdapter orderFragmentBtnAdapter = new OrderFragmentBtnAdapter(mContext,isDetail);
        recyclerView.setAdapter(orderFragmentBtnAdapter);
        String[] bntKeys = btnKeys.split(",");
        // btnName stays null when no names are sent. In that case every key is added with an empty
        // name, delete included, and the remove flag is never set.
        String[] btnName = null;
        if (StringUtil.isNotNull(orderBaseBean.getFButtonsName())) {
            btnName = orderBaseBean.getFButtonsName().split(",");
        }

        if (StringUtil.isNull(btnKeys)) {
            orderFragmentBtnAdapter.setDatas(new ArrayList<>());
            return;
        }

        // When names are present, non-delete keys are always added. A delete key is added in both
        // modes, but only in list mode does it also set the remove flag that bindView reads for
        // swipe.
        for (int i = 0; i < bntKeys.length; i++) {
            if (btnName == null) {
                list.add(getOrderBtnBean(bntKeys[i], orderBaseBean.getFGUID(), orderBaseBean, ""));
            } else {
                String name = i < btnName.length ? btnName[i] : "";
                if (!StringUtil.getSafeTxt(bntKeys[i]).equals("delete")) {
                    list.add(getOrderBtnBean(bntKeys[i], orderBaseBean.getFGUID(), orderBaseBean, name));
                } else {
                    if (isDetail){
                        if (StringUtil.getSafeTxt(bntKeys[i]).equals("delete")){
                            list.add(getOrderBtnBean(bntKeys[i], orderBaseBean.getFGUID(), orderBaseBean, name));
                        }
                    }else {
                        // in the list, a delete key also enables swipe-to-delete on the item
                        list.add(getOrderBtnBean(bntKeys[i], orderBaseBean.getFGUID(), orderBaseBean, name));

                        orderBaseBean.setRemove(true);
                    }

                }
            }
        }
        orderFragmentBtnAdapter.setDatas(list);
        // A tap looks up the bean at the tapped position in the adapter's current data and runs
        // its listener. Buttons without a listener do nothing.
        orderFragmentBtnAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderBtnBean bean = orderFragmentBtnAdapter.getDatas().get(position);
                if (bean.getOnBtnClickListener() != null) {
                    bean.getOnBtnClickListener().onClick();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Maps a key to a default label and a click action. Nine keys get their own action: Send,
     * delivery, ModifyAmount, OtherPay, Receivables, edit, submit, audit (only with a workflow id
     * above 0) and delete. Other keys with a known label fall back to requestOrderMake. An
     * unrecognized key gets an empty default label and no action.
     */
    public OrderBtnBean getOrderBtnBean(String btnKey, String fguid, OrderBaseBean orderDetailBean, String actionName) {
        OrderBtnBean orderBtnBean = new OrderBtnBean();

        OrderBtnBean.OnBtnClickListener onBtnClickListener = null;
        String btnName = "";
        // Comparisons are case-sensitive, so "Close" and "close" are distinct keys with different
        // labels. The checks are separate ifs, but at most one can match a given key.
        if (btnKey.equals("Close")) {
            btnName = "取消订单";
        }
        if (btnKey.equals("AuditOrder")) {
            btnName = "审核订单";
        }
        if (btnKey.equals("Confirm_CustomerService")) {
            btnName = "客服确认";
        }
        if (btnKey.equals("Confirm_Picking")) {
            btnName = "订单配货";
        }
        if (btnKey.equals("Send")) {
            btnName = "订单发货";
            onBtnClickListener = () -> goToSend(orderDetailBean, mContext);
        }

        if (btnKey.equals("delivery")) {
            btnName = "发货";
            onBtnClickListener = () -> goToDelivery(orderDetailBean, mContext);
        }
        if (btnKey.equals("Finish_Trade")) {
            btnName = "订单完成";
        }
        if (btnKey.equals("ModifyAmount")) {
            btnName = "修改金额";
            onBtnClickListener = () -> changePrice(orderDetailBean);
        }
        if (btnKey.equals("OtherPay")) {
            btnName = "找人代付";
            onBtnClickListener = () -> daifu(fguid);
        }
        if (btnKey.equals("Receivables")) {
            btnName = "收款登记";
            onBtnClickListener = () -> goToGetMoney(orderDetailBean);
        }
        if (btnKey.equals("PayByBalance")) {
            btnName = "余额支付";
        }

        if (btnKey.equals("edit")) {
            btnName = "编辑";
            onBtnClickListener = () -> editOrder(fguid);
        }
        // For submit and delete, a non-empty server name replaces the default in the confirmation
        // text that the action shows.
        if (btnKey.equals("submit")) {
            String actionName1 = "提交";
            btnName = actionName1;
            if (StringUtil.isNotNull(actionName)) {
                actionName1 = actionName;
            }
            // The lambda needs an effectively final local, hence the copy of the possibly
            // reassigned name.
            String finalActionName1 = actionName1;
            onBtnClickListener = () -> requestCommit(btnKey, fguid, finalActionName1, orderDetailBean);
        }
        if (btnKey.equals("back")) {
            btnName = "撤回";
        }
        if (btnKey.equals("audit")) {
            btnName = "审核";
            // Opens the approval screen only for orders already in a workflow. With an id of 0 or
            // less, audit gets no action here and falls to the generic state request below.
            if (orderDetailBean.getFWorkflowID() > 0) {
                onBtnClickListener = () -> goApproveDetails(fguid, orderDetailBean);
            }
        }
        if (btnKey.equals("unaudit")) {
            btnName = "反审核";
        }
        if (btnKey.equals("close")) {
            btnName = "终止";
        }
        if (btnKey.equals("delete")) {
            String actionName1 = "删除";
            btnName = actionName1;
            if (StringUtil.isNotNull(actionName)) {
                actionName1 = actionName;
            }
            String finalActionName1 = actionName1;
            onBtnClickListener = () -> goDeleteOrder(btnKey, fguid, finalActionName1, orderDetailBean);
        }
        // A non-empty server name overrides the default label on the button. The fallback action
        // below still confirms with the default label.
        orderBtnBean.setBtnKey(btnKey);
        if (StringUtil.isNotNull(actionName)) {
            orderBtnBean.setBtnName(actionName);
        } else {
            orderBtnBean.setBtnName(btnName);
        }
        orderBtnBean.setData(orderDetailBean);

        String finalBtnName = btnName;
        // Fallback: any key with a known label but no specific action posts the key itself as the
        // new state through requestOrderMake.
        if (onBtnClickListener == null && StringUtil.isNotNull(btnName)) {
            onBtnClickListener = () -> requestOrderMake(btnKey, fguid, finalBtnName, orderDetailBean);
        }
        orderBtnBean.setOnBtnClickListener(onBtnClickListener);
        return orderBtnBean;
    }

    /**
     * Opens the delivery screen keyed by the order GUID.
     */
    private void goToDelivery(OrderBaseBean bean, Context mContext) {
        OrderDeliveryActivity.start(mContext,bean.getFGUID());
    }

    /**
     * Fetches the editable order by GUID, then opens the purchase screen with that data as
     * editorData and type 2. The loading view is dismissed on both outcomes, and mContext must be
     * a BaseActivity.
     */
    private void editOrder(String fguid) {
        ((BaseActivity) mContext).mLoadingView.show("获取编辑数据中,请稍后");
        new HttpUtils<>(mContext)
                .param("guid", fguid)
                .post("api/SaleOrder/GetAPPView", new CallBack<NetResponse<OrderEditorBean>>() {
                    @Override
                    public void onSuccess(NetResponse<OrderEditorBean> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        intent.putExtra("title", "编辑订单");
                        intent.putExtra("editorData", response.FObject);
                        intent.putExtra("type", 2);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Asks for confirmation first. On yes, it calls the delete endpoint with the bean's GUID, and
     * on success it shows a toast and asks the listener to refresh the order.
     */
    private void goDeleteOrder(String btnKey, String fguid, String actionName, OrderBaseBean orderBaseBean) {
        String msg = "是否" + actionName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", msg, isConfirm -> {
            if (!isConfirm) {
                return;
            }

            ((BaseActivity) mContext).mLoadingView.show(String.format("%s中,请稍后!", actionName));
            new HttpUtils<>(mContext)
                    .param("guid", StringUtil.getSafeTxt(orderBaseBean.getFGUID()))
                    .get("api/SaleOrder/Delete", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            ToastUtils.showLong(actionName + "成功");
                            if (onOrderReferLister != null) {
                                onOrderReferLister.refer(orderBaseBean);
                            }
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }

                        @Override
                        public void onFailure(String message) {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }
                            super.onFailure(message);
                        }
                    });
        });
    }

    /**
     * Submit always goes through the workflow lookup before any state change is sent.
     */
    private void requestCommit(String btnKey, String fguid, String actionName, OrderBaseBean orderDetailBean) {
        requestLastWork(btnKey, fguid, actionName, orderDetailBean);
    }

    /**
     * Asks the server for submit workflows for this order, sending bill type 202 with its number,
     * id and GUID. A non-empty result is stored in wfList and handed to initWorkLine. A null or
     * empty list skips workflows and sends the plain state change instead.
     */
    private void requestLastWork(String btnKey, String fguid, String actionName, OrderBaseBean orderDetailBean) {
        ((BaseActivity) mContext).mLoadingView.show("获取审批流中...");
        new HttpUtils<>(mContext)
                .param("fbillno", StringUtil.getSafeTxt(orderDetailBean.getFOrderId()))
                .param("billtype", StringUtil.getSafeTxt("202"))
                .param("billid", StringUtil.getSafeTxt(orderDetailBean.getFID()))
                .param("billguid", StringUtil.getSafeTxt(orderDetailBean.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        if (response.FObject != null && response.FObject.size() > 0) {
                            wfList = response.FObject;
                            initWorkLine(btnKey, fguid, actionName, orderDetailBean);
                        } else {
                            requestOrderMake(btnKey, fguid, actionName, orderDetailBean);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * With one workflow, that flow is used directly; with several, a picker opens and the selected
     * row index chooses the flow id. An empty list sends the plain state change, as
     * requestLastWork does.
     */
    private void initWorkLine(String btnKey, String fguid, String actionName, OrderBaseBean orderDetailBean) {
        if (wfList == null || wfList.size() <= 0) {
            requestOrderMake(btnKey, fguid, actionName, orderDetailBean);
            return;
        }
        // Flow names are kept in wfList order, so the dialog's which index maps straight back to
        // the matching wfList entry.
        String[] workLine = new String[wfList.size()];
        for (int i = 0; i < wfList.size(); i++) {
            workLine[i] = wfList.get(i).getFFlowName();
        }

        if (workLine.length == 1) {
            flowid = wfList.get(0).getFFlowID();
            saveCommitWorkLineRequest(orderDetailBean, actionName);
        } else {
            adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, workLine);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
            builder1.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
            builder1.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    flowid = wfList.get(which).getFFlowID();
                    saveCommitWorkLineRequest(orderDetailBean, actionName);
                }
            });

            builder1.show();
        }
    }

    /**
     * Confirms, then submits the order into the chosen workflow with bill type 202 and its id,
     * GUID and number. flowid is read when the user confirms, not when the dialog opens.
     */
    private void saveCommitWorkLineRequest(OrderBaseBean orderBaseBean, String actionName) {
        String msg = "是否" + actionName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", msg, isConfirm -> {
            if (!isConfirm) {
                return;
            }

            ((BaseActivity) mContext).mLoadingView.show("提交数据中...");
            new HttpUtils<>(mContext)
                    .param("FFlowID", StringUtil.getSafeTxt(flowid + ""))
                    .param("FBillID", StringUtil.getSafeTxt(orderBaseBean.getFID()))
                    .param("FBillType", StringUtil.getSafeTxt("202"))
                    .param("FBillGUID", StringUtil.getSafeTxt(orderBaseBean.getFGUID()))
                    .param("FBillNo", StringUtil.getSafeTxt(orderBaseBean.getFOrderId()))
                    .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                            if (onOrderReferLister != null) {
                                onOrderReferLister.refer(orderBaseBean);
                            }

                        }

                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }
                    });
        });
    }

    /**
     * Opens the approval detail screen for bill type 202 with the order's workflow id, bill id and
     * GUID.
     */
    private void goApproveDetails(String fguid, OrderBaseBean orderDetailBean) {
        ApproveDetailNewActivity.start(
                mContext, "销售订单审批",
                orderDetailBean.getFWorkflowID() + "",
                "202", orderDetailBean.getFID(),
                fguid, false);

    }

    /**
     * Passes customer, order and amount fields to the collection screen. With a null bean, the
     * screen opens with no inforBean extra.
     */
    private void goToGetMoney(OrderBaseBean bean) {
        Intent intent = new Intent(mContext, CostRegisterActivity.class);
        CostRegisteInforBean inforBean = new CostRegisteInforBean();
        if (bean != null) {
            inforBean.setClientName(StringUtil.getSafeTxt(bean.getFUserRealName(), ""));
            inforBean.setFUserId(StringUtil.getSafeTxt(bean.getFUserId() + "", ""));
            String orderId = StringUtil.getSafeTxt(bean.getFOrderId() + "", "");
            inforBean.setOrderId(orderId);
            inforBean.setFUnpaidAmount(StringUtil.getSafeTxt(bean.getFUnpaidAmount() + "", ""));
            inforBean.setFReceivedAmount(StringUtil.getSafeTxt(bean.getFReceivedAmount() + "", ""));
            intent.putExtra("inforBean", inforBean);
        }

        mContext.startActivity(intent);
    }

    /**
     * Opens the send screen with the order id as its extra.
     */
    private void goToSend(OrderBaseBean bean, Context context) {
        Intent intent = new Intent(mContext, OrderSendActivity.class);
        intent.putExtra("orderId", bean.getFOrderId());
        mContext.startActivity(intent);
    }

    /**
     * Shared state-change path. After the user confirms, it posts the GUID and btnKey as the new
     * state, shows a success toast built from actionName, and asks the listener to refresh. The
     * loading view is shown only if mContext is a BaseActivity.
     */
    private void requestOrderMake(String btnKey, String fguid, String actionName, OrderBaseBean orderDetailBean) {

        String msg = "是否" + actionName + "?";

        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", msg, isConfirm -> {
            if (!isConfirm) {
                return;
            }
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).mLoadingView.show("提交中,请稍后!");
            }
            new HttpUtils<>(mContext)
                    .param("guid", fguid + "")
                    .param("state", btnKey)
                    .post("api/SaleOrder/APPUpdateBillState", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            ToastUtils.showLong(actionName + "成功");
                            if (onOrderReferLister != null) {
                                onOrderReferLister.refer(orderDetailBean);
                            }
                            ((BaseActivity) mContext).mLoadingView.dismiss();


                        }

                        @Override
                        public void onFailure(String message) {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }
                            super.onFailure(message);
                        }
                    });
        });

    }

    /**
     * Builds a page URL from NetConfig.BASE_URL with the GUID as OrderId and shows it in
     * OrderDaiFuDialog.
     */
    private void daifu(String fguid) {
        String url = NetConfig.BASE_URL + "wapshop/orderpay?OrderId=" + fguid;
        new OrderDaiFuDialog(mContext, url).show();
    }

    /**
     * A total that fails to parse aborts with a toast. A bad adjustment shows the same toast but
     * continues with 0, e.g. total "500" and adjustment "x" open the dialog with 500.0 and 0.0.
     */
    private void changePrice(OrderBaseBean orderDetailBean) {
        double totalCost = 0;
        try {
            totalCost = Double.parseDouble(orderDetailBean.getFOrderTotal());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
            return;
        }
        double adjustCost = 0;
        try {
            adjustCost = Double.parseDouble(orderDetailBean.getFAdjustedDiscount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
            adjustCost = 0;
        }


        OrderChangePriceDialog dialog = new OrderChangePriceDialog(mContext, orderDetailBean.getFOrderId(), totalCost, adjustCost);
        // Once the dialog reports success, the listener is asked to refresh this order.
        dialog.setOnDialogSuccessLister(() -> {
            if (onOrderReferLister != null) {
                onOrderReferLister.refer(orderDetailBean);
            }

        });
        dialog.show();
    }

    /**
     * Returns the same layout that the detail constructor stores in mLayoutResId.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_order_info_remove;
    }

    /**
     * An inner (non-static) class, so its constructor can read the adapter's isDetail and
     * mContext.
     */
    class MyHolder extends RcvHolder {

        @BindView(R.id.tv_item_order_left)
        TextView tvItemOrderLeft;
        @BindView(R.id.tv_item_order_number)
        TextView tvItemOrderNumber;
        @BindView(R.id.tv_item_order_state_1)
        RoundTextView tvItemOrderState1; //订单状态
        @BindView(R.id.tv_item_order_state_2)
        RoundTextView tvItemOrderState2; //支付状态
        @BindView(R.id.tv_item_order_state_3)
        RoundTextView tvItemOrderState3; //关闭状态
        @BindView(R.id.tv_item_order_username)
        TextView tvItemOrderUsername;
        @BindView(R.id.tv_item_order_usercode)
        TextView tvItemOrderUsercode;
        @BindView(R.id.tv_item_order_saleman)
        TextView tvItemOrderSaleman;
        @BindView(R.id.iv_rank_call)
        ImageView ivRankCall;
        @BindView(R.id.tv_rank_phone)
        TextView tvRankPhone;
        @BindView(R.id.tv_item_order_time)
        TextView tvItemOrderTime;
        @BindView(R.id.tv_item_order_cost)
        TextView tvItemOrderCost;

        @BindView(R.id.tv_item_order_pay_type)
        TextView tv_item_order_pay_type;//支付类型

        @BindView(R.id.rcv_btn)
        RecyclerView rcvBtn;
        @BindView(R.id.ll_order_status)
        LinearLayout ll_order_status;//订单状态
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;

        @BindView(R.id.rcv_icon)
        RecyclerView rcv_icon;//订单类型ICON图标

        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;

        @BindView(R.id.tv_item_order_fIssupercredit)
        RoundTextView tv_item_order_fIssupercredit;

        @BindView(R.id.tv_item_order_fissupersaleprice)
        RoundTextView tv_item_order_fissupersaleprice;

        @BindView(R.id.ll_order_cost)
        LinearLayout ll_order_cost;

        @BindView(R.id.ll_get_money)
        LinearLayout ll_get_money;//收款

        @BindView(R.id.tv_item_order_getmoney)
        TextView tv_item_order_getmoney;//已收款金额

        @BindView(R.id.tv_item_order_no_getmoney)
        TextView tv_item_order_no_getmoney;//未收款金额

        @BindView(R.id.tv_item_order_goods_group)
        TextView tv_item_order_goods_group;
        @BindView(R.id.ll_item_order_goods_group)
        LinearLayout ll_item_order_goods_group;

        /**
         * Binding must come first, because the layout managers are set on fields that
         * ButterKnife.bind fills. Detail mode lays out the buttons in a 3-column grid, and list
         * mode uses one horizontal row.
         */
        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            if (isDetail) {
                rcvBtn.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                rcvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            rcv_icon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

    }

    /**
     * Optional owner callback. Every use in this class checks for null, so actions still run
     * without it but nothing is refreshed or reported.
     */
    OnOrderReferLister onOrderReferLister;

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        this.onOrderReferLister = onOrderReferLister;
    }

    /**
     * refer asks the owner to reload after a server change. onClear reports a confirmed swipe
     * delete with its position, and onItemClick reports a card tap.
     */
    public interface OnOrderReferLister {
        void refer(OrderBaseBean bean);

        void onClear(OrderInfoBean.OrderDetailBean orderDetailBean, int position, boolean clear);

        void onItemClick(View view, int position);
    }
}

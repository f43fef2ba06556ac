/*
 * Binds purchase-order rows in a RecyclerView list. Each row shows the order number, supplier,
 * salesman, amount, payment type, status tags and a strip of action buttons built from the order's
 * comma-separated button keys. bindView fills the holder and calls initBtnList, which maps each
 * key through getOrderBtnBean to a label and a click action. Many of those actions ask for
 * confirmation, call the purchase-order API and then call OnOrderReferLister.refer so the host can
 * reload. Submitting first fetches approval flows into the shared wfList and stores the chosen id
 * in flowid, then submits the bill into that flow. The isDetail flag, fixed at construction, picks
 * the button layout and decides whether a delete key also turns on swipe-to-delete.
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
import com.gartanor.iseasoftco.app.order.OrderPurchaseDetailActivity;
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
 * 采购订单 适配器
 * 信息如下
 * （1）订单号
 * （2）供应商名称
 * （3）商品总金额
 * （4）订单状态
 * （5）收货状态
 * （6）下单时间
 * 以及一排按钮，显示对应权限的操作
 */

public class OrderPurchaseFragmentAdapter extends BaseEmptyRcvAdapter<OrderInfoBean.OrderDetailBean, OrderPurchaseFragmentAdapter.MyHolder> {

    /**
     * Host callback for refresh, swipe delete and row taps. Every use in this class checks it for
     * null first, so if it is unset those events are silently dropped.
     */
    OnOrderReferLister onOrderReferLister;

    /**
     * Set only by the two-argument constructor. MyHolder also reads it when each holder is
     * created, so it must not change once rows have been bound.
     */
    private boolean isDetail;//是否是详情的列表

    //以下为审批流的control
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Id of the approval flow picked in initWorkLine, read later by saveCommitWorkLineRequest, so
     * it must be set before that call. It is shared by all rows and holds only the most recent
     * pick.
     */
    private int flowid;
    /**
     * Backing list for the flow-choice dialog. It is rebuilt each time more than one flow is
     * offered.
     */
    private ArrayAdapter adapter;


    /**
     * Leaves isDetail false, so buttons scroll in one horizontal row, and a delete key that comes
     * with names also enables swipe-to-delete.
     */
    public OrderPurchaseFragmentAdapter(Context context) {
        super(context);
    }

    /**
     * With isDetail true, buttons are laid out in a three-column grid and delete stays a plain
     * button without enabling swipe.
     */
    public OrderPurchaseFragmentAdapter(Context context, boolean isDetail) {
        super(context);
        this.isDetail = isDetail;
        // Sets the inherited layout field to the same row layout that getLayoutResId returns.
        mLayoutResId = R.layout.item_order_info_remove;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_info_remove;
    }

    /**
     * Fills one row from data on every bind. Recycled holders keep the previous row's views, so
     * listeners, texts and visibilities are reset here rather than in the holder. initBtnList must
     * run before the swipe check further down, because it is what sets the data's remove flag.
     */
    @Override
    protected void bindView(MyHolder holder, int position, OrderInfoBean.OrderDetailBean data) {
        //有门店名称显示门店名称
        String fStoreName = data.getFStoreName();
        // A store name, when present, is appended in parentheses. For example, order PO1 with
        // store S shows as "PO1(S)"; without a store nothing is appended.
        if (StringUtil.isNotNull(fStoreName)) {
            fStoreName = "(" + fStoreName + ")";
        } else {
            fStoreName = "";
        }
        holder.tvItemOrderNumber.setText(StringUtil.getSafeTxt(data.getFOrderId()) + fStoreName);
        String fSuppNumber = data.getFSuppNumber();
        if (StringUtil.isNotNull(fSuppNumber)) {
            // The supplier number is wrapped in a grey font tag and rendered through
            // Html.fromHtml, so the row reads as the supplier name followed by the greyed number
            // in parentheses.
            fSuppNumber = "<font color=\"#929292\"> (" + fSuppNumber + ")</font>";
        } else {
            fSuppNumber = "";
        }
        holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(data.getFSuppName()) + fSuppNumber));//供应商名称及编号
        holder.tvItemOrderSaleman.setText(StringUtil.getSafeTxt(data.getFSalesManName()));
        holder.tvItemOrderTime.setText(StringUtil.getSafeTxt(data.getFOrderDateStr()));
        holder.tvItemOrderCost.setText(StringUtil.getFmtMicrometer(data.getFOrderTotal()));
        // The payment type shows in parentheses after the amount. The else branch clears any text
        // left over from a recycled row.
        if (StringUtil.isNotNull(data.getFPaymentType())) {
            holder.tv_item_order_pay_type.setText(" (" + data.getFPaymentType() + ")");
        } else {
            holder.tv_item_order_pay_type.setText("");
        }
        //根据状态判读是否显示电话
        if (StringUtil.isNotNull(data.getFSalesManTel())) {//有电话则可以显示电话
            // The phone text and call icon are shown only when a salesman phone exists; otherwise
            // both are hidden together.
            holder.tvRankPhone.setVisibility(View.VISIBLE);
            holder.ivRankCall.setVisibility(View.VISIBLE);
            holder.tvRankPhone.setText(StringUtil.getSafeTxt(data.getFSalesManTel(), "未知号码"));
        } else {
            holder.tvRankPhone.setVisibility(View.GONE);
            holder.ivRankCall.setVisibility(View.GONE);
        }
        // The tap listener is attached even when the phone view is hidden, since a GONE view gets
        // no taps anyway.
        holder.tvRankPhone.setOnClickListener(v -> SystemUtil.callPhone((Activity) mContext, data.getFSalesManTel()));

        //初始化按钮列表
        initBtnList(holder.rcvBtn, data, mContext);

        //根据订单来源显示图标
        if (data.getFOrderType() == 1) {
            initIcon(holder.rcv_icon, "App", mContext);
        } else {
            initIcon(holder.rcv_icon, "pc", mContext);
        }
        initStateTv(holder, data);
        // Swipe delete is enabled only when initBtnList, just above, marked this order as
        // removable. The delete button then asks for confirmation before telling the host.
        if (data.isRemove()) {
            holder.swipe_right.setSwipeEnable(true);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mContext, "确认删除该记录?", 2);
                    confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (onOrderReferLister != null) {
                                //删除
                                if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                    SwipeMenuLayout parent = (SwipeMenuLayout) holder.btnDelete.getParent();
                                    parent.quickClose();
                                }
                                // Hands the order and its bind-time position to the host, which
                                // performs the actual removal.
                                onOrderReferLister.onClear(data, position, true);
                            }
                        }
                    });
                    confirmDialogForPhone.show();
                }
            });
        } else {
            holder.swipe_right.setSwipeEnable(false);
        }
        //监听整个item
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderReferLister != null) {
                    // Reports the card view and its bind-time position; the host decides what
                    // opening the row means.
                    onOrderReferLister.onItemClick(holder.ll_card_view, position);
                }
            }
        });
        // Each flag equal to 1 shows its red tag; any other value hides that tag, which also
        // resets recycled rows.
        if (data.getFIsSuperCredit() == 1) {
            holder.tv_item_order_fIssupercredit.setVisibility(View.VISIBLE);
            holder.tv_item_order_fIssupercredit.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tv_item_order_fIssupercredit.setVisibility(View.GONE);
        }
        if (data.getFIsSuperSalePrice() == 1) {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.VISIBLE);
            holder.tv_item_order_fissupersaleprice.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the order, receive and close status tags and whether the amount row is shown. The style
     * of tag 1 falls back to green for any status other than the three listed strings.
     */
    private void initStateTv(MyHolder holder, OrderInfoBean.OrderDetailBean data) {
        holder.tvItemOrderState1.setText(data.getFOrderStatusStr());
        // Approved is green, draft uses the draft colour and in-review is yellow. Any other status
        // string falls back to green.
        if ("已审核".equals(data.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if ("草稿".equals(data.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
        } else if ("审核中".equals(data.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
        } else {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        }
        //收货状态为空时不显示
        if (StringUtil.isNull(data.getFReceiveStateStr())) {
            holder.tvItemOrderState2.setVisibility(View.GONE);
        } else {
            holder.tvItemOrderState2.setVisibility(View.VISIBLE);
        }
        holder.tvItemOrderState2.setText(data.getFReceiveStateStr());
        // Received is green and awaiting receipt is red; any other receive status is yellow.
        if ("已收货".equals(data.getFReceiveStateStr())) {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if ("待收货".equals(data.getFReceiveStateStr())) {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
        }
        holder.tvItemOrderState3.setText(data.getFIsCloseStr());
        // Tag 3 gets a style only for close values 0 and 1. Any other value keeps whatever style
        // the view already had.
        if (data.getFIsClose() == 0) {
            holder.tvItemOrderState3.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if (data.getFIsClose() == 1) {
            holder.tvItemOrderState3.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        }
        // A close flag of 0 shows ll_order_status and hides tag 3. Any other value swaps them, so
        // a closed order shows only the close tag in that place.
        if (data.getFIsClose() == 0) {
            holder.ll_order_status.setVisibility(View.VISIBLE);
            holder.tvItemOrderState3.setVisibility(View.GONE);
        } else {
            holder.ll_order_status.setVisibility(View.GONE);
            holder.tvItemOrderState3.setVisibility(View.VISIBLE);
        }
        //金额显示要根据权限进行判断
        if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
            holder.ll_order_cost.setVisibility(View.VISIBLE);
        } else {
            holder.ll_order_cost.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化icon显示
     */
    public static void initIcon(RecyclerView rcv, String desc, Context mContext) {
        List<String> iconList = new ArrayList<>();
        OrderFragmentIconAdapter orderFragmentIconAdapter = new OrderFragmentIconAdapter(mContext);
        rcv.setAdapter(orderFragmentIconAdapter);
        String[] split = desc.split(",");
        if (StringUtil.isNull(desc)) {
            orderFragmentIconAdapter.setDatas(new ArrayList<>());
        } else {
            for (int i = 0; i < split.length; i++) {
                iconList.add(split[i]);
            }
            orderFragmentIconAdapter.setDatas(iconList);
        }
    }

    /**
     * 初始化按钮列表
     */
    public void initBtnList(RecyclerView rcv, OrderBaseBean data, Context context) {

        String fButtons = StringUtil.getSafeTxt(data.getFButtons());
        List<OrderBtnBean> btnsList = new ArrayList<>();
        final OrderFragmentBtnAdapter orderFragmentBtnAdapter = new OrderFragmentBtnAdapter(context, isDetail);
        rcv.setAdapter(orderFragmentBtnAdapter);
        // Worked example: keys "submit,edit,delete" with names "Submit,Edit,Del" in list mode
        // yield the buttons Submit and Del and call data.setRemove(true). In detail mode the same
        // two buttons appear, but the remove flag is not set.
        String[] split = fButtons.split(",");
        String[] strings = null;
        if (StringUtil.isNotNull(data.getFButtonsName())) {
            strings = data.getFButtonsName().split(",");
        }
        // An empty key list gets an empty adapter and no click listener, since there is nothing to
        // tap.
        if (StringUtil.isNull(fButtons)) {//没有按钮就生成一个空集合
            orderFragmentBtnAdapter.setDatas(new ArrayList<>());
        } else {
            for (int i = 0; i < split.length; i++) {
                // When no names are given, each key, including edit, is added with an empty name,
                // so getOrderBtnBean uses its built-in label.
                if (strings == null) {
                    btnsList.add(getOrderBtnBean(split[i], data.getFGUID(), data, ""));
                } else {
                    //如果是edit 跳过
                    if (StringUtil.getSafeTxt(split[i]).equals("edit")) {
                        //编辑按钮不显示
                    } else {
                        if (!StringUtil.getSafeTxt(split[i]).equals("delete")) {
                            // nameAt covers a names list shorter than the keys: a missing name
                            // becomes empty and falls back to the default label.
                            btnsList.add(getOrderBtnBean(split[i], data.getFGUID(), data, nameAt(strings, i)));
                        } else {//delete 按钮
                            if (isDetail) {
                                if (StringUtil.getSafeTxt(split[i]).equals("delete")) {
                                    btnsList.add(getOrderBtnBean(split[i], data.getFGUID(), data, nameAt(strings, i)));
                                }
                            } else {
                                //加入左右滑动删除
                                btnsList.add(getOrderBtnBean(split[i], data.getFGUID(), data, nameAt(strings, i)));
                                // Marks the order for swipe delete. bindView reads this flag right
                                // after this method returns.
                                data.setRemove(true);

                            }
                        }

                    }
                }
            }
            //获取按钮点击事件
            orderFragmentBtnAdapter.setDatas(btnsList);
            // A tap looks up the bean at the tapped adapter position and runs its action. Keys
            // without a known label carry a null action, so tapping them does nothing.
            orderFragmentBtnAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    //点击事件
                    final OrderBtnBean orderBtnBean = orderFragmentBtnAdapter.getDatas().get(position);
                    if (orderBtnBean.getOnBtnClickListener() != null) {
                        orderBtnBean.getOnBtnClickListener().onClick();
                    }
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
        }


    }

    /**
     * Returns the name at index i, or an empty string when the list is too short. For example,
     * names of length 2 with i equal to 3 give "".
     */
    private static String nameAt(String[] names, int i) {
        return i < names.length ? names[i] : "";
    }

    /**
     * Maps one button key to a default label and a click action. Send, ModifyAmount, OtherPay,
     * Receivables, edit, submit, audit and delete set their own handler. Any other key with a
     * default label falls through to requestOrderMake, which posts the key itself as the new
     * state. A non-empty btnName overrides the default label. Matching is exact and case
     * sensitive, so "Close" and "close" are separate keys.
     */
    public OrderBtnBean getOrderBtnBean(String btnKey, String guid, OrderBaseBean data, String btnName) {
        OrderBtnBean orderBtnBean = new OrderBtnBean();
        OrderBtnBean.OnBtnClickListener onBtnClickListener = null;
        String btnOriName = "";
        /**
         * Close             取消订单
         * AuditOrder        审核订单
         * Confirm_CustomerService 客服确认
         * Confirm_Picking         订单配货
         * Send                    订单发货
         * Finish_Trade            订单完成
         * ModifyAmount              修改金额
         * OtherPay                  找人代付
         * Receivables               收款登记
         * PayByBalance        使用余额支付
         */
        if (btnKey.equals("Close")) {//取消
            btnOriName = "取消订单";
        }

        if (btnKey.equals("AuditOrder")) {//审核
            btnOriName = "审核订单";
        }

        if (btnKey.equals("Confirm_CustomerService")) {//客服确认
            btnOriName = "客服确认";
        }

        if (btnKey.equals("Confirm_Picking")) {//配货
            btnOriName = "订单配货";
        }


        if (btnKey.equals("Send")) {//发货
            btnOriName = "订单发货";
            // Send opens the shipping screen with the order id and changes no state from here.
            onBtnClickListener = () -> goToSend(data, mContext);
        }


        if (btnKey.equals("Finish_Trade")) {//完成
            btnOriName = "订单完成";
        }

        if (btnKey.equals("ModifyAmount")) {//修改金额
            btnOriName = "修改金额";
            onBtnClickListener = () -> changePrice(data);
        }

        if (btnKey.equals("OtherPay")) {//找人代付
            btnOriName = "找人代付";
            onBtnClickListener = () -> daifu(guid);
        }

        if (btnKey.equals("Receivables")) {//收款登记
            btnOriName = "收款登记";
            onBtnClickListener = () -> goToGetMoney(data);
        }

        if (btnKey.equals("PayByBalance")) {//使用余额支付
            btnOriName = "余额支付";
        }


        //        edit：可编辑    submit：提交        back：撤回     audit：审核
        //        unaudit：反审核  close：终止      delete：删除
        //订单状态
        if (btnKey.equals("edit")) {
            btnOriName = "编辑";
            onBtnClickListener = () -> editOrder(guid);
        }

        if (btnKey.equals("submit")) {
            btnOriName = "提交";
            //先取到对应的流程列表 然后进行处理
            onBtnClickListener = () -> requestCommit(btnKey, guid, StringUtil.isNotNull(btnName) ? btnName : "提交", data);
        }


        if (btnKey.equals("back")) {
            btnOriName = "撤回";
        }

        if (btnKey.equals("audit")) {
            btnOriName = "审核";
            // With a workflow id above 0, audit opens the approval detail screen. Otherwise it
            // posts the state "audit" through requestOrderMake after a confirmation.
            if (data.getFWorkflowID() > 0) {
                onBtnClickListener = () -> goApproveDetails(guid, data);
            } else {
                //无审批流时直接更新单据状态
                onBtnClickListener = () -> requestOrderMake(btnKey, guid, "审核", data);
            }
        }

        if (btnKey.equals("unaudit")) {
            btnOriName = "反审核";
        }


        //    close     终止
        if (btnKey.equals("close")) {
            btnOriName = "终止";
        }

        if (btnKey.equals("delete")) {
            btnOriName = "删除";
            // Delete confirms and then calls the delete endpoint rather than the state-update
            // endpoint.
            onBtnClickListener = () -> goDeleteOrder(btnKey, guid, StringUtil.isNotNull(btnName) ? btnName : "删除", data);
        }


        orderBtnBean.setBtnKey(btnKey);
        if (StringUtil.isNotNull(btnName)) {
            orderBtnBean.setBtnName(btnName);
        } else {
            orderBtnBean.setBtnName(btnOriName);
        }
        orderBtnBean.setData(data);
        //其余按钮统一更新单据状态
        String finalBtnOriName = btnOriName;
        // Fallback for keys that have a label but no handler, such as Close, AuditOrder, back,
        // unaudit and close: each posts its own key as the state. Keys with no default label keep
        // a null listener.
        if (onBtnClickListener == null && StringUtil.isNotNull(btnOriName)) {
            onBtnClickListener = () -> requestOrderMake(btnKey, guid, finalBtnOriName, data);
        }

        orderBtnBean.setOnBtnClickListener(onBtnClickListener);
        return orderBtnBean;
    }

    /**
     * Fetches the order's editable data from a SaleOrder view endpoint and opens
     * ClientStockBuyActivity in type 2 with that data. It casts mContext to BaseActivity without a
     * check, so the host must be one.
     */
    private void editOrder(String guid) {
        ((BaseActivity) mContext).mLoadingView.show("获取编辑数据中,请稍后");
        HttpUtils<NetResponse<OrderEditorBean>> httpUtils = new HttpUtils<>(mContext);
        httpUtils.param("guid", guid)
                .post("api/SaleOrder/GetAPPView", new CallBack<NetResponse<OrderEditorBean>>() {
                    @Override
                    public void onSuccess(NetResponse<OrderEditorBean> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        Intent intent;
                        intent = new Intent(mContext, ClientStockBuyActivity.class);
                        intent.putExtra("title", "编辑订单");
                        // The response's FObject is passed as the editorData extra. The loading
                        // view is dismissed before the new screen starts.
                        intent.putExtra("editorData", response.FObject);
                        intent.putExtra("type", 2);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Shows a confirm prompt built from the button label, then calls the purchase-order delete
     * endpoint with data's GUID, which is the same value initBtnList passes as guid. On success it
     * shows a toast built from the label and asks the host to refresh.
     */
    private void goDeleteOrder(String btnKey, String guid, String btnName, OrderBaseBean data) {
        String title = "提示";
        String msg = "是否" + btnName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, title, msg, new DialogWithYesOrNoUtils.DialogCallback() {

            @Override
            public void exectEvent(boolean yesOrNo) {
                // Answering no leaves before any request or loading view.
                if (!yesOrNo) {
                    return;
                }
                ((BaseActivity) mContext).mLoadingView.show(String.format("%s中,请稍后!", btnName));
                HttpUtils httpUtils = new HttpUtils(mContext);
                httpUtils.param("guid", StringUtil.getSafeTxt(data.getFGUID()))
                        .get("api/PurOrder/AppDelete", new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> objectNetResponse) {
                                ToastUtils.showLong(btnName + "成功");
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(data);
                                }
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }

                            @Override
                            public void onFailure(String error) {
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                                super.onFailure(error);
                            }
                        });
            }
        });
    }

    /**
     * Entry point for submit. It hands off entirely to requestLastWork, so flow selection always
     * happens before any state change.
     */
    private void requestCommit(String btnKey, String guid, String btnName, OrderBaseBean data) {
        //检测订单是否需要审核
        requestLastWork(btnKey, guid, btnName, data);
    }

    /**
     * 查看流是否需要审批 判断是否有审批流 能否调用提交订单的接口
     */
    private void requestLastWork(String btnKey, String guid, String btnName, OrderBaseBean data) {
        ((BaseActivity) mContext).mLoadingView.show("获取审批流中...");
        // Queries the approval flows for this bill using its number, the purchase-order bill type,
        // its id and its GUID.
        HttpUtils<NetResponse<List<ApplyWorkFlowBean>>> httpUtils = new HttpUtils<>(mContext);
        httpUtils.param("fbillno", StringUtil.getSafeTxt(data.getFOrderId()))
                .param("billtype", StringUtil.getSafeTxt(OrderPurchaseDetailActivity.Order_link_order_purchase))
                .param("billid", StringUtil.getSafeTxt(data.getFID()))
                .param("billguid", StringUtil.getSafeTxt(data.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        // A null or empty flow list means no approval is needed, so it falls back
                        // to the plain state update with the submit key as the state.
                        if (response.FObject == null || response.FObject.size() <= 0) {//无审批流时进行直接提交操作
                            requestOrderMake(btnKey, guid, btnName, data);
                        } else {//需要审批流时进行审批流的选择
                            // Stored in the shared field because initWorkLine and its dialog click
                            // read it later. A submit on another row replaces it.
                            wfList = response.FObject;
                            //这里弹出一个选择框
                            initWorkLine(btnKey, guid, btnName, data);//审批流的选择弹窗
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * 初始化 弹窗 进行处理 流程的选择以便可以进行下一步
     */
    private void initWorkLine(String btnKey, String guid, String btnName, OrderBaseBean data) {
        // Repeats the caller's emptiness check, so a direct call with an empty list still falls
        // back to the plain state update.
        if (wfList != null && wfList.size() > 0) {
            String[] names = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                names[i] = wfList.get(i).getFFlowName();
            }
            //如果只有一个就不用弹窗 直接获取 然后走流程
            if (names.length == 1) {
                flowid = wfList.get(0).getFFlowID();
                saveCommitWorkLineRequest(data, btnName);
            } else {
                adapter = new ArrayAdapter(mContext,
                        android.R.layout.simple_list_item_1, names);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped list index. It matches wfList because names was
                        // built in the same order.
                        flowid = wfList.get(which).getFFlowID();
                        saveCommitWorkLineRequest(data, btnName);
                    }
                });
                builder.show();
            }

        } else {
            //这里如果没获取到那么按照正常执行
            requestOrderMake(btnKey, guid, btnName, data);
        }
    }

    /**
     * 提交保存审批流的提交操作
     */
    private void saveCommitWorkLineRequest(OrderBaseBean data, String btnName) {
        String title = "提示";

        String msg = "是否" + btnName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, title, msg, new DialogWithYesOrNoUtils.DialogCallback() {

            @Override
            public void exectEvent(boolean yesOrNo) {
                if (!yesOrNo) {
                    return;
                }
                ((BaseActivity) mContext).mLoadingView.show("提交数据中...");
                HttpUtils httpUtils = new HttpUtils(mContext);
                // flowid is turned into text by concatenation, so 7 is sent as "7".
                httpUtils.param("FFlowID", StringUtil.getSafeTxt("" + flowid))
                        .param("FBillID", StringUtil.getSafeTxt(data.getFID()))
                        .param("FBillType", StringUtil.getSafeTxt(OrderPurchaseDetailActivity.Order_link_order_purchase))
                        .param("FBillGUID", StringUtil.getSafeTxt(data.getFGUID()))
                        .param("FBillNo", StringUtil.getSafeTxt(data.getFOrderId()))
                        .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> objectNetResponse) {
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(data);
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }
                        });
            }
        });
    }

    private void goApproveDetails(String guid, OrderBaseBean data) {
        // Opens the approval detail screen with the workflow id as text, the purchase-order bill
        // type, the bill id and GUID, and the final false flag passed as-is.
        ApproveDetailNewActivity.start(mContext, "采购订单审批", data.getFWorkflowID() + "", OrderPurchaseDetailActivity.Order_link_order_purchase, data.getFID(), guid, false);
    }


    /**
     * Copies the order's customer name, user id, order id and unpaid and received amounts into a
     * cost-register bean and opens CostRegisterActivity. Each value is turned into text by
     * appending "". With null data, the screen opens without the inforBean extra.
     */
    private void goToGetMoney(OrderBaseBean data) {
        Intent intent = new Intent(mContext, CostRegisterActivity.class);
        CostRegisteInforBean costRegisteInforBean = new CostRegisteInforBean();
        if (data != null) {
            costRegisteInforBean.setClientName(StringUtil.getSafeTxt(data.getFUserRealName(), ""));
            costRegisteInforBean.setFUserId(StringUtil.getSafeTxt(data.getFUserId() + "", ""));
            costRegisteInforBean.setOrderId(StringUtil.getSafeTxt(data.getFOrderId() + "", ""));
            costRegisteInforBean.setFUnpaidAmount(StringUtil.getSafeTxt(data.getFUnpaidAmount() + "", ""));
            costRegisteInforBean.setFReceivedAmount(StringUtil.getSafeTxt(data.getFReceivedAmount() + "", ""));
            intent.putExtra("inforBean", costRegisteInforBean);
        }
        mContext.startActivity(intent);
    }

    private void goToSend(OrderBaseBean data, Context context) {
        // Opens the shipping screen keyed only by the order id.
        Intent intent = new Intent(mContext, OrderSendActivity.class);
        intent.putExtra("orderId", data.getFOrderId());
        mContext.startActivity(intent);
    }

    /**
     * Shared state change. After a yes, it posts guid and state to the purchase-order state
     * endpoint, shows a success toast made from the label, and asks the host to refresh. state is
     * the raw button key, such as "audit" or "Close". Answering no sends nothing.
     */
    private void requestOrderMake(String state, String guid, String btnName, OrderBaseBean data) {

        String title = "提示";
        String msg = "是否" + btnName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, title, msg, new DialogWithYesOrNoUtils.DialogCallback() {

            @Override
            public void exectEvent(boolean yesOrNo) {
                if (!yesOrNo) {
                    return;
                }
                // The loading view is shown only if mContext is a BaseActivity; other contexts
                // still send the request.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.show("提交中,请稍后!");
                }
                HttpUtils httpUtils = new HttpUtils(mContext);
                // Appending "" turns a null guid into the text "null" instead of throwing.
                httpUtils.param("guid", guid + "")
                        .param("state", state)
                        .post("api/PurOrder/APPUpdateBillState", new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> objectNetResponse) {
                                ToastUtils.showLong(btnName + "成功");
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(data);
                                }
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }

                            @Override
                            public void onFailure(String error) {
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                }
                                super.onFailure(error);
                            }
                        });
            }
        });

    }

    /**
     * 代付url 进行web转化
     */
    private void daifu(String guid) {
        // Builds the pay-on-behalf page address from NetConfig.BASE_URL with the order GUID as
        // OrderId and shows it in OrderDaiFuDialog. No request is made here.
        String httpUrl = NetConfig.BASE_URL + "wapshop/orderpay?OrderId=" + guid;
        new OrderDaiFuDialog(mContext, httpUrl).show();
    }

    /**
     * 修改定价
     */
    private void changePrice(OrderBaseBean data) {
        // Parses the order total and adjusted discount as doubles before opening the price dialog.
        // An unparsable total shows an error toast and stops. An unparsable discount shows the
        // same toast but continues with 0: for example, total "100.5" with discount "x" opens the
        // dialog with 100.5 and 0.
        double fOrderTotal = 0;
        try {
            fOrderTotal = Double.parseDouble(data.getFOrderTotal());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
            return;
        }
        double fAdjustedDiscount = 0;
        try {
            fAdjustedDiscount = Double.parseDouble(data.getFAdjustedDiscount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
        }
        OrderChangePriceDialog orderChangePriceDialog = new OrderChangePriceDialog(mContext, data.getFOrderId(), fOrderTotal, fAdjustedDiscount);
        // When the dialog reports success, the host is asked to reload this order.
        orderChangePriceDialog.setOnDialogSuccessLister(() -> {
            if (onOrderReferLister != null) {
                onOrderReferLister.refer(data);
            }
        });
        orderChangePriceDialog.show();
    }

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        // The host must set this before rows are bound, or refresh, delete and tap events are
        // dropped.
        this.onOrderReferLister = onOrderReferLister;
    }

    /**
     * Callbacks to the host. refer asks it to reload after an action on an order; onClear carries
     * a confirmed swipe delete with its row position and flag; onItemClick reports a tap on the
     * card.
     */
    public interface OnOrderReferLister {
        void refer(OrderBaseBean orderBaseBean);

        void onClear(OrderInfoBean.OrderDetailBean data, int position, boolean b);

        /**
         * @param ll_card_view 被点击的item视图
         * @param position
         */
        void onItemClick(View ll_card_view, int position);
    }

    /**
     * Views for one row, bound by ButterKnife. The button strip layout is chosen once per holder
     * from isDetail, while the icon strip always scrolls horizontally.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_order_number)
        TextView tvItemOrderNumber;
        @BindView(R.id.tv_item_order_username)
        TextView tvItemOrderUsername;
        @BindView(R.id.tv_item_order_usercode)
        TextView tvItemOrderUsercode;
        @BindView(R.id.tv_item_order_saleman)
        TextView tvItemOrderSaleman;
        @BindView(R.id.tv_item_order_time)
        TextView tvItemOrderTime;
        @BindView(R.id.tv_item_order_cost)
        TextView tvItemOrderCost;
        @BindView(R.id.rcv_btn)
        RecyclerView rcvBtn;
        @BindView(R.id.tv_item_order_left)
        TextView tvItemOrderLeft;
        @BindView(R.id.rcv_icon)
        RecyclerView rcv_icon;
        @BindView(R.id.tv_item_order_state_1)
        RoundTextView tvItemOrderState1;
        @BindView(R.id.tv_item_order_state_2)
        RoundTextView tvItemOrderState2;
        @BindView(R.id.tv_item_order_state_3)
        RoundTextView tvItemOrderState3;
        @BindView(R.id.iv_rank_call)
        ImageView ivRankCall;
        @BindView(R.id.tv_rank_phone)
        TextView tvRankPhone;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.ll_order_status)
        LinearLayout ll_order_status;
        @BindView(R.id.ll_order_cost)
        LinearLayout ll_order_cost;
        @BindView(R.id.tv_item_order_fIssupercredit)
        RoundTextView tv_item_order_fIssupercredit;
        @BindView(R.id.tv_item_order_fissupersaleprice)
        RoundTextView tv_item_order_fissupersaleprice;
        @BindView(R.id.tv_item_order_pay_type)
        TextView tv_item_order_pay_type;


        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come before the layout managers are set, because the RecyclerView
            // fields are null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            if (isDetail) {
                // Detail mode lays buttons in three columns so several fit without scrolling; list
                // mode keeps them in a single horizontal row.
                rcvBtn.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                rcvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            rcv_icon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}

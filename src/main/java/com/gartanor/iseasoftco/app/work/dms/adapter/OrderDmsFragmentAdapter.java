/*
 * Binds each DMS order row in a RecyclerView list: header text, phone, tag icons, status badge,
 * credit and sale-price warning badges, swipe-to-delete, and a nested row of action buttons. Each
 * key in the order's comma-separated button list is turned by getOrderBtnBean into a label and a
 * click action. That action opens another screen, opens a dialog, or asks for confirmation and
 * then calls a server endpoint. The submit path first fetches workflows. With one workflow it
 * confirms directly; with several it lets the user pick one, storing the choice in the shared
 * flowid field that saveCommitWorkLineRequest reads later. After a successful server change the
 * registered OnOrderReferLister gets refer(bean) so the host can reload, and delete confirmations
 * and card taps are forwarded through onClear and onItemClick.
 */
package com.gartanor.iseasoftco.app.work.dms.adapter;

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
import com.gartanor.iseasoftco.app.order.OrderSendActivity;
import com.gartanor.iseasoftco.app.order.adapter.OrderFragmentBtnAdapter;
import com.gartanor.iseasoftco.app.order.adapter.OrderFragmentIconAdapter;
import com.gartanor.iseasoftco.app.order.dialog.OrderChangePriceDialog;
import com.gartanor.iseasoftco.app.order.dialog.OrderDaiFuDialog;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderBtnBean;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.app.work.dms.OrderDmsSignActivity;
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
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose items are OrderInfoBean.OrderDetailBean and whose rows use MyHolder; the
 * empty-state handling lives in BaseEmptyRcvAdapter.
 */
public class OrderDmsFragmentAdapter extends BaseEmptyRcvAdapter<OrderInfoBean.OrderDetailBean, OrderDmsFragmentAdapter.MyHolder> {

    /**
     * Host callback; may be null. Every use checks for null first, so without a listener server
     * actions still run but the list is never told to refresh.
     */
    OnOrderReferLister onOrderReferLister;
    /**
     * Workflows returned by the last non-empty GetSubmmitFlowInfoForApp response; shared by
     * requestLastWork, initWorkLine and the picker dialog's click handler, which indexes into it
     * by the chosen row.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Workflow id chosen in initWorkLine, either the only entry or the one picked in the dialog,
     * and read later by saveCommitWorkLineRequest when its confirmation is accepted; one field
     * serves all rows, so the latest choice is what gets submitted.
     */
    private int flowid;
    /**
     * Adapter over the workflow names for the picker dialog, rebuilt each time more than one
     * workflow is returned.
     */
    private ArrayAdapter adapter;
    /**
     * Bill type sent unchanged to the workflow lookup, the workflow submit call and the approval
     * detail screen.
     */
    private String billType = "901";
    /**
     * Chooses the button row layout in MyHolder (three-column grid when true, horizontal list when
     * false) and is also passed to each OrderFragmentBtnAdapter.
     */
    private boolean isDetail;

    /**
     * Leaves isDetail false, so rows get a horizontal button strip.
     */
    public OrderDmsFragmentAdapter(Context context) {
        super(context);
    }

    /**
     * Also assigns the base class's layout id field; getLayoutResId returns the same layout.
     */
    public OrderDmsFragmentAdapter(Context context, boolean isDetail) {
        super(context);
        this.isDetail = isDetail;
        mLayoutResId = R.layout.item_order_info_remove;
    }

    /**
     * Runs on every bind of a recycled holder, so each optional view is set both visible and gone,
     * and text is always overwritten. Example: order id "X1" with store "A" shows "X1(A)"; with no
     * store name it shows just "X1".
     */
    @Override
    protected void bindView(final MyHolder holder, int position, final OrderInfoBean.OrderDetailBean data) {

        String storeName = data.getFStoreName();
        storeName = StringUtil.isNotNull(storeName) ? "(" + storeName + ")" : "";

        holder.tvItemOrderNumber.setText(StringUtil.getSafeTxt(data.getFOrderId()) + storeName);
        String fUserCode = data.getFUserCode();
        // The customer code is wrapped in an HTML font tag and appended in parentheses, which is
        // why the name goes through Html.fromHtml; an empty code adds nothing.
        fUserCode = StringUtil.isNotNull(fUserCode) ? "<font color=\"#929292\"> (" + fUserCode + ")</font>" : "";
        holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(data.getFCustomerName()) + fUserCode));
        holder.tvItemOrderSaleman.setText(StringUtil.getSafeTxt(data.getFSalesManName()));
        holder.tvItemOrderTime.setText(TimeUtils.getFmtWithT(data.getFOrderDmsDateStr()));
        holder.tvItemOrderCost.setText(StringUtil.getFmtMicrometer(data.getFOrderTotal()));

        // Payment type follows the cost in parentheses; it is cleared otherwise so a reused row
        // does not keep an earlier order's text.
        if (StringUtil.isNotNull(data.getFPaymentType())) {
            holder.tv_item_order_pay_type.setText(" (" + data.getFPaymentType() + ")");
        } else {
            holder.tv_item_order_pay_type.setText("");
        }

        // The phone text and call icon are shown only when a phone number exists.
        if (StringUtil.isNotNull(data.getFPhone())) {
            holder.tvRankPhone.setVisibility(View.VISIBLE);
            holder.ivRankCall.setVisibility(View.VISIBLE);
            holder.tvRankPhone.setText(StringUtil.getSafeTxt(data.getFPhone(), "未知号码"));
        } else {
            holder.tvRankPhone.setVisibility(View.GONE);
            holder.ivRankCall.setVisibility(View.GONE);
        }

        // Tapping the number casts mContext to Activity, so this adapter must be built with an
        // Activity context.
        holder.tvRankPhone.setOnClickListener(v -> SystemUtil.callPhone((Activity) mContext, data.getFPhone()));

        // A new button adapter is created on every bind, so the buttons always match this row's
        // order.
        initBtnList(holder.rcvBtn, data, mContext);

        // Order type 1 gives the single tag "goods", type 2 gives "FeeOrder", and any other type
        // passes an empty string, which initIcon turns into an empty tag list.
        if (data.getFOrderType() == 1) {
            initIcon(holder.rcv_icon, "goods", mContext);
        } else if (data.getFOrderType() == 2) {
            initIcon(holder.rcv_icon, "FeeOrder", mContext);
        } else {
            initIcon(holder.rcv_icon, "", mContext);
        }

        initStateTv(holder, data);

        // Swiping to reveal the delete button is allowed only for items flagged removable.
        if (data.isRemove()) {
            holder.swipe_right.setSwipeEnable(true);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is only forwarded after the user confirms in this dialog.
                    ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mContext, "确认删除该记录?", 2);
                    dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (onOrderReferLister != null) {
                                // The swipe menu is closed before notifying the host so the row
                                // does not stay open after the host removes or reloads it.
                                if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                    ((SwipeMenuLayout) holder.btnDelete.getParent()).quickClose();
                                }
                                // The position passed to the host is the one captured when this
                                // row was bound.
                                onOrderReferLister.onClear(data, position);
                            }
                        }
                    });
                    dialogForPhone.show();
                }
            });
        } else {
            holder.swipe_right.setSwipeEnable(false);
        }


        // A card tap is only forwarded; what it opens is decided by the host.
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderReferLister != null) {
                    onOrderReferLister.onItemClick(holder.ll_card_view, position);
                }
            }
        });

        //是否超过信用
        if (data.getFIsSuperCredit() == 1) {
            holder.tv_item_order_fIssupercredit.setVisibility(View.VISIBLE);
            holder.tv_item_order_fIssupercredit.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tv_item_order_fIssupercredit.setVisibility(View.GONE);
        }
        //是否超过售价
        if (data.getFIsSuperSalePrice() == 1) {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.VISIBLE);
            holder.tv_item_order_fissupersaleprice.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server's status text and picks a badge color for three known statuses: approved
     * gives green, draft gives the draft style, and in-review gives yellow. Any other status text
     * leaves the style unchanged.
     */
    private void initStateTv(MyHolder holder, OrderInfoBean.OrderDetailBean bean) {
        holder.tvItemOrderState1.setText(bean.getFOrderStatusStr());
        if ("已审核".equals(bean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        } else if ("草稿".equals(bean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
        } else if ("审核中".equals(bean.getFOrderStatusStr())) {
            holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
        }
        // The second and third status badges are always hidden in this list.
        holder.tvItemOrderState2.setVisibility(View.GONE);
        holder.tvItemOrderState3.setVisibility(View.GONE);
    }

    /**
     * 初始化标签布局
     */
    public static void initIcon(RecyclerView rcv, String iconStr, Context mContext) {
        // Splits a comma-separated tag string into a list for a fresh OrderFragmentIconAdapter. It
        // is static, so other screens can reuse it. Example: "goods" gives ["goods"], and "a,b"
        // gives ["a","b"].
        List<String> list = new ArrayList<>();
        OrderFragmentIconAdapter adapter = new OrderFragmentIconAdapter(mContext);
        rcv.setAdapter(adapter);
        String[] split;
        split = iconStr.split(",");
        // "".split(",") yields a one-element array holding an empty string, so without this branch
        // an empty tag would be added.
        if (StringUtil.isNull(iconStr)) {
            adapter.setDatas(new ArrayList<>());
        } else {
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            adapter.setDatas(list);
        }
    }

    /**
     * 初始化按钮布局
     *
     * @param rcv
     * @param data
     */
    public void initBtnList(RecyclerView rcv, OrderBaseBean data, Context mContext) {
        // Builds one OrderBtnBean per comma-separated key in FButtonsName, passing the order GUID
        // as the id. That GUID is what later reaches the delete, update and status calls and the
        // pay-for-me URL. The key is also passed as btnName, so the stored button name is the key
        // text itself. btnTxt then only decides the default action and the confirmation wording.
        List<OrderBtnBean> list = new ArrayList<>();
        OrderFragmentBtnAdapter adapter = new OrderFragmentBtnAdapter(mContext, isDetail);
        rcv.setAdapter(adapter);
        String[] split = null;
        if (StringUtil.isNotNull(data.getFButtonsName())) {
            split = data.getFButtonsName().split(",");
        }
        if (StringUtil.isNull(data.getFButtonsName())) {
            adapter.setDatas(new ArrayList<>());
        } else {
            for (int i = 0; i < split.length; i++) {
                if (split == null) {
                    OrderBtnBean mBtnBean = getOrderBtnBean(split[i], data.getFGUID(), data, "");
                    list.add(mBtnBean);
                } else {
                    if (!StringUtil.getSafeTxt(split[i]).equals("删除")) {
                        OrderBtnBean mBtnBean = getOrderBtnBean(split[i], data.getFGUID(), data, split[i]);
                        list.add(mBtnBean);
                    } else {
                        OrderBtnBean mBtnBean = getOrderBtnBean(split[i], data.getFGUID(), data, split[i]);
                        list.add(mBtnBean);
                    }
                }
            }
            adapter.setDatas(list);
            // A tap runs the button's own listener. A key that getOrderBtnBean did not recognise
            // has no listener, so tapping it does nothing.
            adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrderBtnBean orderBtnBean = adapter.getDatas().get(position);
                    if (orderBtnBean.getOnBtnClickListener() != null) {
                        orderBtnBean.getOnBtnClickListener().onClick();
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
    }

    /**
     * A chain of independent equals checks on distinct literals, so at most one branch matches a
     * key. There are three outcomes. An explicit action is set for Send, ModifyAmount, OtherPay,
     * Receivables, 提交 and 签收, and for 审核 when a workflow id exists. A DMS update with an opState
     * is used for 反审, 撤回 and 删除. The generic status update is used for the other recognised keys.
     * An unrecognised key leaves btnTxt empty, so it gets no listener.
     */
    public OrderBtnBean getOrderBtnBean(String f_key, String orderId, OrderBaseBean bean, String btnName) {
        OrderBtnBean btnBean = new OrderBtnBean();
        String btnTxt = "";
        String opState = "";
        if (f_key.equals("Close")) {
            btnTxt = "取消订单";
        }
        if (f_key.equals("AuditOrder")) {
            btnTxt = "审核订单";
        }
        if (f_key.equals("Confirm_CustomerService")) {
            btnTxt = "客服确认";
        }
        if (f_key.equals("Confirm_Picking")) {
            btnTxt = "订单配货";
        }
        // Stays null for keys that rely on the fallback chosen after the chain.
        OrderBtnBean.OnBtnClickListener onBtnClickListener = null;
        if (f_key.equals("Send")) {
            btnTxt = "订单发货";
            onBtnClickListener = () -> goToSend(bean, mContext);
        }
        if (f_key.equals("Finish_Trade")) {
            btnTxt = "订单完成";
        }
        if (f_key.equals("ModifyAmount")) {
            btnTxt = "修改金额";
            onBtnClickListener = () -> changePrice(bean);
        }
        if (f_key.equals("OtherPay")) {
            btnTxt = "找人代付";
            onBtnClickListener = () -> daifu(orderId);
        }
        if (f_key.equals("Receivables")) {
            btnTxt = "收款登记";
            onBtnClickListener = () -> goToGetMoney(bean);
        }
        if (f_key.equals("PayByBalance")) {
            btnTxt = "余额支付";
        }
        if (f_key.equals("提交")) {
            btnTxt = "提交";
            onBtnClickListener = () -> {
                requestCommit(f_key, orderId, "提交", bean);
            };
        }
        if (f_key.equals("审核")) {
            btnTxt = "审核";
            // Only orders with a positive workflow id open the approval screen. Otherwise the
            // listener stays null and the fallback below turns 审核 into a generic status update
            // whose status value is the key 审核.
            if (bean.getFWorkflowID() > 0) {
                onBtnClickListener = () -> {
                    goApproveDetails(orderId, bean);
                };
            }
        }
        // opState values are sent as-is to UpdateForAPP, except "6", which requestDmsOrderMake
        // routes to the delete endpoint instead.
        if (f_key.equals("反审")) {
            btnTxt = "反审";
            opState = "3";
        }
        if (f_key.equals("撤回")) {
            btnTxt = "撤回";
            opState = "5";
        }
        if (f_key.equals("删除")) {
            btnTxt = "删除";
            opState = "6";
        }
        if (f_key.equals("签收")) {
            btnTxt = "签收";
            onBtnClickListener = () -> {
                goToSignGoods(bean);
            };
        }
        btnBean.setBtnKey(f_key);
        // A non-empty btnName wins over the mapped text; btnTxt is used only when no name was
        // given.
        if (StringUtil.isNotNull(btnName)){
            btnBean.setBtnName(btnName);
        }else {
            btnBean.setBtnName(btnTxt);
        }
        btnBean.setData(bean);
        // The fallback applies only when no explicit action was set and the key was recognised, so
        // unknown keys stay inert.
        if (onBtnClickListener == null && StringUtil.isNotNull(btnTxt)) {
            if (StringUtil.isNull(opState)) {
                // btnTxt and opState are reassigned above, so the lambdas capture final copies of
                // them.
                String finalBtnTxt = btnTxt;
                String finalF_key = f_key;
                onBtnClickListener = () -> {
                    requestOrderMake(finalF_key, orderId, finalBtnTxt, bean);
                };
            } else {
                String finalOpState = opState;
                String finalBtnTxt1 = btnTxt;
                onBtnClickListener = () -> {
                    requestDmsOrderMake(finalOpState, orderId, finalBtnTxt1, bean);
                };
            }
        }
        btnBean.setOnBtnClickListener(onBtnClickListener);
        return btnBean;
    }

    /**
     * Opens the approval detail with the workflow id as text, the bill type, the bill id and the
     * order GUID.
     */
    private void goApproveDetails(String orderId, OrderBaseBean bean) {
        ApproveDetailNewActivity.start(mContext, "订货单审批", "" + bean.getFWorkflowID(), billType, bean.getFID(), orderId, false);
    }

    /**
     * Submitting always starts with the workflow lookup, which decides between a workflow submit
     * and a plain status update.
     */
    private void requestCommit(String f_key, String orderId, String commitName, OrderBaseBean bean) {
        requestLastWork(f_key, orderId, commitName, bean);
    }

    /**
     * Asks for confirmation, then either deletes the order (opState "6", GET with guid) or posts
     * FGuid and opState to UpdateForAPP. On success it notifies the host and hides the loading
     * view; on failure it hides the loading view first and then delegates to the default failure
     * handling.
     */
    private void requestDmsOrderMake(String opState, String orderId, String commitName, OrderBaseBean bean) {
        String title = "是否" + commitName;
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", title, new DialogWithYesOrNoUtils.DialogCallBack() {
            @Override
            public void exectEvent(boolean isOK) {
                if (!isOK) {
                    return;
                }
                // The success handlers cast mContext to BaseActivity directly, so the adapter must
                // be hosted by a BaseActivity for these calls.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.show(String.format("%s中,请稍后!", commitName));
                }
                if (StringUtil.getSafeTxt(opState).equals("6")) {
                    //单据删除
                    new HttpUtils<String>(mContext).param("guid", orderId + "")
                            .get("api/DmsSaleOrder/Delete", new CallBack<NetResponse<String>>() {
                                @Override
                                public void onSuccess(NetResponse<String> response) {
                                    if (onOrderReferLister != null) {
                                        onOrderReferLister.refer(bean);
                                    }
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                }

                                @Override
                                public void onFailure(String ex) {
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).mLoadingView.dismiss();
                                    }
                                    super.onFailure(ex);
                                }
                            });
                } else {
                    new HttpUtils<String>(mContext).param("FGuid", orderId + "").param("opState", opState)
                            .postParmsToJson("api/DmsSaleOrder/UpdateForAPP", new CallBack<NetResponse<String>>() {
                                @Override
                                public void onSuccess(NetResponse<String> response) {
                                    if (onOrderReferLister != null) {
                                        onOrderReferLister.refer(bean);
                                    }
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                }

                                @Override
                                public void onFailure(String ex) {
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).mLoadingView.dismiss();
                                    }
                                    super.onFailure(ex);
                                }
                            });
                }
            }
        });
    }

    /**
     * Shows a loading view and posts the bill number, type, id and GUID to fetch the available
     * workflows. A non-empty result goes to initWorkLine. A null or empty result falls back to a
     * plain status update carrying the button key.
     */
    private void requestLastWork(String f_key, String orderId, String commitName, OrderBaseBean data) {
        ((BaseActivity) mContext).mLoadingView.show("获取审批流中...");
        new HttpUtils<List<ApplyWorkFlowBean>>(mContext)
                .param("fbillno", StringUtil.getSafeTxt(data.getFOrderId()))
                .param("billtype", billType)
                .param("billid", StringUtil.getSafeTxt(data.getFID()))
                .param("billguid", StringUtil.getSafeTxt(data.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        if (response.FObject != null && response.FObject.size() > 0) {
                            // Kept in the field because the picker dialog's callback reads it
                            // after this method returns.
                            wfList = response.FObject;
                            initWorkLine(f_key, orderId, commitName, data);
                        } else {
                            requestOrderMake(f_key, orderId, commitName, data);
                        }
                    }

                    @Override
                    public void onFailure(String ex) {
                        super.onFailure(ex);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * With one workflow it stores its id and goes straight to the submit confirmation. With
     * several it shows their names in a list dialog, and the tapped row sets flowid. Example:
     * workflows with ids 7 and 9, tapping the second row, submits with flowid 9. An empty list
     * falls back to the plain status update.
     */
    private void initWorkLine(String f_key, String orderId, String commitName, OrderBaseBean data) {
        if (wfList != null && wfList.size() > 0) {
            String[] fgSpId = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                fgSpId[i] = wfList.get(i).getFFlowName();
            }
            if (fgSpId.length == 1) {
                flowid = wfList.get(0).getFFlowID();
                saveCommitWorkLineRequest(data, commitName);
            } else {
                adapter = new ArrayAdapter(mContext,
                        android.R.layout.simple_list_item_1, fgSpId);
                AlertDialog.Builder workDig = new AlertDialog.Builder(mContext);
                workDig.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                workDig.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int which) {
                        flowid = wfList.get(which).getFFlowID();
                        saveCommitWorkLineRequest(data, commitName);
                    }
                });

                workDig.show();
            }
        } else {
            requestOrderMake(f_key, orderId, commitName, data);
        }
    }

    /**
     * Confirms, then posts the stored flowid with the bill id, type, GUID and number to
     * SubmmitFlow, and notifies the host on success. The flow id comes from the field at the
     * moment of confirmation, not from a parameter.
     */
    private void saveCommitWorkLineRequest(OrderBaseBean data, String commitName) {
        String title = "是否" + commitName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", title, new DialogWithYesOrNoUtils.DialogCallBack() {
            @Override
            public void exectEvent(boolean isOK) {
                if (!isOK) {
                    return;
                }
                ((BaseActivity) mContext).mLoadingView.show("提交数据中...");
                // The int id is turned into text by concatenation, e.g. 9 becomes "9".
                new HttpUtils<String>(mContext).param("FFlowID", StringUtil.getSafeTxt(flowid + ""))
                        .param("FBillID", StringUtil.getSafeTxt(data.getFID()))
                        .param("FBillType", billType)
                        .param("FBillGUID", StringUtil.getSafeTxt(data.getFGUID()))
                        .param("FBillNo", StringUtil.getSafeTxt(data.getFOrderId()))
                        .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> response) {
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(data);
                                }
                            }

                            @Override
                            public void onFailure(String ex) {
                                super.onFailure(ex);
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Opens the signing screen for this order's GUID.
     */
    private void goToSignGoods(OrderBaseBean data) {
        OrderDmsSignActivity.start(mContext,data.getFGUID(),true);
    }

    /**
     * Fills a CostRegisteInforBean from the order (customer name, user id, order number, unpaid
     * and received amounts) and passes it as the "inforBean" extra. When the order is null the
     * screen is still opened, only without the extra.
     */
    private void goToGetMoney(OrderBaseBean mOrderItem) {
        Intent intent = new Intent(mContext, CostRegisterActivity.class);
        CostRegisteInforBean inforBean = new CostRegisteInforBean();
        if (mOrderItem != null) {
            inforBean.setClientName(StringUtil.getSafeTxt(mOrderItem.getFUserRealName(), ""));
            inforBean.setFUserId(StringUtil.getSafeTxt(mOrderItem.getFUserId() + "", ""));
            inforBean.setOrderId(StringUtil.getSafeTxt(mOrderItem.getFOrderId() + "", ""));
            inforBean.setFUnpaidAmount(StringUtil.getSafeTxt(mOrderItem.getFUnpaidAmount() + "", ""));
            inforBean.setFReceivedAmount(StringUtil.getSafeTxt(mOrderItem.getFReceivedAmount() + "", ""));
            intent.putExtra("inforBean", inforBean);
        }
        mContext.startActivity(intent);
    }

    /**
     * Passes the order number (FOrderId), not the GUID, as the "orderId" extra; the Context
     * parameter is the one used, not the field.
     */
    private void goToSend(OrderBaseBean data, Context mContext) {
        Intent intent1 = new Intent(mContext, OrderSendActivity.class);
        intent1.putExtra("orderId", data.getFOrderId());
        mContext.startActivity(intent1);
    }

    /**
     * Generic status change: after confirmation it posts action UpOrderStatus with the stored user
     * id, the order GUID, the button key as status and the device IMEI. No endpoint path is given,
     * so HttpUtils' default post target is used. On success it shows the button text plus a
     * success word, notifies the host, and hides the loading view.
     */
    private void requestOrderMake(String f_key, String orderId, String commitName, OrderBaseBean bean) {
        String title = "是否" + commitName;
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", title, new DialogWithYesOrNoUtils.DialogCallBack() {
            @Override
            public void exectEvent(boolean isOK) {
                if (!isOK) {
                    return;
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.show("提交中,请稍后!");
                }
                new HttpUtils<String>(mContext).param("action", "UpOrderStatus")
                        .param("uid", PreferencesConfig.FUserID.get())
                        .param("orderId", orderId + "")
                        .param("status", f_key)
                        .param("imei", SystemInfoUtils.getInstance(mContext).getDeviceIMEI())
                        .post(new CallBack<NetResponse<String>>() {
                            @Override
                            public void onSuccess(NetResponse<String> response) {
                                ToastUtils.showLong(commitName + "成功");
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(bean);
                                }
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }

                            @Override
                            public void onFailure(String ex) {
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                }
                                super.onFailure(ex);
                            }
                        });
            }
        });
    }

    /**
     * Builds the payment page URL from the base URL with the order GUID as the OrderId query value
     * and shows it in the pay-for-me dialog.
     */
    private void daifu(String orderId) {
        String url = NetConfig.BASE_URL + "wapshop/orderpay?OrderId=" + orderId;
        OrderDaiFuDialog dialog = new OrderDaiFuDialog(mContext, url);
        dialog.show();
    }

    /**
     * Parses the order total and the adjusted discount before opening the price dialog. An
     * unparsable total aborts with a toast. An unparsable discount shows the same toast but
     * continues with 0; for example, total "120.5" and discount "abc" opens the dialog with 120.5
     * and 0. When the dialog reports success, the host is told to refresh.
     */
    private void changePrice(OrderBaseBean mOrderBaseBean) {
        double orderTotal;
        try {
            orderTotal = Double.parseDouble(mOrderBaseBean.getFOrderTotal());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
            return;
        }
        double fAdjustedDiscount;
        try {
            fAdjustedDiscount = Double.parseDouble(mOrderBaseBean.getFAdjustedDiscount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showShort("修改失败,金额错误");
            fAdjustedDiscount = 0;
        }
        OrderChangePriceDialog dialog = new OrderChangePriceDialog(mContext, mOrderBaseBean.getFOrderId(), orderTotal, fAdjustedDiscount);
        dialog.setOnDialogSuccessLister(() -> {
            if (onOrderReferLister != null) {
                onOrderReferLister.refer(mOrderBaseBean);
            }
        });
        dialog.show();
    }

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    /**
     * Must be set for row actions to trigger refreshes, deletes and card taps on the host side.
     */
    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        this.onOrderReferLister = onOrderReferLister;
    }

    /**
     * Every row uses this layout, whichever constructor built the adapter.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_order_info_remove;
    }

    /**
     * Views are bound by ButterKnife. As an inner class, it reads the adapter's isDetail and
     * mContext when it is created.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_order_number)
        TextView tvItemOrderNumber;
        @BindView(R.id.tv_item_order_usercode)
        TextView tvItemOrderUsercode;
        @BindView(R.id.tv_item_order_username)
        TextView tvItemOrderUsername;
        @BindView(R.id.ll_order_status)
        LinearLayout ll_order_status;
        @BindView(R.id.tv_item_order_fIssupercredit)
        RoundTextView tv_item_order_fIssupercredit;
        @BindView(R.id.tv_item_order_fissupersaleprice)
        RoundTextView tv_item_order_fissupersaleprice;
        @BindView(R.id.tv_item_order_left)
        TextView tvItemOrderLeft;
        @BindView(R.id.tv_item_order_state_1)
        RoundTextView tvItemOrderState1;
        @BindView(R.id.tv_item_order_state_2)
        RoundTextView tvItemOrderState2;
        @BindView(R.id.tv_item_order_state_3)
        RoundTextView tvItemOrderState3;
        @BindView(R.id.tv_rank_phone)
        TextView tvRankPhone;
        @BindView(R.id.iv_rank_call)
        ImageView ivRankCall;
        @BindView(R.id.tv_item_order_saleman)
        TextView tvItemOrderSaleman;
        @BindView(R.id.tv_item_order_time)
        TextView tvItemOrderTime;
        @BindView(R.id.tv_item_order_cost)
        TextView tvItemOrderCost;
        @BindView(R.id.rcv_icon)
        RecyclerView rcv_icon;
        @BindView(R.id.rcv_btn)
        RecyclerView rcvBtn;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;
        @BindView(R.id.tv_item_order_pay_type)
        TextView tv_item_order_pay_type;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is picked once per holder, which works because isDetail is fixed
            // when the adapter is constructed.
            if (isDetail) {
                rcvBtn.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                rcvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            rcv_icon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * refer(bean) follows any successful server action or price change, onClear carries the bound
     * item and position after a confirmed delete, and onItemClick carries the tapped card view and
     * position.
     */
    public interface OnOrderReferLister {
        void refer(OrderBaseBean data);

        void onClear(OrderInfoBean.OrderDetailBean item, int position);

        void onItemClick(View view, int position);
    }
}

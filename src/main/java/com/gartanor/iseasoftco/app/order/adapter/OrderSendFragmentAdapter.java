/*
 * Fills the rows of a list of delivery, receipt and return bills and turns each bill's button keys
 * into actions. bindView copies one OrderInfoBean into a MyHolder and picks labels, colours and
 * visibility by the adapter's type and dms flag. It also builds a small OrderBaseBean that drives
 * the button row. Button clicks run through getOrderBtnBean into confirmation dialogs and HTTP
 * calls. Submitting first fetches workflows into wfList and sets flowid before posting, so those
 * fields are shared between the steps. Results go back to the owner through OnOrderReferLister,
 * which reloads or removes rows.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendERPSignActivity;
import com.gartanor.iseasoftco.app.order.OrderWxGetMoneyActivity;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackNewFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderBtnBean;
import com.gartanor.iseasoftco.app.order.model.OrderERPSellBean;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.order.model.OrderSaleBackBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.wms.WmsNoOrderRecActivity;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsDeliverGoodActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the base adapter's data list; getLayoutResId supplies the row layout, and the
 * inner MyHolder binds its views.
 */
public class OrderSendFragmentAdapter extends BaseEmptyRcvAdapter<OrderERPSellBean.OrderInfoBean, OrderSendFragmentAdapter.MyHolder> {

    //来源 0 -销售发货 ,  1-销售退货， 2-采购收货 3-采购退货

    private int type = 0;
    /**
     * Owner callback. Every use checks it for null, so without one the clicks and server calls
     * still run but no row is refreshed or removed.
     */
    OnOrderReferLister onOrderReferLister;
    /**
     * Only read in this class; with its default false, rows use a horizontal button list.
     */
    private boolean isDetail = false;

    /**
     * Holds the workflow names shown in the chooser dialog; it is rebuilt each time more than one
     * workflow is offered.
     */
    private ArrayAdapter adapter;
    /**
     * Replaced by each successful workflow fetch that returns at least one entry, then read by
     * initWorkLine and by the chooser callback.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * The chosen workflow id, written just before saveCommitWorkLineRequest runs; that method
     * reads it only when the user confirms.
     */
    private int flowid;
    /**
     * Sent as the bill type in workflow requests and passed to the approval screen; it stays null
     * when either of the other two constructors is used.
     */
    private String billType;
    /**
     * Switches rows to the dms variant: the cost name replaces the customer name, the dms state
     * table is used, the icon row is hidden and the price permission rule is skipped.
     */
    private boolean isDmss;

    /**
     * The only constructor that sets type and billType; the other two leave type at 0, so their
     * rows render as sales deliveries.
     */
    public OrderSendFragmentAdapter(Context context, int type, String billType) {
        super(context);
        this.type = type;
        this.billType = billType;

    }


    public OrderSendFragmentAdapter(Context context) {
        super(context);
    }

    /**
     * Leaves type at 0, so the type-0 checks in bindView still apply wherever they do not test the
     * dms flag, such as the pay-state tag.
     */
    public OrderSendFragmentAdapter(Context context, boolean isDmss) {
        super(context);
        this.isDmss = isDmss;
    }

    /**
     * Runs for each visible row and must reset every view an earlier bill may have changed,
     * because holders are reused; that is why tags are hidden first and each flag branch below
     * sets both the visible and the gone case.
     */
    @Override
    protected void bindView(MyHolder holder, int position, OrderERPSellBean.OrderInfoBean bean) {
        holder.tvItemOrderNumber.setText(StringUtil.getSafeTxt(bean.getFBillNo()));
        // Hidden up front so a reused holder never keeps an earlier bill's tag; state2 is shown
        // again further down only when a pay state applies.
        holder.tvItemOrderState2.setVisibility(View.GONE);
        holder.tvItemOrderState3.setVisibility(View.GONE);
        String custCode = bean.getFCustNo();
        // Brackets the customer number only when there is one. For example, number C01 adds a grey
        // " (C01)" after the name, while no number adds an empty grey span.
        String mCusCode = StringUtil.isNotNull(custCode) ? "(" + custCode + ")" : "";
        String fontCodeHtml = "<font color=\"#929292\"> " + mCusCode + "</font>";
        if (isDmss) {
            holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(bean.getFCustCostName()) + fontCodeHtml));

        } else {
            //用户
            holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(bean.getFCustName()) + fontCodeHtml));
        }

        // Purchase types overwrite the name just set with the supplier name and number. The
        // supplier number is not bracketed, so "S9" shows as a grey " S9".
        if (type == 2 || type == 3) {
            String suppCode = StringUtil.getSafeTxt(bean.getFSuppNumber());
            fontCodeHtml = "<font color=\"#929292\"> " + suppCode + "</font>";
            holder.tvItemOrderUsername.setText(Html.fromHtml(StringUtil.getSafeTxt(bean.getFSuppName()) + fontCodeHtml));
        }
        // Receives the raw HTML markup as plain text, but it is hidden straight after, so only the
        // name line shows the code.
        holder.tvItemOrderUsercode.setText(fontCodeHtml);
        holder.tvItemOrderUsercode.setVisibility(View.GONE);

        //业务员
        holder.tvItemOrderSaleman.setText(StringUtil.getSafeTxt(bean.getFEmpName()));
        //时间
        holder.tvItemOrderTime.setText(StringUtil.getSafeTxt(TimeUtils.getFmtWithT(bean.getFCreateDate())));
        //金额
        holder.tvItemOrderCost.setText(StringUtil.getFmtMicrometer(bean.getFSumAmount()));
        // Phone text and call icon are hidden for every bill.
        holder.tvRankPhone.setVisibility(View.GONE);
        holder.ivRankCall.setVisibility(View.GONE);

        //设置单据状态
        initStateTv(holder, bean);
        //左侧标题
        if (type == 1 || type == 3) {
            // Return types 1 and 3 share the return-number label, type 2 gets the receipt label,
            // and every other type, including dms rows, gets the delivery label.
            holder.tvItemOrderLeft.setText("退货单号：");
        } else if (type == 2) {
            holder.tvItemOrderLeft.setText("收货单号：");
        } else {
            holder.tvItemOrderLeft.setText("发货单号：");
        }
        //是否显示金额价格
        if (!isDmss) {
            // Price visibility is decided from the permission check only for types 0 and 1 outside
            // dms. For other types the amount block keeps whatever visibility the layout or an
            // earlier bind left.
            if (type == 0) {
                if (AuthorityKeyUtils.isSend_NormalPriceShow()) {
                    holder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_amount_cost.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                if (AuthorityKeyUtils.isBack_NormalPriceShow()) {
                    holder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_amount_cost.setVisibility(View.GONE);
                }
            }
        }


        // Reports the position captured at this bind. The listener is replaced on every bind, so a
        // reused card never reports an older row.
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderReferLister != null) {
                    onOrderReferLister.onItemClick(holder.ll_card_view, position);
                }
            }
        });

        // A fresh carrier for the button actions. Its GUID becomes the id passed to every action,
        // and the bill's sum doubles as the amount to receive for the payment button.
        OrderBaseBean orderBaseBean = new OrderBaseBean();
        //单号
        if (StringUtil.isNull(orderBaseBean.getFID())) {
            orderBaseBean.setFID(StringUtil.getSafeTxt(bean.getFID()));
        }
        orderBaseBean.setFOrderId(StringUtil.getSafeTxt(bean.getFBillNo()));
        orderBaseBean.setFButtons(bean.getFButtons());
        orderBaseBean.setFButtonsName(bean.getFButtonsName());
        orderBaseBean.setFGUID(bean.getFGUID());
        orderBaseBean.setFReceivedAmount(bean.getFSumAmount());
        // The customer name is set even for purchase types, where the row itself shows the
        // supplier.
        orderBaseBean.setName(bean.getFCustName());
        orderBaseBean.setFWorkflowID(bean.getFWorkflowID());
        if (StringUtil.isNull(orderBaseBean.getFID())) {
            orderBaseBean.setFID(StringUtil.getSafeTxt(bean.getFID()));
        }

        // Rebuilds the button row with a new inner adapter on every bind.
        initBtnList(holder.rcvBtn, orderBaseBean, mContext);

        // Source icons apply only to types 0, 1 and 3 outside dms. The order type code picks one
        // tag: for example, 4 gives the single tag Weixin, and a code outside 0 to 5 gives an
        // empty row.
        if ((type == 0 || type == 1 || type == 3) && !isDmss) {
            holder.rcv_icon.setVisibility(View.VISIBLE);
            if (bean.getFOrderType() == 0) {
                initIcon(holder.rcv_icon, "pc", mContext);
            } else if (bean.getFOrderType() == 1) {
                initIcon(holder.rcv_icon, "App", mContext);
            } else if (bean.getFOrderType() == 2) {
                initIcon(holder.rcv_icon, "VisitOrder", mContext);
            } else if (bean.getFOrderType() == 3) {
                initIcon(holder.rcv_icon, "CarOrder", mContext);
            } else if (bean.getFOrderType() == 4) {
                initIcon(holder.rcv_icon, "Weixin", mContext);
            } else if (bean.getFOrderType() == 5) {
                initIcon(holder.rcv_icon, "jf", mContext);
            } else {
                initIcon(holder.rcv_icon, "", mContext);
            }
        } else {

            // INVISIBLE rather than GONE, so the icon row still takes its space in the header.
            holder.rcv_icon.setVisibility(View.INVISIBLE);
        }

        // The pay state is shown only for types 0 and 2 and only when it is non-empty. The
        // received label maps to green, the not-received label to red, and any other text to
        // yellow.
        if (StringUtil.isNotNull(bean.getFPayState()) && type != 3 && type != 1) {
            if ("已收".equals(bean.getFPayState())) {
                holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
            } else if ("未收".equals(bean.getFPayState())) {
                holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.RED);
            } else {
                holder.tvItemOrderState2.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
            }
            holder.tvItemOrderState2.setVisibility(View.VISIBLE);
            holder.tvItemOrderState2.setText(bean.getFPayState());
        } else {
            holder.tvItemOrderState2.setVisibility(View.GONE);
        }
        // The over-credit tag shows in red only when the flag is exactly 1; any other value,
        // including 0, hides it.
        if (bean.getFIsSuperCredit() == 1) {
            holder.tv_item_order_fIssupercredit.setVisibility(View.VISIBLE);
            holder.tv_item_order_fIssupercredit.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {

            holder.tv_item_order_fIssupercredit.setVisibility(View.GONE);
        }

        // Same rule for the over-sale-price flag: red tag when 1, hidden otherwise.
        if (bean.getFIsSuperSalePrice() == 1) {
            holder.tv_item_order_fissupersaleprice.setVisibility(View.VISIBLE);
            holder.tv_item_order_fissupersaleprice.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {

            holder.tv_item_order_fissupersaleprice.setVisibility(View.GONE);
        }
    }


    //订单标题Icon
    public static void initIcon(RecyclerView rcvIcon, String iconText, Context context) {
        // Splits a comma list into one tag per entry; for example, "pc,App" gives two tags. A new
        // adapter is attached before any check, so the empty path also replaces the old tags.
        List<String> iconType = new ArrayList<>();
        OrderFragmentIconAdapter orderFragmentBtnAdapter = new OrderFragmentIconAdapter(context);
        rcvIcon.setAdapter(orderFragmentBtnAdapter);
        String[] strings = iconText.split(",");
        // Checked after splitting, so an empty string ends with no tags rather than one blank tag.
        if (StringUtil.isNull(iconText)) {
            orderFragmentBtnAdapter.setDatas(new ArrayList<>());
            return;
        }

        for (int i = 0; i < strings.length; i++) {
            iconType.add(strings[i]);
        }
        orderFragmentBtnAdapter.setDatas(iconType);

    }

    //设置单子状态
    private void initStateTv(MyHolder holder, OrderERPSellBean.OrderInfoBean bean) {
        // Every branch below sets this text and a colour. Ids are made into text with "" + so they
        // can be compared with the string status fields. Index 0 of each table is never matched,
        // and any miss gives the unknown-status label in yellow.
        String text = "";
        // Dms rows compare FBackStatus with dms ids 1 to 3: black, yellow, then green.
        if (isDmss) {
            if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[1]).equals(bean.getFBackStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.BLACK);
                text = DmsDeliverGoodActivity.STATE_NAME[1];
            } else if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[2]).equals(bean.getFBackStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = DmsDeliverGoodActivity.STATE_NAME[2];
            } else if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[3]).equals(bean.getFBackStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                text = DmsDeliverGoodActivity.STATE_NAME[3];
            } else {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = "未知状态";
            }
        } else if (type == 0 && StringUtil.getSafeTxt(bean.getFBackStatus()).equals("2")) {
            // Sales deliveries whose back status is "2" compare FStatus with delivery ids 1 to 9.
            // Only ids 7 and 9 turn green; every other id is yellow.
            if (("" + OrderSendFragment.STATE_NAME_ID[1]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[1];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[2]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[2];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[3]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[3];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[4]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[4];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[5]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[5];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[6]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[6];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[7]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                text = OrderSendFragment.STATE_NAME[7];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[8]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = OrderSendFragment.STATE_NAME[8];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[9]).equals(bean.getFStatus())) {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                text = OrderSendFragment.STATE_NAME[9];
            } else {
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                text = "未知状态";
            }
        } else {
            //未支付状态
            if ("99".equals(bean.getFBackStatus())) {
                // All other rows treat back status "99" as awaiting payment in red before any
                // other check.
                holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.RED);
                text = "待支付";
            } else {
                // A close flag of 1 marks the bill as terminated and takes precedence over the
                // return table ids 1 to 3, which come next.
                if (bean.getFIsClose() == 1) {
                    holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                    text = "已终止";
                } else {
                    if (("" + OrderBackNewFragment.STATE_NAME_ID[1]).equals(bean.getFBackStatus())) {
                        holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
                        text = OrderBackNewFragment.STATE_NAME[1];
                    } else if (("" + OrderBackNewFragment.STATE_NAME_ID[2]).equals(bean.getFBackStatus())) {
                        holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                        text = OrderBackNewFragment.STATE_NAME[2];
                    } else if (("" + OrderBackNewFragment.STATE_NAME_ID[3]).equals(bean.getFBackStatus())) {
                        holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                        text = OrderBackNewFragment.STATE_NAME[3];
                    } else {
                        holder.tvItemOrderState1.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                        text = "未知状态";
                    }
                }

            }
        }
        holder.tvItemOrderState1.setText(text);
    }

    //订单List按钮
    public void initBtnList(RecyclerView rcv_btn, OrderBaseBean data, Context context) {
        // Turns the comma lists FButtons and FButtonsName into one button per key, pairing each
        // key with the name at the same index. For example, keys "edit,delete" with names
        // "Change,Remove" give two buttons with those labels. When names are present, the name
        // list must be at least as long as the key list, since each index is read directly.
        String btnStr = StringUtil.getSafeTxt(data.getFButtons());
        List<OrderBtnBean> list = new ArrayList<>();
        OrderFragmentBtnAdapter orderFragmentBtnAdapter = new OrderFragmentBtnAdapter(context, isDetail);
        rcv_btn.setAdapter(orderFragmentBtnAdapter);
        String[] strings = btnStr.split(",");
        String[] realNameStrings = null;

        if (StringUtil.isNotNull(data.getFButtonsName())) {
            realNameStrings = data.getFButtonsName().split(",");
        }

        // Checked after splitting, so an empty key text leaves no buttons instead of one blank
        // button.
        if (StringUtil.isNull(btnStr)) {
            orderFragmentBtnAdapter.setDatas(new ArrayList<>());
            return;
        }

        for (int i = 0; i < strings.length; i++) {
            if (realNameStrings == null) {
                list.add(getOrderBtnBean(strings[i], data.getFGUID(), data, ""));
            } else {

                if (StringUtil.getSafeTxt(strings[i]).equals("删除")) {
                    if (isDetail) {
                        if (StringUtil.getSafeTxt(strings[i]).equals("删除")) {
                            list.add(getOrderBtnBean(strings[i], data.getFGUID(), data, realNameStrings[i]));
                        }
                    } else {
                        list.add(getOrderBtnBean(strings[i], data.getFGUID(), data, realNameStrings[i]));
                    }

                } else {
                    list.add(getOrderBtnBean(strings[i], data.getFGUID(), data, realNameStrings[i]));
                }
            }
        }
        orderFragmentBtnAdapter.setDatas(list);


        // Looks up the button in the adapter's current list at click time and runs its listener; a
        // button without a listener does nothing.
        orderFragmentBtnAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                OrderBtnBean orderBtnBean = orderFragmentBtnAdapter.getDatas().get(position);
                if (orderBtnBean.getOnBtnClickListener() != null) {
                    orderBtnBean.getOnBtnClickListener().onClick();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    //获取 订单按钮对象
    public OrderBtnBean getOrderBtnBean(String btnKey, String fordetId, OrderBaseBean bean, String commitName) {
        // Maps a key to a label and a click action. edit, submit, sign, delete and wxpay get their
        // own handlers, and audit opens the approval screen only when the workflow id is above 0.
        // Any other labelled key (back, unaudit, close, or audit without a workflow) falls through
        // to requestOrderMake, which posts the key as the new state. An unknown key gets no label
        // and no action, so it shows the passed name, or nothing, and ignores clicks.
        OrderBtnBean orderBtnBean = new OrderBtnBean();
        OrderBtnBean.OnBtnClickListener onBtnClickListener = null;
        String btnName = "";
        if (btnKey.equals("edit")) {
            //编辑
            btnName = "编辑";

            onBtnClickListener = () -> {

                editOrder(fordetId);
            };

        }
        if (btnKey.equals("submit")) {
            //提交
            btnName = "提交";
            // The confirm text uses the server-supplied name if there is one and the default label
            // otherwise; copying it into a final local lets the lambda capture it.
            String finalCommitName = commitName;
            if (StringUtil.isNotNull(commitName)) {
                finalCommitName = commitName;
            } else {

                finalCommitName = btnName;
            }
            String finalCommitName1 = finalCommitName;
            onBtnClickListener = () -> {

                requestCommit(btnKey, fordetId, finalCommitName1, bean);
            };

        }
        if (btnKey.equals("back")) {
            //撤回
            btnName = "撤回";
        }
        if (btnKey.equals("sign")) {
            btnName = "签收";
            String finalCommitName2 = "签收";
            onBtnClickListener = () -> {

                goSign(btnKey, fordetId, finalCommitName2, bean);
            };
        }
        if (btnKey.equals("audit")) {
            //审核
            btnName = "审核";
            // With a workflow id of 0 or less, no listener is set here, and the fallback below
            // handles the key instead.
            if (bean.getFWorkflowID() > 0) {
                onBtnClickListener = () -> {
                    //跳转审核详情页
                    goApproveDetails(fordetId, bean);
                };
            }
        }
        if (btnKey.equals("unaudit")) {
            //反审
            btnName = "反审";

        }
        if (btnKey.equals("close")) {
            //终止
            btnName = "终止";

        }
        if (btnKey.equals("delete")) {
            //删除
            btnName = "删除";
            // Same naming rule as submit, so the delete confirmation can read with the
            // server-supplied label.
            String finalCommitName3 = commitName;
            if (StringUtil.isNotNull(commitName)) {
                finalCommitName3 = commitName;
            } else {

                finalCommitName3 = btnName;
            }
            String finalCommitName4 = finalCommitName3;
            onBtnClickListener = () -> {

                requestOrderMake(btnKey, fordetId, finalCommitName4, bean);
            };

        }
        if (btnKey.equals("wxpay")) {
            //微信收款
            onBtnClickListener = () -> {
                // Opens the collection screen with the bill's GUID, number, id, name and the
                // amount copied from the sum in bindView.
                OrderWxGetMoneyActivity.start(mContext, bean.getFGUID(), bean.getFOrderId(), bean.getFID(),
                        bean.getName(), bean.getFReceivedAmount());

            };
            btnName = "微信收款";
        }

        orderBtnBean.setBtnKey(btnKey);
        // A server-supplied name always replaces the default label on the button.
        if (StringUtil.isNotNull(commitName)) {
            orderBtnBean.setBtnName(commitName);
        } else {
            orderBtnBean.setBtnName(btnName);
        }
        orderBtnBean.setData(bean);
        // Fallback for labelled keys that have no handler yet: they post the key itself as a state
        // change after confirmation.
        if (onBtnClickListener == null && StringUtil.isNotNull(btnName)) {
            String finalBtnName = btnName;
            onBtnClickListener = () -> {

                requestOrderMake(btnKey, fordetId, finalBtnName, bean);
            };

        }
        orderBtnBean.setOnBtnClickListener(onBtnClickListener);

        return orderBtnBean;
    }


    //获取可提交的审批流
    private void requestLastWork(String btnKey, String fordetId, String commitName, OrderBaseBean data) {
        ((BaseActivity) mContext).mLoadingView.show("获取审批流中...");
        // Fetches the workflows that can take this bill. A non-empty list goes to initWorkLine; an
        // empty or missing list skips approval and sends the plain state update with the submit
        // key. The loading view is dismissed on both success and failure, and a failure sends
        // nothing further.
        new HttpUtils<List<ApplyWorkFlowBean>>(mContext)
                .param("fbillno", StringUtil.getSafeTxt(data.getFOrderId()))
                .param("billtype", billType)//单据类型   业务对象名
                .param("billid", StringUtil.getSafeTxt(data.getFID()))
                .param("billguid", StringUtil.getSafeTxt(data.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {

                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        if (response.FObject != null && response.FObject.size() > 0) {
                            wfList = response.FObject;
                            initWorkLine(btnKey, fordetId, commitName, data);

                        } else {
                            //没有审批流直接提交
                            requestOrderMake(btnKey, fordetId, commitName, data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);

                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    //初始化审批流
    private void initWorkLine(String btnKey, String fordetId, String commitName, OrderBaseBean data) {
        // Collects the names in wfList order, so the dialog index maps straight back to wfList;
        // for example, with two flows, picking the second takes flowid from wfList.get(1). A
        // single flow is used without asking, and an empty list falls back to the plain state
        // update.
        if (wfList != null && wfList.size() > 0) {
            String[] workName = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                workName[i] = wfList.get(i).getFFlowName();
            }
            if (workName.length == 1) { //只有一条审批流直接提交了
                flowid = wfList.get(0).getFFlowID();
                saveCommitWorkLineRequest(data, commitName);
            } else {
                adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, workName);


                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads wfList at tap time, which is the list from the latest successful
                        // fetch.
                        flowid = wfList.get(which).getFFlowID();
                        saveCommitWorkLineRequest(data, commitName);
                    }
                });
                builder.show();
            }
        } else {
            requestOrderMake(btnKey, fordetId, commitName, data);
        }
    }

    //审批流提交
    private void saveCommitWorkLineRequest(OrderBaseBean data, String commitName) {

        // Asks for confirmation using the submit name, then posts the bill with flowid and
        // billType, and on success asks the owner to refresh this bill. flowid is read when the
        // user confirms, not when the dialog opens.
        String dialogMessage = "是否" + commitName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", dialogMessage, isSure -> {
            if (!isSure) {
                return;
            }
            ((BaseActivity) mContext).mLoadingView.show("提交数据中...");
            new HttpUtils<String>(mContext)
                    .param("FFlowID", StringUtil.getSafeTxt("" + flowid))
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
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }
                    });
        });
    }

    /**
     * Opens the signing screen with the label and the bill GUID, without a confirmation dialog
     * first.
     */
    private void goSign(String btnKey, String fordetId, String commitName, OrderBaseBean bean) {
        OrderSendERPSignActivity.start(mContext, commitName, bean.getFGUID());
    }

    //跳转到审批流详情页
    private void goApproveDetails(String fordetId, OrderBaseBean data) {
        // Picks the approval title by type and passes the workflow id as text; a type outside 0 to
        // 3 opens nothing.
        if (type == 0) { // 销售发货
            ApproveDetailNewActivity.start(mContext, "销售发货单审批", data.getFWorkflowID() + "", billType, data.getFID(), fordetId, false);
        } else if (type == 1) { //销售退货
            ApproveDetailNewActivity.start(mContext, "销售退货单审批", data.getFWorkflowID() + "", billType, data.getFID(), fordetId, false);
        } else if (type == 2) { // 采购收货

            ApproveDetailNewActivity.start(mContext, "采购收货单审批", data.getFWorkflowID() + "", billType, data.getFID(), fordetId, false);
        } else if (type == 3) { // 采购退货
            ApproveDetailNewActivity.start(mContext, "采购退货单审批", data.getFWorkflowID() + "", billType, data.getFID(), fordetId, false);
        }
    }

    //请求提交
    private void requestCommit(String btnKey, String fordetId, String commitName, OrderBaseBean data) {
        // Submitting always asks for workflows first; the plain state update is reached only when
        // none are offered.
        requestLastWork(btnKey, fordetId, commitName, data);
    }

    //编辑单子
    private void editOrder(String orderId) {
        // After confirmation, type 0 opens the sales delivery editor and type 1 the return editor;
        // other types do nothing further.
        String dialogMessage = "是否确定编辑?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", dialogMessage, isSure -> {
            if (!isSure) {
                return;
            }
            if (type == 0) {
                editSaleSendOrder(orderId);
            } else if (type == 1) {
                requestOrderDetail(orderId);
            }
        });
    }

    //销售发货单编辑
    private void editSaleSendOrder(String orderId) {
        ((BaseActivity) mContext).mLoadingView.show("获取编辑数据中,请稍后");
        // Loads the edit data by GUID and hands the whole response object to the order screen with
        // edit type 1; a failure only closes the loading view.
        new HttpUtils<OrderEditorBean>(mContext).param("guid", orderId).post("api/StockBill/GetAPPSaleOutView",
                new CallBack<NetResponse<OrderEditorBean>>() {

                    @Override
                    public void onSuccess(NetResponse<OrderEditorBean> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();

                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        intent.putExtra("title", "编辑订单");
                        intent.putExtra("editorData", response.FObject);
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);

                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    //请求销售退货编辑单子详情
    private void requestOrderDetail(String fordetId) {

        // Uses getLoading() rather than the activity's view, then opens the receiving screen in
        // edit mode 3 with the loaded bill.
        getLoading().show("获取数据中,请稍后");
        new HttpUtils<OrderSaleBackBean>(mContext).param("guid", fordetId).post("api/StockBill/GetAPPSaleOutView",
                new CallBack<NetResponse<OrderSaleBackBean>>() {

                    @Override
                    public void onSuccess(NetResponse<OrderSaleBackBean> response) {
                        getLoading().dismiss();
                        WmsNoOrderRecActivity.startEdit(mContext, 3, response.FObject);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        getLoading().dismiss();
                    }
                });
    }


    //请求点击按钮状态
    private void requestOrderMake(String btnKey, String fordetId, String commitName, OrderBaseBean data) {

        // Shared by delete and every state key. After confirmation, delete sends a GET with the
        // id, and any other key posts the GUID with the key as the new state. The loading view is
        // shown only when the context is a BaseActivity.
        String dialogMessage = "是否" + commitName + "?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", dialogMessage, isSure -> {
            if (!isSure) {
                return;
            }
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).mLoadingView.show("提交中,请稍后!");
            }

            HttpUtils<String> stringHttpUtils = new HttpUtils<String>(mContext);

            if (StringUtil.getSafeTxt(btnKey).equals("delete")) {
                //删除

                String deleteUrl = "api/StockBill/Delete";
                // Types 0 and 2 delete through the sale-out path and types 1 and 3 through the
                // general one; either way the id is the bill GUID passed in from bindView.
                if (type == 0 || type == 2) {
                    deleteUrl = "api/StockBill/DeleteSaleOutStock";
                }

                stringHttpUtils.param("id", "" + fordetId).get(deleteUrl, new CallBack<NetResponse<String>>() {

                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        ToastUtils.showLong(commitName + "成功");

                        if (onOrderReferLister != null) {
                            List<OrderERPSellBean.OrderInfoBean> list = getDatas();
                            // Finds the row by GUID rather than by a stored position, so a list
                            // that changed since the click still yields the right index; onClear
                            // receives that index and false.
                            for (int i = 0; i < list.size(); i++) {
                                OrderERPSellBean.OrderInfoBean tbean = list.get(i);
                                if (StringUtil.getSafeTxt(tbean.getFGUID()).equals(data.getFGUID())) {
                                    onOrderReferLister.onClear(tbean, i, false);
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                    // Returns right after dismissing, so the dismiss below runs
                                    // only when no row matched or there is no listener.
                                    return;
                                }
                            }
                        }

                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }
                        super.onFailure(msg);
                    }
                });
            } else {
                // The key text itself, such as close, is sent as the new state.
                stringHttpUtils.param("guid", "" + fordetId).param("state", btnKey)
                        .post("api/StockBill/APPUpdateBillState", new CallBack<NetResponse<String>>() {

                            @Override
                            public void onSuccess(NetResponse<String> response) {
                                ToastUtils.showLong(commitName + "成功");

                                // The owner gets back the carrier bean built in bindView, not the
                                // list row.
                                if (onOrderReferLister != null) {
                                    onOrderReferLister.refer(data);
                                }
                                ((BaseActivity) mContext).mLoadingView.dismiss();
                            }

                            @Override
                            public void onFailure(String msg) {
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).mLoadingView.dismiss();
                                }
                                super.onFailure(msg);
                            }
                        });
            }
        });
    }

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        this.onOrderReferLister = onOrderReferLister;
    }

    /**
     * refer asks the owner to reload a bill after a state change, onClear asks it to drop a
     * deleted row at the given index, and onItemClick reports a tap on a row.
     */
    public interface OnOrderReferLister {
        public void refer(OrderBaseBean data);

        public void onClear(OrderERPSellBean.OrderInfoBean bean, int position, boolean isSave);

        public void onItemClick(View mClLayout, int position);
    }


    /**
     * An inner class rather than a static one, so it reads the adapter's mContext and isDetail
     * when created; each holder keeps the button layout chosen at that moment.
     */
    class MyHolder extends RcvHolder {

        @BindView(R.id.tv_item_order_left)
        TextView tvItemOrderLeft;
        @BindView(R.id.tv_item_order_number)
        TextView tvItemOrderNumber;
        @BindView(R.id.tv_item_order_state_1)
        RoundTextView tvItemOrderState1;
        @BindView(R.id.tv_item_order_state_2)
        RoundTextView tvItemOrderState2;
        @BindView(R.id.tv_item_order_state_3)
        RoundTextView tvItemOrderState3;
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
        @BindView(R.id.tv_order_delivery)
        TextView tv_order_delivery;
        @BindView(R.id.tv_item_order_pay_type)
        TextView tv_item_order_pay_type;
        @BindView(R.id.rcv_btn)
        RecyclerView rcvBtn;
        //订单标题Icon
        @BindView(R.id.rcv_icon)
        RecyclerView rcv_icon;
        @BindView(R.id.ll_amount_cost)
        LinearLayout ll_amount_cost;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;

        @BindView(R.id.tv_item_order_fIssupercredit)
        RoundTextView tv_item_order_fIssupercredit;//是否超过信用额度
        @BindView(R.id.tv_item_order_fissupersaleprice)
        RoundTextView tv_item_order_fissupersaleprice;//是否超销售价格

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come before the layout manager calls, which use the bound fields.
            ButterKnife.bind(this, itemView);
            rcvBtn.setVisibility(View.VISIBLE);
            rcv_icon.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // Detail rows put the buttons in a three-column grid; list rows scroll them
            // horizontally.
            if (isDetail) {
                rcvBtn.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                rcvBtn.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // Every id the holder binds must exist in this layout, since each lookup is required.
        return R.layout.item_order_info;
    }

}

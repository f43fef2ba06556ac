/*
 * Shows the goods lines of an ERP order in rows and builds the action buttons for an order,
 * running the server call or screen behind each button. Constructor fields set the mode: type,
 * isDmss and billType decide which quantity, price row and tags a row shows, which delete or edit
 * path runs, and which approval screen opens. initBtnList splits the order's button keys and gives
 * each one to getOrderBtnBean, which picks a label and a click action. Submitting fetches the
 * approval flows first: requestLastWork fills wfList, initWorkLine sets flowid, and
 * saveCommitWorkLineRequest reads it. Outcomes reach the optional onOrderReferLister.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendERPSignActivity;
import com.gartanor.iseasoftco.app.order.OrderWxGetMoneyActivity;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderBtnBean;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.order.model.OrderSaleBackBean;
import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.wms.WmsNoOrderRecActivity;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseCommonAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.ViewHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseCommonAdapter drives the rows: newView inflates a row and bindView fills it from one
 * OrderErpGoodsInfo.
 */
public class OrderERPShopAdapter extends BaseCommonAdapter<OrderSendDetailBean.OrderErpGoodsInfo, OrderERPShopAdapter.Holder> {
    /**
     * Mode switch, 0 by default. bindView handles 0, 1 and 2; value 2 shows a return line.
     * editOrder picks its edit path from it, and the delete endpoint follows it too.
     */
    private int type = 0;
    /**
     * When true, rows show the order-type tag and skip the permission checks on price-row
     * visibility.
     */
    private boolean isDmss;
    /**
     * Passed to every OrderFragmentBtnAdapter built in initBtnList. No code in this class changes
     * it from true.
     */
    private boolean isDetail = true;
    /**
     * Approval flows from the last GetSubmmitFlowInfoForApp reply. initWorkLine and the flow
     * chooser dialog read it after that reply.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Id of the chosen approval flow. initWorkLine sets it before the confirm dialog opens, and it
     * is read only when the user confirms, so a later choice would replace it.
     */
    private int flowid;
    /**
     * Sent as billtype / FBillType on workflow calls and used to pick the approval title. Only
     * constructors that take billType give it a default; the others leave it null.
     */
    private String billType;//203销售发货 204销售退货
    /**
     * Holds the flow names for the chooser dialog. It is rebuilt each time more than one flow
     * comes back.
     */
    private ArrayAdapter adapter;

    /**
     * Keeps every default: type 0, isDmss false, billType null.
     */
    public OrderERPShopAdapter(Context context) {
        super(context);
    }


    /**
     * type is still 0 when initBillType runs here, so a null or empty billType becomes "203".
     */
    public OrderERPShopAdapter(Context context, String billType) {
        super(context);
        this.billType = billType;
        initBillType();
    }

    /**
     * billType stays null here, so workflow calls send it as null and goApproveDetails matches no
     * branch.
     */
    public OrderERPShopAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    /**
     * type is set before initBillType so the default follows it: type 0 gives "203", type 1 or 2
     * gives "204".
     */
    public OrderERPShopAdapter(Context context, int type, String billType) {
        super(context);
        this.type = type;
        this.billType = billType;
        initBillType();
    }

    /**
     * Turns on the DMSS display; type stays 0 and billType null.
     */
    public OrderERPShopAdapter(Context context, boolean isDmss) {
        super(context);
        this.isDmss = isDmss;
    }

    /**
     * Fills billType only when it is null or empty; a value passed by the caller is kept as given.
     */
    private void initBillType() {
        if (StringUtil.isNull(billType)) {
            billType = StringUtil.getSafeTxt(type == 0 ? "203" : "204");
        }
    }

    @Override
    protected void bindView(Holder holder, int i, OrderSendDetailBean.OrderErpGoodsInfo sendData) {
        // Type 2 hides the second-quantity row, relabels the quantity title as a return, and shows
        // FStockQty there. Other types show FOrderQty under the layout's default title.
        if (type == 2) {
            holder.ll_item_buy_shop_sendcount.setVisibility(View.GONE);
            holder.tv_item_buy_shop_buycount_title.setText("退货:");
            holder.tvItemBuyShopBuycount.setText(StringUtil.retainZreo(sendData.getFStockQty()));
        } else {
            holder.tvItemBuyShopBuycount.setText(StringUtil.retainZreo(sendData.getFOrderQty()));
        }
        holder.tvItemBuyShopName.setText(StringUtil.getSafeTxt(sendData.getFProductName()));
        holder.tvItemBuyShopId.setText(StringUtil.getSafeTxt(sendData.getFProductNo()));
        holder.tv_item_buy_shop_goodsbar.setText(StringUtil.getSafeTxt(sendData.getFBarCode()));
        holder.tvItemBuyShopSendcount.setText(StringUtil.retainZreo(sendData.getFStockQty()));
        // Prices are turned into text, grouped by getFmtMicrometer, and prefixed with the yuan
        // sign.
        holder.tvItemBuyShopSingleCost.setText("￥" + StringUtil.getFmtMicrometer("" + sendData.getFSalePrice()));
        holder.tvItemBuyShopAllCost.setText("￥" + StringUtil.getFmtMicrometer("" + sendData.getFSaleAmount()));
        // DMSS tag: FOrderType "0", "1" and "2" each show a red tag with their own text; any other
        // value hides it.
        if (isDmss) {
            if (StringUtil.getSafeTxt(sendData.getFOrderType()).equals("0")) {
                holder.tv_item_order_type.setText("货款");
                holder.tv_item_order_type.setVisibility(View.VISIBLE);
                holder.tv_item_order_type.setShowStyle(RoundTextView.CLORO_STYLE.RED);
            } else if (StringUtil.getSafeTxt(sendData.getFOrderType()).equals("1")) {
                holder.tv_item_order_type.setText("费用");
                holder.tv_item_order_type.setVisibility(View.VISIBLE);
                holder.tv_item_order_type.setShowStyle(RoundTextView.CLORO_STYLE.RED);
            } else if (StringUtil.getSafeTxt(sendData.getFOrderType()).equals("2")) {
                holder.tv_item_order_type.setText("货补");
                holder.tv_item_order_type.setVisibility(View.VISIBLE);
                holder.tv_item_order_type.setShowStyle(RoundTextView.CLORO_STYLE.RED);
            } else {
                holder.tv_item_order_type.setVisibility(View.GONE);
            }
            // This runs after the order-type tag is set, so a free item (FIsFree == 1) always
            // hides that tag and shows the free tag instead.
            if (sendData.getFIsFree() == 1) {
                holder.tv_item_order_type.setVisibility(View.GONE);
                holder.tv_item_buy_shop_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_item_buy_shop_tag.setVisibility(View.GONE);
            }
        }else{
            // Outside DMSS mode the order-type tag never shows.
            holder.tv_item_order_type.setVisibility(View.GONE);
        }
        // Outside DMSS mode, the price-total row follows the permission for the current type. For
        // type values other than 0, 1 and 2 its visibility is not set here, and in DMSS mode this
        // block is skipped.
        if (!isDmss) {
            if (type == 0) {
                if (AuthorityKeyUtils.isSend_NormalPriceShow()) {
                    holder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_amount_cost.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                if (AuthorityKeyUtils.isPost_NormalPriceShow()) {
                    holder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_amount_cost.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                if (AuthorityKeyUtils.isBack_NormalPriceShow()) {
                    holder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_amount_cost.setVisibility(View.GONE);
                }
            }
            if (sendData.getFIsFree() == 1) {
                holder.tv_item_buy_shop_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_item_buy_shop_tag.setVisibility(View.GONE);
            }
        }
        // The note row shows only when FNote is non-empty; otherwise the whole row is hidden.
        if (StringUtil.isNotNull(sendData.getFNote())) {
            holder.ll_item_buy_shop_single_note.setVisibility(View.VISIBLE);
            holder.tv_item_buy_shop_single_note.setText(StringUtil.getSafeTxt(sendData.getFNote()));
        } else {
            holder.ll_item_buy_shop_single_note.setVisibility(View.GONE);
        }
    }

    @Override
    protected Holder newView(ViewGroup viewGroup, int i) {
        // Inflates with a null parent, so the row's root layout params come from the RecyclerView
        // and not from a parent.
        return new Holder(View.inflate(mContext, R.layout.item_order_erp_shop, null));
    }

    /**
     * Puts a new button adapter on the given RecyclerView each call, replacing any earlier one.
     * Keys come from FButtons and optional display names from FButtonsName, both split on commas
     * and paired by position. Example: "edit,delete" with names "Edit,Remove" gives two buttons
     * labelled Edit and Remove, and the delete dialog reads "是否Remove?".
     */
    public void initBtnList(RecyclerView rv_order_listfrag_btns, OrderBaseBean bean, Context mContext) {
        String fButtons = StringUtil.getSafeTxt(bean.getFButtons());
        List<OrderBtnBean> btnBeanList = new ArrayList<>();
        OrderFragmentBtnAdapter orderBtnAdapter = new OrderFragmentBtnAdapter(mContext, isDetail);
        rv_order_listfrag_btns.setAdapter(orderBtnAdapter);
        // The split runs before the empty check; an empty string splits into one empty key, so the
        // check below is what stops a blank button.
        String[] vals = fButtons.split(",");
        String[] valsName = StringUtil.isNotNull(bean.getFButtonsName()) ? bean.getFButtonsName().split(",") : null;
        // With no keys the list is emptied and no click listener is set.
        if (StringUtil.isNull(fButtons)) {
            orderBtnAdapter.setDatas(new ArrayList<>());
            return;
        }
        for (int i = 0; i < vals.length; i++) {

            // With no names, each button gets an empty nameKey and keeps its built-in label.
            if (valsName != null) {
                if (StringUtil.getSafeTxt(vals[i]).equals("删除")) {
                    if (isDetail && StringUtil.getSafeTxt(vals[i]).equals("删除")) {

                        btnBeanList.add(getOrderBtnBean(vals[i], bean.getFGUID(), bean, valsName[i]));

                    } else {
                        btnBeanList.add(getOrderBtnBean(vals[i], bean.getFGUID(), bean, valsName[i]));
                    }
                } else {

                    btnBeanList.add(getOrderBtnBean(vals[i], bean.getFGUID(), bean, valsName[i]));
                }

            } else {
                btnBeanList.add(getOrderBtnBean(vals[i], bean.getFGUID(), bean, ""));
            }
        }
        orderBtnAdapter.setDatas(btnBeanList);
        // A tap runs the listener stored on the tapped bean. Keys that getOrderBtnBean does not
        // know carry no listener, so tapping them does nothing.
        orderBtnAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderBtnBean orderBtnBean = orderBtnAdapter.getDatas().get(position);
                if (orderBtnBean.getOnBtnClickListener() != null) {
                    orderBtnBean.getOnBtnClickListener().onClick();
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 由服务端返回的按钮key得到按钮
     */
    public OrderBtnBean getOrderBtnBean(String key, String orderId, OrderBaseBean data, String nameKey) {
        // Each key is tested by its own if; the keys are distinct strings, so at most one branch
        // sets btnStr and a listener. Unknown keys leave btnStr empty.
        OrderBtnBean orderBtnBean = new OrderBtnBean();
        String btnStr = "";
        OrderBtnBean.OnBtnClickListener onBtnClickListener = null;
        // Edit asks for confirmation first; editOrder then picks the screen by type.
        if (key.equals("edit")) {
            btnStr = "编辑";
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {
                    editOrder(orderId);
                }
            };
        }
        // Submit shows nameKey, or the default text, in its confirm dialog. It first checks the
        // approval flows through requestCommit rather than changing the state at once.
        if (key.equals("submit")) {
            btnStr = "提交";
            String commitName = "提交";
            if (StringUtil.isNotNull(nameKey)) {
                commitName = nameKey;
            }
            //是否开启了审批流
            String finalCommitName = commitName;
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {

                    requestCommit(key, orderId, finalCommitName, data);
                }
            };
        }
        // back, unaudit and close set only a label; the fallback below makes them post their key
        // as the new state.
        if (key.equals("back")) {
            btnStr = "撤回";
        }
        if (key.equals("sign")) {
            btnStr = "签收";
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {
                    goSign(key, orderId, "签收", data);
                }
            };
        }
        // Audit opens the approval detail screen only when the order carries a workflow id above
        // 0. Otherwise it gets the fallback state update with state "audit".
        if (key.equals("audit")) {
            btnStr = "审核";
            if (data.getFWorkflowID() > 0) {
                //审核走审批流
                onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                    @Override
                    public void onClick() {
                        goApproveDetails(orderId, data);
                    }
                };
            }


        }
        if (key.equals("unaudit")) {
            btnStr = "反审";
        }
        if (key.equals("close")) {
            btnStr = "终止";
        }
        // wxpay opens the WeChat collection screen with the order's GUID, number, id, name and
        // amount already received; no confirm dialog appears.
        if (key.equals("wxpay")) {
            btnStr = "微信收款";
            if (StringUtil.isNotNull(nameKey)) {
            }
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {
                    OrderWxGetMoneyActivity.start(mContext, data.getFGUID(), data.getFOrderId(), data.getFID(), data.getName(), data.getFReceivedAmount());
                }
            };
        }
        // Delete uses the caller's name in its confirm text. requestOrderMake sends it to the
        // delete endpoint instead of the state update.
        if (key.equals("delete")) {
            btnStr = "删除";
            String delName = "删除";
            if (StringUtil.isNotNull(nameKey)) {
                delName = nameKey;
            }
            String finalDelName = delName;
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {
                    requestOrderMake(key, orderId, finalDelName, data);
                }
            };
        }
        orderBtnBean.setBtnKey(key);
        // The shown label prefers the name from FButtonsName over the built-in text.
        if (StringUtil.isNotNull(nameKey)) {
            orderBtnBean.setBtnName(nameKey);
        } else {

            orderBtnBean.setBtnName(btnStr);
        }
        orderBtnBean.setData(data);
        // Fallback: any known key still lacking a listener posts the key as a state change, after
        // a confirm dialog titled with the built-in label.
        if (onBtnClickListener == null && StringUtil.isNotNull(btnStr)) {
            String finalBtnStr = btnStr;
            onBtnClickListener = new OrderBtnBean.OnBtnClickListener() {
                @Override
                public void onClick() {
                    requestOrderMake(key, orderId, finalBtnStr, data);
                }
            };
        }
        orderBtnBean.setOnBtnClickListener(onBtnClickListener);
        return orderBtnBean;
    }

    /**
     * mContext is cast to BaseActivity without a check here, so this path needs an activity of
     * that kind. The order number, id, GUID and billType go to the flow-lookup endpoint.
     */
    private void requestLastWork(String key, String orderId, String commitName, OrderBaseBean data) {
        ((BaseActivity) mContext).mLoadingView.show("获取审批流中...");
        new HttpUtils<List<ApplyWorkFlowBean>>(mContext)//
                .param("fbillno", StringUtil.getSafeTxt(data.getFOrderId()))//
                .param("billtype", billType)
                .param("billid", StringUtil.getSafeTxt(data.getFID()))
                .param("billguid", StringUtil.getSafeTxt(data.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> result) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        // One or more flows moves on to the chooser. A null or empty list skips
                        // approval and sends the submit key straight to the state update.
                        if (result.FObject != null && result.FObject.size() > 0) {
                            wfList = result.FObject;
                            initWorkLine(key, orderId, commitName, data);
                        } else {//没有审批流就直接提交
                            requestOrderMake(key, orderId, commitName, data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // On failure the base callback runs first, then the loading view is
                        // dismissed, and nothing is submitted.
                        super.onFailure(errorMessage);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Builds one display name per flow, in the same order as wfList, so the tapped position in the
     * dialog indexes wfList directly.
     */
    private void initWorkLine(String key, String orderId, String commitName, OrderBaseBean data) {

        if (wfList != null && wfList.size() > 0) {
            String[] txts = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                txts[i] = wfList.get(i).getFFlowName();
            }
            // With exactly one flow there is nothing to choose, so its id is taken at once and
            // only the confirm dialog appears.
            if (txts.length == 1) {
                flowid = wfList.get(0).getFFlowID();
                saveCommitWorkLineRequest(data, commitName);
            } else {
                // With several flows, a plain list dialog appears. Dismissing it without a choice
                // leaves flowid unchanged and submits nothing.
                adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, txts);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                builder
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                flowid = wfList.get(which).getFFlowID();
                                saveCommitWorkLineRequest(data, commitName);
                            }
                        });

                builder.show();
            }
        } else {//没有审批流就直接提交
            // This branch gives the same direct submit as the empty reply in requestLastWork.
            requestOrderMake(key, orderId, commitName, data);
        }
    }

    /**
     * Asks "是否" plus commitName; only on confirm does it post flowid with the bill id, type, GUID
     * and number to SubmmitFlow.
     */
    private void saveCommitWorkLineRequest(OrderBaseBean data, String commitName) {
        String msg = "是否" + commitName + "?";
        DialogWithYesOrNoUtils
                .getInstance()
                .showDialog(mContext, "提示",
                        msg,
                        new DialogWithYesOrNoUtils.DialogCallBack() {
                            @Override
                            public void exectEvent(boolean confirm) {
                                if (!confirm) {
                                    return;
                                }
                                ((BaseActivity) mContext).mLoadingView.show("提交数据中...");
                                // flowid is read when the user confirms; for example 12 is sent as
                                // "12".
                                new HttpUtils<String>(mContext)//
                                        .param("FFlowID", StringUtil.getSafeTxt(flowid + ""))//
                                        .param("FBillID", StringUtil.getSafeTxt(data.getFID()))
                                        .param("FBillType", billType)
                                        .param("FBillGUID", StringUtil.getSafeTxt(data.getFGUID()))
                                        .param("FBillNo", StringUtil.getSafeTxt(data.getFOrderId()))
                                        .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                                            @Override
                                            public void onSuccess(NetResponse<String> result) {
                                                ((BaseActivity) mContext).mLoadingView.dismiss();
                                                if (onOrderReferLister != null) {
                                                    // A successful submit shows no toast; the listener's
                                                    // refer call is the only sign of success.
                                                    onOrderReferLister.refer(data);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                super.onFailure(errorMessage);
                                                ((BaseActivity) mContext).mLoadingView.dismiss();
                                            }
                                        });
                            }
                        });
    }


    private void goSign(String key, String orderId, String signName, OrderBaseBean data) {
        // Only the label and the order GUID reach the sign screen.
        OrderSendERPSignActivity.start(mContext, signName, data.getFGUID());
    }

    /**
     * Picks the approval screen title from billType: 203, 204, or the two purchase types from
     * OrderFragment. Any other value, null included, opens nothing. The workflow id goes as a
     * string, with the bill id and order id.
     */
    private void goApproveDetails(String orderId, OrderBaseBean data) {//审批
        if (StringUtil.getSafeTxt(billType).equals("203")) {
            ApproveDetailNewActivity.start(mContext, "销售发货单审批", data.getFWorkflowID() + "", billType, data.getFID(), orderId, false);
        } else if (StringUtil.getSafeTxt(billType).equals("204")) {
            ApproveDetailNewActivity.start(mContext, "销售退货单审批", data.getFWorkflowID() + "", billType, data.getFID(), orderId, false);
        } else if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_send)) {
            ApproveDetailNewActivity.start(mContext, "采购发货单审批", data.getFWorkflowID() + "", billType, data.getFID(), orderId, false);
        } else if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_reback)) {
            ApproveDetailNewActivity.start(mContext, "采购退货单审批", data.getFWorkflowID() + "", billType, data.getFID(), orderId, false);
        }
    }

    private void requestCommit(String key, String orderId, String commitName, OrderBaseBean data) {
        // Submit always looks up approval flows first; the direct state update happens only when
        // none come back.
        requestLastWork(key, orderId, commitName, data);
    }

    /**
     * After confirmation, type 0 or 1 loads the data for the sale-send edit screen and type 2
     * loads it for the return screen. Any other type does nothing. The single | works on booleans
     * and evaluates both sides, which gives the same result here.
     */
    private void editOrder(String orderId) {
        String message = "是否确定编辑?";
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示",
                message,
                new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void exectEvent(boolean affirm) {
                        if (affirm) {
                            if (type == 0 | type == 1) {
                                editSaleSendOrder(orderId);
                            } else if (type == 2) {
                                requestOrderDetail(orderId);
                            }
                        }
                    }
                });
    }


    /**
     * Fetches the bill by GUID and opens ClientStockBuyActivity in edit mode (type extra 1) with
     * the fetched data. On failure no screen opens.
     */
    private void editSaleSendOrder(String orderId) {//销售发货单编辑
        ((BaseActivity) mContext).mLoadingView.show("获取编辑数据中,请稍后");
        new HttpUtils<OrderEditorBean>(mContext)//
                .param("guid", orderId)
                .post("api/StockBill/GetAPPSaleOutView", new CallBack<NetResponse<OrderEditorBean>>() {

                    @Override
                    public void onSuccess(NetResponse<OrderEditorBean> result) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        intent.putExtra("title", "编辑订单");
                        intent.putExtra("editorData", result.FObject);
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);

                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Uses the same endpoint as the sale-send edit but reads the reply as OrderSaleBackBean. It
     * then opens the WMS screen in edit mode 3. The loading view here comes from getLoading()
     * rather than the activity cast.
     */
    private void requestOrderDetail(String orderId) {//订单编辑
        getLoading().show("获取数据中,请稍后");
        new HttpUtils<OrderSaleBackBean>(mContext)//销售退货单
                .param("guid", orderId)
                .post("api/StockBill/GetAPPSaleOutView", new CallBack<NetResponse<OrderSaleBackBean>>() {

                    @Override
                    public void onSuccess(NetResponse<OrderSaleBackBean> result) {
                        getLoading().dismiss();
                        WmsNoOrderRecActivity.startEdit(mContext, 3, result.FObject);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        getLoading().dismiss();
                    }
                });
    }

    /**
     * Confirms "是否" plus makeName. The key "delete" sends a GET with id to a delete endpoint and
     * reports onClear; any other key posts guid and state=key to APPUpdateBillState and reports
     * refer. Both toast makeName plus "成功".
     */
    private void requestOrderMake(String key, String orderId, String makeName, OrderBaseBean data) {//订单作废 终止
        String message = "是否" + makeName + "?";
        DialogWithYesOrNoUtils
                .getInstance()
                .showDialog(mContext, "提示",
                        message,
                        new DialogWithYesOrNoUtils.DialogCallBack() {
                            @Override
                            public void exectEvent(boolean affirm) {
                                if (!affirm) {
                                    return;
                                }
                                // The loading view is shown, and dismissed on failure, only when
                                // mContext is a BaseActivity. Both success handlers cast without
                                // that check.
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).mLoadingView.show("提交中,请稍后!");
                                }
                                HttpUtils httpUtils = new HttpUtils(mContext);
                                if (StringUtil.getSafeTxt(key).equals("delete")) {
                                    httpUtils.param("id", "" + orderId)
                                            .get(type == 0 || type == 2 ? "api/StockBill/DeleteSaleOutStock" : "api/StockBill/Delete", new CallBack<NetResponse<String>>() {

                                                @Override
                                                public void onSuccess(NetResponse<String> result) {
                                                    ToastUtils.showLong(makeName + "成功");
                                                    if (onOrderReferLister != null) {
                                                        // Delete always reports position 0 and false; the
                                                        // listener must find the row from the bean itself.
                                                        onOrderReferLister.onClear(data, 0, false);
                                                    }
                                                    ((BaseActivity) mContext).mLoadingView.dismiss();

                                                }

                                                @Override
                                                public void onFailure(String errorMessage) {
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).mLoadingView.dismiss();
                                                    }
                                                    super.onFailure(errorMessage);
                                                }
                                            });
                                } else {
                                    // The button key is sent as the state, so "close" posts
                                    // state=close and "audit" without a workflow posts
                                    // state=audit.
                                    httpUtils.param("guid", "" + orderId).param("state", key)
                                            .post("api/StockBill/APPUpdateBillState", new CallBack<NetResponse<String>>() {

                                                @Override
                                                public void onSuccess(NetResponse<String> result) {
                                                    ToastUtils.showLong(makeName + "成功");
                                                    if (onOrderReferLister != null) {
                                                        onOrderReferLister.refer(data);
                                                    }
                                                    ((BaseActivity) mContext).mLoadingView.dismiss();

                                                }

                                                @Override
                                                public void onFailure(String errorMessage) {
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).mLoadingView.dismiss();
                                                    }
                                                    super.onFailure(errorMessage);
                                                }
                                            });
                                }
                            }
                        });
    }

    /**
     * Row views for item_order_erp_shop; OrderERPShopAdapter$Holder_ViewBinding fills these fields
     * from the layout ids.
     */
    class Holder extends ViewHolder {
        @BindView(R.id.tv_item_buy_shop_name)
        TextView tvItemBuyShopName;
        @BindView(R.id.tv_item_buy_shop_id)
        TextView tvItemBuyShopId;
        @BindView(R.id.tv_item_buy_shop_buycount)
        TextView tvItemBuyShopBuycount;
        @BindView(R.id.tv_item_buy_shop_buycount_title)
        TextView tv_item_buy_shop_buycount_title;
        @BindView(R.id.tv_item_buy_shop_sendcount)
        TextView tvItemBuyShopSendcount;
        @BindView(R.id.tv_item_buy_shop_single_cost)
        TextView tvItemBuyShopSingleCost;
        @BindView(R.id.tv_item_buy_shop_all_costtitle)
        TextView tvItemBuyShopAllCosttitle;
        @BindView(R.id.tv_item_buy_shop_all_cost)
        TextView tvItemBuyShopAllCost;
        @BindView(R.id.tv_item_buy_shop_goodsbar)
        TextView tv_item_buy_shop_goodsbar;
        @BindView(R.id.ll_item_buy_shop_sendcount)
        LinearLayout ll_item_buy_shop_sendcount;
        @BindView(R.id.tv_item_order_type)
        RoundTextView tv_item_order_type;
        @BindView(R.id.ll_amount_cost)
        LinearLayout ll_amount_cost;
        @BindView(R.id.tv_item_buy_shop_single_note)
        TextView tv_item_buy_shop_single_note;
        @BindView(R.id.ll_item_buy_shop_single_note)
        LinearLayout ll_item_buy_shop_single_note;
        @BindView(R.id.tv_item_buy_shop_tag)
        TextView tv_item_buy_shop_tag;

        public Holder(View view) {
            super(view);
        }
    }

    /**
     * refer follows a successful state change or approval submit; onClear follows a successful
     * delete. No code in this class calls onItemClick.
     */
    public interface OnOrderReferLister {


        void refer(OrderBaseBean bean);


        void onClear(OrderBaseBean bean, int position, boolean isClear);

        void onItemClick(View view, int position);
    }

    /**
     * Null until set; every use checks for null, so with no listener the actions still run but the
     * page is not told.
     */
    OnOrderReferLister onOrderReferLister;

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        this.onOrderReferLister = onOrderReferLister;
    }

}

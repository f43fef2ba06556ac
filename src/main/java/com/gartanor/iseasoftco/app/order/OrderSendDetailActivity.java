/*
 * Shows one stock bill in detail. By default it is a sales shipment; the intent extras read in
 * initView can make it a delivery, return, purchase receipt, purchase return or DMS bill. initView
 * sets titles, labels, the amount block, the goods adapter and click handlers before any data
 * exists. Each onResume then loads the bill, and initUI fills the views and stores the bill in the
 * data field, which every later action reads. DMS bills are submitted, approved or sent back
 * through a workflow lookup that either picks a flow or falls back to a direct submit. Delivery
 * bills are signed for with photos and the current location, and each successful action reloads or
 * redraws the bill.
 */
package com.gartanor.iseasoftco.app.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.order.adapter.OrderERPShopAdapter;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.app.order.model.SignForCommitBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.dms.DmsDeliverGoodActivity;
import com.gartanor.iseasoftco.app.work.dms.OrderDmsSignActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmCancelDialogForCanSelectPhotoes;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForStringUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderSendDetailActivity extends BaseTitleActivity {
    /**
     * Labels of the "更多" popup; selectMore gives entry i the menu id i + 1, so "联查" is id 1 and
     * "打印" is id 2, and the click handler branches on those ids.
     */
    public static String[] typeMore = {"联查", "打印"};
    @BindView(R.id.tv_item_order_id_title)
    TextView tv_item_order_id_title;
    @BindView(R.id.tv_item_order_all_cost_title)
    TextView tv_item_order_all_cost_title;
    @BindView(R.id.tv_item_order_send_status_title)
    TextView tv_item_order_send_status_title;
    @BindView(R.id.tv_custtype_name)
    TextView tv_custtype_name;
    @BindView(R.id.tv_item_order_client_name)
    TextView tvItemOrderClientName;
    @BindView(R.id.tv_item_order_id)
    TextView tvItemOrderId;
    @BindView(R.id.tv_item_order_time)
    TextView tvItemOrderTime;
    @BindView(R.id.tv_item_order_all_cost)
    TextView tvItemOrderAllCost;
    @BindView(R.id.tv_item_order_bemark)
    TextView tvItemOrderBemark;
    @BindView(R.id.tv_item_order_shop_count)
    TextView tvItemOrderShopCount;
    @BindView(R.id.tv_item_order_reche_adress)
    TextView tvItemOrderRecheAdress;
    @BindView(R.id.tv_item_order_create)
    TextView tvItemOrderCreate;
    @BindView(R.id.lv_order_goods)
    ListViewForScrollView lv_order_goods;
    @BindView(R.id.tv_item_order_state)
    TextView tvItemOrderState;
    @BindView(R.id.tv_item_order_send_status)
    TextView tv_item_order_send_status;
    @BindView(R.id.tv_item_order_fIssupercredit)
    RoundTextView tv_item_order_fIssupercredit;
    @BindView(R.id.tv_item_order_fissupersaleprice)
    RoundTextView tv_item_order_fissupersaleprice;
    @BindView(R.id.tv_item_order_issend)
    TextView tv_item_order_issend;
    @BindView(R.id.tv_item_order_from_no)
    TextView tv_item_order_from_no;
    @BindView(R.id.tv_item_order_group)
    TextView tv_item_order_group;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout ll_bottom_btn;
    @BindView(R.id.ll_order_delivery_sure)//配送单详情签收按钮
            LinearLayout ll_order_delivery_sure;
    @BindView(R.id.tv_order_delivery_sure)//配送单详情签收按钮
            TextView tv_order_delivery_sure;
    //DMS订单信息
    @BindView(R.id.photo_entry_select)
    PhotoSelectView photoEntrySelect;
    /**
     * Photo section, made visible only for DMS bills in initView.
     */
    @BindView(R.id.tv_item_order_send_photo)
    LinearLayout tv_item_order_send_photo;
    @BindView(R.id.tv_dms_delevry)
    TextView tv_dms_delevry;
    @BindView(R.id.tv_dms_edit)
    TextView tv_dms_edit;
    @BindView(R.id.tv_dms_apply)
    TextView tv_dms_apply;
    @BindView(R.id.tv_dms_reback)
    TextView tv_dms_reback;
    @BindView(R.id.view_dms_delevry)
    View view_dms_delevry;
    @BindView(R.id.view_dms_edit)
    View view_dms_edit;
    @BindView(R.id.view_dms_apply)
    View view_dms_apply;
    @BindView(R.id.view_dms_reback)
    View view_dms_reback;
    @BindView(R.id.tv_look_material)
    TextView tv_look_material;//物流信息
    @BindView(R.id.ll_item_order_issend)
    LinearLayout ll_item_order_issend;
    @BindView(R.id.ll_item_order_from_no)
    LinearLayout ll_item_order_from_no;
    @BindView(R.id.ll_amount_cost)
    LinearLayout ll_amount_cost;//金额的总布局

    /**
     * Goods list adapter; initView picks its constructor by mode, and for bills that are neither
     * DMS nor delivery initUI also uses it to build the action button row.
     */
    private OrderERPShopAdapter mGoodsAdapter;
    /**
     * Sent as the guid parameter to both detail endpoints, and passed to the linked-bill lookups
     * and the DMS edit screen.
     */
    private String orderId;//orderId,也可以是它的guid
    /*配送单 状态*/
    private boolean isDelivery;
    private boolean isBack;
    private boolean isDms;
    /**
     * Only equality with OrderFragment.billType_purchase_send or billType_purchase_reback is
     * tested, each time through getSafeTxt; the value is also handed to two of the adapter
     * constructors.
     */
    private String billType;
    /**
     * Rows shown by mGoodsAdapter; initUI replaces it only when the loaded bill carries items, and
     * its size feeds the "共%s条" count.
     */
    private List<OrderSendDetailBean.OrderErpGoodsInfo> orderShopList = new ArrayList<>();
    /**
     * Photos picked in the sign-for dialog, stored before locating so requestCheckIn can attach
     * them to the request.
     */
    private List<CustomSelectPhotoBean> attchPhotoes = new ArrayList<>();
    @BindView(R.id.rcv_btn)
    RecyclerView rcv_btn;
    /**
     * Last bill stored by initUI; the workflow, express, sign-for and print actions all read from
     * it, so they rely on a load having completed.
     */
    OrderSendDetailBean data;

    /**
     * Workflows returned for the DMS bill; when there are several, the row picked in the dialog
     * indexes this list to get the flow id.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Written in initWorkLine and read by saveCommitWorkLineRequest, so it must be set before that
     * call.
     */
    private int flowid;//工作台执行的flowid
    private ArrayAdapter adapter;
    /**
     * True until the first onResume, so only the first load shows the loading view; later resumes
     * refresh without it.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_erp_send_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getTitleText() {
        return R.string.order_erp_send_detail_title;
    }

    /**
     * Sets up only the parts that do not depend on loaded data; everything driven by the bill's
     * fields is left to initUI.
     */
    @Override
    protected void initView() {
        super.initView();
        // Extras are read once; a missing boolean defaults to false, and with all three false the
        // screen runs in plain shipment mode.
        orderId = getIntent().getStringExtra("orderId");
        isDelivery = getIntent().getBooleanExtra("isDelivery", false);
        isBack = getIntent().getBooleanExtra("isBack", false);
        isDms = getIntent().getBooleanExtra("isDms", false);
        billType = getIntent().getStringExtra("billType");
//        -------配送单的功能(从配送单跳转过来有这个功能,单独的发货单没有,由上个页面传值过来的)-------
        ll_order_delivery_sure.setVisibility(View.GONE);
        if (isDelivery) {
            setTitle("配送单详情");
            // The dialog collects photos. On confirm they are stored and the location is fetched
            // before the sign-for request, using the bill currently held in data.
            ll_order_delivery_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmCancelDialogForCanSelectPhotoes dialog = new ConfirmCancelDialogForCanSelectPhotoes(mActivity, "是否确定签收", 2);
                    dialog.setOnConfirmListener(new ConfirmCancelDialogForCanSelectPhotoes.OnConfirmListener() {
                        @Override
                        public void onConfirm(List<CustomSelectPhotoBean> files) {
                            attchPhotoes = files;
                            //定位后提交签收
                            getBaiduLocalInfor(data);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    dialog.show();
                }
            });
            // Each mode checks its own price permission: post for deliveries here, back for
            // returns and send for plain shipments below.
            if (AuthorityKeyUtils.isPost_NormalPriceShow()) {
                ll_amount_cost.setVisibility(View.VISIBLE);
            } else {
                ll_amount_cost.setVisibility(View.GONE);
            }
        }
        if (isBack) {
            setTitle("退货单详情");
            // Purchase returns reuse the return labels but name the counterpart as a supplier.
            if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_reback)) {
                setTitle("采购退货单详情");
                tv_custtype_name.setText("供应商名称：");
            }
            tv_item_order_id_title.setText("退货单号：");
            tv_item_order_send_status_title.setText("退货信息");
            tv_item_order_all_cost_title.setText("退货金额：");
            if (AuthorityKeyUtils.isBack_NormalPriceShow()) {
                ll_amount_cost.setVisibility(View.VISIBLE);
            } else {
                ll_amount_cost.setVisibility(View.GONE);
            }
        }
        // Runs after the isBack block, so for a purchase receipt this title and these labels are
        // the ones left in place.
        if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_send)) {
            setTitle("采购收货单详情");
            tv_item_order_id_title.setText("收货单号：");
            tv_item_order_send_status_title.setText("收货信息");
            tv_item_order_all_cost_title.setText("收货金额：");
            tv_custtype_name.setText("供应商名称：");
        }
        // Only a plain shipment, with none of the three flags set, uses the send price permission.
        if (!isDms && !isBack && !isDelivery) {
            if (AuthorityKeyUtils.isSend_NormalPriceShow()) {
                ll_amount_cost.setVisibility(View.VISIBLE);
            } else {
                ll_amount_cost.setVisibility(View.GONE);
            }
        }
        // DMS takes priority over return, which takes priority over the default; for example,
        // isDms and isBack both true still builds the DMS adapter.
        if (isDms) {
            mGoodsAdapter = new OrderERPShopAdapter(mActivity, true);
        } else if (isBack) {
            mGoodsAdapter = new OrderERPShopAdapter(mActivity, 2, billType);
        } else {
            mGoodsAdapter = new OrderERPShopAdapter(mActivity, billType);
        }
        lv_order_goods.setAdapter(mGoodsAdapter);
        // Non-DMS bills get a title-bar action. DMS bills instead get a read-only photo list and
        // the bottom buttons wired below.
        if (!isDms) {
            initTabar();
            tv_item_order_send_photo.setVisibility(View.GONE);
        } else {
            photoEntrySelect.setEditAble(false);
            tv_item_order_send_photo.setVisibility(View.VISIBLE);
            // The delivery, approve and send-back buttons pass 1, 2 and 5, which requestCheck
            // sends as SingleOpType if the bill has no workflow.
            tv_dms_delevry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLastWork(1);
                }
            });
            tv_look_material.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDMSExplorInf();
                }
            });
            tv_dms_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLastWork(2);
                }
            });
            tv_dms_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the DMS edit screen for this guid; when the user comes back, onResume
                    // reloads the bill.
                    OrderDmsSignActivity.start(mActivity, orderId, false);
                }
            });
            tv_dms_reback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLastWork(5);
                }
            });
        }
    }
    /*获取审批流,没有审批流时直接提交*/
    private void requestLastWork(final int type) {
        // Asks the server which workflows apply to this DMS bill, identified by its number, id and
        // guid with the fixed bill type "902". A non-empty list goes to initWorkLine; an empty or
        // null list submits directly with the same type.
        mLoadingView.show("获取审批流中...");
        new HttpUtils<NetResponse<List<ApplyWorkFlowBean>>>(mActivity)
                .param("fbillno", StringUtil.getSafeTxt(data.getFBillNo()))
                .param("billtype", StringUtil.getSafeTxt("902"))
                .param("billid", StringUtil.getSafeTxt(data.getFID()))
                .param("billguid", StringUtil.getSafeTxt(data.getFGUID()))
                .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> response) {
                        mLoadingView.dismiss();
                        if (response.FObject != null && response.FObject.size() > 0) {
                            wfList = response.FObject;
                            initWorkLine(type);
                        } else {
                            requestCheck(type);
                        }
                    }

                    // Failure only closes the loading view after the base onFailure runs; no
                    // submit happens.
                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Builds the flow names in list order. With exactly one flow it submits at once; with several
     * it shows a picker. For example, three flows give a three-row dialog, and tapping the third
     * row (which = 2) submits wfList.get(2)'s flow id. type is used only by the direct-submit
     * fallback.
     */
    private void initWorkLine(final int type) {
        if (wfList != null && wfList.size() > 0) {
            String[] arrays = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                arrays[i] = wfList.get(i).getFFlowName();
            }
            if (arrays.length == 1) {
                flowid = wfList.get(0).getFFlowID();
                saveCommitWorkLineRequest();
            } else {
                adapter = new ArrayAdapter<String>(OrderSendDetailActivity.this, android.R.layout.simple_list_item_1, arrays);
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderSendDetailActivity.this);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        flowid = wfList.get(which).getFFlowID();
                        saveCommitWorkLineRequest();
                    }
                });
                builder.show();
            }
        } else {
            requestCheck(type);
        }
    }
    /**
     * Submits the bill into the flow held in flowid; the operation type from the button is not
     * sent here. Success sets the static DmsDeliverGoodActivity.update flag and reloads this bill
     * with the loading view, so the buttons follow the new state.
     */
    private void saveCommitWorkLineRequest() {
        mLoadingView.show("提交数据中...");
        new HttpUtils<NetResponse<String>>(mActivity).param("FFlowID", StringUtil.getSafeTxt(flowid + ""))
                .param("FBillID", StringUtil.getSafeTxt(data.getFID()))
                .param("FBillType", StringUtil.getSafeTxt("902"))
                .param("FBillGUID", StringUtil.getSafeTxt(data.getFGUID()))
                .param("FBillNo", StringUtil.getSafeTxt(data.getFBillNo()))
                .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        DmsDeliverGoodActivity.update = true;
                        requestOrderDetail(orderId, true);//提交成功,刷新数据
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }


    /*无审批流时直接提交*/
    private void requestCheck(final int type) {
        mLoadingView.show("签收中,请稍后");
        new HttpUtils<NetResponse<String>>(mActivity)
                .param("GUID", StringUtil.getSafeTxt(data.getFGUID()))
                .param("SingleOpType", type)
                .param("BillTypeID", "902")
                .postParmsToJson("api/DmsStockBill/DMSStockBillSubmitNoFlowForApp", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        DmsDeliverGoodActivity.update = true;
                        requestOrderDetail(orderId, true);//提交成功,刷新数据
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Looks up express tracking with the bill's express number and company number and an empty
     * receiver phone. The reply string is shown in a list dialog only when StringUtil.isNotNull
     * accepts it; otherwise only the loading view closes.
     */
    private void requestDMSExplorInf() {
        mLoadingView.show("获取物流信息中,请稍后");
        new HttpUtils<NetResponse<String>>(mActivity)
                .param("FExpressBillNo", data.getFExpressBillNo())
                .param("FExpressCompanyNumber", data.getFExpressCompanyNumber())
                .param("FReceiverPhone", "")
                .postParmsToJson("api/DMS/GetExpressInfo", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        if (response != null && StringUtil.isNotNull(response.FObject)) {
                            new DialogWithListForStringUtils(mActivity, response.FObject).show();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Puts a "联查" shortcut in the title bar for delivery bills and purchase receipts, and a "更多"
     * popup for all other bills reaching here.
     */
    private void initTabar() {
        if (isDelivery || isDms || StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_send)) {//从配送单过来,src,联查
            setRightTitleText("联查", v -> {
                // Checks run in order, so a matching purchase billType sets the link code before
                // the delivery flag is looked at. Deliveries otherwise use "321", and anything
                // else uses "203".
                if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_reback)) {
                    OrderDetailActivity.requestLinkOrder(getActivity(), OrderFragment.billType_purchase_reback, orderId, true);
                } else if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_send)) {
                    OrderDetailActivity.requestLinkOrder(getActivity(), OrderFragment.billType_purchase_send, orderId, true);
                } else if (isDelivery) {
                    OrderDetailActivity.requestLinkOrder(getActivity(), "321", orderId, true);
                } else {
                    OrderDetailActivity.requestLinkOrder(getActivity(), "203", orderId, true);
                }
            });
        } else {
            setRightTitleText("更多", v -> {
                selectMore(v);
            });
        }
    }

    private void selectMore(View v) {
        // The popup is rebuilt from typeMore each time the title action is tapped.
        PopupMenu popupMenu = new PopupMenu(mActivity, v);
        popupMenu.setGravity(Gravity.CENTER);
        Menu menu = popupMenu.getMenu();
        for (int i = 0, len = typeMore.length; i < len; i++) {
            menu.add(0, i + 1, i, typeMore[i]);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Id 1 is "联查": returns link with "204", other bills with "203".
                if (item.getItemId() == 1) {
                    if (isBack) {
                        OrderDetailActivity.requestLinkOrder(getActivity(), "204", orderId, true);
                    } else {
                        OrderDetailActivity.requestLinkOrder(getActivity(), "203", orderId, true);
                    }

                } else {
                    // Printing hands the whole loaded bean and the return flag to
                    // PrintPreviewActivity; until a load has succeeded, only a toast is shown.
                    if (data != null) {
                        Intent print_intent = new Intent(mActivity, PrintPreviewActivity.class);
                        print_intent.putExtra("printPutBean", data);
                        print_intent.putExtra("isBack", isBack);
                        startActivity(print_intent);
                    } else {
                        ToastUtils.showShort("当前不存在可以打印的内容");
                    }
                }
                // Returning true marks every item click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestOrderDetail(orderId, isFirst);
        isFirst = false;
    }

    /**
     * Stores the loaded bill and fills every data-driven view; it also runs after a sign-for with
     * the locally updated bean. A null bill returns before anything changes, so the previous data
     * and views stay.
     */
    private void initUI(OrderSendDetailBean data) {
        if (data == null) return;//先拦截数据问题
        this.data = data;
        if (isDms) {
            // DMS items come from getStockBillItems, other bills from getTable1; when the new list
            // fails StringUtil.isNotNull, the previously shown list stays.
            if (StringUtil.isNotNull(data.getStockBillItems())) {
                orderShopList = data.getStockBillItems();
            }
            photoEntrySelect.setShowPhotoList(data.getAttachments());
        } else if (StringUtil.isNotNull(data.getTable1())) {
            orderShopList = data.getTable1();
        }
        String orderID = StringUtil.getSafeTxt(data.getFBillNo());
        String clientNo = StringUtil.getSafeTxt(data.getFCustNo());
        if (StringUtil.isNotNull(clientNo)) {
            clientNo = "(" + clientNo + ")";
        }
        // Purchase receipts and returns show the supplier name; every other bill shows the
        // customer name.
        if (StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_send) || StringUtil.getSafeTxt(billType).equals(OrderFragment.billType_purchase_reback)) {
            tvItemOrderClientName.setText(StringUtil.getSafeTxt(data.getFSuppName()));
        } else {
            tvItemOrderClientName.setText(StringUtil.getSafeTxt(data.getFCustName()));
        }
        tvItemOrderId.setText(orderID);
        tvItemOrderTime.setText(TimeUtils.getFmtWithT(data.getFCreateDate()));
        tvItemOrderAllCost.setText("￥" + StringUtil.getFmtMicrometer(data.getFSumAmount() + ""));
        tvItemOrderBemark.setText(StringUtil.getSafeTxt(data.getFMemo()));
        // For example, 3 rows give "共3条".
        tvItemOrderShopCount.setText(String.format("共%s条", orderShopList.size() + ""));
        tvItemOrderRecheAdress.setText(StringUtil.getSafeTxt(data.getFAddress(), ""));
        tvItemOrderCreate.setText(StringUtil.getSafeTxt(data.getFUserName(), ""));
        tvItemOrderState.setText(StringUtil.getSafeTxt(data.getFSumAmount(), ""));
        mGoodsAdapter.setData(orderShopList);
        //刷新发货状态，及是否可以被签收
        String orderState = "未知状态";//单据状态
        String sendState;//发货状态
        // DMS bills map FStatus against DmsDeliverGoodActivity ids at indexes 1 to 4 and use the
        // result as both order and send state. Ids are compared as their decimal text, and
        // anything unmatched keeps "未知状态".
        if (isDms) {
            if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[1]).equals(data.getFStatus())) {
                orderState = DmsDeliverGoodActivity.STATE_NAME[1];
            } else if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[2]).equals(data.getFStatus())) {
                orderState = DmsDeliverGoodActivity.STATE_NAME[2];
            } else if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[3]).equals(data.getFStatus())) {
                orderState = DmsDeliverGoodActivity.STATE_NAME[3];
            } else if (("" + DmsDeliverGoodActivity.STATE_NAME_ID[4]).equals(data.getFStatus())) {
                orderState = DmsDeliverGoodActivity.STATE_NAME[4];
            }
            tvItemOrderState.setText(orderState);
            tv_item_order_send_status.setVisibility(View.GONE);
            sendState = orderState;
        } else {
            tv_item_order_send_status.setVisibility(View.VISIBLE);
            // Delivery state is matched as text against OrderSendFragment ids at indexes 1 to 9; a
            // value matching none of them shows "未知状态".
            if (("" + OrderSendFragment.STATE_NAME_ID[1]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[1];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[2]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[2];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[3]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[3];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[4]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[4];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[5]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[5];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[6]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[6];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[7]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[7];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[8]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[8];
            } else if (("" + OrderSendFragment.STATE_NAME_ID[9]).equals(data.getFDeliveryState())) {
                sendState = OrderSendFragment.STATE_NAME[9];
            } else {
                sendState = "未知状态";
            }
            // Checks run by priority: status "99" first, then a closed flag of 1, then
            // OrderBackFragment ids. So a closed bill whose status is "99" still shows "待支付".
            if ("99".equals(data.getFStatus())) {
                orderState = "待支付";
            }
            else if (data.getFIsClose() == 1) {
                orderState = "已终止";
            } else if (("" + OrderBackFragment.STATE_NAME_ID[1]).equals(data.getFStatus())) {
                orderState = OrderBackFragment.STATE_NAME[1];
            } else if (("" + OrderBackFragment.STATE_NAME_ID[2]).equals(data.getFStatus())) {
                orderState = OrderBackFragment.STATE_NAME[2];
            } else if (("" + OrderBackFragment.STATE_NAME_ID[2]).equals(data.getFStatus())) {
                orderState = OrderBackFragment.STATE_NAME[3];
            } else if (("" + OrderBackFragment.STATE_NAME_ID[3]).equals(data.getFStatus())) {
                orderState = OrderBackFragment.STATE_NAME[3];
            }
            tvItemOrderState.setText(orderState);
        }
        // Delivery bills show the server's sign-for text in place of the mapped delivery state.
        if (isDelivery) {//配送单
            tv_item_order_send_status.setText(StringUtil.getSafeTxt(data.getSignForState()));
            //已签收,不能签收
            if ("已签收".equals(data.getSignForState())) {
                ll_order_delivery_sure.setVisibility(View.GONE);
            } else {//未签收,有权限,可签收
                if (StringUtil.isExistRolesPrivileges("6020411")) {
                    //6020411:APP配送单 签收权限
                    ll_order_delivery_sure.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_item_order_send_status.setText(StringUtil.getSafeTxt(sendState));
        }
        // Visibility is written in steps and the last write wins, so DMS bills always end with
        // this field hidden.
        if (!isBack) {
            tv_item_order_send_status.setVisibility(View.VISIBLE);
        }
        if (isDms) {
            tv_item_order_send_status.setVisibility(View.GONE);
        }
        if (isDms) {//DMS单据
            ll_bottom_btn.setVisibility(View.VISIBLE);
            // The logistics link appears only when an express number exists, since
            // requestDMSExplorInf sends that number.
            if (StringUtil.isNotNull(data.getFExpressBillNo())) {
                tv_look_material.setVisibility(View.VISIBLE);
            } else {
                tv_look_material.setVisibility(View.GONE);
            }
            // Each DMS action shows only when its server flag is exactly 1. Delivery and edit
            // share IsAllowSubmit, and each button's divider view follows its button.
            if (data.getIsAllowSubmit() == 1) {
                tv_dms_delevry.setVisibility(View.VISIBLE);
                tv_dms_edit.setVisibility(View.VISIBLE);
                view_dms_delevry.setVisibility(View.VISIBLE);
                view_dms_edit.setVisibility(View.VISIBLE);
            } else {
                tv_dms_delevry.setVisibility(View.GONE);
                tv_dms_edit.setVisibility(View.GONE);
                view_dms_delevry.setVisibility(View.GONE);
                view_dms_edit.setVisibility(View.GONE);
            }
            if (data.getIsAllowAudit() == 1) {
                tv_dms_apply.setVisibility(View.VISIBLE);
                view_dms_apply.setVisibility(View.VISIBLE);
            } else {
                tv_dms_apply.setVisibility(View.GONE);
                view_dms_apply.setVisibility(View.GONE);
            }
            if (data.getIsAllowBack() == 1) {//退回
                tv_dms_reback.setVisibility(View.VISIBLE);
                view_dms_reback.setVisibility(View.VISIBLE);
            } else {
                tv_dms_reback.setVisibility(View.GONE);
                view_dms_reback.setVisibility(View.GONE);
            }
        }
        //根据工作台的参数，初始化按钮(更多)
        if (!isDms && !isDelivery) {
            // The button row is rebuilt on every load from a fresh OrderBaseBean. It copies id,
            // bill number, buttons, guid, amount, customer name and workflow id from the detail
            // for the adapter's button actions.
            rcv_btn.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            OrderBaseBean bean = new OrderBaseBean();
            if (StringUtil.isNull(bean.getFID())) {
                bean.setFID(StringUtil.getSafeTxt(data.getFID()));
            }
            bean.setFOrderId(StringUtil.getSafeTxt(data.getFBillNo()));
            bean.setFButtons(data.getFButtons());
            bean.setFButtonsName(data.getFButtonsName());
            bean.setFGUID(data.getFGUID());
            bean.setFReceivedAmount(data.getFSumAmount());
            bean.setName(data.getFCustName());//客户名
            bean.setFWorkflowID(data.getFWorkflowID());
            if (StringUtil.isNull(bean.getFID())) {
                bean.setFID(StringUtil.getSafeTxt(data.getFID()));
            }
            mGoodsAdapter.initBtnList(rcv_btn, bean, mActivity);
            // refer reloads the bill and sets result code 49 with orderId and the bill number.
            // onClear sets 49 with isClear true and closes the screen.
            mGoodsAdapter.setOnOrderReferLister(new OrderERPShopAdapter.OnOrderReferLister() {
                @Override
                public void refer(OrderBaseBean mData) {
                    requestOrderDetail(orderId, true);//提交成功,刷新数据
                    Intent intent = new Intent();
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("billNo", mData.getFOrderId());
                    setResult(49, intent);
                }

                @Override
                public void onClear(OrderBaseBean mData, int position, boolean isOrderItem) {
                    //清空自身
                    Intent intent = new Intent();
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isClear", true);
                    setResult(49, intent);
                    finish();
                }

                @Override
                public void onItemClick(View view, int par) {
                }
            });
        }
        // The over-credit and over-price badges show in red only when their flag is exactly 1.
        if (data.getFIsSuperCredit() == 1) {
            tv_item_order_fIssupercredit.setVisibility(View.VISIBLE);
            tv_item_order_fIssupercredit.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            tv_item_order_fIssupercredit.setVisibility(View.GONE);
        }
        if (data.getFIsSuperSalePrice() == 1) {
            tv_item_order_fissupersaleprice.setVisibility(View.VISIBLE);
            tv_item_order_fissupersaleprice.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            tv_item_order_fissupersaleprice.setVisibility(View.GONE);
        }
        //专项款
        if (StringUtil.isNotNull(data.getFGoodsGroupName())) {
            // The text is set only when a group name exists, so a reload without one keeps the
            // earlier text.
            tv_item_order_group.setText("专项款：" + StringUtil.getSafeTxt(data.getFGoodsGroupName()));
        }
        //发货单详情 参与促销 和 来源单号
        if (getTitleText() == R.string.order_erp_send_detail_title) {
            ll_item_order_issend.setVisibility(View.VISIBLE);
            ll_item_order_from_no.setVisibility(View.VISIBLE);
            // A promotion flag of 1 shows "参加"; any other value shows "不参加".
            if (data.getFIsPartPromotion() == 1) {
                tv_item_order_issend.setText("参加");
            } else {
                tv_item_order_issend.setText("不参加");
            }
            // The source number prefers FBillNO_SRC, then the customer order number; with neither,
            // the row is hidden.
            if (StringUtil.isNotNull(data.getFBillNO_SRC())) {
                ll_item_order_from_no.setVisibility(View.VISIBLE);
                tv_item_order_from_no.setText(StringUtil.getSafeTxt(data.getFBillNO_SRC()));
            } else if (StringUtil.isNotNull(data.getFCustOrderNo())) {
                ll_item_order_from_no.setVisibility(View.VISIBLE);
                tv_item_order_from_no.setText(StringUtil.getSafeTxt(data.getFCustOrderNo()));
            } else {
                ll_item_order_from_no.setVisibility(View.GONE);
            }
        } else {
            ll_item_order_issend.setVisibility(View.GONE);
            ll_item_order_from_no.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ClientStockBuyActivity.isFinish = true;
    }

    /*获取地址 ，经纬度等信息*/
    private MyLocationListener.CustomLocationListener customLocationListener;

    /**
     * Shows the loading view, then asks AppApplication for the current location. The listener is
     * built on the first call only and captures the bean passed then, which later calls reuse. A
     * null location closes the loading view with a toast; a real one goes to requestCheckIn.
     */
    private void getBaiduLocalInfor(OrderSendDetailBean mData) {
        if (customLocationListener == null) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean bean) {
                    if (bean != null) {
                        requestCheckIn(bean, mData);
                    } else {
                        ToastUtils.showShort("获取位置失败!");
                        mLoadingView.dismiss();
                    }
                }
            };
        }
        mLoadingView.show("签收中,请稍后!");
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }
    /*签收*/
    private void requestCheckIn(LocationInfoBean bean, OrderSendDetailBean mData) {
        //拿到定位，发送
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<NetResponse<String>>(mActivity);
        // The body carries the bill number as source number, the address description or "未知地址",
        // longitude and latitude as text, and the photos kept from the dialog.
        SignForCommitBean mJsonObject = new SignForCommitBean();
        mJsonObject.setFBillNo_SRC(mData.getFBillNo());
        mJsonObject.setFPosition(StringUtil.getSafeTxt(bean.getLocationDescribe(), "未知地址"));
        mJsonObject.setFLng("" + bean.getLng());
        mJsonObject.setFLat("" + bean.getLat());
        mJsonObject.setAttachments(attchPhotoes);
        httpUtils.setJsonObject(mJsonObject);
        httpUtils.postJson("api/Delivery/APPSignFor", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // Success updates the bean in place and redraws, which hides the sign-for button
                // because the state is now "已签收". The sticky EventBus post keeps the signed bean
                // for subscribers that register later.
                mData.setSignForState("已签收");
                ToastUtils.showShort("签收成功");
                initUI(mData);
                EventBus.getDefault().postSticky(mData);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Loads the bill by guid: DMS bills with a GET on the DMS view endpoint, others with a POST on
     * the sale-out view. isStop only decides whether the loading view appears, and it is dismissed
     * on success and failure alike. On failure initUI is not called, so the views keep their last
     * content.
     */
    private void requestOrderDetail(String order_no, boolean isStop) {
        if (isStop) {
            mLoadingView.show("获取发货单详情中,请稍后");
        }
        HttpUtils http = new HttpUtils<>(mActivity);
        if (isDms) {
            http.param("guid", order_no)
                    .get("api/DmsStockBill/GetAPPView", new CallBack<NetResponse<OrderSendDetailBean>>() {
                        @Override
                        public void onSuccess(NetResponse<OrderSendDetailBean> response) {
                            loadSuccess();
                            // initUI returns early on a null FObject, leaving the current screen
                            // unchanged.
                            initUI(response.FObject);
                        }
                        @Override
                        public void onFailure(String error) {
                            super.onFailure(error);
                            loadSuccess();
                        }
                    });
        } else {
            http.param("guid", order_no)
                    .post("api/StockBill/GetAPPSaleOutView", new CallBack<NetResponse<OrderSendDetailBean>>() {
                        @Override
                        public void onSuccess(NetResponse<OrderSendDetailBean> response) {
                            loadSuccess();
                            initUI(response.FObject);
                        }
                        @Override
                        public void onFailure(String error) {
                            super.onFailure(error);
                            loadSuccess();
                        }
                    });
        }
    }

    /**
     * Overload that always shows the loading view.
     */
    private void requestOrderDetail(String order_no) {
        requestOrderDetail(order_no, true);
    }

    /**
     * Shared dismiss used by both detail callbacks, for success and failure.
     */
    private void loadSuccess() {
        mLoadingView.dismiss();
    }
}

package com.gartanor.iseasoftco.app.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForLinkUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 (api/SaleOrder/GetAPPView, extras orderId 为单据 GUID, fid, orderType): 状态、客户与收货信息、商品、金额、收款与发票;
 * 可查看收款记录、物流、操作记录, 联查关联单据 (requestLinkOrder)
 */
public class OrderDetailActivity extends BaseTitleActivity {
    /** 详情页"更多"菜单: 1 联查单据, 其余为打印预览 */
    public static final String[] typeMore = {"联查单据", "打印预览"};

    @BindView(R.id.tv_item_order_state)
    TextView mTvItemOrderState;
    @BindView(R.id.tv_item_order_companyName)
    TextView mTvItemOrderCompanyName;
    @BindView(R.id.tv_item_order_id)
    TextView mTvItemOrderId;
    @BindView(R.id.tv_item_order_time)
    TextView mTvItemOrderTime;
    @BindView(R.id.tv_item_order_all_cost)
    TextView mTvItemOrderAllCost;
    @BindView(R.id.tv_item_order_shop_cost)
    TextView mTvItemOrderShopCost;
    @BindView(R.id.tv_item_order_bemark)
    TextView mTvItemOrderBemark;
    @BindView(R.id.tv_item_order_shop_count)
    TextView mTvItemOrderShopCount;
    @BindView(R.id.tv_item_order_shopno_count)
    TextView mTvItemOrderShopNoCount;
    @BindView(R.id.ll_item_order_get_shop)
    LinearLayout mLlItemOrderGetShop;
    @BindView(R.id.tv_item_order_fapiao)
    TextView mTvItemOrderFapiao;
    @BindView(R.id.tv_item_order_log_count)
    TextView mTvItemOrderLogCount;
    @BindView(R.id.ll_item_order_get_log)
    LinearLayout mLlItemOrderGetLog;
    @BindView(R.id.tv_item_order_create)
    TextView tvItemOrderCreate;
    @BindView(R.id.tv_item_order_pay_status)
    TextView tvItemOrderPayStatus;
    @BindView(R.id.tv_item_order_discout_cost)
    TextView tvItemOrderDiscoutCost;
    @BindView(R.id.tv_item_order_buscost)
    TextView tvItemOrderBuscost;
    @BindView(R.id.tv_item_order_pay_recordcount)
    TextView tvItemOrderPayRecordcount;
    @BindView(R.id.tv_item_order_consignee)
    TextView tvItemOrderConsignee;
    @BindView(R.id.tv_item_order_contact)
    TextView tvItemOrderContact;
    @BindView(R.id.tv_item_order_reche_adress)
    TextView tvItemOrderRecheAdress;
    @BindView(R.id.tv_item_order_pay_type)
    TextView tv_item_order_pay_type;
    @BindView(R.id.ll_item_order_logisticsinfor)
    LinearLayout llItemOrderLogisticsinfor;
    @BindView(R.id.ll_order_pay_record)
    LinearLayout ll_order_pay_record;
    @BindView(R.id.ll_custom_infor)
    LinearLayout ll_custom_infor;
    @BindView(R.id.rcv_icon)
    RecyclerView rcv_icon;
    @BindView(R.id.rcv_btn)
    RecyclerView rcv_btn;
    @BindView(R.id.tv_order_invoice_isSuccess)
    TextView tv_order_invoice_isSuccess;
    @BindView(R.id.ll_order_pay_invoice_all)
    LinearLayout ll_order_pay_invoice_all;
    @BindView(R.id.tv_item_order_fIssupercredit)
    RoundTextView tv_item_order_fIssupercredit;
    @BindView(R.id.tv_item_order_fissupersaleprice)
    RoundTextView tv_item_order_fissupersaleprice;
    @BindView(R.id.tv_mount_title)
    TextView tv_mount_title;
    @BindView(R.id.tv_item_order_group)
    TextView tv_item_order_group;
    @BindView(R.id.ll_mount_cost)
    LinearLayout ll_mount_cost;
    @BindView(R.id.tv_item_order_issend)
    TextView tv_item_order_issend;
    @BindView(R.id.ll_item_order_issend)
    LinearLayout ll_item_order_issend;
    @BindView(R.id.tv_item_order_from_no)
    TextView tv_item_order_from_no;
    @BindView(R.id.ll_item_order_from_no)
    LinearLayout ll_item_order_from_no;

    private final List<JsonObject> goods = new ArrayList<>();
    private JsonObject order;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.order_detail_title;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        rcv_icon.setLayoutManager(new LinearLayoutManager(this));
        rcv_icon.setAdapter(new GoodsAdapter());
        rcv_btn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setRightTitleText("联查", v -> requestLinkOrder(mActivity, getIntent().getIntExtra("orderType", 0) + "", orderId, true));
        requestDetail();
    }

    private void requestDetail() {
        if (StringUtil.isNull(orderId) && StringUtil.isNull(getIntent().getStringExtra("fid"))) {
            ToastUtils.showShort("单据不存在");
            return;
        }
        mLoadingView.show();
        new HttpUtils<NetResponse<JsonElement>>(mActivity)
                .param("guid", StringUtil.getSafeTxt(orderId, ""))
                .param("fid", StringUtil.getSafeTxt(getIntent().getStringExtra("fid"), ""))
                .get(ERPNetConfig.ACTION_GetAPPView, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        List<JsonObject> rows = ServerListActivity.toRows(response.FObject);
                        if (rows.isEmpty()) {
                            ToastUtils.showShort("单据不存在");
                            return;
                        }
                        showOrder(rows.get(0));
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private String firstText(String... keys) {
        for (String key : keys) {
            String v = ServerListActivity.text(order, key);
            if (StringUtil.isNotNull(v)) return v;
        }
        return "";
    }

    private void showOrder(JsonObject data) {
        order = data;
        if (StringUtil.isNull(orderId)) orderId = firstText("FGUID", "FGuid");
        mTvItemOrderState.setText(firstText("FStatusName", "FStateName", "FStatus", "FState"));
        mTvItemOrderId.setText(firstText("FBillNo"));
        mTvItemOrderTime.setText(firstText("FDate", "FCreateDate"));
        tvItemOrderCreate.setText(firstText("FCreateUserName", "FUserName"));
        tv_item_order_group.setText(firstText("FGroupName", "FDeptName"));
        tv_item_order_fIssupercredit.setText("1".equals(firstText("FIsSuperCredit")) ? "是" : "否");
        tv_item_order_fissupersaleprice.setText("1".equals(firstText("FIsSuperSalePrice")) ? "是" : "否");
        tv_item_order_from_no.setText(firstText("FSrcBillNo"));
        ll_item_order_from_no.setVisibility(StringUtil.isNull(firstText("FSrcBillNo")) ? View.GONE : View.VISIBLE);
        tv_item_order_issend.setText(firstText("FSendStatusName", "FIsSend"));
        ll_item_order_issend.setVisibility(StringUtil.isNull(tv_item_order_issend.getText()) ? View.GONE : View.VISIBLE);
        mTvItemOrderCompanyName.setText(firstText("FCustName"));
        tvItemOrderContact.setText(firstText("FContactMan") + " " + firstText("FPhone", "FTel", "FMobile"));
        tvItemOrderConsignee.setText(firstText("FConsignee", "FContactMan"));
        tvItemOrderRecheAdress.setText(firstText("FAddress", "FReceiveAddress"));
        goods.clear();
        for (String key : new String[]{"Goods", "Items", "FDetails", "GoodsList"}) {
            JsonElement e = order.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement g : (JsonArray) e) if (g.isJsonObject()) goods.add(g.getAsJsonObject());
                break;
            }
        }
        rcv_icon.getAdapter().notifyDataSetChanged();
        mTvItemOrderShopCount.setText(goods.size() + "种");
        mTvItemOrderShopNoCount.setText(firstText("FNoSendCount"));
        mTvItemOrderShopCost.setText(firstText("FGoodsAmount", "FAmount"));
        tvItemOrderDiscoutCost.setText(firstText("FDiscountAmount"));
        tvItemOrderBuscost.setText(firstText("FFeeAmount"));
        tv_mount_title.setText("合计: ");
        mTvItemOrderAllCost.setText(firstText("FAmount", "FOrderTotal", "FTotalAmount"));
        tv_item_order_pay_type.setText(firstText("FPayTypeName", "FPayType"));
        tvItemOrderPayStatus.setText(firstText("FPayStatusName", "FPayStatus"));
        tvItemOrderPayRecordcount.setText(firstText("FPayCount"));
        mTvItemOrderFapiao.setText(firstText("FInvoiceTitle"));
        tv_order_invoice_isSuccess.setText(firstText("FInvoiceStatusName"));
        ll_order_pay_invoice_all.setVisibility(StringUtil.isNull(firstText("FInvoiceTitle")) ? View.GONE : View.VISIBLE);
        mTvItemOrderLogCount.setText(firstText("FLogCount"));
        mTvItemOrderBemark.setText(firstText("FMemo"));
    }

    @OnClick({R.id.tv_item_order_state, R.id.ll_item_order_get_shop, R.id.ll_item_order_get_log, R.id.tv_item_order_contact, R.id.ll_item_order_logisticsinfor, R.id.ll_order_pay_record, R.id.ll_custom_infor, R.id.ll_item_order_get_shopno, R.id.ll_order_pay_invoice})
    public void onViewClicked(View view) {
        if (order == null) return;
        int id = view.getId();
        if (id == R.id.ll_item_order_get_shop || id == R.id.ll_item_order_get_shopno) {
            rcv_icon.setVisibility(rcv_icon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_item_order_contact) {
            String phone = firstText("FPhone", "FTel", "FMobile");
            if (StringUtil.isNotNull(phone)) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } else if (id == R.id.ll_custom_infor) {
            new AlertDialog.Builder(this).setTitle(firstText("FCustName")).setMessage("联系人: " + firstText("FContactMan") + "\n电话: "
                    + firstText("FPhone", "FTel", "FMobile") + "\n地址: " + firstText("FAddress")).setPositiveButton("确定", null).show();
        } else if (id == R.id.ll_order_pay_record) {
            showRemoteList(this, "收款记录", ERPNetConfig.ACTION_Receive_APPGetPageList, "FBillGUID", orderId);
        } else if (id == R.id.ll_item_order_logisticsinfor) {
            showRemoteList(this, "物流信息", ERPNetConfig.ACTION_DMS_GetExpressInfo, "guid", orderId);
        } else if (id == R.id.ll_item_order_get_log) {
            showRemoteList(this, "操作记录", ERPNetConfig.ACTION_WorkFlow_GetAPPRunFlowInfo, "guid", orderId);
        } else if (id == R.id.ll_order_pay_invoice) {
            new AlertDialog.Builder(this).setTitle("发票").setMessage("抬头: " + firstText("FInvoiceTitle") + "\n状态: " + firstText("FInvoiceStatusName"))
                    .setPositiveButton("确定", null).show();
        } else if (id == R.id.tv_item_order_state) {
            showRemoteList(this, "审批流程", ERPNetConfig.ACTION_WorkFlow_GetAPPRunFlowInfo, "guid", orderId);
        }
    }

    /** 读取列表接口并在对话框中逐条显示 */
    private static void showRemoteList(final Context context, final String title, String url, String key, String value) {
        new HttpUtils<NetResponse<JsonElement>>(context).param(key, StringUtil.getSafeTxt(value, ""))
                .get(url, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        StringBuilder sb = new StringBuilder();
                        for (JsonObject row : ServerListActivity.toRows(response.FObject)) {
                            sb.append(ServerListActivity.rowTitle(row)).append('\n').append(ServerListActivity.rowSummary(row, 4)).append("\n\n");
                        }
                        new AlertDialog.Builder(context).setTitle(title).setMessage(sb.length() == 0 ? "暂无数据" : sb.toString().trim())
                                .setPositiveButton("确定", null).show();
                    }
                });
    }

    /**
     * 联查: 按单据类型与 GUID 查询关联单据 (api/StockBill/BillUnionSearch), 列出后点选打开其详情
     */
    public static void requestLinkOrder(final Context context, String billType, String guid, boolean showLoading) {
        if (showLoading && context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.show();
        new HttpUtils<NetResponse<JsonElement>>(context).param("billType", billType).param("guid", StringUtil.getSafeTxt(guid, ""))
                .get(ERPNetConfig.ACTION_StockBill_BillUnionSearch, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        if (context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.dismiss();
                        final List<JsonObject> rows = ServerListActivity.toRows(response.FObject);
                        if (rows.isEmpty()) {
                            ToastUtils.showShort("没有关联单据");
                            return;
                        }
                        List<LinkOrderBean> links = new ArrayList<>();
                        for (JsonObject row : rows) links.add(new Gson().fromJson(row, LinkOrderBean.class));
                        DialogWithListForLinkUtils dialog = new DialogWithListForLinkUtils(context);
                        dialog.initAdapter(context, links);
                        dialog.setOnConfirmListener(link -> {
                            // 出入库单 (销售发货/退货, 采购收货/退货) 在发货单详情里看, 其余是订单
                            String type = StringUtil.getSafeTxt(link.getFBillTypeID());
                            boolean stockBill = type.equals("203") || type.equals("204") || type.equals("103") || type.equals("104");
                            Intent open = new Intent(context, stockBill ? OrderSendDetailActivity.class : OrderDetailActivity.class)
                                    .putExtra("orderId", StringUtil.getSafeTxt(link.getFGUID()));
                            if (stockBill) open.putExtra("billType", type).putExtra("isBack", type.endsWith("4"));
                            else open.putExtra("fid", StringUtil.getSafeTxt(link.getFID()));
                            context.startActivity(open);
                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    /** 商品明细行 */
    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JsonObject g = goods.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_simple_row_title)).setText(ServerListActivity.rowTitle(g));
            ((TextView) holder.itemView.findViewById(R.id.tv_simple_row_sub)).setText("数量: " + ServerListActivity.text(g, "FQty")
                    + "    单价: " + ServerListActivity.text(g, "FPrice") + "    金额: " + ServerListActivity.text(g, "FAmount"));
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}

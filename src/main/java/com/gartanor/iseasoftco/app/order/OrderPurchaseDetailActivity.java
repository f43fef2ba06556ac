package com.gartanor.iseasoftco.app.order;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 采购订单详情: 按 orderId (GUID) 从 api/PurOrder/GetAPPView 读取, 显示单号, 供应商, 日期, 金额, 状态, 备注与商品行.
 * Order_link_order_purchase 是采购订单的单据类型, 审批和提交流程时使用
 */
public class OrderPurchaseDetailActivity extends SimpleListTitleActivity {
    public static final String Order_link_order_purchase = "101";
    private JsonRecordAdapter adapter;

    @Override
    protected int getTitleText() {
        return R.string.order_purchase_detail_title;
    }

    @Override
    protected void initContent() {
        adapter = new JsonRecordAdapter(mActivity, "FName", "FAmount", "FQty", "FUnitName", "FPrice");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String orderId = getIntent().getStringExtra("orderId");
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<String>(mActivity).param("guid", StringUtil.getSafeTxt(orderId))
                .post(ERPNetConfig.ACTION_PurOrder_GetAPPView, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        if (llHeader == null || response.FObject == null || !response.FObject.isJsonObject()) return;
                        JsonObject o = response.FObject.getAsJsonObject();
                        addLine("单号", JsonRecordAdapter.text(o, "FBillNo"));
                        addLine("供应商", JsonRecordAdapter.text(o, "FSuppName"));
                        addLine("日期", JsonRecordAdapter.text(o, "FDate"));
                        addLine("金额", StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(JsonRecordAdapter.text(o, "FAmount"), "0")));
                        addLine("状态", JsonRecordAdapter.text(o, "FStatusName"));
                        addLine("备注", JsonRecordAdapter.text(o, "FMemo"));
                        List<JsonObject> goods = OrderPurchaseAddActivity.rowsOf(o.has("Goods") ? o.get("Goods") : o.get("OrderShopBean"));
                        adapter.setDatas(goods);
                        showEmpty(goods.isEmpty(), "没有商品");
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}

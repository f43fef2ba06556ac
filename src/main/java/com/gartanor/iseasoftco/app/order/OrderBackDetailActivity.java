package com.gartanor.iseasoftco.app.order;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderSaleBackBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单详情: 按 orderId (单号) 从 api/StockBill/GetAPPSaleOutView 读取, 显示客户, 仓库, 金额, 状态与商品行
 */
public class OrderBackDetailActivity extends SimpleListTitleActivity {
    private JsonRecordAdapter adapter;

    @Override
    protected int getTitleText() {
        return R.string.order_back_detail_title;
    }

    @Override
    protected void initContent() {
        adapter = new JsonRecordAdapter(mActivity, "FGoodsName", "FAmount", "FQty", "FUnitName", "FBatch");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String orderId = getIntent().getStringExtra("orderId");
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<OrderSaleBackBean>(mActivity).param("guid", StringUtil.getSafeTxt(orderId)).param("billNo", StringUtil.getSafeTxt(orderId))
                .post(ERPNetConfig.ACTION_StockBill_GetAPPSaleOutView, new CallBack<NetResponse<OrderSaleBackBean>>() {
                    @Override
                    public void onSuccess(NetResponse<OrderSaleBackBean> response) {
                        mLoadingView.dismiss();
                        OrderSaleBackBean d = response.FObject;
                        if (d == null || llHeader == null) return;
                        addLine("单号", d.getFBillNo());
                        addLine("日期", d.getFDate());
                        addLine(StringUtil.isNotNull(d.getFSuppName()) ? "供应商" : "客户",
                                StringUtil.isNotNull(d.getFSuppName()) ? d.getFSuppName() : d.getFCustName());
                        addLine("仓库", d.getFStockName());
                        addLine("金额", StringUtil.getFmtRetainTowMicrometer("" + d.getFAmount()));
                        addLine("状态", d.getFIsClose() == 1 ? "已终止" : StringUtil.getSafeTxt(d.getSignForState(), "" + d.getFState()));
                        addLine("制单", StringUtil.getSafeTxt(d.getFUserName()) + "  " + StringUtil.getSafeTxt(d.getFCreateDate()));
                        addLine("备注", d.getFMemo());
                        List<JsonObject> goods = new ArrayList<>();
                        if (d.getGoods() != null) {
                            for (Object g : d.getGoods()) {
                                JsonElement e = GsonUtils.getGson().toJsonTree(g);
                                if (e.isJsonObject()) goods.add(e.getAsJsonObject());
                            }
                        }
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

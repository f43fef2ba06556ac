package com.gartanor.iseasoftco.app.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增采购订单: 先选供应商 (api/Supplier/APPGetSuppPageList, 可按名称搜索), 再进入开单购物车
 * (ClientStockBuyActivity, type 2) 选商品并提交
 */
public class OrderPurchaseAddActivity extends SimpleListTitleActivity {
    private JsonRecordAdapter adapter;
    private EditText etSearch;

    @Override
    protected int getTitleText() {
        return R.string.order_purchase_add_title;
    }

    @Override
    protected void initContent() {
        etSearch = addEdit("供应商名称 / 编码", false);
        adapter = new JsonRecordAdapter(mActivity, "FName", "", "FNumber", "FContact", "FPhone");
        recyclerView.setAdapter(adapter);
        setCommit("查询供应商", v -> requestSupplier());
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JsonObject o = adapter.getItemData(position);
                if (o == null) return;
                GoodsCommitBean bean = new GoodsCommitBean();
                bean.setSuppID(JsonRecordAdapter.text(o, "FID"));
                bean.setClientId(JsonRecordAdapter.text(o, "FID"));
                bean.setClientName(JsonRecordAdapter.text(o, "FName"));
                bean.setRealName(JsonRecordAdapter.text(o, "FName"));
                // "0": no warehouse chosen yet, the order screen then takes the first one
                bean.setFDefaultStockID("0");
                Intent intent = new Intent(mActivity, ClientStockBuyActivity.class);
                intent.putExtra("orderClientBean", bean);
                intent.putExtra("type", 2);
                intent.putExtra("title", "新增采购订单");
                startActivity(intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        requestSupplier();
    }

    private void requestSupplier() {
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<String>(mActivity).param("keyword", etSearch.getText().toString().trim())
                .param("pageIndex", 1).param("pageSize", 100)
                .post(ERPNetConfig.ACTION_APPGetSuppPageList, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        List<JsonObject> list = rowsOf(response.FObject);
                        adapter.setDatas(list);
                        showEmpty(list.isEmpty(), "没有供应商");
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    /** 服务器记录列表: 数组本身, 或对象中的 data / List 数组 */
    public static List<JsonObject> rowsOf(JsonElement e) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray arr = null;
        if (e != null && e.isJsonArray()) arr = e.getAsJsonArray();
        else if (e != null && e.isJsonObject()) {
            for (String k : new String[]{"data", "List", "list", "Data"}) {
                if (e.getAsJsonObject().has(k) && e.getAsJsonObject().get(k).isJsonArray()) {
                    arr = e.getAsJsonObject().getAsJsonArray(k);
                    break;
                }
            }
        }
        if (arr != null) for (JsonElement x : arr) if (x.isJsonObject()) list.add(x.getAsJsonObject());
        return list;
    }
}

package com.gartanor.iseasoftco.app.order.fragment;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 付款单列表 (采购付款): api/Payment/APPGetPageList, FType=2; 收款单 (FType=1) 为收款登记存下的单据: api/Receive/APPGetPageList,
 * 客户名 FRealName; 点击显示单据内容. 服务器返回 {total, totalMoney, data:[{FGUID, FBillNo, FName, FAmount, FDate, FStatusName ...}]}
 */
public class PayPurchasementRecordFragment extends BillPageListFragment<JsonObject, JsonObject> {
    protected JsonRecordAdapter adapter;

    /** 1 收款单, 2 付款单 */
    protected int payType() {
        return 2;
    }

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        adapter = new JsonRecordAdapter(getActivity(), "FBillNo", "FAmount", payType() == 1 ? "FRealName" : "FName", "FDate", "FStatusName");
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JsonObject o = adapter.getItemData(position);
                if (o == null) return;
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) sb.append(e.getKey()).append(": ").append(e.getValue().getAsString()).append('\n');
                }
                new AlertDialog.Builder(getActivity()).setTitle(JsonRecordAdapter.text(o, "FBillNo"))
                        .setMessage(sb.toString()).setPositiveButton("确定", null).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected String getUrl() {
        return payType() == 1 ? ERPNetConfig.ACTION_Receive_APPGetPageList : ERPNetConfig.ACTION_Payment_APPGetPageList;
    }

    @Override
    protected void addParams(HttpUtils<String> http) {
        http.param("FType", payType());
    }

    @Override
    protected Type pageType() {
        return JsonObject.class;
    }

    @Override
    protected List<JsonObject> listOf(JsonObject page) {
        List<JsonObject> list = new ArrayList<>();
        if (page.has("data") && page.get("data").isJsonArray()) {
            JsonArray arr = page.getAsJsonArray("data");
            for (JsonElement e : arr) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    @Override
    protected String countOf(JsonObject page) {
        return JsonRecordAdapter.text(page, "total");
    }

    @Override
    protected String amountOf(JsonObject page) {
        return JsonRecordAdapter.text(page, "totalMoney");
    }

    @Override
    protected List<JsonObject> getDatas() {
        return adapter.getDatas();
    }

    @Override
    protected void setDatas(List<JsonObject> list) {
        adapter.setDatas(list);
    }
}

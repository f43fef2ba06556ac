package com.gartanor.iseasoftco.app.wms.select;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车销提货/退货的仓库: 读取 api/CarPin/APPCarPin 的仓库 (提货只列可发货的, 退货只列可退货的),
 * 选中后以粘性事件 RemovePhotoListBean(uuid, 名称, FID) 交回调用的界面
 */
public class WmsSelectStoreActivity extends ServerListActivity {
    private String mUUID;
    private boolean isReback;

    public static void start(Context context, String uuid, boolean isReback) {
        Intent intent = new Intent(context, WmsSelectStoreActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("isReback", isReback);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mUUID = getIntent().getStringExtra("uuid");
        isReback = getIntent().getBooleanExtra("isReback", false);
        super.initView();
    }

    @Override
    protected String getPageTitle() {
        return isReback ? "选择退货仓库" : "选择提货仓库";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_CarPin_APPCarPin;
    }

    @Override
    protected void showRows(List<JsonObject> list) {
        List<JsonObject> stores = new ArrayList<>();
        String key = etSearch.getText().toString().trim();
        for (JsonObject row : list) {
            JsonElement stockList = row.get("StockList");
            if (stockList == null || !stockList.isJsonArray()) continue;
            for (JsonElement e : stockList.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject store = e.getAsJsonObject();
                if (!"1".equals(text(store, isReback ? "FIsReturn" : "FIsDelieve"))) continue;
                if (!key.isEmpty() && !text(store, "FName").contains(key)) continue;
                stores.add(store);
            }
        }
        super.showRows(stores);
    }

    @Override
    protected void onRowClick(JsonObject row) {
        EventBus.getDefault().postSticky(new RemovePhotoListBean(mUUID, null, text(row, "FName"), text(row, "FID")));
        finish();
    }
}

package com.gartanor.iseasoftco.app.work.carsales.vehicleinventory;

import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.task.TaskCustSelectActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 车辆库存 (api/Goods/AppInventoryPage): 查看车上商品库存 (type 未给或 -1);
 * type 2 (退货选商品, 带 InStockID/OutStockID)、3 (下单)、4 (任务选商品) 时为选择模式, 点"确定"以结果码 25 返回所选商品 (extra "data"); type 4 还把第一件交给打开它的表单 (TaskCustSelectActivity.handBack)
 */
public class CarSalesVehicleInventoryActivity extends ServerListActivity {
    private final Set<Integer> selected = new LinkedHashSet<>();

    private int getType() {
        return getIntent().getIntExtra("type", -1);
    }

    private boolean isSelectMode() {
        return getType() >= 2;
    }

    @Override
    protected String getPageTitle() {
        return isSelectMode() ? "选择商品" : "车辆库存";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Goods_AppInventoryPage;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        String stock = getIntent().getStringExtra("OutStockID");
        if (StringUtil.isNotNull(stock)) http.param("FStockID", stock);
        if (StringUtil.isNotNull(getIntent().getStringExtra("FParameter"))) http.param("FParameter", getIntent().getStringExtra("FParameter"));
    }

    @Override
    protected void initView() {
        super.initView();
        if (isSelectMode()) setRightText("确定", v -> commit());
    }

    @Override
    protected void showRows(java.util.List<JsonObject> list) {
        selected.clear();
        super.showRows(list);
    }

    @Override
    protected String rowPrefix(JsonObject row) {
        return isSelectMode() ? (selected.contains(rows.indexOf(row)) ? "[✓] " : "[  ] ") : "";
    }

    @Override
    protected void onRowClick(JsonObject row) {
        if (!isSelectMode()) {
            super.onRowClick(row);
            return;
        }
        Integer index = rows.indexOf(row);
        if (!selected.remove(index)) selected.add(index);
        refreshRows();
    }

    private void commit() {
        ArrayList<ProductsBean> products = new ArrayList<>();
        for (Integer index : selected) {
            products.add(GsonUtils.getGson().fromJson(rows.get(index), ProductsBean.class));
        }
        if (getType() == 4 && !products.isEmpty()) TaskCustSelectActivity.handBack(this, products.get(0));
        Intent data = new Intent();
        data.putExtra("data", products);
        data.putExtra("uuid", getIntent().getStringExtra("uuid"));
        setResult(25, data);
        finish();
    }
}

package com.gartanor.iseasoftco.app.work.carsales.vehicleinventory;

import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.task.TaskCustSelectActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 车辆库存 (api/Goods/AppInventoryPage): 查看车上商品库存 (type 未给或 -1);
 * type 2 (退货选商品, 带 InStockID/OutStockID)、3 (下单)、4 (任务选商品) 时为选择模式, 点"确定"以结果码 25 返回所选商品 (extra "data"); type 4 还把第一件交给打开它的表单 (TaskCustSelectActivity.handBack)
 * type 3 (车销下单, 带 orderClientBean) 先把所选商品各 1 件加入该客户在车上的购物车, 下单页再读购物车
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
        GoodsCommitBean client = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        if (client != null) stock = client.getFDefaultStockID();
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
        GoodsCommitBean client = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        if (getType() == 3 && client != null && !products.isEmpty()) {
            addToCart(client, products, 0, data);
            return;
        }
        setResult(25, data);
        finish();
    }

    /** 车销: 逐个加入购物车 (与购物车改数量同一接口, 车销 type 1), 全部成功后返回 */
    private void addToCart(GoodsCommitBean client, ArrayList<ProductsBean> products, int index, Intent data) {
        if (index == products.size()) {
            setResult(25, data);
            finish();
            return;
        }
        ProductsBean goods = products.get(index);
        mLoadingView.show("加入购物车中,请稍后");
        new HttpUtils<NetResponse<String>>(mActivity).param("mid", PreferencesConfig.FUserID.get()).param("type", "1").param("saletype", "0")
                .param("price", goods.getFSalePrice()).param("custid", client.getClientId()).param("qty", 1)
                .param("goodsid", goods.getFProductId()).param("stockId", client.getFDefaultStockID())
                .post(ERPNetConfig.ACTION_Add, new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        addToCart(client, products, index + 1, data);
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}

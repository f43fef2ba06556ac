package com.gartanor.iseasoftco.app.work.buy;

import android.content.Intent;
import android.os.Bundle;

import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.work.buy.model.ShopCartCateBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车入口: 带着调用方的参数打开客户开单购物车 (ClientStockBuyActivity).
 * megerData 把购物车商品按供应商分组排列, 每组第一行显示供应商表头
 */
public class BuyShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ClientStockBuyActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    /**
     * 按供应商分组: 同名供应商的商品排在一起, 组按供应商 id 从大到小, 每组第一行 setShowHead(true).
     * 返回新列表, 不改动传入的列表
     */
    public static List<ProductsBean> megerData(List<ProductsBean> list) {
        List<ProductsBean> result = new ArrayList<>();
        if (StringUtil.isNull(list)) return result;
        Map<String, ShopCartCateBean> map = new LinkedHashMap<>();
        for (ProductsBean item : list) {
            String key = StringUtil.getSafeTxt(item.getFSupplierName());
            ShopCartCateBean group = map.get(key);
            if (group == null) {
                group = new ShopCartCateBean();
                group.setFSupplierId(item.getFSupplierId());
                group.setFSupplierName(item.getFSupplierName());
                map.put(key, group);
            }
            group.getProducts().add(item);
        }
        List<ShopCartCateBean> groups = new ArrayList<>(map.values());
        Collections.sort(groups, (o1, o2) -> Double.compare(toNumber(o2.getFSupplierId()), toNumber(o1.getFSupplierId())));
        for (ShopCartCateBean g : groups) {
            for (int i = 0; i < g.getProducts().size(); i++) g.getProducts().get(i).setShowHead(i == 0);
            result.addAll(g.getProducts());
        }
        return result;
    }

    private static double toNumber(String s) {
        try {
            return Double.parseDouble(StringUtil.getSafeTxt(s, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

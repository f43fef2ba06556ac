package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;

/**
 * 下单确认页的商品清单: 购物车明细的只读形式
 */
public class GoodsShopCartAdapter extends GoodsShopCartDetailAdapter {
    public GoodsShopCartAdapter(Context context) {
        super(context, false, false);
    }
}

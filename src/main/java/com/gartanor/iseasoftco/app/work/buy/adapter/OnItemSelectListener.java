package com.gartanor.iseasoftco.app.work.buy.adapter;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;

/**
 * 购物车行的勾选与删除回调
 */
public interface OnItemSelectListener {
    void onSelect(ProductsBean productsBean, boolean isSelect);

    void onDetele(ProductsBean productsBean);
}

package com.gartanor.iseasoftco.app.work.buy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车按供应商分组
 */
public class ShopCartCateBean implements Serializable {
    private String FSupplierId;
    private String FSupplierName;
    private List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> products = new ArrayList<>();
    public String getFSupplierId() { return FSupplierId; }
    public void setFSupplierId(String FSupplierId) { this.FSupplierId = FSupplierId; }
    public String getFSupplierName() { return FSupplierName; }
    public void setFSupplierName(String FSupplierName) { this.FSupplierName = FSupplierName; }
    public List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> getProducts() { return products; }
    public void setProducts(List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> products) { this.products = products; }
}

package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品批次: 批号, 可用数量, 售价
 */
public class GoodsBatchListBean implements Serializable {
    private String FBatch;
    private double FQtyAvailable;
    private String FSalePrice;
    public String getFBatch() { return FBatch; }
    public void setFBatch(String FBatch) { this.FBatch = FBatch; }
    public double getFQtyAvailable() { return FQtyAvailable; }
    public void setFQtyAvailable(double FQtyAvailable) { this.FQtyAvailable = FQtyAvailable; }
    public String getFSalePrice() { return FSalePrice; }
    public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
}

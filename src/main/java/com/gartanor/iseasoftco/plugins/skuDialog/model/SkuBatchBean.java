package com.gartanor.iseasoftco.plugins.skuDialog.model;

import com.gartanor.iseasoftco.plugins.skuDialog.ProductModel;

/**
 * 批次标签: 批号 (名称)、可用数量与该批次售价.
 */
public class SkuBatchBean extends ProductModel.AttributesEntity.AttributeMembersEntity {
    private double FQtyAvailable;
    private String FSalePrice;

    public double getFQtyAvailable() { return FQtyAvailable; }
    public void setFQtyAvailable(double FQtyAvailable) { this.FQtyAvailable = FQtyAvailable; }
    public String getFSalePrice() { return FSalePrice; }
    public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
}

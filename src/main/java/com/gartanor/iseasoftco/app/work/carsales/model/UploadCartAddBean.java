package com.gartanor.iseasoftco.app.work.carsales.model;

import java.io.Serializable;
import java.util.List;

/**
 * 上报清单加入商品 (api/UploadCart/AddGoods)
 */
public class UploadCartAddBean implements Serializable {
    private String FID;
    private String FCustID;
    private String FUserID;
    private String FGoodsID;
    private String FQty;
    private String FPrice;
    private String FOriPrice;
    private String FAmount;
    private String FIsPromotion;
    private String FBuyMinQty;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFCustID() { return FCustID; }
    public void setFCustID(String FCustID) { this.FCustID = FCustID; }
    public String getFUserID() { return FUserID; }
    public void setFUserID(String FUserID) { this.FUserID = FUserID; }
    public String getFGoodsID() { return FGoodsID; }
    public void setFGoodsID(String FGoodsID) { this.FGoodsID = FGoodsID; }
    public String getFQty() { return FQty; }
    public void setFQty(String FQty) { this.FQty = FQty; }
    public String getFPrice() { return FPrice; }
    public void setFPrice(String FPrice) { this.FPrice = FPrice; }
    public String getFOriPrice() { return FOriPrice; }
    public void setFOriPrice(String FOriPrice) { this.FOriPrice = FOriPrice; }
    public String getFAmount() { return FAmount; }
    public void setFAmount(String FAmount) { this.FAmount = FAmount; }
    public String getFIsPromotion() { return FIsPromotion; }
    public void setFIsPromotion(String FIsPromotion) { this.FIsPromotion = FIsPromotion; }
    public String getFBuyMinQty() { return FBuyMinQty; }
    public void setFBuyMinQty(String FBuyMinQty) { this.FBuyMinQty = FBuyMinQty; }
}

package com.gartanor.iseasoftco.app.work.carsales.model;

import java.io.Serializable;
import java.util.List;

/**
 * 上报清单中的商品 (api/UploadCart/GetPageList)
 */
public class SellCartBean implements Serializable {
    private int FID;
    private int FGoodsID;
    private String FGoodsName;
    private String FGoodsNumber;
    private String FBarCode;
    private String FCreateDate;
    private String FUserID;
    private String FUserName;
    private String FSpec;
    private String FQty;
    private String FPrice;
    private String FOriPrice;
    private String FIsPromotion;
    private String FBURatio;
    private String FUnitName;
    private String FUnitID;
    private String FTypeID;
    private String FGoodsPhoto;
    private String FBigUnitName;
    private int FBuyMultiple;
    private String FBuyMinQty;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public int getFGoodsID() { return FGoodsID; }
    public void setFGoodsID(int FGoodsID) { this.FGoodsID = FGoodsID; }
    public String getFGoodsName() { return FGoodsName; }
    public void setFGoodsName(String FGoodsName) { this.FGoodsName = FGoodsName; }
    public String getFGoodsNumber() { return FGoodsNumber; }
    public void setFGoodsNumber(String FGoodsNumber) { this.FGoodsNumber = FGoodsNumber; }
    public String getFBarCode() { return FBarCode; }
    public void setFBarCode(String FBarCode) { this.FBarCode = FBarCode; }
    public String getFCreateDate() { return FCreateDate; }
    public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
    public String getFUserID() { return FUserID; }
    public void setFUserID(String FUserID) { this.FUserID = FUserID; }
    public String getFUserName() { return FUserName; }
    public void setFUserName(String FUserName) { this.FUserName = FUserName; }
    public String getFSpec() { return FSpec; }
    public void setFSpec(String FSpec) { this.FSpec = FSpec; }
    public String getFQty() { return FQty; }
    public void setFQty(String FQty) { this.FQty = FQty; }
    public String getFPrice() { return FPrice; }
    public void setFPrice(String FPrice) { this.FPrice = FPrice; }
    public String getFOriPrice() { return FOriPrice; }
    public void setFOriPrice(String FOriPrice) { this.FOriPrice = FOriPrice; }
    public String getFIsPromotion() { return FIsPromotion; }
    public void setFIsPromotion(String FIsPromotion) { this.FIsPromotion = FIsPromotion; }
    public String getFBURatio() { return FBURatio; }
    public void setFBURatio(String FBURatio) { this.FBURatio = FBURatio; }
    public String getFUnitName() { return FUnitName; }
    public void setFUnitName(String FUnitName) { this.FUnitName = FUnitName; }
    public String getFUnitID() { return FUnitID; }
    public void setFUnitID(String FUnitID) { this.FUnitID = FUnitID; }
    public String getFTypeID() { return FTypeID; }
    public void setFTypeID(String FTypeID) { this.FTypeID = FTypeID; }
    public String getFGoodsPhoto() { return FGoodsPhoto; }
    public void setFGoodsPhoto(String FGoodsPhoto) { this.FGoodsPhoto = FGoodsPhoto; }
    public String getFBigUnitName() { return FBigUnitName; }
    public void setFBigUnitName(String FBigUnitName) { this.FBigUnitName = FBigUnitName; }
    public int getFBuyMultiple() { return FBuyMultiple; }
    public void setFBuyMultiple(int FBuyMultiple) { this.FBuyMultiple = FBuyMultiple; }
    public String getFBuyMinQty() { return FBuyMinQty; }
    public void setFBuyMinQty(String FBuyMinQty) { this.FBuyMinQty = FBuyMinQty; }
}

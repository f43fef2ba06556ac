package com.gartanor.iseasoftco.app.work.dms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DMS 购物车加入一行 (api/DmsGoods/AddAppShopCarts)
 */
public class DmsAddCartBean implements Serializable {
    private String FCustId;
    private String FGoodsID;
    private int FQty;
    private String FSalePrice;
    private int FSaleType;
    public String getFCustId() { return FCustId; }
    public void setFCustId(String FCustId) { this.FCustId = FCustId; }
    public String getFGoodsID() { return FGoodsID; }
    public void setFGoodsID(String FGoodsID) { this.FGoodsID = FGoodsID; }
    public int getFQty() { return FQty; }
    public void setFQty(int FQty) { this.FQty = FQty; }
    public String getFSalePrice() { return FSalePrice; }
    public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
    public int getFSaleType() { return FSaleType; }
    public void setFSaleType(int FSaleType) { this.FSaleType = FSaleType; }
}

package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;


import java.io.Serializable;

/**
 * 仓库商品
 */
public class WmsGoodsBean implements Serializable {
    private String FGoodsID;
    private String FGoodsName;
    private String FGoodsCode;
    private String FBarCode;
    private String FUnit;
    private String FQty;
    private String FBatch;
    private String FStockPlaceName;

    public String getFGoodsID() {
        return FGoodsID;
    }

    public void setFGoodsID(String FGoodsID) {
        this.FGoodsID = FGoodsID;
    }

    public String getFGoodsName() {
        return FGoodsName;
    }

    public void setFGoodsName(String FGoodsName) {
        this.FGoodsName = FGoodsName;
    }

    public String getFGoodsCode() {
        return FGoodsCode;
    }

    public void setFGoodsCode(String FGoodsCode) {
        this.FGoodsCode = FGoodsCode;
    }

    public String getFBarCode() {
        return FBarCode;
    }

    public void setFBarCode(String FBarCode) {
        this.FBarCode = FBarCode;
    }

    public String getFUnit() {
        return FUnit;
    }

    public void setFUnit(String FUnit) {
        this.FUnit = FUnit;
    }

    public String getFQty() {
        return FQty;
    }

    public void setFQty(String FQty) {
        this.FQty = FQty;
    }

    public String getFBatch() {
        return FBatch;
    }

    public void setFBatch(String FBatch) {
        this.FBatch = FBatch;
    }

    public String getFStockPlaceName() {
        return FStockPlaceName;
    }

    public void setFStockPlaceName(String FStockPlaceName) {
        this.FStockPlaceName = FStockPlaceName;
    }

}

package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;
import java.util.List;

/**
 * 上架单: 单号、仓库、状态(>=3 已完成)、完成行数与完成率、商品行
 */
public class WmsNewPutawayDetailBean implements Serializable {
    private String FGUID;
    private String FBillNo;
    private int FStockID;
    private String FStockName;
    private String FUserName;
    private int FState;
    private int FFinishRows;
    private float FFinishRate;
    private String FDate;
    private List<WmsNewPutawayGoodsBean> Items;

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public int getFState() {
        return FState;
    }

    public void setFState(int FState) {
        this.FState = FState;
    }

    public int getFFinishRows() {
        return FFinishRows;
    }

    public void setFFinishRows(int FFinishRows) {
        this.FFinishRows = FFinishRows;
    }

    public float getFFinishRate() {
        return FFinishRate;
    }

    public void setFFinishRate(float FFinishRate) {
        this.FFinishRate = FFinishRate;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public List<WmsNewPutawayGoodsBean> getItems() {
        return Items;
    }

    public void setItems(List<WmsNewPutawayGoodsBean> Items) {
        this.Items = Items;
    }
}

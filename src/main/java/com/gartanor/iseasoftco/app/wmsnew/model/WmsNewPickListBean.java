package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;
import java.util.List;

/**
 * 拣货单: 单号、仓库、集货位(FStockPlaceID2)、执行人、状态、完成率与商品行
 */
public class WmsNewPickListBean implements Serializable {
    private String FGUID;
    private String FBillNo;
    private int FStockID;
    private String FStockName;
    private int FStockPlaceID2;
    private String FStockPlace2Name;
    private String FUserName;
    private int FPickState;
    private int FPickRows;
    private float FFinishRate;
    private String FDate;
    private List<WmsNewPickGoodsBean> Items;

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

    public int getFStockPlaceID2() {
        return FStockPlaceID2;
    }

    public void setFStockPlaceID2(int FStockPlaceID2) {
        this.FStockPlaceID2 = FStockPlaceID2;
    }

    public String getFStockPlace2Name() {
        return FStockPlace2Name;
    }

    public void setFStockPlace2Name(String FStockPlace2Name) {
        this.FStockPlace2Name = FStockPlace2Name;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public int getFPickState() {
        return FPickState;
    }

    public void setFPickState(int FPickState) {
        this.FPickState = FPickState;
    }

    public int getFPickRows() {
        return FPickRows;
    }

    public void setFPickRows(int FPickRows) {
        this.FPickRows = FPickRows;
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

    public List<WmsNewPickGoodsBean> getItems() {
        return Items;
    }

    public void setItems(List<WmsNewPickGoodsBean> Items) {
        this.Items = Items;
    }
}

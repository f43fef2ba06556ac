package com.gartanor.iseasoftco.app.wmsnew.model;


/**
 * 拣货单的商品行: 行号、商品、库位、计划数量 FQty、已拣 FPickQty、差异 FDiffQty、是否完成
 */
public class WmsNewPickGoodsBean extends WmsNewMiddleUnitBean {
    /**
     * 同一单据(FGuid)中的同一行(FIndex)视为同一商品行, 刷新时用新数据替换旧行
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WmsNewPickGoodsBean)) return false;
        WmsNewPickGoodsBean other = (WmsNewPickGoodsBean) o;
        return FIndex == other.FIndex && String.valueOf(FGuid).equals(String.valueOf(other.FGuid));
    }

    @Override
    public int hashCode() {
        return FIndex * 31 + String.valueOf(FGuid).hashCode();
    }

    private int FIndex;
    private String FGuid;
    private int FGoodsID;
    private String FGoodsName;
    private String FGoodsNumber;
    private String FGoodsSpec;
    private String FStockPlaceName;
    private int FStockPlaceID;
    private String FBatch;
    private int FQty;
    private int FIsFinish;
    private int FDiffQty;
    private int FPickQty;

    public int getFIndex() {
        return FIndex;
    }

    public void setFIndex(int FIndex) {
        this.FIndex = FIndex;
    }

    public String getFGuid() {
        return FGuid;
    }

    public void setFGuid(String FGuid) {
        this.FGuid = FGuid;
    }

    public int getFGoodsID() {
        return FGoodsID;
    }

    public void setFGoodsID(int FGoodsID) {
        this.FGoodsID = FGoodsID;
    }

    public String getFGoodsName() {
        return FGoodsName;
    }

    public void setFGoodsName(String FGoodsName) {
        this.FGoodsName = FGoodsName;
    }

    public String getFGoodsNumber() {
        return FGoodsNumber;
    }

    public void setFGoodsNumber(String FGoodsNumber) {
        this.FGoodsNumber = FGoodsNumber;
    }

    public String getFGoodsSpec() {
        return FGoodsSpec;
    }

    public void setFGoodsSpec(String FGoodsSpec) {
        this.FGoodsSpec = FGoodsSpec;
    }

    public String getFStockPlaceName() {
        return FStockPlaceName;
    }

    public void setFStockPlaceName(String FStockPlaceName) {
        this.FStockPlaceName = FStockPlaceName;
    }

    public int getFStockPlaceID() {
        return FStockPlaceID;
    }

    public void setFStockPlaceID(int FStockPlaceID) {
        this.FStockPlaceID = FStockPlaceID;
    }

    public String getFBatch() {
        return FBatch;
    }

    public void setFBatch(String FBatch) {
        this.FBatch = FBatch;
    }

    public int getFQty() {
        return FQty;
    }

    public void setFQty(int FQty) {
        this.FQty = FQty;
    }

    public int getFIsFinish() {
        return FIsFinish;
    }

    public void setFIsFinish(int FIsFinish) {
        this.FIsFinish = FIsFinish;
    }

    public int getFDiffQty() {
        return FDiffQty;
    }

    public void setFDiffQty(int FDiffQty) {
        this.FDiffQty = FDiffQty;
    }

    public int getFPickQty() {
        return FPickQty;
    }

    public void setFPickQty(int FPickQty) {
        this.FPickQty = FPickQty;
    }
}

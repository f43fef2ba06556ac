/*
 * Holds one goods line with the unit ratios and counts inherited from WmsNewMiddleUnitBean. On top
 * of these it adds the stock id, the out and in stock place ids, names, batch and dates, available
 * quantity, a list of batch and quality entries, and descriptive goods fields. getCurCount
 * combines the inherited big, middle and small counts into one small-unit total. isOpenBatch
 * decides whether batches apply by combining the goods' own flag with the in place's setting.
 */
package com.gartanor.iseasoftco.app.wmsnew.model;

import com.gartanor.iseasoftco.app.wms.model.WmsGoodsBatchAndQuaBean;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits the ratio and count fields, so a total split by the parent's setAllCount can be rebuilt
 * by getCurCount.
 */
public class WmsNewAllotAddGoodsBean extends WmsNewMiddleUnitBean implements Serializable {

    private String FStockPlaceName;
    private int FStockID;
    private boolean inStockPlaceIsOpenBatch; //进仓是否启用批次
    private String FStockName;

    public String getFStockPlaceName() {
        return FStockPlaceName;
    }

    public void setFStockPlaceName(String FStockPlaceName) {
        this.FStockPlaceName = FStockPlaceName;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public boolean isInStockPlaceIsOpenBatch() {
        return inStockPlaceIsOpenBatch;
    }

    public void setInStockPlaceIsOpenBatch(boolean inStockPlaceIsOpenBatch) {
        this.inStockPlaceIsOpenBatch = inStockPlaceIsOpenBatch;
    }

    /**
     * Both conditions must hold: FIsBatchNumber must be exactly 1 and inStockPlaceIsOpenBatch must
     * be true. For example, FIsBatchNumber 1 with inStockPlaceIsOpenBatch false gives false.
     */
    public boolean isOpenBatch() {
        return FIsBatchNumber == 1 && inStockPlaceIsOpenBatch;
    }

    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    /**
     * Out and in places are separate ids, and this bean keeps them unrelated to FStockID and to
     * each other.
     */
    private int FOutStockPlaceID;
    private int FInStockPlaceID;
    private String FInBatch; //进仓批号

    public int getFOutStockPlaceID() {
        return FOutStockPlaceID;
    }

    public String getFInBatch() {
        return FInBatch;
    }

    public void setFInBatch(String FInBatch) {
        this.FInBatch = FInBatch;
    }

    public void setFOutStockPlaceID(int FOutStockPlaceID) {
        this.FOutStockPlaceID = FOutStockPlaceID;
    }

    public int getFInStockPlaceID() {
        return FInStockPlaceID;
    }

    public void setFInStockPlaceID(int FInStockPlaceID) {
        this.FInStockPlaceID = FInStockPlaceID;
    }

    /**
     * Held here because the parent bean carries no goods id.
     */
    private int FGoodsID;

    public int getFGoodsID() {
        return FGoodsID;
    }

    public void setFGoodsID(int FGoodsID) {
        this.FGoodsID = FGoodsID;
    }

    /**
     * The setter keeps the given list itself, not a copy, so callers sharing it see each other's
     * changes.
     */
    private List<WmsGoodsBatchAndQuaBean> batchAndQuaList;

    public List<WmsGoodsBatchAndQuaBean> getBatchAndQuaList() {
        return batchAndQuaList;
    }

    public void setBatchAndQuaList(List<WmsGoodsBatchAndQuaBean> BatchAndQuaList) {
        this.batchAndQuaList = BatchAndQuaList;
    }

    /**
     * Stored as a float, unlike the int total from getCurCount, so a fractional quantity such as
     * 12.5 keeps its fraction here.
     */
    private float FQtyAvailable;
    
    // 当前汇总数量
    public int getCurCount() {
        // Total in small units from the big, middle and small counts. The ratio getters truncate
        // to int. Example: big ratio 12, middle ratio 6, bigCount 2, middleCount 1 and smallCount 5
        // give 35.
        return getBigCount() * getFBURatio() + getMiddleCount() * getFMURatio() + getSmallCount();
    }

    public float getFQtyAvailable() {
        return FQtyAvailable;
    }

    public void setFQtyAvailable(float FQtyAvailable) {
        this.FQtyAvailable = FQtyAvailable;
    }

    private String FBatch; //批号

    public String getFBatch() {
        return FBatch;
    }

    public void setFBatch(String FBatch) {
        this.FBatch = FBatch;
    }

    private String FManufactureDate; //生产日期

    public String getFManufactureDate() {
        return FManufactureDate;
    }

    public void setFManufactureDate(String FManufactureDate) {
        this.FManufactureDate = FManufactureDate;
    }

    private String FExpirationDate; //过期日期

    public String getFExpirationDate() {
        return FExpirationDate;
    }

    public void setFExpirationDate(String FExpirationDate) {
        this.FExpirationDate = FExpirationDate;
    }

    private String FGoodsNumber; //商品编号

    public String getFGoodsNumber() {
        return FGoodsNumber;
    }

    private String FGoodsName; //商品名称

    public String getFGoodsName() {
        return FGoodsName;
    }

    public void setFGoodsName(String FGoodsName) {
        this.FGoodsName = FGoodsName;
    }

    private String FGoodsSpec; //商品规格

    public String getFGoodsSpec() {
        return FGoodsSpec;
    }

    public void setFGoodsSpec(String FGoodsSpec) {
        this.FGoodsSpec = FGoodsSpec;
    }

    /**
     * isOpenBatch treats only the value 1 as enabled; any other value, 0 included, turns batches
     * off.
     */
    private int FIsBatchNumber; //是否启用批号


    public void setFGoodsNumber(String FGoodsNumber) {
        this.FGoodsNumber = FGoodsNumber;
    }

    public int getFIsBatchNumber() {
        return FIsBatchNumber;
    }

    public void setFIsBatchNumber(int FIsBatchNumber) {
        this.FIsBatchNumber = FIsBatchNumber;
    }

    private String FBrandName; //商品品牌

    public String getFBrandName() {
        return FBrandName;
    }

    private String FTypeName; //商品分类

    public String getFTypeName() {
        return FTypeName;
    }

    private String FPhoto;

    public String getFPhoto() {
        return FPhoto;
    }

    public void setFPhoto(String fPhoto) {
        FPhoto = fPhoto;
    }

    public void setFBrandName(String FBrandName) {
        this.FBrandName = FBrandName;
    }

    public void setFTypeName(String FTypeName) {
        this.FTypeName = FTypeName;
    }


}

package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;

/**
 * 补货提交成功后经 EventBus 发出的补货信息
 */
public class WmsNewAllotCommitBean implements Serializable {
    private int FQty;
    private String forGuid;
    private String FInStockPlaceNumber;

    public int getFQty() {
        return FQty;
    }

    public void setFQty(int FQty) {
        this.FQty = FQty;
    }

    public String getForGuid() {
        return forGuid;
    }

    public void setForGuid(String forGuid) {
        this.forGuid = forGuid;
    }

    public String getFInStockPlaceNumber() {
        return FInStockPlaceNumber;
    }

    public void setFInStockPlaceNumber(String FInStockPlaceNumber) {
        this.FInStockPlaceNumber = FInStockPlaceNumber;
    }
}

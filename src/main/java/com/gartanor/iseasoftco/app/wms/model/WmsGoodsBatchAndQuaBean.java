package com.gartanor.iseasoftco.app.wms.model;

import java.io.Serializable;

/**
 * 商品某批次的可用数量
 */
public class WmsGoodsBatchAndQuaBean implements Serializable {
    private String FBatch;
    private float FQty;
    private String FManufactureDate;
    private String FExpirationDate;

    public String getFBatch() {
        return FBatch;
    }

    public void setFBatch(String FBatch) {
        this.FBatch = FBatch;
    }

    public float getFQty() {
        return FQty;
    }

    public void setFQty(float FQty) {
        this.FQty = FQty;
    }

    public String getFManufactureDate() {
        return FManufactureDate;
    }

    public void setFManufactureDate(String FManufactureDate) {
        this.FManufactureDate = FManufactureDate;
    }

    public String getFExpirationDate() {
        return FExpirationDate;
    }

    public void setFExpirationDate(String FExpirationDate) {
        this.FExpirationDate = FExpirationDate;
    }
}

package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;

/**
 * 波次单中各客户的商品数量
 */
public class WmsNewWaveClientCountBean implements Serializable {
    private String FCustID;
    private String FCustName;
    private String FBillNo;
    private float FQty;
    private String FUnitName;

    public String getFCustID() {
        return FCustID;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public float getFQty() {
        return FQty;
    }

    public void setFQty(float FQty) {
        this.FQty = FQty;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }
}

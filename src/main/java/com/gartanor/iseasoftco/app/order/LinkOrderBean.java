package com.gartanor.iseasoftco.app.order;

import java.io.Serializable;

/**
 * 可关联的单据: 单号、单据类型、客户、日期与金额
 */
public class LinkOrderBean implements Serializable {
    private String FID;
    private String FGUID;
    private String FBillNo;
    private String FBillTypeID;
    private String FCustID;
    private String FCustName;
    private String FDate;
    private String FAmount;
    private String FMemo;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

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

    public String getFBillTypeID() {
        return FBillTypeID;
    }

    public void setFBillTypeID(String FBillTypeID) {
        this.FBillTypeID = FBillTypeID;
    }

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

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getFAmount() {
        return FAmount;
    }

    public void setFAmount(String FAmount) {
        this.FAmount = FAmount;
    }

    public String getFMemo() {
        return FMemo;
    }

    public void setFMemo(String FMemo) {
        this.FMemo = FMemo;
    }
}

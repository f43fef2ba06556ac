package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

import java.io.Serializable;

/**
 * 收款/付款方式 (api/Receive/APPGetPayMethod 的一行): 名称 FName, 编码 FNumber.
 */
public class PayMethodBean implements Serializable {
    private String FID;
    private String FName;
    private String FNumber;

    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFNumber() { return FNumber; }
    public void setFNumber(String FNumber) { this.FNumber = FNumber; }
}

package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算方式 / 商品组 (id, 名称)
 */
public class PaySettleBean implements Serializable {
    private String FID;
    private String FName;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }

    @Override
    public String toString() { return FName == null ? "" : FName; }
}

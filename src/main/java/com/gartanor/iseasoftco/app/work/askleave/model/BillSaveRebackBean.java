package com.gartanor.iseasoftco.app.work.askleave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 单据保存后的返回: 编号与标识
 */
public class BillSaveRebackBean implements Serializable {
    private String FID;
    private String FGUID;
    private String FBillNo;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
}

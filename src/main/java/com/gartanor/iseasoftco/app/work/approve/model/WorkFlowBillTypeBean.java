package com.gartanor.iseasoftco.app.work.approve.model;

import java.io.Serializable;

/**
 * 审批单据类型 (api/SysBillType/GetAPPList)
 */
public class WorkFlowBillTypeBean implements Serializable {
    private int FBillTypeID;
    private String FBillTypeName;

    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public String getFBillTypeName() { return FBillTypeName; }
    public void setFBillTypeName(String FBillTypeName) { this.FBillTypeName = FBillTypeName; }
}

package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 入职单基础信息 (api/PersonalApply/APPGetBasicInfo)
 */
public class PersonnelBasicInfoBean implements Serializable {
    private String FBillNo;
    private String FWorkflowID;
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
    public String getFWorkflowID() { return FWorkflowID; }
    public void setFWorkflowID(String FWorkflowID) { this.FWorkflowID = FWorkflowID; }
}

package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器返回的任务项目/拜访步骤 (api/Sfa/GetAppTaskProject, api/Sfa/GetAppVisitStep)
 */
public class TaskItemBeanRequestCache implements Serializable {
    private String FID;
    private String FName;
    private String FGroupID;
    private String FGroupName;
    private String FTableName;
    private String FRecordID;
    private String FIcon;
    private String FStepID;
    private String FBillName;
    private String FRequired;
    private String FCustTypes;
    private String FPhotoSet;
    private String FOutPhotoSet;
    private String FSummaryLen;
    private List<FItemDetailRequesCacheBean> FItem;

    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFGroupID() { return FGroupID; }
    public void setFGroupID(String FGroupID) { this.FGroupID = FGroupID; }
    public String getFGroupName() { return FGroupName; }
    public void setFGroupName(String FGroupName) { this.FGroupName = FGroupName; }
    public String getFTableName() { return FTableName; }
    public void setFTableName(String FTableName) { this.FTableName = FTableName; }
    public String getFRecordID() { return FRecordID; }
    public void setFRecordID(String FRecordID) { this.FRecordID = FRecordID; }
    public String getFIcon() { return FIcon; }
    public void setFIcon(String FIcon) { this.FIcon = FIcon; }
    public String getFStepID() { return FStepID; }
    public void setFStepID(String FStepID) { this.FStepID = FStepID; }
    public String getFBillName() { return FBillName; }
    public void setFBillName(String FBillName) { this.FBillName = FBillName; }
    public String getFRequired() { return FRequired; }
    public void setFRequired(String FRequired) { this.FRequired = FRequired; }
    public String getFCustTypes() { return FCustTypes; }
    public void setFCustTypes(String FCustTypes) { this.FCustTypes = FCustTypes; }
    public String getFPhotoSet() { return FPhotoSet; }
    public void setFPhotoSet(String FPhotoSet) { this.FPhotoSet = FPhotoSet; }
    public String getFOutPhotoSet() { return FOutPhotoSet; }
    public void setFOutPhotoSet(String FOutPhotoSet) { this.FOutPhotoSet = FOutPhotoSet; }
    public String getFSummaryLen() { return FSummaryLen; }
    public void setFSummaryLen(String FSummaryLen) { this.FSummaryLen = FSummaryLen; }
    public List<FItemDetailRequesCacheBean> getFItem() { return FItem; }
    public void setFItem(List<FItemDetailRequesCacheBean> FItem) { this.FItem = FItem; }
}

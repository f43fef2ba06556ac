package com.gartanor.iseasoftco.app.work.checkandleave.model;

import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 请假单提交内容 (api/LeaveRecord/AppSubmit); 出差单另有行程明细 WorkOutList
 */
public class AttendanceCreateCommiteBean implements Serializable {
    private String FID;
    private int FBillTypeID;
    private String FDays;
    private String FHours;
    private String FLeaveType;
    private String FLeaveReason;
    private String FOrigin;
    private String FDestination;
    private String FWorkflowID;
    private String FPhoto;
    private List<CustomSelectPhotoBean> Attachs;
    private String FLeaveUnit;
    private String FStartTime;
    private String FEndTime;
    private String FStartTimeType;
    private String FEndTimeType;
    private List<WorkOutAddBean> WorkOutList;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public String getFDays() { return FDays; }
    public void setFDays(String FDays) { this.FDays = FDays; }
    public String getFHours() { return FHours; }
    public void setFHours(String FHours) { this.FHours = FHours; }
    public String getFLeaveType() { return FLeaveType; }
    public void setFLeaveType(String FLeaveType) { this.FLeaveType = FLeaveType; }
    public String getFLeaveReason() { return FLeaveReason; }
    public void setFLeaveReason(String FLeaveReason) { this.FLeaveReason = FLeaveReason; }
    public String getFOrigin() { return FOrigin; }
    public void setFOrigin(String FOrigin) { this.FOrigin = FOrigin; }
    public String getFDestination() { return FDestination; }
    public void setFDestination(String FDestination) { this.FDestination = FDestination; }
    public String getFWorkflowID() { return FWorkflowID; }
    public void setFWorkflowID(String FWorkflowID) { this.FWorkflowID = FWorkflowID; }
    public String getFPhoto() { return FPhoto; }
    public void setFPhoto(String FPhoto) { this.FPhoto = FPhoto; }
    public List<CustomSelectPhotoBean> getAttachs() { return Attachs; }
    public void setAttachs(List<CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
    public String getFLeaveUnit() { return FLeaveUnit; }
    public void setFLeaveUnit(String FLeaveUnit) { this.FLeaveUnit = FLeaveUnit; }
    public String getFStartTime() { return FStartTime; }
    public void setFStartTime(String FStartTime) { this.FStartTime = FStartTime; }
    public String getFEndTime() { return FEndTime; }
    public void setFEndTime(String FEndTime) { this.FEndTime = FEndTime; }
    public String getFStartTimeType() { return FStartTimeType; }
    public void setFStartTimeType(String FStartTimeType) { this.FStartTimeType = FStartTimeType; }
    public String getFEndTimeType() { return FEndTimeType; }
    public void setFEndTimeType(String FEndTimeType) { this.FEndTimeType = FEndTimeType; }
    public void setWorkOutList(List<WorkOutAddBean> WorkOutList) { this.WorkOutList = WorkOutList; }
}

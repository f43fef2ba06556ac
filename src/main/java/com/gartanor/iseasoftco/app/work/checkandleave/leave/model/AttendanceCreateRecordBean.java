package com.gartanor.iseasoftco.app.work.checkandleave.leave.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 请假单详情 (api/LeaveRecord/AppGetSingle)
 */
public class AttendanceCreateRecordBean implements Serializable {
    private int FID;
    private String FGUID;
    private String FBillNo;
    private int FLeaveType;
    private String FLeaveTypeName;
    private String FStartTime;
    private String FEndTime;
    private String FStartTimeType;
    private String FEndTimeType;
    private String FDays;
    private String FHours;
    private String FLeaveReason;
    private List<CustomSelectPhotoBean> Attachs;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
    public int getFLeaveType() { return FLeaveType; }
    public void setFLeaveType(int FLeaveType) { this.FLeaveType = FLeaveType; }
    public String getFLeaveTypeName() { return FLeaveTypeName; }
    public void setFLeaveTypeName(String FLeaveTypeName) { this.FLeaveTypeName = FLeaveTypeName; }
    public String getFStartTime() { return FStartTime; }
    public void setFStartTime(String FStartTime) { this.FStartTime = FStartTime; }
    public String getFEndTime() { return FEndTime; }
    public void setFEndTime(String FEndTime) { this.FEndTime = FEndTime; }
    public String getFStartTimeType() { return FStartTimeType; }
    public void setFStartTimeType(String FStartTimeType) { this.FStartTimeType = FStartTimeType; }
    public String getFEndTimeType() { return FEndTimeType; }
    public void setFEndTimeType(String FEndTimeType) { this.FEndTimeType = FEndTimeType; }
    public String getFDays() { return FDays; }
    public void setFDays(String FDays) { this.FDays = FDays; }
    public String getFHours() { return FHours; }
    public void setFHours(String FHours) { this.FHours = FHours; }
    public String getFLeaveReason() { return FLeaveReason; }
    public void setFLeaveReason(String FLeaveReason) { this.FLeaveReason = FLeaveReason; }
    public List<CustomSelectPhotoBean> getAttachs() { return Attachs; }
    public void setAttachs(List<CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
}

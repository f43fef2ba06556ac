package com.gartanor.iseasoftco.app.work.checkin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签到(工作记录)历史的一条 (api/Sfa/GetAppWorkRecordList): 考勤打卡提交的打卡记录, 地点与备注用打卡时的字段名,
 * 时间为记录时间
 */
public class CheckInHistoryBean implements Serializable {
    private String FID;
    private String FUserName;
    private String FDeptName;
    @SerializedName("FCreateTime")
    private String FDate;
    @SerializedName("Position")
    private String FPosition;
    @SerializedName("Memo")
    private String FMemo;
    private String FPhoto;
    private String FState;
    private String FStateName;

    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFUserName() { return FUserName; }
    public void setFUserName(String FUserName) { this.FUserName = FUserName; }
    public String getFDeptName() { return FDeptName; }
    public void setFDeptName(String FDeptName) { this.FDeptName = FDeptName; }
    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public String getFPosition() { return FPosition; }
    public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    public String getFMemo() { return FMemo; }
    public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    public String getFPhoto() { return FPhoto; }
    public void setFPhoto(String FPhoto) { this.FPhoto = FPhoto; }
    public String getFState() { return FState; }
    public void setFState(String FState) { this.FState = FState; }
    public String getFStateName() { return FStateName; }
    public void setFStateName(String FStateName) { this.FStateName = FStateName; }
}

package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;

/**
 * 考勤日汇总记录: 人员与考勤状态 FStatus(2缺卡 3早退 4迟到 5旷工 6请假 7出差 8外出 9加班)
 */
public class DaySummaryCheckBean implements Serializable {
    private String FUserID;
    private String FName;
    private String FDeptName;
    private int FStatus;
    private String FDate;
    private String FTime;
    private String FRemark;

    public String getFUserID() {
        return FUserID;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFDeptName() {
        return FDeptName;
    }

    public void setFDeptName(String FDeptName) {
        this.FDeptName = FDeptName;
    }

    public int getFStatus() {
        return FStatus;
    }

    public void setFStatus(int FStatus) {
        this.FStatus = FStatus;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getFTime() {
        return FTime;
    }

    public void setFTime(String FTime) {
        this.FTime = FTime;
    }

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }
}

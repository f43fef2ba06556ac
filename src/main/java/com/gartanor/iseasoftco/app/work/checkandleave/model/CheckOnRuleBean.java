package com.gartanor.iseasoftco.app.work.checkandleave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤规则与当天打卡记录 (api/Sfa/GetAppWorkInfo)
 */
public class CheckOnRuleBean implements Serializable {
    private String FPicture;
    private String FName;
    private String FGroupName;
    private String FPointName;
    private int FType;
    private String FShowBtnType;
    private String FCameraSettings;
    private List<CheckOnLogBean> FLogs;
    public String getFPicture() { return FPicture; }
    public void setFPicture(String FPicture) { this.FPicture = FPicture; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFGroupName() { return FGroupName; }
    public void setFGroupName(String FGroupName) { this.FGroupName = FGroupName; }
    public String getFPointName() { return FPointName; }
    public void setFPointName(String FPointName) { this.FPointName = FPointName; }
    public int getFType() { return FType; }
    public void setFType(int FType) { this.FType = FType; }
    public String getFShowBtnType() { return FShowBtnType; }
    public void setFShowBtnType(String FShowBtnType) { this.FShowBtnType = FShowBtnType; }
    public String getFCameraSettings() { return FCameraSettings; }
    public void setFCameraSettings(String FCameraSettings) { this.FCameraSettings = FCameraSettings; }
    public List<CheckOnLogBean> getFLogs() { return FLogs; }
    public void setFLogs(List<CheckOnLogBean> FLogs) { this.FLogs = FLogs; }
}

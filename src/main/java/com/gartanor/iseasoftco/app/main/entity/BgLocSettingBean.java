package com.gartanor.iseasoftco.app.main.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 后台定位设置 (api/SfaTrack/GetPositionSetting): 上传频率, 定位时间段, 是否开启, 定位日期
 */
public class BgLocSettingBean implements Serializable {
    private int FUpTime;
    private String FBeginTime = "00:00";
    private String FEndTime = "00:00";
    private int FPositionState;
    private int FTodayIsPosition;
    private List<FPositionDateBean> FPositionDate = new ArrayList<>();

    public int getFUpTime() { return FUpTime; }
    public void setFUpTime(int FUpTime) { this.FUpTime = FUpTime; }
    public String getFBeginTime() { return FBeginTime; }
    public void setFBeginTime(String FBeginTime) { this.FBeginTime = FBeginTime; }
    public String getFEndTime() { return FEndTime; }
    public void setFEndTime(String FEndTime) { this.FEndTime = FEndTime; }
    public int getFPositionState() { return FPositionState; }
    public void setFPositionState(int FPositionState) { this.FPositionState = FPositionState; }
    public int getFTodayIsPosition() { return FTodayIsPosition; }
    public void setFTodayIsPosition(int FTodayIsPosition) { this.FTodayIsPosition = FTodayIsPosition; }
    public List<FPositionDateBean> getFPositionDate() { return FPositionDate == null ? new ArrayList<FPositionDateBean>() : FPositionDate; }
    public void setFPositionDate(List<FPositionDateBean> FPositionDate) { this.FPositionDate = FPositionDate; }

    public static class FPositionDateBean implements Serializable {
        private String FDate;
        private int FIsPosition;

        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public int getFIsPosition() { return FIsPosition; }
        public void setFIsPosition(int FIsPosition) { this.FIsPosition = FIsPosition; }
    }
}

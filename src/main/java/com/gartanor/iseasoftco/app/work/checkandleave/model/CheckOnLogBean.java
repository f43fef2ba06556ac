package com.gartanor.iseasoftco.app.work.checkandleave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一条打卡记录 (上午签到/签退, 下午签到/签退 或普通打卡)
 */
public class CheckOnLogBean implements Serializable {
    private int NameId;
    private String FName;
    private String FTime;
    private String FAddress;
    private String FState;
    public int getNameId() { return NameId; }
    public void setNameId(int NameId) { this.NameId = NameId; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFTime() { return FTime; }
    public void setFTime(String FTime) { this.FTime = FTime; }
    public String getFAddress() { return FAddress; }
    public void setFAddress(String FAddress) { this.FAddress = FAddress; }
    public String getFState() { return FState; }
    public void setFState(String FState) { this.FState = FState; }
    /** 规则里带回的打卡记录 */
    public static List<CheckOnLogBean> generateData(CheckOnRuleBean rule) {
        List<CheckOnLogBean> list = new java.util.ArrayList<>();
        if (rule != null && rule.getFLogs() != null) list.addAll(rule.getFLogs());
        return list;
    }
}

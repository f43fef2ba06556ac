package com.gartanor.iseasoftco.app.report.model;

/**
 * 开始与结束日期 (yyyy-MM-dd)
 */
public class StartAndEndTimeBean implements java.io.Serializable  {
    private String endTime;
    private String stratTime;
    public StartAndEndTimeBean() {}
    public StartAndEndTimeBean(String stratTime, String endTime) { this.stratTime = stratTime; this.endTime = endTime; }
    public String getStratTime() { return stratTime; }
    public void setStratTime(String stratTime) { this.stratTime = stratTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
}

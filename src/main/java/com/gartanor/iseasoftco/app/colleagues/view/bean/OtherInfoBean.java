package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 动态的时间与来源
 */
public class OtherInfoBean implements java.io.Serializable  {
    private String source;
    private String time;
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
}

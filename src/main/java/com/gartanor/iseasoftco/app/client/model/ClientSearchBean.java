package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户列表的筛选条件
 */
public class ClientSearchBean implements java.io.Serializable  {
    private String state;
    private String grade;
    private String channel;
    private String area;
    private String phone;
    private String callMan;
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCallMan() { return callMan; }
    public void setCallMan(String callMan) { this.callMan = callMan; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getGrade() { return grade; }
    public void setGrade(String grade) { this.grade = grade; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
}

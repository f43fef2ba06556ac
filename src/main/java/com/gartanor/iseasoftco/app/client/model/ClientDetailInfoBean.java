package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户统计分析 (api/Report/AppCustDetail): 收款与拜访统计, type 选择显示的卡片 (0 收款, 1 拜访)
 */
public class ClientDetailInfoBean implements java.io.Serializable  {
    private String FLastVisitUser;
    private String FLastVisitDate;
    private String FMonthVisitCount;
    private String FVisitCount;
    private String FLastOrderDate;
    private String FOrderCount;
    private String FUnpaidAmount;
    private String FReceivedAmount;
    private String FOrderAmount;
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getFOrderAmount() { return FOrderAmount; }
    public void setFOrderAmount(String FOrderAmount) { this.FOrderAmount = FOrderAmount; }
    public String getFReceivedAmount() { return FReceivedAmount; }
    public void setFReceivedAmount(String FReceivedAmount) { this.FReceivedAmount = FReceivedAmount; }
    public String getFUnpaidAmount() { return FUnpaidAmount; }
    public void setFUnpaidAmount(String FUnpaidAmount) { this.FUnpaidAmount = FUnpaidAmount; }
    public String getFOrderCount() { return FOrderCount; }
    public void setFOrderCount(String FOrderCount) { this.FOrderCount = FOrderCount; }
    public String getFLastOrderDate() { return FLastOrderDate; }
    public void setFLastOrderDate(String FLastOrderDate) { this.FLastOrderDate = FLastOrderDate; }
    public String getFVisitCount() { return FVisitCount; }
    public void setFVisitCount(String FVisitCount) { this.FVisitCount = FVisitCount; }
    public String getFMonthVisitCount() { return FMonthVisitCount; }
    public void setFMonthVisitCount(String FMonthVisitCount) { this.FMonthVisitCount = FMonthVisitCount; }
    public String getFLastVisitDate() { return FLastVisitDate; }
    public void setFLastVisitDate(String FLastVisitDate) { this.FLastVisitDate = FLastVisitDate; }
    public String getFLastVisitUser() { return FLastVisitUser; }
    public void setFLastVisitUser(String FLastVisitUser) { this.FLastVisitUser = FLastVisitUser; }
}

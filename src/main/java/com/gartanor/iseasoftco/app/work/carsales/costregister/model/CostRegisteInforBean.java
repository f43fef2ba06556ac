package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

/**
 * 费用登记的客户/单据信息
 */
public class CostRegisteInforBean implements java.io.Serializable  {
    private String FUnpaidAmount;
    private String FReceivedAmount;
    private String orderId;
    private String FUserId;
    private String clientName;
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getFUserId() { return FUserId; }
    public void setFUserId(String FUserId) { this.FUserId = FUserId; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getFReceivedAmount() { return FReceivedAmount; }
    public void setFReceivedAmount(String FReceivedAmount) { this.FReceivedAmount = FReceivedAmount; }
    public String getFUnpaidAmount() { return FUnpaidAmount; }
    public void setFUnpaidAmount(String FUnpaidAmount) { this.FUnpaidAmount = FUnpaidAmount; }
}

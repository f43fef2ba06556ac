package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户详情里编辑/跳转用到的客户信息
 */
public class ClientDetailBean implements java.io.Serializable  {
    private String FTypeName;
    private String FTypeId;
    private String FCategory;
    private String FPicture;
    private String FLng;
    private String FLat;
    private String FAddress;
    private String FRealName;
    private String FUserId;
    public String getFUserId() { return FUserId; }
    public void setFUserId(String FUserId) { this.FUserId = FUserId; }
    public String getFRealName() { return FRealName; }
    public void setFRealName(String FRealName) { this.FRealName = FRealName; }
    public String getFAddress() { return FAddress; }
    public void setFAddress(String FAddress) { this.FAddress = FAddress; }
    public String getFLat() { return FLat; }
    public void setFLat(String FLat) { this.FLat = FLat; }
    public String getFLng() { return FLng; }
    public void setFLng(String FLng) { this.FLng = FLng; }
    public String getFPicture() { return FPicture; }
    public void setFPicture(String FPicture) { this.FPicture = FPicture; }
    public String getFCategory() { return FCategory; }
    public void setFCategory(String FCategory) { this.FCategory = FCategory; }
    public String getFTypeId() { return FTypeId; }
    public void setFTypeId(String FTypeId) { this.FTypeId = FTypeId; }
    public String getFTypeName() { return FTypeName; }
    public void setFTypeName(String FTypeName) { this.FTypeName = FTypeName; }
}

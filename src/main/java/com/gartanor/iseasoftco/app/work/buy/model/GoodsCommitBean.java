package com.gartanor.iseasoftco.app.work.buy.model;

/**
 * 下单/费用等界面之间传递的客户与单据信息
 */
public class GoodsCommitBean implements java.io.Serializable  {
    private boolean iSSaleOut;
    private boolean dms;
    private boolean carSale;
    private boolean visit;
    private boolean client;
    private boolean editor;
    private String editorFBillNo;
    private String editorGuid;
    private String fguid;
    private String suppID;
    private String FIsPartPromotion;
    private String FDefaultStockName;
    private String FDefaultStockID = "0";
    private String groupName;
    private String groupId;
    private String memo;
    private String address;
    private String telPhone;
    private String contactMan;
    private String realName;
    private String clientName;
    private String clientId = "0";
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getContactMan() { return contactMan; }
    public void setContactMan(String contactMan) { this.contactMan = contactMan; }
    public String getTelPhone() { return telPhone; }
    public void setTelPhone(String telPhone) { this.telPhone = telPhone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getFDefaultStockID() { return FDefaultStockID; }
    public void setFDefaultStockID(String FDefaultStockID) { this.FDefaultStockID = FDefaultStockID; }
    public String getFDefaultStockName() { return FDefaultStockName; }
    public void setFDefaultStockName(String FDefaultStockName) { this.FDefaultStockName = FDefaultStockName; }
    public String getFIsPartPromotion() { return FIsPartPromotion; }
    public void setFIsPartPromotion(String FIsPartPromotion) { this.FIsPartPromotion = FIsPartPromotion; }
    public String getSuppID() { return suppID; }
    public void setSuppID(String suppID) { this.suppID = suppID; }
    public String getFguid() { return fguid; }
    public void setFguid(String fguid) { this.fguid = fguid; }
    public String getEditorGuid() { return editorGuid; }
    public void setEditorGuid(String editorGuid) { this.editorGuid = editorGuid; }
    public String getEditorFBillNo() { return editorFBillNo; }
    public void setEditorFBillNo(String editorFBillNo) { this.editorFBillNo = editorFBillNo; }
    public boolean isEditor() { return editor; }
    public void setEditor(boolean editor) { this.editor = editor; }
    public boolean isClient() { return client; }
    public void setClient(boolean client) { this.client = client; }
    public boolean isVisit() { return visit; }
    public void setVisit(boolean visit) { this.visit = visit; }
    public boolean isCarSale() { return carSale; }
    public void setCarSale(boolean carSale) { this.carSale = carSale; }
    public boolean isDms() { return dms; }
    public void setDms(boolean dms) { this.dms = dms; }
    public boolean isiSSaleOut() { return iSSaleOut; }
    public void setiSSaleOut(boolean iSSaleOut) { this.iSSaleOut = iSSaleOut; }
}

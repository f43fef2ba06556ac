package com.gartanor.iseasoftco.app.client.model;

/**
 * 提交客户标签的一项 {"FItemID":..}
 */
public class ClientSimpleCommitItemIdBean  {
    private String FItemID;
    public ClientSimpleCommitItemIdBean(String FItemID) { this.FItemID = FItemID; }
    public String getFItemID() { return FItemID; }
    public void setFItemID(String FItemID) { this.FItemID = FItemID; }
}

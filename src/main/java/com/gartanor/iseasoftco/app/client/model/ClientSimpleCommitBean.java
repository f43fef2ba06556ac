package com.gartanor.iseasoftco.app.client.model;

/**
 * 提交客户时人员类字段的一项 {"FID":..}
 */
public class ClientSimpleCommitBean  {
    private String FID;
    public ClientSimpleCommitBean(String FID) { this.FID = FID; }
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
}

package com.gartanor.iseasoftco.app.wms.model;

/**
 * 仓库 (api/Stock/AppStock)
 */
public class WmsSelectStoreBean implements java.io.Serializable  {
    private String FIsReturn;
    private String FIsDelieve;
    private String FName;
    private int FID;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFIsDelieve() { return FIsDelieve; }
    public void setFIsDelieve(String FIsDelieve) { this.FIsDelieve = FIsDelieve; }
    public String getFIsReturn() { return FIsReturn; }
    public void setFIsReturn(String FIsReturn) { this.FIsReturn = FIsReturn; }
}

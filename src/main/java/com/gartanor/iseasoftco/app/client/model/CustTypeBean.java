package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户标签(商品标签)列表项: api/.../GetAPPList 返回
 */
public class CustTypeBean implements Serializable {
    private int FID;
    private String FName;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
}

package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;

/**
 * 组织/业务区域树的节点 (OrgSelectOnlineDialog / OrgSelectWithHeadDialog 的树节点):
 * 组织用 FID/FName/FParentID/FLevel, 业务区域用 FRegionId/FRegionName/FParentRegionId/FDepth.
 * 没有 FName 时显示区域名.
 */
public class BussinessBean implements Serializable {
    private String FID;
    private String FName;
    private String FParentID;
    private String FLevel;
    private String FDepth;
    private String FIsDel;
    private String FRegionId;
    private String FRegionName;
    private String FParentRegionId;

    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFName() { return FName != null ? FName : FRegionName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFParentID() { return FParentID; }
    public void setFParentID(String FParentID) { this.FParentID = FParentID; }
    public String getFLevel() { return FLevel; }
    public void setFLevel(String FLevel) { this.FLevel = FLevel; }
    public String getFDepth() { return FDepth; }
    public void setFDepth(String FDepth) { this.FDepth = FDepth; }
    public String getFIsDel() { return FIsDel; }
    public void setFIsDel(String FIsDel) { this.FIsDel = FIsDel; }
    public String getFRegionId() { return FRegionId; }
    public void setFRegionId(String FRegionId) { this.FRegionId = FRegionId; }
    public String getFRegionName() { return FRegionName; }
    public void setFRegionName(String FRegionName) { this.FRegionName = FRegionName; }
    public String getFParentRegionId() { return FParentRegionId; }
    public void setFParentRegionId(String FParentRegionId) { this.FParentRegionId = FParentRegionId; }
}

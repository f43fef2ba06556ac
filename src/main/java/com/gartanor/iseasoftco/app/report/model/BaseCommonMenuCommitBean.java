package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 提交常用菜单/报表排序的一项 (api/SysMenu/SetCommonMenu)
 */
public class BaseCommonMenuCommitBean implements Serializable {
    private String FUserID;
    private String FMenuID;
    private String FIndex;
    private String FState;
    private String FType;

    public String getFUserID() { return FUserID; }
    public void setFUserID(String FUserID) { this.FUserID = FUserID; }
    public String getFMenuID() { return FMenuID; }
    public void setFMenuID(String FMenuID) { this.FMenuID = FMenuID; }
    public String getFIndex() { return FIndex; }
    public void setFIndex(String FIndex) { this.FIndex = FIndex; }
    public String getFState() { return FState; }
    public void setFState(String FState) { this.FState = FState; }
    public String getFType() { return FType; }
    public void setFType(String FType) { this.FType = FType; }
}

package com.gartanor.iseasoftco.app.work.approve.sortlist;

/**
 * 联系人选择列表的一项 (人员)
 */
public class SortModel implements java.io.Serializable  {
    private String sortLetters;
    private String FDeptName;
    private String FDeptId;
    private String guid;
    private String FManagerId;
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFManagerId() { return FManagerId; }
    public void setFManagerId(String FManagerId) { this.FManagerId = FManagerId; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
    public String getFDeptId() { return FDeptId; }
    public void setFDeptId(String FDeptId) { this.FDeptId = FDeptId; }
    public String getFDeptName() { return FDeptName; }
    public void setFDeptName(String FDeptName) { this.FDeptName = FDeptName; }
    public String getSortLetters() { return sortLetters; }
    public void setSortLetters(String sortLetters) { this.sortLetters = sortLetters; }
}

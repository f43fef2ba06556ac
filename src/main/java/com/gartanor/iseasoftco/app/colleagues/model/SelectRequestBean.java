package com.gartanor.iseasoftco.app.colleagues.model;

/**
 * 同事圈列表请求体
 */
public class SelectRequestBean implements java.io.Serializable  {
    private String TypeIDs;
    private int PageSize;
    private int PageIndex;
    public int getPageIndex() { return PageIndex; }
    public void setPageIndex(int PageIndex) { this.PageIndex = PageIndex; }
    public int getPageSize() { return PageSize; }
    public void setPageSize(int PageSize) { this.PageSize = PageSize; }
    public String getTypeIDs() { return TypeIDs; }
    public void setTypeIDs(String TypeIDs) { this.TypeIDs = TypeIDs; }
}

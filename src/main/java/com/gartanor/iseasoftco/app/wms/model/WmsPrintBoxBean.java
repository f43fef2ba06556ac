package com.gartanor.iseasoftco.app.wms.model;

import java.io.Serializable;

/**
 * 装箱标签打印内容 (PrintfTemplateWmsBox): 客户名, 第几箱 / 共几箱.
 */
public class WmsPrintBoxBean implements Serializable {
    private String ClientName;
    private int CurrCount;
    private int AllCount;

    public String getClientName() { return ClientName; }
    public void setClientName(String ClientName) { this.ClientName = ClientName; }
    public int getCurrCount() { return CurrCount; }
    public void setCurrCount(int CurrCount) { this.CurrCount = CurrCount; }
    public int getAllCount() { return AllCount; }
    public void setAllCount(int AllCount) { this.AllCount = AllCount; }
}

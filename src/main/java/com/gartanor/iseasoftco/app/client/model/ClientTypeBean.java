package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;

/**
 * 客户类型 (api/Customer/GetCustomerType): ID, 名称, 是否允许新增
 */
public class ClientTypeBean implements Serializable {
    private int FCustTypeID;
    private String FCustTypeName;
    private int FIsAdd;

    public int getFCustTypeID() { return FCustTypeID; }
    public void setFCustTypeID(int FCustTypeID) { this.FCustTypeID = FCustTypeID; }
    public String getFCustTypeName() { return FCustTypeName; }
    public void setFCustTypeName(String FCustTypeName) { this.FCustTypeName = FCustTypeName; }
    public int getFIsAdd() { return FIsAdd; }
    public void setFIsAdd(int FIsAdd) { this.FIsAdd = FIsAdd; }
}

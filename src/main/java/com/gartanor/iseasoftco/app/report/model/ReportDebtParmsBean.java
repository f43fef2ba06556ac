package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 应收/收款/付款报表下钻时传递的查询参数: 部门、业务员与当前维度(1机构 2业务员 3客户)
 */
public class ReportDebtParmsBean implements Serializable {
    private String DeptIDs = "";
    private String UserIDs = "";
    private int currType;

    public String getDeptIDs() {
        return DeptIDs;
    }

    public void setDeptIDs(String DeptIDs) {
        this.DeptIDs = DeptIDs;
    }

    public String getUserIDs() {
        return UserIDs;
    }

    public void setUserIDs(String UserIDs) {
        this.UserIDs = UserIDs;
    }

    public int getCurrType() {
        return currType;
    }

    public void setCurrType(int currType) {
        this.currType = currType;
    }
}

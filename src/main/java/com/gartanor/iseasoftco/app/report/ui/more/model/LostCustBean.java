package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;

/**
 * 流失客户统计行, 带查询明细所需的报表类型与天数
 */
public class LostCustBean implements Serializable {
    private String FID;
    private String FName;
    private String FCount;
    private String selectRptType;
    private String selectDays;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFCount() {
        return FCount;
    }

    public void setFCount(String FCount) {
        this.FCount = FCount;
    }

    public String getSelectRptType() {
        return selectRptType;
    }

    public void setSelectRptType(String selectRptType) {
        this.selectRptType = selectRptType;
    }

    public String getSelectDays() {
        return selectDays;
    }

    public void setSelectDays(String selectDays) {
        this.selectDays = selectDays;
    }
}

package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 客户最近一次上报销量的日期 (表 tsfa_SellReportTime)
 */
@Entity(tableName = "tsfa_SellReportTime")
public class SellReportTime implements Serializable {
    @PrimaryKey private int custId;
    private String reportDate;

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

}

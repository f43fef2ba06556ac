package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 人员分析的查询条件
 */
public class PersonnelBenefitBean implements Serializable {
    private String BeginDate;
    private String EndDate;
    private int CustID;
    public String getBeginDate() { return BeginDate; }
    public void setBeginDate(String BeginDate) { this.BeginDate = BeginDate; }
    public String getEndDate() { return EndDate; }
    public void setEndDate(String EndDate) { this.EndDate = EndDate; }
    public int getCustID() { return CustID; }
    public void setCustID(int CustID) { this.CustID = CustID; }
}

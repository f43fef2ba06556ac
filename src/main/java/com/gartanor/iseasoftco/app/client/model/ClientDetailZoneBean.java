package com.gartanor.iseasoftco.app.client.model;

import java.util.List;

/**
 * 客户业务动态分页结果 (api/Report/APPCustDynamic)
 */
public class ClientDetailZoneBean implements java.io.Serializable  {
    private List<Table1Bean> Table1;
    public static class Table1Bean implements java.io.Serializable {
        private String FMemo;
        private String FAmount;
        private String FUserName;
        private String FDate;
        private String FBillNo;
        private String FBillTypeName;
        private String FBillTypeID;
        public String getFBillTypeID() { return FBillTypeID; }
        public void setFBillTypeID(String FBillTypeID) { this.FBillTypeID = FBillTypeID; }
        public String getFBillTypeName() { return FBillTypeName; }
        public void setFBillTypeName(String FBillTypeName) { this.FBillTypeName = FBillTypeName; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFUserName() { return FUserName; }
        public void setFUserName(String FUserName) { this.FUserName = FUserName; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public String getFMemo() { return FMemo; }
        public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    }
    public List<Table1Bean> getTable1() { return Table1; }
    public void setTable1(List<Table1Bean> Table1) { this.Table1 = Table1; }
}

package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;
import java.util.List;

/**
 * 应收/收款/付款/信用余额报表: 合计与 Table1 明细(机构树/业务员/客户/供应商)
 */
public class ReportDebtAllBean implements Serializable {
    private String FAmountSum;
    private String FCount;
    private String FBillCount;
    private List<Table1Bean> Table1;

    public String getFAmountSum() {
        return FAmountSum;
    }

    public void setFAmountSum(String FAmountSum) {
        this.FAmountSum = FAmountSum;
    }

    public String getFCount() {
        return FCount;
    }

    public void setFCount(String FCount) {
        this.FCount = FCount;
    }

    public String getFBillCount() {
        return FBillCount;
    }

    public void setFBillCount(String FBillCount) {
        this.FBillCount = FBillCount;
    }

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public void setTable1(List<Table1Bean> Table1) {
        this.Table1 = Table1;
    }

    public static class Table1Bean implements Serializable {
        private String FID;
        private String FParentID;
        private String FDept;
        private String FUserID;
        private String FUserName;
        private String FCustID;
        private String FCustName;
        private String FSuppID;
        private String FSuppName;
        private String FAmount;
        private String FCount;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFParentID() {
            return FParentID;
        }

        public void setFParentID(String FParentID) {
            this.FParentID = FParentID;
        }

        public String getFDept() {
            return FDept;
        }

        public void setFDept(String FDept) {
            this.FDept = FDept;
        }

        public String getFUserID() {
            return FUserID;
        }

        public void setFUserID(String FUserID) {
            this.FUserID = FUserID;
        }

        public String getFUserName() {
            return FUserName;
        }

        public void setFUserName(String FUserName) {
            this.FUserName = FUserName;
        }

        public String getFCustID() {
            return FCustID;
        }

        public void setFCustID(String FCustID) {
            this.FCustID = FCustID;
        }

        public String getFCustName() {
            return FCustName;
        }

        public void setFCustName(String FCustName) {
            this.FCustName = FCustName;
        }

        public String getFSuppID() {
            return FSuppID;
        }

        public void setFSuppID(String FSuppID) {
            this.FSuppID = FSuppID;
        }

        public String getFSuppName() {
            return FSuppName;
        }

        public void setFSuppName(String FSuppName) {
            this.FSuppName = FSuppName;
        }

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFCount() {
            return FCount;
        }

        public void setFCount(String FCount) {
            this.FCount = FCount;
        }
    }
}

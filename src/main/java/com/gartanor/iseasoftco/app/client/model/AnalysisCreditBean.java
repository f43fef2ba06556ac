package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 授信分析 (api/Report/AppUserAnalysisAR): Table1 授信情况, Table2 欠款明细
 */
public class AnalysisCreditBean implements Serializable {
    private List<AnalysisEfficientBean> Table1;
    private List<Table2Bean> Table2;
    public List<AnalysisEfficientBean> getTable1() { return Table1; }
    public void setTable1(List<AnalysisEfficientBean> Table1) { this.Table1 = Table1; }
    public List<Table2Bean> getTable2() { return Table2; }
    public void setTable2(List<Table2Bean> Table2) { this.Table2 = Table2; }

    public static class Table2Bean implements Serializable {
        private String FBillNo;
        private String FDate;
        private String FCustName;
        private String FAmount;
        private String FDays;
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFCustName() { return FCustName; }
        public void setFCustName(String FCustName) { this.FCustName = FCustName; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public String getFDays() { return FDays; }
        public void setFDays(String FDays) { this.FDays = FDays; }
    }
}

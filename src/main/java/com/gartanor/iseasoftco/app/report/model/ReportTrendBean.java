package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;
import java.util.List;

/**
 * 销售/采购走势: 本月与上月合计, Table1 为本月每天的金额与上月同日金额
 */
public class ReportTrendBean implements Serializable {
    private String FAmountSum;
    private String FLastAmountSum;
    private List<Table1Bean> Table1;

    public String getFAmountSum() {
        return FAmountSum;
    }

    public void setFAmountSum(String FAmountSum) {
        this.FAmountSum = FAmountSum;
    }

    public String getFLastAmountSum() {
        return FLastAmountSum;
    }

    public void setFLastAmountSum(String FLastAmountSum) {
        this.FLastAmountSum = FLastAmountSum;
    }

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public void setTable1(List<Table1Bean> Table1) {
        this.Table1 = Table1;
    }

    public static class Table1Bean implements Serializable {
        private String FDate;
        private String FAmount;
        private String FLastAmount;

        public String getFDate() {
            return FDate;
        }

        public void setFDate(String FDate) {
            this.FDate = FDate;
        }

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFLastAmount() {
            return FLastAmount;
        }

        public void setFLastAmount(String FLastAmount) {
            this.FLastAmount = FLastAmount;
        }
    }
}

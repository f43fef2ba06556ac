package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;
import java.util.List;

/**
 * 库存金额(品牌/仓库)报表: 明细的名称与金额, AmountSum 合计(万元)
 */
public class ReportDebtBean implements Serializable {
    private String AmountSum;
    private List<FDetailsBean> FDetails;

    public String getAmountSum() {
        return AmountSum;
    }

    public void setAmountSum(String AmountSum) {
        this.AmountSum = AmountSum;
    }

    public List<FDetailsBean> getFDetails() {
        return FDetails;
    }

    public void setFDetails(List<FDetailsBean> FDetails) {
        this.FDetails = FDetails;
    }

    public static class FDetailsBean implements Serializable {
        private String FID;
        private String FName;
        private String FAmount;
        private String FQty;
        private String FRate;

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

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFQty() {
            return FQty;
        }

        public void setFQty(String FQty) {
            this.FQty = FQty;
        }

        public String getFRate() {
            return FRate;
        }

        public void setFRate(String FRate) {
            this.FRate = FRate;
        }
    }
}

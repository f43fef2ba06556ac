package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;
import java.util.List;

/**
 * 库存金额按分类: Table1 分类树(FID/FParentID, 仓库 FStockID)与金额、数量
 */
public class ReportStoreAmountTypeBean implements Serializable {
    private List<Table1Bean> Table1;

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public void setTable1(List<Table1Bean> Table1) {
        this.Table1 = Table1;
    }

    public static class Table1Bean implements Serializable {
        private String FID;
        private String FParentID;
        private String FStockID;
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

        public String getFParentID() {
            return FParentID;
        }

        public void setFParentID(String FParentID) {
            this.FParentID = FParentID;
        }

        public String getFStockID() {
            return FStockID;
        }

        public void setFStockID(String FStockID) {
            this.FStockID = FStockID;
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

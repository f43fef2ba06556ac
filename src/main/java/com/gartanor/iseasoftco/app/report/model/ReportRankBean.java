/*
 * Models one rank report read from JSON: summary totals as strings plus a list of detail rows
 * taken from the key Table1. getFCountSum falls back to the quantity total when the count total is
 * "0". Each FDetailsBean row carries the name and figures the rank adapters display. It also holds
 * an FIsLast flag, defaulting to "1", that decides whether a row can be drilled into, and a
 * picture getter that falls back to FImageURL.
 */
package com.gartanor.iseasoftco.app.report.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class ReportRankBean implements Serializable {

    /**
     * These totals are plain strings mapped by field name; none is computed from the detail rows.
     */
    private String FQtySum;
    private String FAmountSum;
    private String FProfitAmountSum;
    private String FProfitRate;
    private String FSaleAmountSum;
    private String FCountSum;
    /**
     * Gson fills this only from Table1, not FDetails; if the key is absent the list stays null.
     */
    @SerializedName(value = "Table1")
    private List<FDetailsBean> FDetails;

    public String getFSaleAmountSum() {
        return FSaleAmountSum;
    }

    public void setFSaleAmountSum(String FSaleAmountSum) {
        this.FSaleAmountSum = FSaleAmountSum;
    }

    public String getFProfitAmountSum() {
        return FProfitAmountSum;
    }

    public void setFProfitAmountSum(String FProfitAmountSum) {
        this.FProfitAmountSum = FProfitAmountSum;
    }

    public String getFProfitRate() {
        return FProfitRate;
    }

    public void setFProfitRate(String FProfitRate) {
        this.FProfitRate = FProfitRate;
    }

    public String getFQtySum() {
        return FQtySum;
    }

    public void setFQtySum(String FQtySum) {
        this.FQtySum = FQtySum;
    }

    /**
     * Only the exact text "0" triggers the fallback: FCountSum "0" with FQtySum "12" gives "12",
     * while "0.00" or null are returned as they are.
     */
    public String getFCountSum() {
        if ("0".equals(FCountSum)){
            return FQtySum;
        }
        return FCountSum;
    }

    public void setFCountSum(String FCountSum) {
        this.FCountSum = FCountSum;
    }

    public String getFAmountSum() {
        return FAmountSum;
    }

    public void setFAmountSum(String FAmountSum) {
        this.FAmountSum = FAmountSum;
    }

    public List<FDetailsBean> getFDetails() {
        return FDetails;
    }

    public void setFDetails(List<FDetailsBean> FDetails) {
        this.FDetails = FDetails;
    }

    /**
     * One ranked row; it does not override equals, so lookups such as indexOf in the adapters
     * match by object identity.
     */
    public static class FDetailsBean implements Serializable {

        private String FID;
        private String FName;
        private String FAmount;
        private String FCount;
        private String FPic;
        private String FImageUrl1;
        private String FImageURL;
        private String FSaleAmount;
        private String FProfitAmount;
        private String FGoodQty;
        private String FGiftQty;
        /**
         * Defaults to "1", so a row whose JSON omits the key is treated as last level; an explicit
         * null or setFIsLast(null) leaves null, which the adapters also treat as last level.
         */
        private String FIsLast = "1";
        private String FObjID;
        private String FProfitRate;
        private String FParentID;

        public String getFGoodQty() {
            return FGoodQty;
        }

        public void setFGoodQty(String FGoodQty) {
            this.FGoodQty = FGoodQty;
        }

        public String getFGiftQty() {
            return FGiftQty;
        }

        public void setFGiftQty(String FGiftQty) {
            this.FGiftQty = FGiftQty;
        }

        public String getFImageURL() {
            return FImageURL;
        }

        public void setFImageURL(String FImageURL) {
            this.FImageURL = FImageURL;
        }

        public String getFSaleAmount() {
            return FSaleAmount;
        }

        public void setFSaleAmount(String FSaleAmount) {
            this.FSaleAmount = FSaleAmount;
        }

        public String getFProfitAmount() {
            return FProfitAmount;
        }

        public void setFProfitAmount(String FProfitAmount) {
            this.FProfitAmount = FProfitAmount;
        }

        public String getFProfitRate() {
            return FProfitRate;
        }

        public void setFProfitRate(String FProfitRate) {
            this.FProfitRate = FProfitRate;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFImageUrl1() {
            return FImageUrl1;
        }

        public void setFImageUrl1(String FImageUrl1) {
            this.FImageUrl1 = FImageUrl1;
        }

        public String getFParentID() {
            return FParentID;
        }

        public void setFParentID(String FParentID) {
            this.FParentID = FParentID;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        /**
         * Returns FImageURL whenever StringUtil.isNull(FPic) holds; FImageUrl1 is never used as a
         * fallback, and the setter stores FPic unchanged.
         */
        public String getFPic() {
            if (StringUtil.isNull(FPic)) {
                return FImageURL;
            }
            return FPic;
        }

        public void setFPic(String FPic) {
            this.FPic = FPic;
        }

        public String getFCount() {
            return FCount;
        }

        public void setFCount(String FCount) {
            this.FCount = FCount;
        }

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFObjID() {
            return FObjID;
        }

        public void setFObjID(String FObjID) {
            this.FObjID = FObjID;
        }

        public String getFIsLast() {
            return FIsLast;
        }

        public void setFIsLast(String FIsLast) {
            this.FIsLast = FIsLast;
        }
    }
}

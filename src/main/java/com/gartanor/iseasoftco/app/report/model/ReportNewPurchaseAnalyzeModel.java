/*
 * Holds purchase analysis totals under sale and receivable names: SerializedName maps purchase and
 * payable JSON keys into fields such as FSaleAmtSum and FArAmtSum, so the sale-named getters
 * return purchase figures. All values stay strings.
 */
package com.gartanor.iseasoftco.app.report.model;

import com.google.gson.annotations.SerializedName;

public class ReportNewPurchaseAnalyzeModel {
    /**
     * Only the FPurchaseAmtSum key is read; a JSON key named FSaleAmtSum would be ignored.
     */
    @SerializedName(value = "FPurchaseAmtSum")
    private String FSaleAmtSum;
    /**
     * FApAmtSum from the JSON lands in the field named FArAmtSum.
     */
    @SerializedName(value = "FApAmtSum")
    private String FArAmtSum;
    @SerializedName(value = "FFrontPurchaseAmtSum")
    private String FFrontSaleAmtSum;
    @SerializedName(value = "FFrontArAmtSum")
    private String FFrontArAmtSum;
    @SerializedName(value = "FPurchaseAmtRate")
    private String FSaleAmtRate;
    /**
     * The key matches the field name, so this annotation changes nothing.
     */
    @SerializedName(value = "FArAmtRate")
    private String FArAmtRate;

    public String getFSaleAmtSum() {
        return FSaleAmtSum;
    }

    public void setFSaleAmtSum(String FSaleAmtSum) {
        this.FSaleAmtSum = FSaleAmtSum;
    }

    public String getFArAmtSum() {
        return FArAmtSum;
    }

    public void setFArAmtSum(String FArAmtSum) {
        this.FArAmtSum = FArAmtSum;
    }

    public String getFFrontSaleAmtSum() {
        return FFrontSaleAmtSum;
    }

    public void setFFrontSaleAmtSum(String FFrontSaleAmtSum) {
        this.FFrontSaleAmtSum = FFrontSaleAmtSum;
    }

    public String getFFrontArAmtSum() {
        return FFrontArAmtSum;
    }

    public void setFFrontArAmtSum(String FFrontArAmtSum) {
        this.FFrontArAmtSum = FFrontArAmtSum;
    }

    public String getFSaleAmtRate() {
        return FSaleAmtRate;
    }

    public void setFSaleAmtRate(String FSaleAmtRate) {
        this.FSaleAmtRate = FSaleAmtRate;
    }

    public String getFArAmtRate() {
        return FArAmtRate;
    }

    public void setFArAmtRate(String FArAmtRate) {
        this.FArAmtRate = FArAmtRate;
    }
}

/*
 * Carries profit analysis figures as strings: a profit sum and rate, their FFront-prefixed
 * counterparts, and two rates named FRate1 and FRate2. No field has a SerializedName, so Gson
 * matches JSON keys to the field names as written.
 */
package com.gartanor.iseasoftco.app.report.model;

public class ReportNewProfitAnalyzeModel {
    /**
     * Values stay text, so any arithmetic needs parsing first, and a missing key leaves the field
     * null.
     */
    private String FProfitAmtSum;
    private String FFrontProfitAmtSum;
    private String FProfitRate;
    private String FFrontProfitRate;
    private String FRate1;
    private String FRate2;

    public String getFProfitAmtSum() {
        return FProfitAmtSum;
    }

    public void setFProfitAmtSum(String FProfitAmtSum) {
        this.FProfitAmtSum = FProfitAmtSum;
    }

    public String getFFrontProfitAmtSum() {
        return FFrontProfitAmtSum;
    }

    public void setFFrontProfitAmtSum(String FFrontProfitAmtSum) {
        this.FFrontProfitAmtSum = FFrontProfitAmtSum;
    }

    public String getFProfitRate() {
        return FProfitRate;
    }

    public void setFProfitRate(String FProfitRate) {
        this.FProfitRate = FProfitRate;
    }

    public String getFFrontProfitRate() {
        return FFrontProfitRate;
    }

    public void setFFrontProfitRate(String FFrontProfitRate) {
        this.FFrontProfitRate = FFrontProfitRate;
    }

    public String getFRate1() {
        return FRate1;
    }

    public void setFRate1(String FRate1) {
        this.FRate1 = FRate1;
    }

    public String getFRate2() {
        return FRate2;
    }

    public void setFRate2(String FRate2) {
        this.FRate2 = FRate2;
    }
}

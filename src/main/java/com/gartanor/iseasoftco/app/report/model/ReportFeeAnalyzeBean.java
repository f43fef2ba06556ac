package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 费用分析: 所选日期的费用合计、上期费用、市场费用与日常费用
 */
public class ReportFeeAnalyzeBean implements Serializable {
    private String FFeeSum;
    private String FFrontFeeSum;
    private String FMarketFeeSum;
    private String FDailyFeeSum;
    private String FFeeRate;

    public String getFFeeSum() {
        return FFeeSum;
    }

    public void setFFeeSum(String FFeeSum) {
        this.FFeeSum = FFeeSum;
    }

    public String getFFrontFeeSum() {
        return FFrontFeeSum;
    }

    public void setFFrontFeeSum(String FFrontFeeSum) {
        this.FFrontFeeSum = FFrontFeeSum;
    }

    public String getFMarketFeeSum() {
        return FMarketFeeSum;
    }

    public void setFMarketFeeSum(String FMarketFeeSum) {
        this.FMarketFeeSum = FMarketFeeSum;
    }

    public String getFDailyFeeSum() {
        return FDailyFeeSum;
    }

    public void setFDailyFeeSum(String FDailyFeeSum) {
        this.FDailyFeeSum = FDailyFeeSum;
    }

    public String getFFeeRate() {
        return FFeeRate;
    }

    public void setFFeeRate(String FFeeRate) {
        this.FFeeRate = FFeeRate;
    }
}

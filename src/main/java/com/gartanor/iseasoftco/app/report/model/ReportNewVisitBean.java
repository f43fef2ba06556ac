/*
 * Serializable holder of visit figures kept as strings: two rates, FCoverRate and FCompleteRate,
 * and four customer counts. Values are filled by field name, and nothing here relates the rates to
 * the counts or checks that any value is numeric.
 */
package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

public class ReportNewVisitBean implements Serializable {
    /**
     * A missing key leaves the field null, and the getters pass that null straight through.
     */
    private String FCoverRate;
    private String FCompleteRate;
    private String FVisitCustSum;
    private String FCustSum;
    private String FCompleteVisitCust;
    private String FPlanVisitCust;

    public String getFCoverRate() {
        return FCoverRate;
    }

    public void setFCoverRate(String FCoverRate) {
        this.FCoverRate = FCoverRate;
    }

    public String getFCompleteRate() {
        return FCompleteRate;
    }

    public void setFCompleteRate(String FCompleteRate) {
        this.FCompleteRate = FCompleteRate;
    }

    public String getFVisitCustSum() {
        return FVisitCustSum;
    }

    public void setFVisitCustSum(String FVisitCustSum) {
        this.FVisitCustSum = FVisitCustSum;
    }

    public String getFCustSum() {
        return FCustSum;
    }

    public void setFCustSum(String FCustSum) {
        this.FCustSum = FCustSum;
    }

    public String getFCompleteVisitCust() {
        return FCompleteVisitCust;
    }

    public void setFCompleteVisitCust(String FCompleteVisitCust) {
        this.FCompleteVisitCust = FCompleteVisitCust;
    }

    public String getFPlanVisitCust() {
        return FPlanVisitCust;
    }

    public void setFPlanVisitCust(String FPlanVisitCust) {
        this.FPlanVisitCust = FPlanVisitCust;
    }
}

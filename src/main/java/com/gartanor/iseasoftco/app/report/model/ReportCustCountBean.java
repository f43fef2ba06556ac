/*
 * Serializable pair of a name and a count, both kept as strings and mapped by their field names.
 */
package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

public class ReportCustCountBean implements Serializable {
    private String FName;
    private String FCount;

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFCount() {
        return FCount;
    }

    public void setFCount(String FCount) {
        this.FCount = FCount;
    }
}

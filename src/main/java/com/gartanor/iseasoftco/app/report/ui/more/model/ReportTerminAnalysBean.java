/*
 * Gson parses a total customer figure and a list of detail rows into this bean. Each row holds a
 * parent id, id, name, count and rate, all as strings. Both classes implement Serializable, so an
 * instance can be passed wherever Java serialization is used, such as a Bundle.
 */
package com.gartanor.iseasoftco.app.report.ui.more.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportTerminAnalysBean implements Serializable {

    private String FCustSum;
    /**
     * The list comes from the JSON key "Table1", not from "FDetails". It stays null if that key is
     * absent.
     */
    @SerializedName("Table1")
    private List<FDetailsBean> FDetails;

    public String getFCustSum() {
        return FCustSum;
    }

    public void setFCustSum(String FCustSum) {
        this.FCustSum = FCustSum;
    }

    public List<FDetailsBean> getFDetails() {
        return FDetails;
    }

    public void setFDetails(List<FDetailsBean> FDetails) {
        this.FDetails = FDetails;
    }

    /**
     * Must stay Serializable as well, because serializing the outer bean writes each list element.
     * A non-serializable element would throw NotSerializableException.
     */
    public static class FDetailsBean implements Serializable {
        private String FParentID;
        private String FID;
        private String FName;
        private String FCount;
        private String FRate;

        public String getFParentID() {
            return FParentID;
        }

        public void setFParentID(String FParentID) {
            this.FParentID = FParentID;
        }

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

        public String getFCount() {
            return FCount;
        }

        public void setFCount(String FCount) {
            this.FCount = FCount;
        }

        public String getFRate() {
            return FRate;
        }

        public void setFRate(String FRate) {
            this.FRate = FRate;
        }
    }
}

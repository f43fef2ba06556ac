/*
 * Gson parses a response into two row lists, read from the JSON keys "Table1" and "Table2". Every
 * value is kept as a String, so counts, rates and dates arrive as text for callers to parse.
 * Table2Bean.setNormalValue turns a row into a zero-valued placeholder.
 */
package com.gartanor.iseasoftco.app.report.ui.more.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyzeCoverBean {

    /**
     * Gson reads this list from the JSON key "Table1", not from the field name. If the key is
     * missing the list stays null rather than empty, so callers must check for null before
     * iterating.
     */
    @SerializedName("Table1")
    private List<Table1Bean> table1;
    /**
     * Read from the key "Table2". Like table1, it is null when the key is absent.
     */
    @SerializedName("Table2")
    private List<Table2Bean> table2;

    public List<Table1Bean> getTable1() {
        return table1;
    }

    public void setTable1(List<Table1Bean> table1) {
        this.table1 = table1;
    }

    public List<Table2Bean> getTable2() {
        return table2;
    }

    public void setTable2(List<Table2Bean> table2) {
        this.table2 = table2;
    }

    /**
     * Gson fills these fields by matching JSON keys to the exact field names, including the
     * leading capital F, e.g. "FVisitCount". A key spelled "fVisitCount" would be ignored and the
     * field left null.
     */
    public static class Table1Bean {
        private String FID;
        private String FVisitCount;
        private String FCustCount;
        private String FRate;
        private String FDate;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFVisitCount() {
            return FVisitCount;
        }

        public void setFVisitCount(String FVisitCount) {
            this.FVisitCount = FVisitCount;
        }

        public String getFCustCount() {
            return FCustCount;
        }

        public void setFCustCount(String FCustCount) {
            this.FCustCount = FCustCount;
        }

        public String getFRate() {
            return FRate;
        }

        public void setFRate(String FRate) {
            this.FRate = FRate;
        }

        public String getFDate() {
            return FDate;
        }

        public void setFDate(String FDate) {
            this.FDate = FDate;
        }
    }

    public static class Table2Bean {

        private String FID;
        private String FType;
        private String FItemID;
        private String FName;
        /**
         * Only the JSON key "FPhoto" fills this field. A key named "FPicture" is not read into it,
         * even though the getter and setter use the FPicture name.
         */
        @SerializedName("FPhoto")
        private String FPicture;
        private String FParentID;
        private String FVisitCount;
        private String FCustCount;
        private String FRate;

        /**
         * Sets the type to "1", the parent id to "0", both counts and the rate to "0", and the
         * name to the fixed text "暂无数据". FID, FItemID and FPicture are left as they were, so on a
         * fresh instance they stay null.
         */
        public void setNormalValue(){
            this.FType="1";
            this.FName="暂无数据";
            this.FParentID="0";
            this.FVisitCount="0";
            this.FCustCount="0";
            this.FRate="0";
        }

        public String getFPicture() {
            return FPicture;
        }

        public void setFPicture(String FPicture) {
            this.FPicture = FPicture;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }

        public String getFItemID() {
            return FItemID;
        }

        public void setFItemID(String FItemID) {
            this.FItemID = FItemID;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFParentID() {
            return FParentID;
        }

        public void setFParentID(String FParentID) {
            this.FParentID = FParentID;
        }

        public String getFVisitCount() {
            return FVisitCount;
        }

        public void setFVisitCount(String FVisitCount) {
            this.FVisitCount = FVisitCount;
        }

        public String getFCustCount() {
            return FCustCount;
        }

        public void setFCustCount(String FCustCount) {
            this.FCustCount = FCustCount;
        }

        public String getFRate() {
            return FRate;
        }

        public void setFRate(String FRate) {
            this.FRate = FRate;
        }
    }
}

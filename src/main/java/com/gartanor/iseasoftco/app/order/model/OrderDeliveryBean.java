/*
 * Wraps a paged list response: Gson maps the keys total, totalMoney and data onto RecordCount,
 * TotalAmount and List. Each element of data becomes a nested OrderInfoBean whose keys equal its
 * field names. The count and the amount stay as String, so both are text until a caller parses
 * them.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDeliveryBean implements Serializable {
    /**
     * RecordCount is a String, so a JSON number here is stored as its literal text, for example 25
     * becomes "25".
     */
    @SerializedName("total")
    private String RecordCount;
    @SerializedName("totalMoney")
    private String TotalAmount;//金额
    /**
     * Initialized to an empty ArrayList, so when the response has no data key getList returns an
     * empty list rather than null. A field named List does not clash with java.util.List because
     * Java keeps type names and variable names apart.
     */
    @SerializedName("data")
    private List<OrderInfoBean> List = new ArrayList<>();

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show in this bean.
     */
    public List<OrderInfoBean> getList() {
        return List;
    }

    public void setList(List<OrderInfoBean> list) {
        List = list;
    }

    /**
     * Static nested, so Gson can build it without an outer instance. None of its fields are
     * annotated, so JSON keys must match these names exactly, including the _SRC suffixes.
     */
    public static class OrderInfoBean implements Serializable {
        private String FGUID;
        private String FBillNo_SRC;
        /**
         * FCustID and FIndex are ints and read 0 when the key is absent, while FIsClose is kept as
         * a String here.
         */
        private int FCustID;
        private int FIndex;
        private String CreateDate_SRC;
        private String CustName;
        private String UserName;
        private String FIsClose;
        private String FAmount;
        private String FDate_SRC;
        private String CustNumber;
        private String FGUID_SRC;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCreateDate_SRC() {
            return CreateDate_SRC;
        }

        public void setCreateDate_SRC(String createDate_SRC) {
            CreateDate_SRC = createDate_SRC;
        }

        public String getFGUID() {
            return FGUID;
        }

        public void setFGUID(String FGUID) {
            this.FGUID = FGUID;
        }

        public int getFCustID() {
            return FCustID;
        }

        public void setFCustID(int FCustID) {
            this.FCustID = FCustID;
        }

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFIsClose() {
            return FIsClose;
        }

        public void setFIsClose(String FIsClose) {
            this.FIsClose = FIsClose;
        }

        public int getFIndex() {
            return FIndex;
        }

        public void setFIndex(int FIndex) {
            this.FIndex = FIndex;
        }

        public String getFGUID_SRC() {
            return FGUID_SRC;
        }

        public void setFGUID_SRC(String FGUID_SRC) {
            this.FGUID_SRC = FGUID_SRC;
        }

        public String getFBillNo_SRC() {
            return FBillNo_SRC;
        }

        public void setFBillNo_SRC(String FBillNo_SRC) {
            this.FBillNo_SRC = FBillNo_SRC;
        }

        public String getFDate_SRC() {
            return FDate_SRC;
        }

        public void setFDate_SRC(String FDate_SRC) {
            this.FDate_SRC = FDate_SRC;
        }

        public String getCustNumber() {
            return CustNumber;
        }

        public void setCustNumber(String custNumber) {
            CustNumber = custNumber;
        }

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String custName) {
            CustName = custName;
        }
    }
}

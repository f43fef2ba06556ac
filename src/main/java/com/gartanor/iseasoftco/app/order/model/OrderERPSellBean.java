/*
 * Models a paged list response: Gson maps total, totalMoney and data onto RecordCount, TotalAmount
 * and List, and each element of data becomes an OrderInfoBean. Many inner fields are renamed with
 * @SerializedName, and several take keys that other fields use as names elsewhere. A maintainer
 * must read the annotation, not the field name, to know which key fills a field. No value is
 * derived, and every accessor only reads or writes its field.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderERPSellBean implements Serializable {
    @SerializedName("total")
    private String RecordCount;
    @SerializedName("totalMoney")
    private String TotalAmount;
    /**
     * Unlike the list in OrderDeliveryBean, this List has no initializer, so it is null when the
     * JSON has no data key, and callers that loop over getList must handle that.
     */
    @SerializedName("data")
    private List<OrderInfoBean> List;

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

    public List<OrderInfoBean> getList() {
        return List;
    }

    public void setList(List<OrderInfoBean> list) {
        List = list;
    }

    public static class OrderInfoBean {

        /**
         * No default here, so FButtons is null when the key is missing, unlike the "" default in
         * OrderBaseBean.
         */
        private String FButtons;
        private String FButtonsName;//按钮文本
        private String FNote;
        /**
         * The JSON key FCustName fills FCustCostName, while the Java field named FCustName below
         * is filled from FCustomerName. Renaming either field leaves its JSON binding unchanged,
         * because the annotation fixes the key.
         */
        @SerializedName("FCustName")
        private String FCustCostName;
        /**
         * FBackStatus holds the JSON value of FState, and FStatus below holds FDeliveryState, so
         * the getter names do not match the keys.
         */
        @SerializedName("FState")
        private String FBackStatus;
        /**
         * An int here, while OrderDeliveryBean keeps FIsClose as a String; a missing key leaves 0.
         */
        private int FIsClose;
        private String FCreateDate;
        private String FID;
        private String FGUID;
        private String FBillNo;
        private String FDate;
        @SerializedName("FDeliveryState")
        private String FStatus;
        private String FStockStatus;
        /**
         * FCustNo is read from the key FCustNumber, and FEmpName below from FUserName.
         */
        @SerializedName("FCustNumber")
        private String FCustNo;
        @SerializedName("FCustomerName")
        private String FCustName;
        @SerializedName("FUserName")
        private String FEmpName;
        /**
         * FSumAmount takes the JSON key FAmount as text, so a total of 1200.5 arrives as "1200.5"
         * and must be parsed before any sum.
         */
        @SerializedName("FAmount")
        private String FSumAmount;
        private String FPayState;
        /**
         * FOrderType, FWorkflowID, FIsSuperCredit and FIsSuperSalePrice are primitive ints, so an
         * absent key reads as 0 and cannot be told apart from an explicit 0.
         */
        private int FOrderType;
        private String FSuppName;
        private String FSuppNumber;
        private int FWorkflowID;
        private int FIsSuperCredit;
        private int FIsSuperSalePrice;

        public int getFIsSuperCredit() {
            return FIsSuperCredit;
        }

        public void setFIsSuperCredit(int FIsSuperCredit) {
            this.FIsSuperCredit = FIsSuperCredit;
        }

        public int getFIsSuperSalePrice() {
            return FIsSuperSalePrice;
        }

        public void setFIsSuperSalePrice(int FIsSuperSalePrice) {
            this.FIsSuperSalePrice = FIsSuperSalePrice;
        }

        public String getFPayState() {
            return FPayState;
        }

        public void setFPayState(String FPayState) {
            this.FPayState = FPayState;
        }

        public int getFOrderType() {
            return FOrderType;
        }

        public void setFOrderType(int FOrderType) {
            this.FOrderType = FOrderType;
        }

        public String getFSuppName() {
            return FSuppName;
        }

        public void setFSuppName(String FSuppName) {
            this.FSuppName = FSuppName;
        }

        public String getFSuppNumber() {
            return FSuppNumber;
        }

        public void setFSuppNumber(String FSuppNumber) {
            this.FSuppNumber = FSuppNumber;
        }

        public int getFWorkflowID() {
            return FWorkflowID;
        }

        public void setFWorkflowID(int FWorkflowID) {
            this.FWorkflowID = FWorkflowID;
        }

        public String getFButtons() {
            return FButtons;
        }

        public void setFButtons(String FButtons) {
            this.FButtons = FButtons;
        }

        public String getFButtonsName() {
            return FButtonsName;
        }

        public void setFButtonsName(String FButtonsName) {
            this.FButtonsName = FButtonsName;
        }

        public String getFNote() {
            return FNote;
        }

        public void setFNote(String FNote) {
            this.FNote = FNote;
        }

        public String getFCustCostName() {
            return FCustCostName;
        }

        public void setFCustCostName(String FCustCostName) {
            this.FCustCostName = FCustCostName;
        }

        public String getFBackStatus() {
            return FBackStatus;
        }

        public void setFBackStatus(String FBackStatus) {
            this.FBackStatus = FBackStatus;
        }

        public int getFIsClose() {
            return FIsClose;
        }

        public void setFIsClose(int FIsClose) {
            this.FIsClose = FIsClose;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFGUID() {
            return FGUID;
        }

        public void setFGUID(String FGUID) {
            this.FGUID = FGUID;
        }

        public String getFBillNo() {
            return FBillNo;
        }

        public void setFBillNo(String FBillNo) {
            this.FBillNo = FBillNo;
        }

        public String getFDate() {
            return FDate;
        }

        public void setFDate(String FDate) {
            this.FDate = FDate;
        }

        public String getFStatus() {
            return FStatus;
        }

        public void setFStatus(String FStatus) {
            this.FStatus = FStatus;
        }

        public String getFStockStatus() {
            return FStockStatus;
        }

        public void setFStockStatus(String FStockStatus) {
            this.FStockStatus = FStockStatus;
        }

        public String getFCustNo() {
            return FCustNo;
        }

        public void setFCustNo(String FCustNo) {
            this.FCustNo = FCustNo;
        }

        public String getFCustName() {
            return FCustName;
        }

        public void setFCustName(String FCustName) {
            this.FCustName = FCustName;
        }

        public String getFEmpName() {
            return FEmpName;
        }

        public void setFEmpName(String FEmpName) {
            this.FEmpName = FEmpName;
        }

        public String getFSumAmount() {
            return FSumAmount;
        }

        public void setFSumAmount(String FSumAmount) {
            this.FSumAmount = FSumAmount;
        }
    }
}

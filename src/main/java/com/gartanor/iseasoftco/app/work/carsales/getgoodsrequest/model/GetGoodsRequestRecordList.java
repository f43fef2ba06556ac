/*
 * Gson model for one page of get-goods request records, where the JSON "data" array fills the list
 * of ListBean rows and the paging counts sit beside it. ListBean holds one bill's fields as
 * strings, with several JSON keys renamed through @SerializedName. It also has two display
 * helpers. getStringStatus styles a RoundTextView from a state code, and afterDealTime reformats a
 * server timestamp through TimeUtils. Both the outer class and ListBean are Serializable, so
 * instances can be put into Intent extras or Bundles.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.io.Serializable;
import java.util.List;

public class GetGoodsRequestRecordList implements Serializable {

    private int total;
    private int totalCount;
    /**
     * Holds a count as a string, unlike the two int counts above, and is read and written only
     * through its own accessors.
     */
    private  String RecordCount;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    /**
     * Gson fills this from the "data" key, not from a key named List; a response without that key
     * leaves it null.
     */
    @SerializedName("data")
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * One record row; every field is a String, so numeric IDs and dates arrive as text and callers
     * parse them when needed.
     */
    public static class ListBean implements Serializable {

        private String FInNumber;
        private String FID;
        private String FStateName;
        private String FBillNo;
        private String FCreateDate;
        private String FCreateName;
        private String FAuditName;
        private String FAuditDate;
        private String FRemark;
        /**
         * The JSON key "FState" lands in FStatus, while FStateName keeps its own key, so the code
         * and its label travel separately.
         */
        @SerializedName("FState")
        private String FStatus;
        @SerializedName("FInStockName")
        private String FInWarehouseName;
        @SerializedName("FOutStockName")
        private String FOutWarehouseName;
        private String Items;

        /**
         * Filled from the upper-case JSON key "FGUID"; the getter and setter use the mixed-case
         * name.
         */
        @SerializedName("FGUID")
        private String FGuid;

        public String getFInNumber() {
            return FInNumber;
        }

        public void setFInNumber(String inNumber) {
            FInNumber = inNumber;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String id) {
            FID = id;
        }

        public String getFStateName() {
            return FStateName;
        }

        public void setFStateName(String stateName) {
            FStateName = stateName;
        }

        public String getFBillNo() {
            return FBillNo;
        }

        public void setFBillNo(String billNo) {
            FBillNo = billNo;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String createDate) {
            FCreateDate = createDate;
        }

        public String getFCreateName() {
            return FCreateName;
        }

        public void setFCreateName(String createName) {
            FCreateName = createName;
        }

        public String getFAuditName() {
            return FAuditName;
        }

        public void setFAuditName(String auditName) {
            FAuditName = auditName;
        }

        public String getFAuditDate() {
            return FAuditDate;
        }

        public void setFAuditDate(String auditDate) {
            FAuditDate = auditDate;
        }

        public String getFRemark() {
            return FRemark;
        }

        public void setFRemark(String remark) {
            FRemark = remark;
        }

        public String getFStatus() {
            return FStatus;
        }

        public void setFStatus(String status) {
            FStatus = status;
        }

        public String getFGuid() {
            return FGuid;
        }

        public void setFGuid(String guid) {
            FGuid = guid;
        }

        public String getItems() {
            return Items;
        }

        public void setItems(String items) {
            Items = items;
        }

        public String getFInWarehouseName() {
            return FInWarehouseName;
        }

        public void setFInWarehouseName(String inWarehouseName) {
            FInWarehouseName = inWarehouseName;
        }

        public String getFOutWarehouseName() {
            return FOutWarehouseName;
        }

        public void setFOutWarehouseName(String outWarehouseName) {
            FOutWarehouseName = outWarehouseName;
        }

        /**
         * Despite the get prefix it returns nothing; it writes into tvStateWindow. The code
         * fStatus picks the colour style, and the text is stateWindow, with the state's built-in
         * label passed to getSafeTxt as the fallback. A null fStatus is turned into "" first, so
         * it reaches no case. Any code other than "0", "1" or "2" leaves the view's text and style
         * unchanged.
         */
        public void getStringStatus(String fStatus, RoundTextView tvStateWindow, String stateWindow) {
            // 单据状态 0 草稿 1 审核中 2 已审核

            switch (StringUtil.getSafeTxt(fStatus, "")) {
                case "0":
                    tvStateWindow.setText(StringUtil.getSafeTxt(stateWindow,"草稿"));
                    tvStateWindow.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
                    break;
                case "1":
                    tvStateWindow.setText(StringUtil.getSafeTxt(stateWindow,"审核中"));
                    tvStateWindow.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                    break;
                case "2":
                    tvStateWindow.setText(StringUtil.getSafeTxt(stateWindow,"已审核"));
                    tvStateWindow.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                    break;

            }
        }

        /**
         * A null or empty value returns "" without calling TimeUtils. Otherwise each "T" becomes a
         * space, so a value shaped "<date>T<time>" turns into "<date> <time>". It is then parsed
         * to a long and formatted back to a string by TimeUtils.
         */
        public String afterDealTime(String fCreateDate) {
            if (StringUtil.isNotNull(fCreateDate)) {
                if (fCreateDate.contains("T")) {
                    fCreateDate = fCreateDate.replace("T", " ");
                }
                return TimeUtils.getDataYYYYMMDDSS(TimeUtils.parseStringToLonYYYYMMDD7(fCreateDate));
            }
            return "";
        }
    }
}

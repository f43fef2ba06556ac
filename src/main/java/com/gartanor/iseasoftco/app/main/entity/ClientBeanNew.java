/*
 * Holds a Gson-parsed client list response: a total count plus a list of client records. Several
 * fields take their values from JSON keys with other names through @SerializedName, e.g. total to
 * RecordCount, data to List, FID to FUserId, FName to FRealName and FGradeSign to FColor. Fields
 * without the annotation are filled from a key spelled exactly like the field. Two client records
 * count as equal when their FUserId values match, so hash-based collections and list lookups treat
 * them as the same client whatever their other fields hold.
 */
package com.gartanor.iseasoftco.app.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClientBeanNew implements Serializable {

    /**
     * Kept as a String; Gson's string adapter accepts either a JSON number or a JSON string for
     * this key, so callers parse it if they need arithmetic.
     */
    @SerializedName("total")
    private String RecordCount;

    @SerializedName("data")
    private List<ListBean> List;

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String RecordCount) {
        this.RecordCount = RecordCount;
    }

    /**
     * The return type names ClientBeanNew.ListBean in full; a bare List here still resolves to
     * java.util.List because it is in a type position, not a reference to the field.
     */
    public List<ClientBeanNew.ListBean> getList() {
        return List;
    }

    public void setList(List<ClientBeanNew.ListBean> List) {
        this.List = List;
    }

    /**
     * One client row; most values, including flags, distance, coordinates and dates, stay as the
     * strings the server sent, so callers compare or parse them as text.
     */
    public static class ListBean implements Serializable {

        private String FDefaultSaleInStockName;
        private String FDefaultSaleInStockID;
        private String FDefaultStockName;
        private String FDefaultStockID;
        /**
         * An int, so a response without this key leaves it at 0 rather than null.
         */
        private int FIsSaleOrder;
        private String FDeptFullName;
        /**
         * Flag-like values such as this one and FIsEnableContract are strings, so checks against
         * them are string comparisons, not boolean tests.
         */
        private String FIsEnable;
        private String FIsEnableContract;
        private String FType;
        private String FDistance;
        private String FAddress;

        @SerializedName("FGradeID")
        private String FGradeId;
        @SerializedName("FGradeName")
        private String FGradeName;
        @SerializedName("FPhone")
        private String FTelPhone;
        @SerializedName("FContact")
        private String FContactMan;

        private String FCategory;//客户类型

        @SerializedName("FGradeSign")
        private String FColor;//客户级别标色
        private String FCreateDate;//客户创建时间
        private String FLastOrderDateTime;//最近下单时间
        @SerializedName("FLastVisitDateTime")
        private String FLastVisitDateTime;//上次拜访时间

        /**
         * Longitude and latitude both arrive as text and must be parsed before any distance or map
         * use; a missing key leaves them null.
         */
        private String FLng;//经纬度
        private String FLat;//经纬度

        private String FGuid;
        /**
         * Identity of the record: equals and hashCode read only this field. A response without FID
         * leaves it 0, so all such records compare equal to each other.
         */
        @SerializedName("FID")
        private int FUserId;
        @SerializedName("FName")
        private String FRealName;//姓名
        /**
         * Gson builds ListBean through its implicit no-argument constructor, so this starts true
         * for parsed records unless the JSON carries an isVisitRadio key; it is toggled locally
         * through setVisitRadio.
         */
        private boolean isVisitRadio=true;//是否选中拜访

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }

        public String getFIsEnable() {
            return FIsEnable;
        }

        public void setFIsEnable(String FIsEnable) {
            this.FIsEnable = FIsEnable;
        }

        public String getFIsEnableContract() {
            return FIsEnableContract;
        }

        public void setFIsEnableContract(String FIsEnableContract) {
            this.FIsEnableContract = FIsEnableContract;
        }

        public String getFDeptFullName() {
            return FDeptFullName;
        }

        public void setFDeptFullName(String FDeptFullName) {
            this.FDeptFullName = FDeptFullName;
        }

        public String getFDefaultSaleInStockName() {
            return FDefaultSaleInStockName;
        }

        public void setFDefaultSaleInStockName(String FDefaultSaleInStockName) {
            this.FDefaultSaleInStockName = FDefaultSaleInStockName;
        }
        public String getFDefaultSaleInStockID() {
            return FDefaultSaleInStockID;
        }

        public void setFDefaultSaleInStockID(String FDefaultSaleInStockID) {
            this.FDefaultSaleInStockID = FDefaultSaleInStockID;
        }

        public String getFDefaultStockName() {
            return FDefaultStockName;
        }

        public void setFDefaultStockName(String FDefaultStockName) {
            this.FDefaultStockName = FDefaultStockName;
        }
        public String getFDefaultStockID() {
            return FDefaultStockID;
        }

        public void setFDefaultStockID(String FDefaultStockID) {
            this.FDefaultStockID = FDefaultStockID;
        }

        public int getFIsSaleOrder() {
            return FIsSaleOrder;
        }

        public void setFIsSaleOrder(int FIsSaleOrder) {
            this.FIsSaleOrder = FIsSaleOrder;
        }

        public boolean isVisitRadio() {
            return isVisitRadio;
        }

        public void setVisitRadio(boolean visitRadio) {
            isVisitRadio = visitRadio;
        }


        public String getFDistance() {
            return FDistance;
        }

        public void setFDistance(String FDistance) {
            this.FDistance = FDistance;
        }

        public String getFGradeId() {
            return FGradeId;
        }

        public void setFGradeId(String FGradeId) {
            this.FGradeId = FGradeId;
        }

        public String getFCategory() {
            return FCategory;
        }

        public void setFCategory(String FCategory) {
            this.FCategory = FCategory;
        }

        public String getFGuid() {
            return FGuid;
        }

        public void setFGuid(String FGuid) {
            this.FGuid = FGuid;
        }

        public int getFUserId() {
            return FUserId;
        }

        public void setFUserId(int FUserId) {
            this.FUserId = FUserId;
        }

        public String getFRealName() {
            return FRealName;
        }

        public void setFRealName(String FRealName) {
            this.FRealName = FRealName;
        }

        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }

        public String getFContactMan() {
            return FContactMan;
        }

        public void setFContactMan(String FContactMan) {
            this.FContactMan = FContactMan;
        }

        public String getFTelPhone() {
            return FTelPhone;
        }

        public void setFTelPhone(String FTelPhone) {
            this.FTelPhone = FTelPhone;
        }

        public String getFGradeName() {
            return FGradeName;
        }

        public void setFGradeName(String FGradeName) {
            this.FGradeName = FGradeName;
        }

        public String getFLastOrderDateTime() {
            return FLastOrderDateTime;
        }

        public void setFLastOrderDateTime(String FLastOrderDateTime) {
            this.FLastOrderDateTime = FLastOrderDateTime;
        }

        public String getFLastVisitDateTime() {
            return FLastVisitDateTime;
        }

        public void setFLastVisitDateTime(String FLastVisitDateTime) {
            this.FLastVisitDateTime = FLastVisitDateTime;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFColor() {
            return FColor;
        }

        public void setFColor(String FColor) {
            this.FColor = FColor;
        }

        public String getFLat() {
            return FLat;
        }

        public void setFLat(String FLat) {
            this.FLat = FLat;
        }

        public String getFLng() {
            return FLng;
        }

        public void setFLng(String FLng) {
            this.FLng = FLng;
        }

        /**
         * Ignores every field but FUserId, e.g. two records with FID 12 but different names or
         * addresses are equal; a subclass instance also passes the instanceof check.
         */
        @Override
        public boolean equals(Object o) {
            //地址相同
            if(this == o)
                return true;
            //参数不是本类型，返回false
            if(!(o instanceof  ListBean))
                return false;
            ListBean m = (ListBean)o;
            if(FUserId != m.FUserId)
                return false;
            //类型一致且FID相等，两个对象相等
            return true ;
        }

        /**
         * Returns the id itself, which keeps it consistent with equals: equal ids give equal
         * hashes. Calling setFUserId on a record already stored in a hash set or map changes its
         * hash, and the entry can no longer be found.
         */
        @Override
        public int hashCode() {
            return FUserId;
        }
    }
}

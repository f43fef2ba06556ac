/*
 * Holds two lists that Gson fills from JSON and that Java serialization can carry as a single
 * object: one of PaySettleBean items and one of SupplierInfoBean records. Each SupplierInfoBean
 * field is tied to one JSON key by @SerializedName, so field names can change without changing the
 * wire format. No accessor validates, defaults, copies or converts anything. A key missing from
 * the JSON therefore leaves its field null, and each list handed out is the stored instance
 * itself.
 */
package com.gartanor.iseasoftco.app.work.cost.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaySettleBean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain container with no constructor logic. Gson builds it reflectively, so every field starts
 * null until its key is present in the JSON or a setter is called.
 */
public class CostNoteSupplierBean implements Serializable {


    /**
     * With Gson's default field naming, this field has no annotation and binds to the key
     * "GoodsGroup". Renaming the field would silently stop it binding and leave it null. Java
     * serialization of this bean also serializes every PaySettleBean element, so those elements
     * must be serializable for that to succeed.
     */
    private List<PaySettleBean> GoodsGroup;
    /**
     * The annotation pins the JSON key, so this field can be renamed safely as long as the string
     * stays the same.
     */
    @SerializedName("SupplierInfo")
    private List<SupplierInfoBean> SupplierInfo;

    /**
     * Returns the stored list, not a copy, so a caller that adds or removes items changes this
     * bean. The result is null when the key was absent.
     */
    public List<PaySettleBean> getGoodsGroup() {
        return GoodsGroup;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show through this bean.
     */
    public void setGoodsGroup(List<PaySettleBean> goodsGroup) {
        GoodsGroup = goodsGroup;
    }

    public List<SupplierInfoBean> getSupplierInfo() {
        return SupplierInfo;
    }

    public void setSupplierInfo(List<SupplierInfoBean> supplierInfo) {
        SupplierInfo = supplierInfo;
    }

    /**
     * Static nested class, so Gson and Java serialization can build it without an enclosing
     * CostNoteSupplierBean instance.
     */
    public static class SupplierInfoBean implements Serializable {

        /**
         * Boxed Integer: an absent or null key leaves null here, and unboxing it into an int
         * throws NullPointerException. A JSON number with a fraction, such as 1.5, makes Gson fail
         * the whole parse for this field type.
         */
        @SerializedName("FID")
        private Integer FID;
        @SerializedName("FNumber")
        private String FNumber;
        @SerializedName("FName")
        private String FName;
        @SerializedName("FHelpCode")
        private String FHelpCode;
        @SerializedName("FContact")
        private String FContact;
        @SerializedName("FPhone")
        private String FPhone;
        @SerializedName("FTel")
        private String FTel;
        @SerializedName("FFax")
        private String FFax;
        @SerializedName("FEmail")
        private String FEmail;
        @SerializedName("FAddress")
        private String FAddress;
        @SerializedName("FSalesmanID")
        private Integer FSalesmanID;
        @SerializedName("FDeptID")
        private Integer FDeptID;
        /**
         * These three Integer values arrive alongside the String fields FIsFreezeBusinessTxt,
         * FIsFreezeAccountTxt and FIsEnableTxt. Nothing in this class derives one from the other,
         * so setting one does not update its text counterpart.
         */
        @SerializedName("FIsFreezeBusiness")
        private Integer FIsFreezeBusiness;
        @SerializedName("FIsEnable")
        private Integer FIsEnable;
        @SerializedName("FIsFreezeAccount")
        private Integer FIsFreezeAccount;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives. With its default handling
         * a number becomes Double, text a String, an object a map and an array a list. For
         * example, 30 comes back as Double 30.0, and casting it to Integer throws
         * ClassCastException. Callers should test with instanceof Number and convert.
         */
        @SerializedName("FSettleType")
        private Object FSettleType;
        @SerializedName("FSettleDaysNum")
        private Object FSettleDaysNum;
        @SerializedName("FDelieveDaysNum")
        private Integer FDelieveDaysNum;
        @SerializedName("FSettleDay")
        private Object FSettleDay;
        @SerializedName("FPaymentDay")
        private Object FPaymentDay;
        @SerializedName("FPaymentType")
        private Object FPaymentType;
        @SerializedName("FStaCheckAccountDay")
        private Object FStaCheckAccountDay;
        @SerializedName("FEndCheckAccountDay")
        private Object FEndCheckAccountDay;
        @SerializedName("FCheckAccountDay")
        private Object FCheckAccountDay;
        @SerializedName("FCheckAccountType")
        private Object FCheckAccountType;
        @SerializedName("FBankName")
        private String FBankName;
        @SerializedName("FBankAccount")
        private String FBankAccount;
        @SerializedName("FImage")
        private String FImage;
        @SerializedName("FInvoiceTax")
        private String FInvoiceTax;
        @SerializedName("FMemo")
        private String FMemo;
        @SerializedName("FCreateID")
        private Integer FCreateID;
        /**
         * Timestamps stay as the raw JSON strings. No parsing or format checking happens here, so
         * any comparison or reformatting needs the caller to parse them first.
         */
        @SerializedName("FCreateDate")
        private String FCreateDate;
        @SerializedName("FUpdateID")
        private Integer FUpdateID;
        @SerializedName("FUpdateDate")
        private String FUpdateDate;
        /**
         * Ten generic String slots passed through unchanged. This class gives them no meaning.
         */
        @SerializedName("FField1")
        private String FField1;
        @SerializedName("FField2")
        private String FField2;
        @SerializedName("FField3")
        private String FField3;
        @SerializedName("FField4")
        private String FField4;
        @SerializedName("FField5")
        private String FField5;
        @SerializedName("FField6")
        private String FField6;
        @SerializedName("FField7")
        private String FField7;
        @SerializedName("FField8")
        private String FField8;
        @SerializedName("FField9")
        private String FField9;
        @SerializedName("FField10")
        private String FField10;
        /**
         * The name fields are typed Object, unlike their Integer id counterparts, so they follow
         * the same Gson rules for Object noted above. Ids and names are set independently, and no
         * lookup connects them.
         */
        @SerializedName("FSalesmanName")
        private Object FSalesmanName;
        @SerializedName("FDeptName")
        private Object FDeptName;
        @SerializedName("FOthersStr")
        private Object FOthersStr;
        @SerializedName("FOtherIdsStr")
        private Object FOtherIdsStr;
        @SerializedName("FCreatorName")
        private Object FCreatorName;
        @SerializedName("FUpdateName")
        private Object FUpdateName;
        @SerializedName("FBrandName")
        private Object FBrandName;
        /**
         * Text forms of flag and settle values, kept as received. FSettleTypeTxt is a String even
         * though FSettleType is Object.
         */
        @SerializedName("FIsFreezeBusinessTxt")
        private String FIsFreezeBusinessTxt;
        @SerializedName("FIsFreezeAccountTxt")
        private String FIsFreezeAccountTxt;
        @SerializedName("FSettleTypeTxt")
        private String FSettleTypeTxt;
        @SerializedName("FIsEnableTxt")
        private String FIsEnableTxt;
        /**
         * With a wildcard element type, Gson fills each element as a plain Object. A JSON array
         * [7, 8] therefore becomes Doubles 7.0 and 8.0, and treating them as Integer fails with
         * ClassCastException.
         */
        @SerializedName("FOtherIds")
        private List<?> FOtherIds;

        /**
         * Every getter and setter below reads or writes exactly its own field, with no side
         * effects.
         */
        public Integer getFID() {
            return FID;
        }

        public void setFID(Integer FID) {
            this.FID = FID;
        }

        public String getFNumber() {
            return FNumber;
        }

        public void setFNumber(String FNumber) {
            this.FNumber = FNumber;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFHelpCode() {
            return FHelpCode;
        }

        public void setFHelpCode(String FHelpCode) {
            this.FHelpCode = FHelpCode;
        }

        public String getFContact() {
            return FContact;
        }

        public void setFContact(String FContact) {
            this.FContact = FContact;
        }

        public String getFPhone() {
            return FPhone;
        }

        public void setFPhone(String FPhone) {
            this.FPhone = FPhone;
        }

        public String getFTel() {
            return FTel;
        }

        public void setFTel(String FTel) {
            this.FTel = FTel;
        }

        public String getFFax() {
            return FFax;
        }

        public void setFFax(String FFax) {
            this.FFax = FFax;
        }

        public String getFEmail() {
            return FEmail;
        }

        public void setFEmail(String FEmail) {
            this.FEmail = FEmail;
        }

        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }

        public Integer getFSalesmanID() {
            return FSalesmanID;
        }

        public void setFSalesmanID(Integer FSalesmanID) {
            this.FSalesmanID = FSalesmanID;
        }

        public Integer getFDeptID() {
            return FDeptID;
        }

        public void setFDeptID(Integer FDeptID) {
            this.FDeptID = FDeptID;
        }

        public Integer getFIsFreezeBusiness() {
            return FIsFreezeBusiness;
        }

        public void setFIsFreezeBusiness(Integer FIsFreezeBusiness) {
            this.FIsFreezeBusiness = FIsFreezeBusiness;
        }

        public Integer getFIsEnable() {
            return FIsEnable;
        }

        public void setFIsEnable(Integer FIsEnable) {
            this.FIsEnable = FIsEnable;
        }

        public Integer getFIsFreezeAccount() {
            return FIsFreezeAccount;
        }

        public void setFIsFreezeAccount(Integer FIsFreezeAccount) {
            this.FIsFreezeAccount = FIsFreezeAccount;
        }

        /**
         * Callers get the raw Gson-produced value and must check its runtime type before use.
         */
        public Object getFSettleType() {
            return FSettleType;
        }

        public void setFSettleType(Object FSettleType) {
            this.FSettleType = FSettleType;
        }

        public Object getFSettleDaysNum() {
            return FSettleDaysNum;
        }

        public void setFSettleDaysNum(Object FSettleDaysNum) {
            this.FSettleDaysNum = FSettleDaysNum;
        }

        public Integer getFDelieveDaysNum() {
            return FDelieveDaysNum;
        }

        public void setFDelieveDaysNum(Integer FDelieveDaysNum) {
            this.FDelieveDaysNum = FDelieveDaysNum;
        }

        public Object getFSettleDay() {
            return FSettleDay;
        }

        public void setFSettleDay(Object FSettleDay) {
            this.FSettleDay = FSettleDay;
        }

        public Object getFPaymentDay() {
            return FPaymentDay;
        }

        public void setFPaymentDay(Object FPaymentDay) {
            this.FPaymentDay = FPaymentDay;
        }

        public Object getFPaymentType() {
            return FPaymentType;
        }

        public void setFPaymentType(Object FPaymentType) {
            this.FPaymentType = FPaymentType;
        }

        public Object getFStaCheckAccountDay() {
            return FStaCheckAccountDay;
        }

        public void setFStaCheckAccountDay(Object FStaCheckAccountDay) {
            this.FStaCheckAccountDay = FStaCheckAccountDay;
        }

        public Object getFEndCheckAccountDay() {
            return FEndCheckAccountDay;
        }

        public void setFEndCheckAccountDay(Object FEndCheckAccountDay) {
            this.FEndCheckAccountDay = FEndCheckAccountDay;
        }

        public Object getFCheckAccountDay() {
            return FCheckAccountDay;
        }

        public void setFCheckAccountDay(Object FCheckAccountDay) {
            this.FCheckAccountDay = FCheckAccountDay;
        }

        public Object getFCheckAccountType() {
            return FCheckAccountType;
        }

        public void setFCheckAccountType(Object FCheckAccountType) {
            this.FCheckAccountType = FCheckAccountType;
        }

        public String getFBankName() {
            return FBankName;
        }

        public void setFBankName(String FBankName) {
            this.FBankName = FBankName;
        }

        public String getFBankAccount() {
            return FBankAccount;
        }

        public void setFBankAccount(String FBankAccount) {
            this.FBankAccount = FBankAccount;
        }

        public String getFImage() {
            return FImage;
        }

        public void setFImage(String FImage) {
            this.FImage = FImage;
        }

        public String getFInvoiceTax() {
            return FInvoiceTax;
        }

        public void setFInvoiceTax(String FInvoiceTax) {
            this.FInvoiceTax = FInvoiceTax;
        }

        public String getFMemo() {
            return FMemo;
        }

        public void setFMemo(String FMemo) {
            this.FMemo = FMemo;
        }

        public Integer getFCreateID() {
            return FCreateID;
        }

        public void setFCreateID(Integer FCreateID) {
            this.FCreateID = FCreateID;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public Integer getFUpdateID() {
            return FUpdateID;
        }

        public void setFUpdateID(Integer FUpdateID) {
            this.FUpdateID = FUpdateID;
        }

        public String getFUpdateDate() {
            return FUpdateDate;
        }

        public void setFUpdateDate(String FUpdateDate) {
            this.FUpdateDate = FUpdateDate;
        }

        public String getFField1() {
            return FField1;
        }

        public void setFField1(String FField1) {
            this.FField1 = FField1;
        }

        public String getFField2() {
            return FField2;
        }

        public void setFField2(String FField2) {
            this.FField2 = FField2;
        }

        public String getFField3() {
            return FField3;
        }

        public void setFField3(String FField3) {
            this.FField3 = FField3;
        }

        public String getFField4() {
            return FField4;
        }

        public void setFField4(String FField4) {
            this.FField4 = FField4;
        }

        public String getFField5() {
            return FField5;
        }

        public void setFField5(String FField5) {
            this.FField5 = FField5;
        }

        public String getFField6() {
            return FField6;
        }

        public void setFField6(String FField6) {
            this.FField6 = FField6;
        }

        public String getFField7() {
            return FField7;
        }

        public void setFField7(String FField7) {
            this.FField7 = FField7;
        }

        public String getFField8() {
            return FField8;
        }

        public void setFField8(String FField8) {
            this.FField8 = FField8;
        }

        public String getFField9() {
            return FField9;
        }

        public void setFField9(String FField9) {
            this.FField9 = FField9;
        }

        public String getFField10() {
            return FField10;
        }

        public void setFField10(String FField10) {
            this.FField10 = FField10;
        }

        public Object getFSalesmanName() {
            return FSalesmanName;
        }

        public void setFSalesmanName(Object FSalesmanName) {
            this.FSalesmanName = FSalesmanName;
        }

        public Object getFDeptName() {
            return FDeptName;
        }

        public void setFDeptName(Object FDeptName) {
            this.FDeptName = FDeptName;
        }

        public Object getFOthersStr() {
            return FOthersStr;
        }

        public void setFOthersStr(Object FOthersStr) {
            this.FOthersStr = FOthersStr;
        }

        public Object getFOtherIdsStr() {
            return FOtherIdsStr;
        }

        public void setFOtherIdsStr(Object FOtherIdsStr) {
            this.FOtherIdsStr = FOtherIdsStr;
        }

        public Object getFCreatorName() {
            return FCreatorName;
        }

        public void setFCreatorName(Object FCreatorName) {
            this.FCreatorName = FCreatorName;
        }

        public Object getFUpdateName() {
            return FUpdateName;
        }

        public void setFUpdateName(Object FUpdateName) {
            this.FUpdateName = FUpdateName;
        }

        public Object getFBrandName() {
            return FBrandName;
        }

        public void setFBrandName(Object FBrandName) {
            this.FBrandName = FBrandName;
        }

        public String getFIsFreezeBusinessTxt() {
            return FIsFreezeBusinessTxt;
        }

        public void setFIsFreezeBusinessTxt(String FIsFreezeBusinessTxt) {
            this.FIsFreezeBusinessTxt = FIsFreezeBusinessTxt;
        }

        public String getFIsFreezeAccountTxt() {
            return FIsFreezeAccountTxt;
        }

        public void setFIsFreezeAccountTxt(String FIsFreezeAccountTxt) {
            this.FIsFreezeAccountTxt = FIsFreezeAccountTxt;
        }

        public String getFSettleTypeTxt() {
            return FSettleTypeTxt;
        }

        public void setFSettleTypeTxt(String FSettleTypeTxt) {
            this.FSettleTypeTxt = FSettleTypeTxt;
        }

        public String getFIsEnableTxt() {
            return FIsEnableTxt;
        }

        public void setFIsEnableTxt(String FIsEnableTxt) {
            this.FIsEnableTxt = FIsEnableTxt;
        }

        /**
         * Hands out the stored list itself. Its element type is unknown at compile time, so
         * callers can read elements only as Object.
         */
        public List<?> getFOtherIds() {
            return FOtherIds;
        }

        /**
         * Stores the given reference as is. Null is accepted and then returned by the getter.
         */
        public void setFOtherIds(List<?> FOtherIds) {
            this.FOtherIds = FOtherIds;
        }
    }
}

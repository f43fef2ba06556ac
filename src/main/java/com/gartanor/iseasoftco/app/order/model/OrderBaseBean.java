/*
 * Holds one order row that Gson reads from JSON, and it can be passed through Java serialization.
 * Every member is a plain field with a getter and a setter, and nothing is computed. Four fields
 * carry @SerializedName, so their JSON keys differ from their Java names. The other fields use
 * their own names as keys under Gson's default naming. Besides these keys the bean has an untyped
 * objectData slot and a boolean isRemove flag, and each is only stored and returned.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderBaseBean implements Serializable {
    /**
     * Gson reads and writes the JSON key FBillNo into FOrderId, so a key named FOrderId in the
     * JSON would not bind here.
     */
    @SerializedName("FBillNo")
    private String FOrderId;
    /**
     * Maps the JSON key FAmount and keeps it as a String, so Gson stores a JSON number or string
     * as text and callers must parse it before any arithmetic.
     */
    @SerializedName("FAmount")
    private String FOrderTotal;

    private String FGUID;
    private String FBillTypeID;
    /**
     * The customer keys are split: FCustID lands in FUserId and FCustName in FUserRealName, while
     * the unannotated FCustomerName field binds to its own key, FCustomerName.
     */
    @SerializedName("FCustID")
    private String FUserId;
    @SerializedName("FCustName")
    private String FUserRealName;
    /**
     * A primitive, so a missing FWorkflowID key leaves 0 rather than null.
     */
    private int FWorkflowID;
    /**
     * Starts as "" because Gson builds the bean through the implicit no-arg constructor, so the
     * initializer runs and an absent FButtons key leaves an empty string instead of null.
     */
    private String FButtons = "";
    private String FID;
    private String FCustomerName;
    private String FButtonsName;
    private String FReceivedAmount;
    private String FUnpaidAmount;
    private String FPaymentType;
    private String name;
    /**
     * Declared as Object, so Gson fills it with its generic types (maps, lists, strings, doubles).
     * Java serialization of the bean throws NotSerializableException unless the stored value is
     * Serializable.
     */
    private Object objectData;
    private String FGoodsGroupName;
    private String FAdjustedDiscount;

    public String getFGoodsGroupName() {
        return FGoodsGroupName;
    }

    public void setFGoodsGroupName(String FGoodsGroupName) {
        this.FGoodsGroupName = FGoodsGroupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFBillTypeID() {
        return FBillTypeID;
    }

    public void setFBillTypeID(String FBillTypeID) {
        this.FBillTypeID = FBillTypeID;
    }

    public Object getObjectData() {
        return objectData;
    }

    public void setObjectData(Object objectData) {
        this.objectData = objectData;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public int getFWorkflowID() {
        return FWorkflowID;
    }

    public void setFWorkflowID(int FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

    public String getFCustomerName() {
        return FCustomerName;
    }

    public void setFCustomerName(String FCustomerName) {
        this.FCustomerName = FCustomerName;
    }

    /**
     * Defaults to false, and the accessor pair is isRemove() and setRemove(boolean), so the setter
     * drops the is prefix.
     */
    private boolean isRemove;

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public String getFPaymentType() {
        return FPaymentType;
    }

    public void setFPaymentType(String FPaymentType) {
        this.FPaymentType = FPaymentType;
    }

    public String getFButtonsName() {
        return FButtonsName;
    }

    public void setFButtonsName(String FButtonsName) {
        this.FButtonsName = FButtonsName;
    }

    public String getFReceivedAmount() {
        return FReceivedAmount;
    }

    public void setFReceivedAmount(String FReceivedAmount) {
        this.FReceivedAmount = FReceivedAmount;
    }

    public String getFUnpaidAmount() {
        return FUnpaidAmount;
    }

    public void setFUnpaidAmount(String FUnpaidAmount) {
        this.FUnpaidAmount = FUnpaidAmount;
    }

    public String getFButtons() {
        return FButtons;
    }

    public void setFButtons(String FButtons) {
        this.FButtons = FButtons;
    }

    public String getFOrderTotal() {
        return FOrderTotal;
    }

    public void setFOrderTotal(String FOrderTotal) {
        this.FOrderTotal = FOrderTotal;
    }

    public String getFOrderId() {
        return FOrderId;
    }

    public void setFOrderId(String FOrderId) {
        this.FOrderId = FOrderId;
    }

    public String getFUserRealName() {
        return FUserRealName;
    }

    public void setFUserRealName(String FUserRealName) {
        this.FUserRealName = FUserRealName;
    }

    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String FUserId) {
        this.FUserId = FUserId;
    }

    public String getFAdjustedDiscount() {
        return FAdjustedDiscount;
    }

    public void setFAdjustedDiscount(String FAdjustedDiscount) {
        this.FAdjustedDiscount = FAdjustedDiscount;
    }
}

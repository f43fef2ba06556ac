/*
 * Holds one sales-return order read from JSON by Gson and written by Java serialization, with
 * plain getters and setters and no checks or logic of its own. Only fid and fguid carry
 * @SerializedName, so their JSON keys are "FID" and "FGUID". Every other field is matched by its
 * own capitalised name under Gson's default naming, so renaming a field changes the key it reads.
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields stops earlier serialized copies from being read back.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.WmsGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 销售退货订单
 */

public class OrderSaleBackBean implements Serializable {

    /**
     * The lowercase field is bound to the "FID" key. Renaming the field keeps that key, but
     * dropping the annotation would make Gson look for "fid" instead.
     */
    @SerializedName("FID")
    private int fid;
    @SerializedName("FGUID")
    private String fguid;
    private String FBillNo;
    private String FDate;
    /**
     * An absent key leaves an int field at Java's default of 0, so a missing state and a real 0
     * cannot be told apart here.
     */
    private int FState;
    private String FCustName;
    private String FCustNumber;
    private String FSuppName;
    private String FSuppNumber;
    private String FUserName;
    private int FIsClose;
    /**
     * A float keeps only about seven significant digits, so an amount such as 123456.78 can come
     * back rounded. Allow for that before summing or displaying totals.
     */
    private float FAmount;
    private int FDeliveryState;
    private int FOrderType;
    private String FMemo;
    /**
     * This status is a String while the other states are ints, so compare it as text, not as a
     * number.
     */
    private String SignForState;
    private String FButtons;
    private String FButtonsName;
    private int FWorkflowID;
    private int FIsSuperCredit;
    private int FIsSuperSalePrice;
    private int FGoodsGroupID;
    private String FGoodsGroupName;
    private int FSumIntegral;
    private String FCreateDate;
    /**
     * The customer id is an int here but a String in OrderSendDetailBean's FCustID, so values
     * moved between the two beans must be parsed or formatted.
     */
    private int FCustID;//客户ID

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    private String FStockName;//仓库名称


    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    private int FStockID;//仓库id


    /**
     * Bound to the key "Goods". The field stays null when the key is absent, so check it before
     * iterating. Every element must itself be Serializable, or writing this bean throws
     * NotSerializableException.
     */
    private List<WmsGoodsBean> Goods;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFguid() {
        return fguid;
    }

    public void setFguid(String fguid) {
        this.fguid = fguid;
    }

    public int getFCustID() {
        return FCustID;
    }

    public void setFCustID(int FCustID) {
        this.FCustID = FCustID;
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

    public String getFCreateDate() {
        return FCreateDate;
    }

    public void setFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    public int getFState() {
        return FState;
    }

    public void setFState(int FState) {
        this.FState = FState;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    public String getFCustNumber() {
        return FCustNumber;
    }

    public void setFCustNumber(String FCustNumber) {
        this.FCustNumber = FCustNumber;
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

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public int getFSumIntegral() {
        return FSumIntegral;
    }

    public void setFSumIntegral(int FSumIntegral) {
        this.FSumIntegral = FSumIntegral;
    }

    public int getFIsClose() {
        return FIsClose;
    }

    public void setFIsClose(int FIsClose) {
        this.FIsClose = FIsClose;
    }

    public float getFAmount() {
        return FAmount;
    }

    public void setFAmount(float FAmount) {
        this.FAmount = FAmount;
    }

    public int getFDeliveryState() {
        return FDeliveryState;
    }

    public void setFDeliveryState(int FDeliveryState) {
        this.FDeliveryState = FDeliveryState;
    }

    public int getFOrderType() {
        return FOrderType;
    }

    public void setFOrderType(int FOrderType) {
        this.FOrderType = FOrderType;
    }

    public String getFMemo() {
        return FMemo;
    }

    public void setFMemo(String FMemo) {
        this.FMemo = FMemo;
    }

    public String getSignForState() {
        return SignForState;
    }

    public void setSignForState(String SignForState) {
        this.SignForState = SignForState;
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

    public int getFWorkflowID() {
        return FWorkflowID;
    }

    public void setFWorkflowID(int FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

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

    public int getFGoodsGroupID() {
        return FGoodsGroupID;
    }

    public void setFGoodsGroupID(int FGoodsGroupID) {
        this.FGoodsGroupID = FGoodsGroupID;
    }

    public String getFGoodsGroupName() {
        return FGoodsGroupName;
    }

    public void setFGoodsGroupName(String FGoodsGroupName) {
        this.FGoodsGroupName = FGoodsGroupName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who edits it changes this order's
     * goods.
     */
    public List<WmsGoodsBean> getGoods() {
        return Goods;
    }

    /**
     * Keeps the caller's list by reference. Passing null leaves the goods null rather than empty.
     */
    public void setGoods(List<WmsGoodsBean> Goods) {
        this.Goods = Goods;
    }
}

package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 当天加入拜访计划的客户: FUserId 为 客户ID + tsfa_VisitPlan(拜访)/tsfa_CarSales(车销) + ---- + 加入时间, FStatus 0 未拜访 1 已拜访, dataType 1 未上传 2 已上传 (表 tsfa_VisitPlan)
 */
@Entity(tableName = "tsfa_VisitPlan")
public class VisitPlanBean implements Serializable {
    @PrimaryKey @NonNull private String FUserId = "";
    private String dataType;
    private String saveDate;
    private String FAddress;
    private String FCategory;
    private String FContactMan;
    private String FCustType;
    private String FDefaultStockID;
    private String FDefaultStockName;
    private String FGradeId;
    private String FGradeName;
    private String FGuid;
    private String FIsEnable;
    private String FIsOrder;
    private String FLat;
    private String FLng;
    private String FRealName;
    private String FStatus;
    private String FTelPhone;
    private String FUserCode;
    private String FlastVisitDateTime;
    private long FSort;

    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String FUserId) {
        this.FUserId = FUserId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
    }

    public String getFCategory() {
        return FCategory;
    }

    public void setFCategory(String FCategory) {
        this.FCategory = FCategory;
    }

    public String getFContactMan() {
        return FContactMan;
    }

    public void setFContactMan(String FContactMan) {
        this.FContactMan = FContactMan;
    }

    public String getFCustType() {
        return FCustType;
    }

    public void setFCustType(String FCustType) {
        this.FCustType = FCustType;
    }

    public String getFDefaultStockID() {
        return FDefaultStockID;
    }

    public void setFDefaultStockID(String FDefaultStockID) {
        this.FDefaultStockID = FDefaultStockID;
    }

    public String getFDefaultStockName() {
        return FDefaultStockName;
    }

    public void setFDefaultStockName(String FDefaultStockName) {
        this.FDefaultStockName = FDefaultStockName;
    }

    public String getFGradeId() {
        return FGradeId;
    }

    public void setFGradeId(String FGradeId) {
        this.FGradeId = FGradeId;
    }

    public String getFGradeName() {
        return FGradeName;
    }

    public void setFGradeName(String FGradeName) {
        this.FGradeName = FGradeName;
    }

    public String getFGuid() {
        return FGuid;
    }

    public void setFGuid(String FGuid) {
        this.FGuid = FGuid;
    }

    public String getFIsEnable() {
        return FIsEnable;
    }

    public void setFIsEnable(String FIsEnable) {
        this.FIsEnable = FIsEnable;
    }

    public String getFIsOrder() {
        return FIsOrder;
    }

    public void setFIsOrder(String FIsOrder) {
        this.FIsOrder = FIsOrder;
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

    public String getFRealName() {
        return FRealName;
    }

    public void setFRealName(String FRealName) {
        this.FRealName = FRealName;
    }

    public String getFStatus() {
        return FStatus;
    }

    public void setFStatus(String FStatus) {
        this.FStatus = FStatus;
    }

    public String getFTelPhone() {
        return FTelPhone;
    }

    public void setFTelPhone(String FTelPhone) {
        this.FTelPhone = FTelPhone;
    }

    public String getFUserCode() {
        return FUserCode;
    }

    public void setFUserCode(String FUserCode) {
        this.FUserCode = FUserCode;
    }

    public String getFlastVisitDateTime() {
        return FlastVisitDateTime;
    }

    public void setFlastVisitDateTime(String FlastVisitDateTime) {
        this.FlastVisitDateTime = FlastVisitDateTime;
    }

    public long getFSort() {
        return FSort;
    }

    public void setFSort(long FSort) {
        this.FSort = FSort;
    }

    /**
     * 客户 ID (FUserId 中 tsfa_ 之前的部分)
     */
    public String getTaskUserId() {
        return com.gartanor.iseasoftco.framwork.utils.StringUtil.getTaskUserId(FUserId);
    }

    /**
     * 客户 ID 加计划类型, 不带加入时间, 如 123tsfa_VisitPlan
     */
    public String getOnlyUserId() {
        String id = FUserId == null ? "" : FUserId;
        return id.contains("----") ? id.substring(0, id.indexOf("----")) : id;
    }

}

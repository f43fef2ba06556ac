package com.gartanor.iseasoftco.app.work.assistvisit.model;

import java.io.Serializable;

/**
 * 协访/拜访可选的客户(周边客户)
 */
public class AssistVisitSurrondBean implements Serializable {
    private int FUserId;
    private String FUserCode;
    private String FRealName;
    private String FContactMan;
    private String FTelPhone;
    private String FAddress;
    private String FLat;
    private String FLng;
    private float FDistance;
    private String FGradeId;
    private String FGradeName;
    private String FGuid;
    private String FCategory;
    private String FColor;
    private String FDefaultStockID;
    private String FDefaultStockName;
    private String FlastVisitDateTime;
    private String FDeptFullName;
    private String FIsEnable;
    private String FIsEnableContract;
    private String FCustType;
    private boolean visitRadio = true;
    private boolean select;

    public int getFUserId() { return FUserId; }
    public void setFUserId(int FUserId) { this.FUserId = FUserId; }
    public String getFUserCode() { return FUserCode; }
    public void setFUserCode(String FUserCode) { this.FUserCode = FUserCode; }
    public String getFRealName() { return FRealName; }
    public void setFRealName(String FRealName) { this.FRealName = FRealName; }
    public String getFContactMan() { return FContactMan; }
    public void setFContactMan(String FContactMan) { this.FContactMan = FContactMan; }
    public String getFTelPhone() { return FTelPhone; }
    public void setFTelPhone(String FTelPhone) { this.FTelPhone = FTelPhone; }
    public String getFAddress() { return FAddress; }
    public void setFAddress(String FAddress) { this.FAddress = FAddress; }
    public String getFLat() { return FLat; }
    public void setFLat(String FLat) { this.FLat = FLat; }
    public String getFLng() { return FLng; }
    public void setFLng(String FLng) { this.FLng = FLng; }
    public float getFDistance() { return FDistance; }
    public void setFDistance(float FDistance) { this.FDistance = FDistance; }
    public String getFGradeId() { return FGradeId; }
    public void setFGradeId(String FGradeId) { this.FGradeId = FGradeId; }
    public String getFGradeName() { return FGradeName; }
    public void setFGradeName(String FGradeName) { this.FGradeName = FGradeName; }
    public String getFGuid() { return FGuid; }
    public void setFGuid(String FGuid) { this.FGuid = FGuid; }
    public String getFCategory() { return FCategory; }
    public void setFCategory(String FCategory) { this.FCategory = FCategory; }
    public String getFColor() { return FColor; }
    public void setFColor(String FColor) { this.FColor = FColor; }
    public String getFDefaultStockID() { return FDefaultStockID; }
    public void setFDefaultStockID(String FDefaultStockID) { this.FDefaultStockID = FDefaultStockID; }
    public String getFDefaultStockName() { return FDefaultStockName; }
    public void setFDefaultStockName(String FDefaultStockName) { this.FDefaultStockName = FDefaultStockName; }
    public String getFlastVisitDateTime() { return FlastVisitDateTime; }
    public void setFlastVisitDateTime(String FlastVisitDateTime) { this.FlastVisitDateTime = FlastVisitDateTime; }
    public String getFDeptFullName() { return FDeptFullName; }
    public void setFDeptFullName(String FDeptFullName) { this.FDeptFullName = FDeptFullName; }
    public String getFIsEnable() { return FIsEnable; }
    public void setFIsEnable(String FIsEnable) { this.FIsEnable = FIsEnable; }
    public String getFIsEnableContract() { return FIsEnableContract; }
    public void setFIsEnableContract(String FIsEnableContract) { this.FIsEnableContract = FIsEnableContract; }
    public String getFCustType() { return FCustType; }
    public void setFCustType(String FCustType) { this.FCustType = FCustType; }
    public boolean isVisitRadio() { return visitRadio; }
    public void setVisitRadio(boolean visitRadio) { this.visitRadio = visitRadio; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}

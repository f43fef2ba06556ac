package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务表单的一个控件: 服务器给出的定义(FType, FLabel...)与用户填写的值(FCommitValue...)
 */
public class FItemDetailBean implements Serializable {
    private String FName;
    private String FLabel;
    private String FType;
    private String FValue;
    private String FValues;
    private String FTips;
    private String FRequired;
    private String FMin;
    private String FParameter;
    private String FCommitValue;
    private String FStartDate;
    private String FEndDate;
    private String FPosition;
    private double FLat;
    private double FLng;
    private boolean noCanEdit;
    private List<String> selectPhotoUrlList;
    private String photoUUID;

    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFLabel() { return FLabel; }
    public void setFLabel(String FLabel) { this.FLabel = FLabel; }
    public String getFType() { return FType; }
    public void setFType(String FType) { this.FType = FType; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
    public String getFValues() { return FValues; }
    public void setFValues(String FValues) { this.FValues = FValues; }
    public String getFTips() { return FTips; }
    public void setFTips(String FTips) { this.FTips = FTips; }
    public String getFRequired() { return FRequired; }
    public void setFRequired(String FRequired) { this.FRequired = FRequired; }
    public String getFMin() { return FMin; }
    public void setFMin(String FMin) { this.FMin = FMin; }
    public String getFParameter() { return FParameter; }
    public void setFParameter(String FParameter) { this.FParameter = FParameter; }
    public String getFCommitValue() { return FCommitValue; }
    public void setFCommitValue(String FCommitValue) { this.FCommitValue = FCommitValue; }
    public String getFStartDate() { return FStartDate; }
    public void setFStartDate(String FStartDate) { this.FStartDate = FStartDate; }
    public String getFEndDate() { return FEndDate; }
    public void setFEndDate(String FEndDate) { this.FEndDate = FEndDate; }
    public String getFPosition() { return FPosition; }
    public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    public double getFLat() { return FLat; }
    public void setFLat(double FLat) { this.FLat = FLat; }
    public double getFLng() { return FLng; }
    public void setFLng(double FLng) { this.FLng = FLng; }
    public boolean isNoCanEdit() { return noCanEdit; }
    public void setNoCanEdit(boolean noCanEdit) { this.noCanEdit = noCanEdit; }
    public List<String> getSelectPhotoUrlList() { return selectPhotoUrlList; }
    public void setSelectPhotoUrlList(List<String> selectPhotoUrlList) { this.selectPhotoUrlList = selectPhotoUrlList; }
    public void setPhotoUUID(String photoUUID) { this.photoUUID = photoUUID; }
    /** 照片控件的唯一标识(没有时按控件名生成) */
    public String getPhotoUUID() { if (photoUUID == null) photoUUID = "task" + FName; return photoUUID; }
}

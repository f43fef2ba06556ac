package com.gartanor.iseasoftco.app.work.apply.model;

import java.io.Serializable;
import java.util.List;

/**
 * 申请表单(智能表单): 项目信息与它的控件列表 FItem
 */
public class ApplyBean implements Serializable {
    private int FID;
    private String FGUID;
    private String FName;
    private int FBillTypeID;
    private int FRecordID;
    private int FIsDelete;
    private int FIsSave;
    private int FIsSubmit;
    private String FBillNo;
    private String FCreateDate;
    private String FStateName;
    private int FState;
    private List<FItemBean> FItem;

    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public int getFRecordID() { return FRecordID; }
    public void setFRecordID(int FRecordID) { this.FRecordID = FRecordID; }
    public int getFIsDelete() { return FIsDelete; }
    public void setFIsDelete(int FIsDelete) { this.FIsDelete = FIsDelete; }
    public int getFIsSave() { return FIsSave; }
    public void setFIsSave(int FIsSave) { this.FIsSave = FIsSave; }
    public int getFIsSubmit() { return FIsSubmit; }
    public void setFIsSubmit(int FIsSubmit) { this.FIsSubmit = FIsSubmit; }
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
    public String getFCreateDate() { return FCreateDate; }
    public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
    public int getFState() { return FState; }
    public String getFStateName() { return FStateName; }
    public void setFStateName(String FStateName) { this.FStateName = FStateName; }
    public List<FItemBean> getFItem() { return FItem; }
    public void setFItem(List<FItemBean> FItem) { this.FItem = FItem; }

    public static class FItemBean implements Serializable {
        private String FName;
        private String FLabel;
        private String FType;
        private String FValue;
        private String FValues;
        private String FTips;
        private String FRequired;
        private String FMin;
        private String FParameter;
        private int FIsEdit;
        private String FCommitValue;
        private String FStartDate;
        private String FEndDate;
        private String FPosition;
        private double FLat;
        private double FLng;
        private List<FItemDetailsBean> Items;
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
        public int getFIsEdit() { return FIsEdit; }
        public void setFIsEdit(int FIsEdit) { this.FIsEdit = FIsEdit; }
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
        public List<FItemDetailsBean> getItems() { return Items; }
        public void setItems(List<FItemDetailsBean> Items) { this.Items = Items; }
        public List<String> getSelectPhotoUrlList() { return selectPhotoUrlList; }
        public void setSelectPhotoUrlList(List<String> selectPhotoUrlList) { this.selectPhotoUrlList = selectPhotoUrlList; }
        public void setPhotoUUID(String photoUUID) { this.photoUUID = photoUUID; }
        /** 照片控件的唯一标识(没有时按控件名生成) */
        public String getPhotoUUID() { if (photoUUID == null) photoUUID = "apply" + FName; return photoUUID; }
    }

    public static class FItemDetailsBean implements Serializable {
        private List<FItemBean> List;
        private List<FItemDetailsBean> RecordList;

        public List<FItemBean> getList() { return List; }
        public void setList(List<FItemBean> List) { this.List = List; }
        public List<FItemDetailsBean> getRecordList() { return RecordList; }
        public void setRecordList(List<FItemDetailsBean> RecordList) { this.RecordList = RecordList; }
    }
}

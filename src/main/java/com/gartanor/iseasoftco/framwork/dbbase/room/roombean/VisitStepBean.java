package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 拜访步骤 (表 tsfa_VisitStep)
 */
@Entity(tableName = "tsfa_VisitStep")
public class VisitStepBean implements Serializable {
    @PrimaryKey
    @NonNull
    public String FID;
    private String FStepID;
    private String FRequired;
    private String FName;
    private String FTableName;
    private String FGroup;
    private String FCategory;
    private String FRecordID;
    private String FPhotoSet;
    private String FOutPhotoSet;
    private String FCustTypes;
    private String FSummaryLen;
    private String FBillName;
    private String FCommitValue;
    /**
     * 界面用: 本次拜访中该步骤已填写(不存表)
     */
    @Ignore
    private boolean isSuccess;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getFStepID() {
        return FStepID;
    }

    public void setFStepID(String FStepID) {
        this.FStepID = FStepID;
    }

    public String getFRequired() {
        return FRequired;
    }

    public void setFRequired(String FRequired) {
        this.FRequired = FRequired;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFTableName() {
        return FTableName;
    }

    public void setFTableName(String FTableName) {
        this.FTableName = FTableName;
    }

    public String getFGroup() {
        return FGroup;
    }

    public void setFGroup(String FGroup) {
        this.FGroup = FGroup;
    }

    public String getFCategory() {
        return FCategory;
    }

    public void setFCategory(String FCategory) {
        this.FCategory = FCategory;
    }

    public String getFRecordID() {
        return FRecordID;
    }

    public void setFRecordID(String FRecordID) {
        this.FRecordID = FRecordID;
    }

    public String getFPhotoSet() {
        return FPhotoSet;
    }

    public void setFPhotoSet(String FPhotoSet) {
        this.FPhotoSet = FPhotoSet;
    }

    public String getFOutPhotoSet() {
        return FOutPhotoSet;
    }

    public void setFOutPhotoSet(String FOutPhotoSet) {
        this.FOutPhotoSet = FOutPhotoSet;
    }

    public String getFCustTypes() {
        return FCustTypes;
    }

    public void setFCustTypes(String FCustTypes) {
        this.FCustTypes = FCustTypes;
    }

    public String getFSummaryLen() {
        return FSummaryLen;
    }

    public void setFSummaryLen(String FSummaryLen) {
        this.FSummaryLen = FSummaryLen;
    }

    public String getFBillName() {
        return FBillName;
    }

    public void setFBillName(String FBillName) {
        this.FBillName = FBillName;
    }

    public String getFCommitValue() {
        return FCommitValue;
    }

    public void setFCommitValue(String FCommitValue) {
        this.FCommitValue = FCommitValue;
    }

    /**
     * 步骤 ID 去掉附加部分("&" 之后, 如填写时拼上的客户或输入标记), 用作草稿的键
     */
    public String getFIDRemoPartInput() {
        if (FID == null) {
            return "";
        }
        return FID.contains("&") ? FID.substring(0, FID.indexOf('&')) : FID;
    }
}

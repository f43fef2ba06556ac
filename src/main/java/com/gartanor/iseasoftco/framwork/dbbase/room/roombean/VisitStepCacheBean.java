package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 拜访/任务步骤填写的草稿(FID 为步骤加客户的键, cacheFGroup 为已填内容 JSON, FCommitValue 是否已提交) (表 tsfa_VisitStepCache)
 */
@Entity(tableName = "tsfa_VisitStepCache")
public class VisitStepCacheBean implements Serializable {
    @PrimaryKey @NonNull private String FID = "";
    private String date;
    private String cacheFGroup;
    private String FGroup;
    private String FName;
    private String FRecordID;
    private String FRequired;
    private String FStepID;
    private String FTableName;
    private boolean FCommitValue;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCacheFGroup() {
        return cacheFGroup;
    }

    public void setCacheFGroup(String cacheFGroup) {
        this.cacheFGroup = cacheFGroup;
    }

    public String getFGroup() {
        return FGroup;
    }

    public void setFGroup(String FGroup) {
        this.FGroup = FGroup;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFRecordID() {
        return FRecordID;
    }

    public void setFRecordID(String FRecordID) {
        this.FRecordID = FRecordID;
    }

    public String getFRequired() {
        return FRequired;
    }

    public void setFRequired(String FRequired) {
        this.FRequired = FRequired;
    }

    public String getFStepID() {
        return FStepID;
    }

    public void setFStepID(String FStepID) {
        this.FStepID = FStepID;
    }

    public String getFTableName() {
        return FTableName;
    }

    public void setFTableName(String FTableName) {
        this.FTableName = FTableName;
    }

    public boolean isFCommitValue() {
        return FCommitValue;
    }

    public void setFCommitValue(boolean FCommitValue) {
        this.FCommitValue = FCommitValue;
    }

}

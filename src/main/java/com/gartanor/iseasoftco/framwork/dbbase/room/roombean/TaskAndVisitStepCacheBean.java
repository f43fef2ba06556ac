package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 任务的草稿(按任务 FID) (表 tsfa_TaskAndStepCache)
 */
@Entity(tableName = "tsfa_TaskAndStepCache")
public class TaskAndVisitStepCacheBean implements Serializable {
    @PrimaryKey @NonNull private String FID = "";
    private String date;
    private String cacheFGroup;
    private String FGroup;
    private String FGroupID;
    private String FName;
    private String FRecordID;
    private String FTableName;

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

    public String getFGroupID() {
        return FGroupID;
    }

    public void setFGroupID(String FGroupID) {
        this.FGroupID = FGroupID;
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

    public String getFTableName() {
        return FTableName;
    }

    public void setFTableName(String FTableName) {
        this.FTableName = FTableName;
    }

}

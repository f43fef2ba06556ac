package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 任务列表 (表 tsfa_Task)
 */
@Entity(tableName = "tsfa_Task")
public class TaskBean implements Serializable {
    @PrimaryKey @NonNull private String FID = "";
    private String FGroup;
    private String FGroupID;
    private String FGroupName;
    private String FIcon;
    private String FName;
    private String FRecordID;
    private String FTableName;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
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

    public String getFGroupName() {
        return FGroupName;
    }

    public void setFGroupName(String FGroupName) {
        this.FGroupName = FGroupName;
    }

    public String getFIcon() {
        return FIcon;
    }

    public void setFIcon(String FIcon) {
        this.FIcon = FIcon;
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

package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 基础数据表的同步时间 (表 tsfa_TableSyncLog)
 */
@Entity(tableName = "tsfa_TableSyncLog")
public class TableSyncLogBean implements Serializable {
    @PrimaryKey @NonNull private String tableName = "";
    private String syncTime;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

}

package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 待上传的数据(tablename 业务表, data 为请求 JSON) (表 tsfa_HttpUpdata)
 */
@Entity(tableName = "tsfa_HttpUpdata")
public class HttpUpdataBean implements Serializable {
    @PrimaryKey @NonNull private String uuid = "";
    private String tablename;
    private String tableNameChangeId;
    private String data;
    private String orderPrice;
    private boolean commitSuccess;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getTableNameChangeId() {
        return tableNameChangeId;
    }

    public void setTableNameChangeId(String tableNameChangeId) {
        this.tableNameChangeId = tableNameChangeId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public boolean isCommitSuccess() {
        return commitSuccess;
    }

    public void setCommitSuccess(boolean commitSuccess) {
        this.commitSuccess = commitSuccess;
    }

}

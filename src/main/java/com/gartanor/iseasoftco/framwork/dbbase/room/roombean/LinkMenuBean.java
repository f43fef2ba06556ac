package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 快捷菜单(type 区分位置) (表 tsfa_LinkMenu)
 */
@Entity(tableName = "tsfa_LinkMenu", primaryKeys = {"FMenuID", "type"})
public class LinkMenuBean implements Serializable {
    private int FMenuID;
    private int type;
    private int FIndex;
    private int FStatus;
    private String FMenuName;
    private String FName;
    private String FUrl;
    private String FMenuIndex;

    public int getFMenuID() {
        return FMenuID;
    }

    public void setFMenuID(int FMenuID) {
        this.FMenuID = FMenuID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFIndex() {
        return FIndex;
    }

    public void setFIndex(int FIndex) {
        this.FIndex = FIndex;
    }

    public int getFStatus() {
        return FStatus;
    }

    public void setFStatus(int FStatus) {
        this.FStatus = FStatus;
    }

    public String getFMenuName() {
        return FMenuName;
    }

    public void setFMenuName(String FMenuName) {
        this.FMenuName = FMenuName;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFUrl() {
        return FUrl;
    }

    public void setFUrl(String FUrl) {
        this.FUrl = FUrl;
    }

    public String getFMenuIndex() {
        return FMenuIndex;
    }

    public void setFMenuIndex(String FMenuIndex) {
        this.FMenuIndex = FMenuIndex;
    }

    /**
     * 所在菜单组的排序号 (FMenuIndex)
     */
    public int getFMenuIndexToInt() {
        return Integer.parseInt(FMenuIndex);
    }

}

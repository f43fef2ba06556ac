package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.io.Serializable;

/**
 * 离线暂存的单据 JSON(type 单据类型, guid 键, saveDate 保存时间) (表 tsfa_JsonTemp)
 */
@Entity(tableName = "tsfa_JsonTemp")
public class JsonTempDbBean implements Serializable {
    @PrimaryKey @NonNull private String guid = "";
    private String jsonContent;
    private String saveDate;
    private int type;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss (保存时间用)
     */
    public static String getCurrTime() {
        return TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());
    }

}

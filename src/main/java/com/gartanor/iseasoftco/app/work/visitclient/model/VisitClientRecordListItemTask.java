/*
 * Gson-mapped step entry of a visit record, holding a guid, a table name, a display name and a
 * date string. getTaskTime turns a date string into a clock time for display.
 */
package com.gartanor.iseasoftco.app.work.visitclient.model;

import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.io.Serializable;

/**
 * @Description : 走访客户，走访记录任务进展数据
 */
public class VisitClientRecordListItemTask implements Serializable {

    private String FGuid;
    private String FTableName;
    private String FName;
    private String FDate;

    public String getFGuid() {
        return FGuid;
    }

    public void setFGuid(String FGuid) {
        this.FGuid = FGuid;
    }

    public String getFTableName() {
        return FTableName;
    }

    public void setFTableName(String FTableName) {
        this.FTableName = FTableName;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    /**
     * Reads the parameter, not FDate. A string containing '/' is parsed with
     * parseStringToLonYYYYMMDD7 and any other with parseStringToLonlong, and both are formatted by
     * getDateHHMM. A null or empty input returns "".
     */
    public String getTaskTime(String date) {
        String timeStr = "";
        if (StringUtil.isNotNull(date)) {
            timeStr = date.contains("/") ? TimeUtils.getDateHHMM(TimeUtils.parseStringToLonYYYYMMDD7(date)) : TimeUtils.getDateHHMM(TimeUtils.parseStringToLonlong(date));
        }
        return timeStr;
    }
}

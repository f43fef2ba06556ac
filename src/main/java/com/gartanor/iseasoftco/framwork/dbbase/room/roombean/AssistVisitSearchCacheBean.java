package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 协访查询到的客户(上次的结果) (表 tsfa_AssistVisitSearchCache)
 */
@Entity(tableName = "tsfa_AssistVisitSearchCache")
public class AssistVisitSearchCacheBean implements Serializable {
    @PrimaryKey private int FUserId;
    private float FDistance;
    private String FAddress;
    private String FContactMan;
    private String FGradeId;
    private String FGradeName;
    private String FGuid;
    private String FLat;
    private String FLng;
    private String FRealName;
    private String FTelPhone;
    private String FUserCode;

    public int getFUserId() {
        return FUserId;
    }

    public void setFUserId(int FUserId) {
        this.FUserId = FUserId;
    }

    public float getFDistance() {
        return FDistance;
    }

    public void setFDistance(float FDistance) {
        this.FDistance = FDistance;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
    }

    public String getFContactMan() {
        return FContactMan;
    }

    public void setFContactMan(String FContactMan) {
        this.FContactMan = FContactMan;
    }

    public String getFGradeId() {
        return FGradeId;
    }

    public void setFGradeId(String FGradeId) {
        this.FGradeId = FGradeId;
    }

    public String getFGradeName() {
        return FGradeName;
    }

    public void setFGradeName(String FGradeName) {
        this.FGradeName = FGradeName;
    }

    public String getFGuid() {
        return FGuid;
    }

    public void setFGuid(String FGuid) {
        this.FGuid = FGuid;
    }

    public String getFLat() {
        return FLat;
    }

    public void setFLat(String FLat) {
        this.FLat = FLat;
    }

    public String getFLng() {
        return FLng;
    }

    public void setFLng(String FLng) {
        this.FLng = FLng;
    }

    public String getFRealName() {
        return FRealName;
    }

    public void setFRealName(String FRealName) {
        this.FRealName = FRealName;
    }

    public String getFTelPhone() {
        return FTelPhone;
    }

    public void setFTelPhone(String FTelPhone) {
        this.FTelPhone = FTelPhone;
    }

    public String getFUserCode() {
        return FUserCode;
    }

    public void setFUserCode(String FUserCode) {
        this.FUserCode = FUserCode;
    }

}

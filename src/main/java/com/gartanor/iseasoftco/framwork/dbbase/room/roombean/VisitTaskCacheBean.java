package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 拜访中的客户当天的暂存(到店时间, 位置, 待传数据) (表 tsfa_VisitTaskCache)
 */
@Entity(tableName = "tsfa_VisitTaskCache")
public class VisitTaskCacheBean implements Serializable {
    @PrimaryKey @NonNull private String FUserId = "";
    private String date;
    private String arriveTime;
    private String FInLocationType;
    private String FInPosition;
    private String httpUpdataBeanList;
    private String imageBeanList;
    private String statusCache;
    private String summary;
    private String orderList;
    private String reportStoreList;
    private double FInLat;
    private double FInLng;
    private double FInOffset;
    private int FPositionStatus;
    private boolean isGet;

    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String FUserId) {
        this.FUserId = FUserId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getFInLocationType() {
        return FInLocationType;
    }

    public void setFInLocationType(String FInLocationType) {
        this.FInLocationType = FInLocationType;
    }

    public String getFInPosition() {
        return FInPosition;
    }

    public void setFInPosition(String FInPosition) {
        this.FInPosition = FInPosition;
    }

    public String getHttpUpdataBeanList() {
        return httpUpdataBeanList;
    }

    public void setHttpUpdataBeanList(String httpUpdataBeanList) {
        this.httpUpdataBeanList = httpUpdataBeanList;
    }

    public String getImageBeanList() {
        return imageBeanList;
    }

    public void setImageBeanList(String imageBeanList) {
        this.imageBeanList = imageBeanList;
    }

    public String getStatusCache() {
        return statusCache;
    }

    public void setStatusCache(String statusCache) {
        this.statusCache = statusCache;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getReportStoreList() {
        return reportStoreList;
    }

    public void setReportStoreList(String reportStoreList) {
        this.reportStoreList = reportStoreList;
    }

    public double getFInLat() {
        return FInLat;
    }

    public void setFInLat(double FInLat) {
        this.FInLat = FInLat;
    }

    public double getFInLng() {
        return FInLng;
    }

    public void setFInLng(double FInLng) {
        this.FInLng = FInLng;
    }

    public double getFInOffset() {
        return FInOffset;
    }

    public void setFInOffset(double FInOffset) {
        this.FInOffset = FInOffset;
    }

    public int getFPositionStatus() {
        return FPositionStatus;
    }

    public void setFPositionStatus(int FPositionStatus) {
        this.FPositionStatus = FPositionStatus;
    }

    public boolean getIsGet() {
        return isGet;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

}

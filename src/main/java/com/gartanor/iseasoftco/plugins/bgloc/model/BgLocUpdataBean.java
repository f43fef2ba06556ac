package com.gartanor.iseasoftco.plugins.bgloc.model;

import com.gartanor.iseasoftco.framwork.dbbase.room.RoomTable;

import java.util.UUID;

/**
 * 功能:后台上传位置的bean
 */
@RoomTable(tableName = "tsfa_loc_updata")
public class BgLocUpdataBean {

    private String uuid;

    public BgLocUpdataBean() {
        this.uuid = UUID.randomUUID().toString();
    }

    //位置类别
    private int FType = 0;
    //时间
    private String FDate;
    private String FUpDate;
    //位置
    private String FPosition;
    //经度
    private double FLng;
    //纬度
    private double FLat;
    //网络状态(0：断网；1：连网)
    private int FNetState;
    //GPS状态
    private int FGPSState;
    //设备机型
    private String FDeviceType;
    //设备的Id
    private String FDeviceID;
    //剩余电量
    private String FElectricQuantity;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getFType() {
        return FType;
    }

    public void setFType(int FType) {
        this.FType = FType;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getFUpDate() {
        return FUpDate;
    }

    public void setFUpDate(String FUpDate) {
        this.FUpDate = FUpDate;
    }

    public String getFPosition() {
        return FPosition;
    }

    public void setFPosition(String FPosition) {
        this.FPosition = FPosition;
    }

    public double getFLng() {
        return FLng;
    }

    public void setFLng(double FLng) {
        this.FLng = FLng;
    }

    public double getFLat() {
        return FLat;
    }

    public void setFLat(double FLat) {
        this.FLat = FLat;
    }

    public int getFNetState() {
        return FNetState;
    }

    public void setFNetState(int FNetState) {
        this.FNetState = FNetState;
    }

    public int getFGPSState() {
        return FGPSState;
    }

    public void setFGPSState(int FGPSState) {
        this.FGPSState = FGPSState;
    }

    public String getFDeviceType() {
        return FDeviceType;
    }

    public void setFDeviceType(String FDeviceType) {
        this.FDeviceType = FDeviceType;
    }

    public String getFDeviceID() {
        return FDeviceID;
    }

    public void setFDeviceID(String FDeviceID) {
        this.FDeviceID = FDeviceID;
    }

    public String getFElectricQuantity() {
        return FElectricQuantity;
    }

    public void setFElectricQuantity(String FElectricQuantity) {
        this.FElectricQuantity = FElectricQuantity;
    }
}

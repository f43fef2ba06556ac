package com.gartanor.iseasoftco.app.work.salemanline.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 人员当前位置 (api/SfaTrack/GetTrackCurPosition): 人员当天最后上传的定位点, 地址为该点的 FPosition
 */
public class TrackCurPositionListBean implements Serializable {
    private int FUserID;
    private String FUserName;
    private String FDeptName;
    private String FUserPhoto;
    private String FDate;
    @SerializedName("FPosition")
    private String FLastPositionAddress;
    private double FLat;
    private double FLng;
    private String curDate;

    public int getFUserID() { return FUserID; }
    public void setFUserID(int FUserID) { this.FUserID = FUserID; }
    public String getFUserName() { return FUserName; }
    public void setFUserName(String FUserName) { this.FUserName = FUserName; }
    public String getFDeptName() { return FDeptName; }
    public void setFDeptName(String FDeptName) { this.FDeptName = FDeptName; }
    public String getFUserPhoto() { return FUserPhoto; }
    public void setFUserPhoto(String FUserPhoto) { this.FUserPhoto = FUserPhoto; }
    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public String getFLastPositionAddress() { return FLastPositionAddress; }
    public void setFLastPositionAddress(String FLastPositionAddress) { this.FLastPositionAddress = FLastPositionAddress; }
    public double getFLat() { return FLat; }
    public void setFLat(double FLat) { this.FLat = FLat; }
    public double getFLng() { return FLng; }
    public void setFLng(double FLng) { this.FLng = FLng; }
    public String getCurDate() { return curDate; }
    public void setCurDate(String curDate) { this.curDate = curDate; }
}

package com.gartanor.iseasoftco.app.work.salemanline.model;

import java.io.Serializable;

/**
 * 人员轨迹上的一个定位点 (api/SfaTrack/GetTrackRecord)
 */
public class TrackRecordBean implements Serializable {
    private String FDate;
    private String FPosition;
    private double FLat;
    private double FLng;

    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public String getFPosition() { return FPosition; }
    public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    public double getFLat() { return FLat; }
    public void setFLat(double FLat) { this.FLat = FLat; }
    public double getFLng() { return FLng; }
    public void setFLng(double FLng) { this.FLng = FLng; }
}

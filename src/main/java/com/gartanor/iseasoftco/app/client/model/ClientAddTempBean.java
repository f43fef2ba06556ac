package com.gartanor.iseasoftco.app.client.model;

/**
 * 地区字段的临时数据: 地区、详细地址、经纬度
 */
public class ClientAddTempBean implements java.io.Serializable  {
    private double mLng;
    private double mLat;
    private String FPosition;
    private String address;
    private String regionName;
    private String regionId;
    public String getRegionId() { return regionId; }
    public void setRegionId(String regionId) { this.regionId = regionId; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getFPosition() { return FPosition; }
    public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    public double getmLat() { return mLat; }
    public void setmLat(double mLat) { this.mLat = mLat; }
    public double getmLng() { return mLng; }
    public void setmLng(double mLng) { this.mLng = mLng; }
}

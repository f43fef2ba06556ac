package com.gartanor.iseasoftco.plugins.gps;

import java.io.Serializable;

/**
 * 一次定位的结果: 是否成功、经纬度 (BD-09)、地址描述、AOI 名称、定位方式、错误原因与结构化地址.
 * 失败时 lat/lng 为 0.
 */
public class LocationInfoBean implements Serializable {
    private boolean success;
    private double lat;
    private double lng;
    private String locationDescribe = "";
    private String locationDetailSimple = "";
    private String aoiName = "";
    private String city = "";
    private String locationtype = "";
    private int locationtypeCode;
    private String errorInfo = "";
    private LocationAddressBean address = new LocationAddressBean();

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public String getLocationDescribe() { return locationDescribe == null ? "" : locationDescribe; }
    public void setLocationDescribe(String locationDescribe) { this.locationDescribe = locationDescribe; }
    public String getLocationDetailSimple() { return locationDetailSimple; }
    public void setLocationDetailSimple(String locationDetailSimple) { this.locationDetailSimple = locationDetailSimple; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getLocationtype() { return locationtype; }
    public void setLocationtype(String locationtype) { this.locationtype = locationtype; }
    public int getLocationtypeCode() { return locationtypeCode; }
    public void setLocationtypeCode(int locationtypeCode) { this.locationtypeCode = locationtypeCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public LocationAddressBean getAddress() { return address == null ? new LocationAddressBean() : address; }
    public void setAddress(LocationAddressBean address) { this.address = address; }
}

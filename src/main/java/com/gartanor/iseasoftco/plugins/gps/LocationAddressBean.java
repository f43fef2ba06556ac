package com.gartanor.iseasoftco.plugins.gps;

import java.io.Serializable;

/**
 * 定位得到的结构化地址 (国家/省/市/区/街道/门牌), 字段公开供直接读取.
 */
public class LocationAddressBean implements Serializable {
    public String adcode;
    public String country;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String street;
    public String streetNumber;
    public String address;

    public LocationAddressBean() {
    }

    public LocationAddressBean(String adcode, String country, String province, String city, String cityCode,
                               String district, String street, String streetNumber, String address) {
        this.adcode = adcode;
        this.country = country;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
        this.address = address;
    }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getStreetNumber() { return streetNumber; }
    public void setStreetNumber(String streetNumber) { this.streetNumber = streetNumber; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCountry() { return country; }
    public String getCityCode() { return cityCode; }
    public String getAdcode() { return adcode; }
}

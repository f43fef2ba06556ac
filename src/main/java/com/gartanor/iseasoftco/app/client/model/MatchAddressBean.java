package com.gartanor.iseasoftco.app.client.model;

/**
 * 地址匹配结果 (api/Basic/MatchingPosition): 各级区域 id, 0 为未匹配
 */
public class MatchAddressBean implements java.io.Serializable  {
    private int isperfectmatch;
    private int street;
    private int district;
    private int city;
    private int province;
    public int getProvince() { return province; }
    public void setProvince(int province) { this.province = province; }
    public int getCity() { return city; }
    public void setCity(int city) { this.city = city; }
    public int getDistrict() { return district; }
    public void setDistrict(int district) { this.district = district; }
    public int getStreet() { return street; }
    public void setStreet(int street) { this.street = street; }
    public int getIsperfectmatch() { return isperfectmatch; }
    public void setIsperfectmatch(int isperfectmatch) { this.isperfectmatch = isperfectmatch; }
}

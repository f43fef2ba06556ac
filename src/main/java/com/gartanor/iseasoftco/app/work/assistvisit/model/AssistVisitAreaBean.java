package com.gartanor.iseasoftco.app.work.assistvisit.model;

import java.io.Serializable;

/**
 * 协访区域查询条件(省/市/区/街道的选中位置与名称), 存在首选项里
 */
public class AssistVisitAreaBean implements Serializable {
    private int provinceSelect;
    private String provinceSelectName;
    private int citySelect;
    private String citySelectName;
    private int areaSelect;
    private String areaSelectName;
    private int streetSelect;
    private String streetSelectName;

    public int getProvinceSelect() { return provinceSelect; }
    public void setProvinceSelect(int provinceSelect) { this.provinceSelect = provinceSelect; }
    public String getProvinceSelectName() { return provinceSelectName; }
    public void setProvinceSelectName(String provinceSelectName) { this.provinceSelectName = provinceSelectName; }
    public int getCitySelect() { return citySelect; }
    public void setCitySelect(int citySelect) { this.citySelect = citySelect; }
    public String getCitySelectName() { return citySelectName; }
    public void setCitySelectName(String citySelectName) { this.citySelectName = citySelectName; }
    public int getAreaSelect() { return areaSelect; }
    public void setAreaSelect(int areaSelect) { this.areaSelect = areaSelect; }
    public String getAreaSelectName() { return areaSelectName; }
    public void setAreaSelectName(String areaSelectName) { this.areaSelectName = areaSelectName; }
    public int getStreetSelect() { return streetSelect; }
    public void setStreetSelect(int streetSelect) { this.streetSelect = streetSelect; }
    public String getStreetSelectName() { return streetSelectName; }
    public void setStreetSelectName(String streetSelectName) { this.streetSelectName = streetSelectName; }
}

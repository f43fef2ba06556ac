package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;
import java.util.List;

/**
 * 常用菜单设置的请求体: FType 1 常用功能, 2 报表; CommonMenus 为排序后的各项
 */
public class CommonMenusBean implements Serializable {
    private int FType;
    private List<BaseCommonMenuCommitBean> CommonMenus;

    public int getFType() { return FType; }
    public void setFType(int FType) { this.FType = FType; }
    public List<BaseCommonMenuCommitBean> getCommonMenus() { return CommonMenus; }
    public void setCommonMenus(List<BaseCommonMenuCommitBean> commonMenus) { CommonMenus = commonMenus; }
}

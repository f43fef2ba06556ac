package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 排行报表二次筛选条件: 部门/客户(供应商)/业务员/商品/品牌 ID
 */
public class ReportRankSelectDataBean implements Serializable {
    private String regionid;
    private String memberid;
    private String empid;
    private String productid;
    private String classid;

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
}

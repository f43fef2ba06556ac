package com.gartanor.iseasoftco.framwork.bean;

import java.io.Serializable;

/**
 * 版本检查文件(erp_version.txt)的内容: 版本号, 下载地址, 说明; company 列出走单独版本文件的公司(@编号@)
 */
public class AppUpdateBean implements Serializable {
    private int verCode;
    private String version;
    private String url;
    private String title;
    private String des;
    private String company;

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}

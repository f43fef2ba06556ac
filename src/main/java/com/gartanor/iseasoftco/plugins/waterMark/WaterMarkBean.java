package com.gartanor.iseasoftco.plugins.waterMark;

import java.io.Serializable;

/**
 * 照片水印内容: 日期、时间、标题 (步骤/项目名)、地址、客户名、步骤名、左上角 logo 资源.
 */
public class WaterMarkBean implements Serializable {
    private String data;
    private String time;
    private String name;
    private String address;
    private String clientName;
    private String stepName;
    private int logoRes;

    public WaterMarkBean() {
    }

    public WaterMarkBean(String data, String time, String name, String address, String clientName, String stepName, int logoRes) {
        this.data = data;
        this.time = time;
        this.name = name;
        this.address = address;
        this.clientName = clientName;
        this.stepName = stepName;
        this.logoRes = logoRes;
    }

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getStepName() { return stepName; }
    public void setStepName(String stepName) { this.stepName = stepName; }
    public int getLogoRes() { return logoRes; }
    public void setLogoRes(int logoRes) { this.logoRes = logoRes; }
}

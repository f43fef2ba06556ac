package com.gartanor.iseasoftco.app.work.carsales.model;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器时间与允许误差分钟数 (api/Sfa/GetSysDate)
 */
public class SysTimeBean implements Serializable {
    private String FServerDate;
    private int FTimeDifference;
    public String getFServerDate() { return FServerDate; }
    public void setFServerDate(String FServerDate) { this.FServerDate = FServerDate; }
    public int getFTimeDifference() { return FTimeDifference; }
    public void setFTimeDifference(int FTimeDifference) { this.FTimeDifference = FTimeDifference; }
}

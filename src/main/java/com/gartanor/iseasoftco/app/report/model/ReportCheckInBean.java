package com.gartanor.iseasoftco.app.report.model;

import com.gartanor.iseasoftco.app.report.ui.more.model.DaySummaryCheckBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤日汇总: 同一考勤状态(缺卡/迟到...)的名称、颜色和该状态的记录
 */
public class ReportCheckInBean implements Serializable {
    public ReportCheckInBean(String FName, String FColor) {
        this.FName = FName;
        this.FColor = FColor;
    }

    private String FName;
    private String FColor;
    private int FStatus;
    private List<DaySummaryCheckBean> daySummaryCheckBeans = new ArrayList<>();

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFColor() {
        return FColor;
    }

    public void setFColor(String FColor) {
        this.FColor = FColor;
    }

    public int getFStatus() {
        return FStatus;
    }

    public void setFStatus(int FStatus) {
        this.FStatus = FStatus;
    }

    public List<DaySummaryCheckBean> getDaySummaryCheckBeans() {
        return daySummaryCheckBeans;
    }

    public void setDaySummaryCheckBeans(List<DaySummaryCheckBean> daySummaryCheckBeans) {
        this.daySummaryCheckBeans = daySummaryCheckBeans;
    }
}

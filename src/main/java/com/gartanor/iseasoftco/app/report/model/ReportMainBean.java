package com.gartanor.iseasoftco.app.report.model;

import com.gartanor.iseasoftco.app.main.model.WorkMenuGroupBean;

import java.io.Serializable;

/**
 * 报表/工作台列表项: 报表ID (决定用哪个 Binder), 名称, 排序, 状态, 类型; 工作台分组行带 WorkMenuGroupBean
 */
public class ReportMainBean implements Serializable {
    private String FReportID;
    private String FReportName;
    private String FIndex;
    private String FStatus;
    private int FType;
    private WorkMenuGroupBean workMenuGroupBean;

    public ReportMainBean() {
    }

    public ReportMainBean(String FReportID) {
        this.FReportID = FReportID;
    }

    public String getFReportID() { return FReportID; }
    public void setFReportID(String FReportID) { this.FReportID = FReportID; }
    public String getFReportName() { return FReportName; }
    public void setFReportName(String FReportName) { this.FReportName = FReportName; }
    public String getFIndex() { return FIndex; }
    public void setFIndex(String FIndex) { this.FIndex = FIndex; }
    public String getFStatus() { return FStatus; }
    public void setFStatus(String FStatus) { this.FStatus = FStatus; }
    public int getFType() { return FType; }
    public void setFType(int FType) { this.FType = FType; }
    public WorkMenuGroupBean getWorkMenuGroupBean() { return workMenuGroupBean; }
    public void setWorkMenuGroupBean(WorkMenuGroupBean workMenuGroupBean) { this.workMenuGroupBean = workMenuGroupBean; }
}

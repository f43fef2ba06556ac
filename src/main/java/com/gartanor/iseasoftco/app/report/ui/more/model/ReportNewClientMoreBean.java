package com.gartanor.iseasoftco.app.report.ui.more.model;

import com.gartanor.iseasoftco.app.report.model.ReportNewClientBean;
import java.io.Serializable;
import java.util.List;

/**
 * 新增客户分析: 新增客户数、日均新增与明细
 */
public class ReportNewClientMoreBean implements Serializable {
    private String FCreateCount;
    private String FAvgCreateCount;
    private List<ReportNewClientBean.FDetailsBean> FDetails;

    public String getFCreateCount() {
        return FCreateCount;
    }

    public void setFCreateCount(String FCreateCount) {
        this.FCreateCount = FCreateCount;
    }

    public String getFAvgCreateCount() {
        return FAvgCreateCount;
    }

    public void setFAvgCreateCount(String FAvgCreateCount) {
        this.FAvgCreateCount = FAvgCreateCount;
    }

    public List<ReportNewClientBean.FDetailsBean> getFDetails() {
        return FDetails;
    }

    public void setFDetails(List<ReportNewClientBean.FDetailsBean> FDetails) {
        this.FDetails = FDetails;
    }
}

package com.gartanor.iseasoftco.app.colleagues.model;

import java.util.List;

/**
 * 同事圈基础资料 (api/ColleCircle/AppGetBaseInfo): 动态类型
 */
public class ColleaguesBaseInfo implements java.io.Serializable  {
    private List<ReportTypesBean> ReportTypes;
    public static class ReportTypesBean implements java.io.Serializable {
        private boolean select;
        private String FName;
        private String FID;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
    public List<ReportTypesBean> getReportTypes() { return ReportTypes; }
    public void setReportTypes(List<ReportTypesBean> ReportTypes) { this.ReportTypes = ReportTypes; }
}

package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * 必应(任务)分页数据 (api/Mission/AppGetPageList)
 */
public class RecordTaskBean implements Serializable {
    private int TotalCount;
    private List<DataBean> Data;

    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }

    public static class DataBean implements Serializable {
        private String FID;
        private String FGUID;
        private String FTitle;
        private String FContent;
        private String FCreateName;
        private String FCreateDate;
        private String FEndDate;
        private String FUserNames;
        private String FState;

        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFTitle() { return FTitle; }
        public void setFTitle(String FTitle) { this.FTitle = FTitle; }
        public String getFContent() { return FContent; }
        public void setFContent(String FContent) { this.FContent = FContent; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFEndDate() { return FEndDate; }
        public void setFEndDate(String FEndDate) { this.FEndDate = FEndDate; }
        public String getFUserNames() { return FUserNames; }
        public void setFUserNames(String FUserNames) { this.FUserNames = FUserNames; }
        public String getFState() { return FState; }
        public void setFState(String FState) { this.FState = FState; }
    }
}

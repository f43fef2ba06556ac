package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务记录分页数据 (api/Sfa/GetAppTaskList)
 */
public class TaskRecordBean implements Serializable {
    private int TotalCount;
    private List<TaskRecordItem> Data;

    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public List<TaskRecordItem> getData() { return Data; }
    public void setData(List<TaskRecordItem> Data) { this.Data = Data; }

    public static class TaskRecordItem implements Serializable {
        private String FGUID;
        private String FTableName;
        private String FName;
        private String FUserName;
        private String FProjectName;
        private String FDate;
        private String FPosition;

        public String getFGuid() { return FGUID; }
        public void setFGuid(String FGUID) { this.FGUID = FGUID; }
        public String getFTableName() { return FTableName; }
        public void setFTableName(String FTableName) { this.FTableName = FTableName; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public String getFUserName() { return FUserName; }
        public void setFUserName(String FUserName) { this.FUserName = FUserName; }
        public String getFProjectName() { return FProjectName; }
        public void setFProjectName(String FProjectName) { this.FProjectName = FProjectName; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFPosition() { return FPosition; }
        public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    }
}

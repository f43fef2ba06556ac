package com.gartanor.iseasoftco.app.work.expense.execute.model;

import java.io.Serializable;
import java.util.List;

/**
 * 费用执行门店分页
 */
public class ExecuteStoreBean implements Serializable {
    private int Total;
    private List<ListBean> List;
    private String RecordCount;
    public int getTotal() { return Total; }
    public void setTotal(int Total) { this.Total = Total; }
    public List<ListBean> getList() { return List; }
    public void setList(List<ListBean> List) { this.List = List; }
    public String getRecordCount() { return RecordCount; }
    public void setRecordCount(String RecordCount) { this.RecordCount = RecordCount; }

    public static class ListBean implements Serializable {
        private int FID;
        private int FCustID;
        private String FCustName;
        private String FAddress;
        private String FProjectID;
        private String FProjectName;
        private int FProjectCount;
        private int FUploadCount;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public int getFCustID() { return FCustID; }
        public void setFCustID(int FCustID) { this.FCustID = FCustID; }
        public String getFCustName() { return FCustName; }
        public void setFCustName(String FCustName) { this.FCustName = FCustName; }
        public String getFAddress() { return FAddress; }
        public void setFAddress(String FAddress) { this.FAddress = FAddress; }
        public String getFProjectID() { return FProjectID; }
        public void setFProjectID(String FProjectID) { this.FProjectID = FProjectID; }
        public String getFProjectName() { return FProjectName; }
        public void setFProjectName(String FProjectName) { this.FProjectName = FProjectName; }
        public int getFProjectCount() { return FProjectCount; }
        public void setFProjectCount(int FProjectCount) { this.FProjectCount = FProjectCount; }
        public int getFUploadCount() { return FUploadCount; }
        public void setFUploadCount(int FUploadCount) { this.FUploadCount = FUploadCount; }
    }
}

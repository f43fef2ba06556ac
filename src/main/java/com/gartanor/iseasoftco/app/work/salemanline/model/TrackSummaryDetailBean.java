package com.gartanor.iseasoftco.app.work.salemanline.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 人员定位状态明细分页数据 (api/SfaTrack/GetTrackSummaryDetailed): 每人当天最后的定位点, 地址为该点的 FPosition
 */
public class TrackSummaryDetailBean implements Serializable {
    private int TotalCount;
    private List<DataBean> Data;

    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }

    public static class DataBean implements Serializable {
        private int FUserID;
        private String FUserName;
        private String FDeptName;
        private String FStateName;
        @SerializedName("FPosition")
        private String FLastPositionAddress;
        private String FDate;

        public int getFUserID() { return FUserID; }
        public void setFUserID(int FUserID) { this.FUserID = FUserID; }
        public String getFUserName() { return FUserName; }
        public void setFUserName(String FUserName) { this.FUserName = FUserName; }
        public String getFDeptName() { return FDeptName; }
        public void setFDeptName(String FDeptName) { this.FDeptName = FDeptName; }
        public String getFStateName() { return FStateName; }
        public void setFStateName(String FStateName) { this.FStateName = FStateName; }
        public String getFLastPositionAddress() { return FLastPositionAddress; }
        public void setFLastPositionAddress(String FLastPositionAddress) { this.FLastPositionAddress = FLastPositionAddress; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
    }
}

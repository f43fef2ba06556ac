package com.gartanor.iseasoftco.app.work.cost.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 日常报销单分页
 */
public class CostClaimBackBean implements Serializable {
    private int Total;
    private List<DataBean> Data;
    private double TotalMoney;
    public int getTotal() { return Total; }
    public void setTotal(int Total) { this.Total = Total; }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }
    public double getTotalMoney() { return TotalMoney; }
    public void setTotalMoney(double TotalMoney) { this.TotalMoney = TotalMoney; }

    public static class DataBean implements Serializable {
        private int FID;
        private String FGUID;
        private String FBillNo;
        private String FTitle;
        @SerializedName(value = "FDate", alternate = {"FCreateDate"})
        private String FDate;
        private String FAmount;
        private int FBillTypeID;
        private int FState;
        private int FWorkflowID;
        private String FStateName;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFTitle() { return FTitle; }
        public void setFTitle(String FTitle) { this.FTitle = FTitle; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public int getFBillTypeID() { return FBillTypeID; }
        public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
        public int getFState() { return FState; }
        public void setFState(int FState) { this.FState = FState; }
        public int getFWorkflowID() { return FWorkflowID; }
        public void setFWorkflowID(int FWorkflowID) { this.FWorkflowID = FWorkflowID; }
        public String getFStateName() { return FStateName; }
        public void setFStateName(String FStateName) { this.FStateName = FStateName; }
    }
}

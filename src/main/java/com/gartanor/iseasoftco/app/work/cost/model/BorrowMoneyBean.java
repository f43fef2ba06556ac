package com.gartanor.iseasoftco.app.work.cost.model;

import java.io.Serializable;
import java.util.List;

/**
 * 借款单分页 (api/Borrow/APPGetPageList)
 */
public class BorrowMoneyBean implements Serializable {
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
        private String FStartDate;
        private String FStartDate_SRC;
        private String BorrowTitle;
        private String FMemo;
        private float FAmount;
        private float FVerifyAmount;
        private float FNoReAmount;
        private float DealAmount;
        private int FState;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFTitle() { return FTitle; }
        public void setFTitle(String FTitle) { this.FTitle = FTitle; }
        public String getFStartDate() { return FStartDate; }
        public void setFStartDate(String FStartDate) { this.FStartDate = FStartDate; }
        public String getFStartDate_SRC() { return FStartDate_SRC; }
        public void setFStartDate_SRC(String FStartDate_SRC) { this.FStartDate_SRC = FStartDate_SRC; }
        public String getBorrowTitle() { return BorrowTitle; }
        public void setBorrowTitle(String BorrowTitle) { this.BorrowTitle = BorrowTitle; }
        public String getFMemo() { return FMemo; }
        public void setFMemo(String FMemo) { this.FMemo = FMemo; }
        public float getFAmount() { return FAmount; }
        public void setFAmount(float FAmount) { this.FAmount = FAmount; }
        public float getFVerifyAmount() { return FVerifyAmount; }
        public void setFVerifyAmount(float FVerifyAmount) { this.FVerifyAmount = FVerifyAmount; }
        public float getFNoReAmount() { return FNoReAmount; }
        public void setFNoReAmount(float FNoReAmount) { this.FNoReAmount = FNoReAmount; }
        public float getDealAmount() { return DealAmount; }
        public void setDealAmount(float DealAmount) { this.DealAmount = DealAmount; }
        public int getFState() { return FState; }
        public void setFState(int FState) { this.FState = FState; }
        @Override
        public boolean equals(Object o) {
            return o instanceof DataBean && FGUID != null && FGUID.equals(((DataBean) o).FGUID);
        }

        @Override
        public int hashCode() {
            return FGUID == null ? 0 : FGUID.hashCode();
        }
    }
}

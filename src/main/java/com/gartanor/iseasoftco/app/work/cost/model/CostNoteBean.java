package com.gartanor.iseasoftco.app.work.cost.model;

import java.io.Serializable;
import java.util.List;

/**
 * 费用记录分页
 */
public class CostNoteBean implements Serializable {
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
        private String FFeeTypeName;
        private String FTitle;
        private String FDate;
        private String FAmount;
        private String FMemo;
        private int FState;
        private int FFeeTypeID;
        private int FSupplierID;
        private String FSupplierName;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFFeeTypeName() { return FFeeTypeName; }
        public void setFFeeTypeName(String FFeeTypeName) { this.FFeeTypeName = FFeeTypeName; }
        public String getFTitle() { return FTitle; }
        public void setFTitle(String FTitle) { this.FTitle = FTitle; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public String getFMemo() { return FMemo; }
        public void setFMemo(String FMemo) { this.FMemo = FMemo; }
        public int getFState() { return FState; }
        public void setFState(int FState) { this.FState = FState; }
        public int getFFeeTypeID() { return FFeeTypeID; }
        public void setFFeeTypeID(int FFeeTypeID) { this.FFeeTypeID = FFeeTypeID; }
        public int getFSupplierID() { return FSupplierID; }
        public void setFSupplierID(int FSupplierID) { this.FSupplierID = FSupplierID; }
        public String getFSupplierName() { return FSupplierName; }
        public void setFSupplierName(String FSupplierName) { this.FSupplierName = FSupplierName; }
        @Override
        public boolean equals(Object o) {
            return o instanceof DataBean && FGUID != null && FGUID.equals(((DataBean) o).FGUID);
        }

        @Override
        public int hashCode() {
            return FGUID == null ? 0 : FGUID.hashCode();
        }

        /** 日期只取年月日 */
        public String afterDate() {
            if (FDate == null) return "";
            int i = FDate.indexOf('T');
            return i > 0 ? FDate.substring(0, i) : FDate;
        }
    }
}

package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 收款记录分页 (api/Receive/APPGetPageList)
 */
public class PaymentRecordBean implements Serializable {
    private int Total;
    private List<ListBean> List;
    public int getTotal() { return Total; }
    public void setTotal(int Total) { this.Total = Total; }
    public List<ListBean> getList() { return List; }
    public void setList(List<ListBean> List) { this.List = List; }

    public static class ListBean implements Serializable {
        private int FID;
        private String FGUID;
        private String FBillNo;
        private String FAmount;
        private String FDiscountAmount;
        private String FCreateDate;
        private String FCreateUName;
        private String FDate;
        private String FRealName;
        private String FRemark;
        private String GoodsGroupName;
        private String PayModeName;
        private String SettleName;
        private String ContractName;
        private List<CostRegCommitNewBean.PaysItemType> vPays;
        private List<CustomSelectPhotoBean> BillFiles;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public String getFDiscountAmount() { return FDiscountAmount; }
        public void setFDiscountAmount(String FDiscountAmount) { this.FDiscountAmount = FDiscountAmount; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFCreateUName() { return FCreateUName; }
        public void setFCreateUName(String FCreateUName) { this.FCreateUName = FCreateUName; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFRealName() { return FRealName; }
        public void setFRealName(String FRealName) { this.FRealName = FRealName; }
        public String getFRemark() { return FRemark; }
        public void setFRemark(String FRemark) { this.FRemark = FRemark; }
        public String getGoodsGroupName() { return GoodsGroupName; }
        public void setGoodsGroupName(String GoodsGroupName) { this.GoodsGroupName = GoodsGroupName; }
        public String getPayModeName() { return PayModeName; }
        public void setPayModeName(String PayModeName) { this.PayModeName = PayModeName; }
        public String getSettleName() { return SettleName; }
        public void setSettleName(String SettleName) { this.SettleName = SettleName; }
        public String getContractName() { return ContractName; }
        public void setContractName(String ContractName) { this.ContractName = ContractName; }
        public List<CostRegCommitNewBean.PaysItemType> getvPays() { return vPays; }
        public void setVPays(List<CostRegCommitNewBean.PaysItemType> vPays) { this.vPays = vPays; }
        public List<CustomSelectPhotoBean> getBillFiles() { return BillFiles; }
        public void setBillFiles(List<CustomSelectPhotoBean> BillFiles) { this.BillFiles = BillFiles; }
        /** 日期只取年月日 (去掉 T 与时间) */
        public String afterDealDate(String date) {
            if (date == null) return "";
            int i = date.indexOf('T');
            return i > 0 ? date.substring(0, i) : date;
        }

        /** 时间去掉 T 与毫秒 */
        public String afterDealTime(String time) {
            if (time == null) return "";
            String t = time.replace('T', ' ');
            int i = t.indexOf('.');
            return i > 0 ? t.substring(0, i) : t;
        }
    }
}

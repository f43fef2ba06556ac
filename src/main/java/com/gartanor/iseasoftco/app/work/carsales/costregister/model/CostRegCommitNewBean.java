package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 收款登记提交内容 (api/Receive/APPCreate)
 */
public class CostRegCommitNewBean implements Serializable {
    private String FCustID;
    private String FDate;
    private String FAmount;
    private String FDiscountAmount;
    private String FGoodsGroupID;
    private String FContractGUID;
    private String FContractNo;
    private String FMemo;
    private List<CustomSelectPhotoBean> BillFiles;
    private List<PaysItemType> Pays;
    public String getFCustID() { return FCustID; }
    public void setFCustID(String FCustID) { this.FCustID = FCustID; }
    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public String getFAmount() { return FAmount; }
    public void setFAmount(String FAmount) { this.FAmount = FAmount; }
    public String getFDiscountAmount() { return FDiscountAmount; }
    public void setFDiscountAmount(String FDiscountAmount) { this.FDiscountAmount = FDiscountAmount; }
    public String getFGoodsGroupID() { return FGoodsGroupID; }
    public void setFGoodsGroupID(String FGoodsGroupID) { this.FGoodsGroupID = FGoodsGroupID; }
    public String getFContractGUID() { return FContractGUID; }
    public void setFContractGUID(String FContractGUID) { this.FContractGUID = FContractGUID; }
    public String getFContractNo() { return FContractNo; }
    public void setFContractNo(String FContractNo) { this.FContractNo = FContractNo; }
    public String getFMemo() { return FMemo; }
    public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    public List<CustomSelectPhotoBean> getBillFiles() { return BillFiles; }
    public void setBillFiles(List<CustomSelectPhotoBean> BillFiles) { this.BillFiles = BillFiles; }
    public List<PaysItemType> getPays() { return Pays; }
    public void setPays(List<PaysItemType> Pays) { this.Pays = Pays; }

    public static class PaysItemType implements Serializable {
        private String FSettlementID;
        private String FSettlementName;
        private String FPayMode;
        private String FPayModeName;
        private String FAmount;
        public String getFSettlementID() { return FSettlementID; }
        public void setFSettlementID(String FSettlementID) { this.FSettlementID = FSettlementID; }
        public String getFSettlementName() { return FSettlementName; }
        public void setFSettlementName(String FSettlementName) { this.FSettlementName = FSettlementName; }
        public String getFPayMode() { return FPayMode; }
        public void setFPayMode(String FPayMode) { this.FPayMode = FPayMode; }
        public String getFPayModeName() { return FPayModeName; }
        public void setFPayModeName(String FPayModeName) { this.FPayModeName = FPayModeName; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
    }
}

package com.gartanor.iseasoftco.app.work.report.question.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上报记录分页列表 (APPGetPageList): 总数, 合计金额, Data
 */
public class UpdataReportListBean implements Serializable {
    private int TotalCount;
    private String TotalMoney;
    private List<DataBean> Data = new ArrayList<>();
    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public String getTotalMoney() { return TotalMoney; }
    public void setTotalMoney(String TotalMoney) { this.TotalMoney = TotalMoney; }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }

    public static class DataBean implements Serializable {
        private String FGUID;
        private String FBillNo;
        private int FBillTypeID;
        private String FCreateDate;
        private String FCreateName;
        private String FCustName;
        private String FDate;
        private String FLocation;
        private String FPhotoTypeName;
        private String FAmount;
        private int FSkuCount;
        private int FBiddingSkuCount;
        private int FState;
        private List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> Attachs = new ArrayList<>();
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public int getFBillTypeID() { return FBillTypeID; }
        public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFCustName() { return FCustName; }
        public void setFCustName(String FCustName) { this.FCustName = FCustName; }
        public String getFDate() { return FDate; }
        public void setFDate(String FDate) { this.FDate = FDate; }
        public String getFLocation() { return FLocation; }
        public void setFLocation(String FLocation) { this.FLocation = FLocation; }
        public String getFPhotoTypeName() { return FPhotoTypeName; }
        public void setFPhotoTypeName(String FPhotoTypeName) { this.FPhotoTypeName = FPhotoTypeName; }
        public String getFAmount() { return FAmount; }
        public void setFAmount(String FAmount) { this.FAmount = FAmount; }
        public int getFSkuCount() { return FSkuCount; }
        public void setFSkuCount(int FSkuCount) { this.FSkuCount = FSkuCount; }
        public int getFBiddingSkuCount() { return FBiddingSkuCount; }
        public void setFBiddingSkuCount(int FBiddingSkuCount) { this.FBiddingSkuCount = FBiddingSkuCount; }
        public int getFState() { return FState; }
        public void setFState(int FState) { this.FState = FState; }
        public List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> getAttachs() { return Attachs; }
        public void setAttachs(List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
    }
}

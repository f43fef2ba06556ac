package com.gartanor.iseasoftco.app.work.report.question.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 一张上报单 (陈列/库存/竞品上报)
 */
public class UploadReportSingBean implements Serializable {
    private int FID;
    private String FGUID;
    private int FBillTypeID;
    private int FCustID;
    private String FCustName;
    private String FDate;
    private double FLat;
    private double FLng;
    private String FLocation;
    private String FMemo;
    private int FPhotoTypeID;
    private String FPhotoTypeName;
    private int FState;
    private String FUploadTypeID;
    private String FUploadTypeName;
    private String FInventoryTypeID;
    private List<CustomSelectPhotoBean> Attachs;
    private List<ItemsBean> Items;
    private List<ItemsBean> BiddingItems;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public int getFCustID() { return FCustID; }
    public void setFCustID(int FCustID) { this.FCustID = FCustID; }
    public String getFCustName() { return FCustName; }
    public void setFCustName(String FCustName) { this.FCustName = FCustName; }
    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public double getFLat() { return FLat; }
    public void setFLat(double FLat) { this.FLat = FLat; }
    public double getFLng() { return FLng; }
    public void setFLng(double FLng) { this.FLng = FLng; }
    public String getFLocation() { return FLocation; }
    public void setFLocation(String FLocation) { this.FLocation = FLocation; }
    public String getFMemo() { return FMemo; }
    public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    public int getFPhotoTypeID() { return FPhotoTypeID; }
    public void setFPhotoTypeID(int FPhotoTypeID) { this.FPhotoTypeID = FPhotoTypeID; }
    public String getFPhotoTypeName() { return FPhotoTypeName; }
    public void setFPhotoTypeName(String FPhotoTypeName) { this.FPhotoTypeName = FPhotoTypeName; }
    public int getFState() { return FState; }
    public void setFState(int FState) { this.FState = FState; }
    public String getFUploadTypeID() { return FUploadTypeID; }
    public void setFUploadTypeID(String FUploadTypeID) { this.FUploadTypeID = FUploadTypeID; }
    public String getFUploadTypeName() { return FUploadTypeName; }
    public void setFUploadTypeName(String FUploadTypeName) { this.FUploadTypeName = FUploadTypeName; }
    public String getFInventoryTypeID() { return FInventoryTypeID; }
    public void setFInventoryTypeID(String FInventoryTypeID) { this.FInventoryTypeID = FInventoryTypeID; }
    public List<CustomSelectPhotoBean> getAttachs() { return Attachs; }
    public void setAttachs(List<CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
    public List<ItemsBean> getItems() { return Items; }
    public void setItems(List<ItemsBean> Items) { this.Items = Items; }
    public List<ItemsBean> getBiddingItems() { return BiddingItems; }
    public void setBiddingItems(List<ItemsBean> BiddingItems) { this.BiddingItems = BiddingItems; }

    public static class ItemsBean implements Serializable {
        private String FID;
        private int FGoodsID;
        private String FGoodsName;
        private String FName;
        private String FNumber;
        private String FGoodsNumber;
        private String FBarCode;
        private String FCreateDate;
        private String FCreateID;
        private String FCreateName;
        private String FSpec;
        private int FSaleQty;
        private float FSalePrice;
        private int FSkuQty;
        private int FBiddingSkuQty;
        private int FStockQty;
        private String FIsPromotion;
        private String FBURatio;
        private String FUnitName;
        private int FUnitID;
        private String FTypeID;
        private String FPhoto;
        private String FBigUnitName;
        private int Purchaserate;
        private String FOriPrice;
        private String FBuyMinQty;
        /** 勾选的行才提交; 新加入的行默认勾选 */
        private boolean select = true;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public int getFGoodsID() { return FGoodsID; }
        public void setFGoodsID(int FGoodsID) { this.FGoodsID = FGoodsID; }
        public String getFGoodsName() { return FGoodsName; }
        public void setFGoodsName(String FGoodsName) { this.FGoodsName = FGoodsName; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public String getFNumber() { return FNumber; }
        public void setFNumber(String FNumber) { this.FNumber = FNumber; }
        public String getFGoodsNumber() { return FGoodsNumber; }
        public void setFGoodsNumber(String FGoodsNumber) { this.FGoodsNumber = FGoodsNumber; }
        public String getFBarCode() { return FBarCode; }
        public void setFBarCode(String FBarCode) { this.FBarCode = FBarCode; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFCreateID() { return FCreateID; }
        public void setFCreateID(String FCreateID) { this.FCreateID = FCreateID; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFSpec() { return FSpec; }
        public void setFSpec(String FSpec) { this.FSpec = FSpec; }
        public int getFSaleQty() { return FSaleQty; }
        public void setFSaleQty(int FSaleQty) { this.FSaleQty = FSaleQty; }
        public float getFSalePrice() { return FSalePrice; }
        public void setFSalePrice(float FSalePrice) { this.FSalePrice = FSalePrice; }
        public int getFSkuQty() { return FSkuQty; }
        public void setFSkuQty(int FSkuQty) { this.FSkuQty = FSkuQty; }
        public int getFBiddingSkuQty() { return FBiddingSkuQty; }
        public void setFBiddingSkuQty(int FBiddingSkuQty) { this.FBiddingSkuQty = FBiddingSkuQty; }
        public int getFStockQty() { return FStockQty; }
        public void setFStockQty(int FStockQty) { this.FStockQty = FStockQty; }
        public String getFIsPromotion() { return FIsPromotion; }
        public void setFIsPromotion(String FIsPromotion) { this.FIsPromotion = FIsPromotion; }
        public String getFBURatio() { return FBURatio; }
        public void setFBURatio(String FBURatio) { this.FBURatio = FBURatio; }
        public String getFUnitName() { return FUnitName; }
        public void setFUnitName(String FUnitName) { this.FUnitName = FUnitName; }
        public int getFUnitID() { return FUnitID; }
        public void setFUnitID(int FUnitID) { this.FUnitID = FUnitID; }
        public String getFTypeID() { return FTypeID; }
        public void setFTypeID(String FTypeID) { this.FTypeID = FTypeID; }
        public String getFPhoto() { return FPhoto; }
        public void setFPhoto(String FPhoto) { this.FPhoto = FPhoto; }
        public String getFBigUnitName() { return FBigUnitName; }
        public void setFBigUnitName(String FBigUnitName) { this.FBigUnitName = FBigUnitName; }
        public int getPurchaserate() { return Purchaserate; }
        public void setPurchaserate(int Purchaserate) { this.Purchaserate = Purchaserate; }
        public String getFOriPrice() { return FOriPrice; }
        public void setFOriPrice(String FOriPrice) { this.FOriPrice = FOriPrice; }
        public String getFBuyMinQty() { return FBuyMinQty; }
        public void setFBuyMinQty(String FBuyMinQty) { this.FBuyMinQty = FBuyMinQty; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }

        /** 同一商品的同一行 (商品 ID 与行 ID 相同): 已显示的商品再选时不重复加行 */
        @Override
        public boolean equals(Object o) {
            return o instanceof ItemsBean && ((ItemsBean) o).FGoodsID == FGoodsID && java.util.Objects.equals(((ItemsBean) o).FID, FID);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(FGoodsID, FID);
        }
    }
}

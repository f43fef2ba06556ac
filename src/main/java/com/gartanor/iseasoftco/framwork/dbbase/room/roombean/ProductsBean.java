package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsBatchListBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsShopDetailBean;

import java.util.List;
import java.io.Serializable;

/**
 * 商品(选商品, 购物车, 下单界面之间传递): 编号, 名称, 单位, 价格, 库存, 促销, 数量
 */
public class ProductsBean implements Serializable {
    private String id;
    private String batch;
    private String costTypeId;
    private String defaultSku;
    private String FBarCode;
    private String FCarQtyAvailable;
    private String FConvNum;
    private String FDiscountRate;
    private String FFeeItemID;
    private String FGoodSalePrice;
    private String FGoodSalePriceType;
    private String FGoodStockID;
    private String FIsPromotion;
    private String FMarketPrice;
    private String FNote;
    private String FOriginalPrice;
    private String FProductCode;
    private String FProductId;
    private String FProductName;
    private String FPromotionName;
    private String FSalePrice;
    private String FSaleType;
    private String FSmallUnit;
    private String FSupplierId;
    private String FSupplierName;
    private String FThumbnailUrl310;
    private String FUnit;
    private String moreDecimalFSalePrice;
    private String hasSku;
    private String skuName;
    private String skus;
    private String cartnum;
    private String FBigUnitID;
    private String FBrandID;
    private String FConvNum2;
    private String FGoodOrgPrice;
    private String FMarkUpRate;
    private String FSmallUnit2;
    private String FSpec;
    private String FTaxRate;
    private String skuItem;
    private int FQtyAvailable;
    private int allCount;
    private int smallCount;
    private int FMinOrderNum;
    private double FSellTax;
    private List<GoodsBatchListBean> batchList;
    private int FPromotionID;
    private int FPriceType;
    private int FIsFree;
    /** -1: 未改价 */
    private float changedPrice = -1;
    private int conut;
    private int minnum;
    private int purchaserate;
    private boolean select;
    private boolean valid;
    private boolean editAble;
    private boolean goneGiftUI;
    private boolean noShowMinNum;
    private boolean showHead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(String costTypeId) {
        this.costTypeId = costTypeId;
    }

    public String getDefaultSku() {
        return defaultSku;
    }

    public void setDefaultSku(String defaultSku) {
        this.defaultSku = defaultSku;
    }

    public String getFBarCode() {
        return FBarCode;
    }

    public void setFBarCode(String FBarCode) {
        this.FBarCode = FBarCode;
    }

    public String getFCarQtyAvailable() {
        return FCarQtyAvailable;
    }

    public void setFCarQtyAvailable(String FCarQtyAvailable) {
        this.FCarQtyAvailable = FCarQtyAvailable;
    }

    public String getFConvNum() {
        return FConvNum;
    }

    public void setFConvNum(String FConvNum) {
        this.FConvNum = FConvNum;
    }

    public String getFDiscountRate() {
        return FDiscountRate;
    }

    public void setFDiscountRate(String FDiscountRate) {
        this.FDiscountRate = FDiscountRate;
    }

    public String getFFeeItemID() {
        return FFeeItemID;
    }

    public void setFFeeItemID(String FFeeItemID) {
        this.FFeeItemID = FFeeItemID;
    }

    public String getFGoodSalePrice() {
        return FGoodSalePrice;
    }

    public void setFGoodSalePrice(String FGoodSalePrice) {
        this.FGoodSalePrice = FGoodSalePrice;
    }

    public String getFGoodSalePriceType() {
        return FGoodSalePriceType;
    }

    public void setFGoodSalePriceType(String FGoodSalePriceType) {
        this.FGoodSalePriceType = FGoodSalePriceType;
    }

    public String getFGoodStockID() {
        return FGoodStockID;
    }

    public void setFGoodStockID(String FGoodStockID) {
        this.FGoodStockID = FGoodStockID;
    }

    public String getFIsPromotion() {
        return FIsPromotion;
    }

    public void setFIsPromotion(String FIsPromotion) {
        this.FIsPromotion = FIsPromotion;
    }

    public String getFMarketPrice() {
        return FMarketPrice;
    }

    public void setFMarketPrice(String FMarketPrice) {
        this.FMarketPrice = FMarketPrice;
    }

    public String getFNote() {
        return FNote;
    }

    public void setFNote(String FNote) {
        this.FNote = FNote;
    }

    public String getFOriginalPrice() {
        return FOriginalPrice;
    }

    public void setFOriginalPrice(String FOriginalPrice) {
        this.FOriginalPrice = FOriginalPrice;
    }

    public String getFProductCode() {
        return FProductCode;
    }

    public void setFProductCode(String FProductCode) {
        this.FProductCode = FProductCode;
    }

    public String getFProductId() {
        return FProductId;
    }

    public void setFProductId(String FProductId) {
        this.FProductId = FProductId;
    }

    public String getFProductName() {
        return FProductName;
    }

    public void setFProductName(String FProductName) {
        this.FProductName = FProductName;
    }

    public String getFPromotionName() {
        return FPromotionName;
    }

    public void setFPromotionName(String FPromotionName) {
        this.FPromotionName = FPromotionName;
    }

    public String getFSalePrice() {
        return FSalePrice;
    }

    public void setFSalePrice(String FSalePrice) {
        this.FSalePrice = FSalePrice;
    }

    public String getFSaleType() {
        return FSaleType;
    }

    public void setFSaleType(String FSaleType) {
        this.FSaleType = FSaleType;
    }

    public String getFSmallUnit() {
        return FSmallUnit;
    }

    public void setFSmallUnit(String FSmallUnit) {
        this.FSmallUnit = FSmallUnit;
    }

    public String getFSupplierId() {
        return FSupplierId;
    }

    public void setFSupplierId(String FSupplierId) {
        this.FSupplierId = FSupplierId;
    }

    public String getFSupplierName() {
        return FSupplierName;
    }

    public void setFSupplierName(String FSupplierName) {
        this.FSupplierName = FSupplierName;
    }

    public String getFThumbnailUrl310() {
        return FThumbnailUrl310;
    }

    public void setFThumbnailUrl310(String FThumbnailUrl310) {
        this.FThumbnailUrl310 = FThumbnailUrl310;
    }

    public String getFUnit() {
        return FUnit;
    }

    public void setFUnit(String FUnit) {
        this.FUnit = FUnit;
    }

    public String getMoreDecimalFSalePrice() {
        return moreDecimalFSalePrice != null ? moreDecimalFSalePrice : FSalePrice;
    }

    public void setMoreDecimalFSalePrice(String moreDecimalFSalePrice) {
        this.moreDecimalFSalePrice = moreDecimalFSalePrice;
    }

    public String getHasSku() {
        return hasSku;
    }

    public void setHasSku(String hasSku) {
        this.hasSku = hasSku;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public String getCartnum() {
        return cartnum;
    }

    public void setCartnum(String cartnum) {
        this.cartnum = cartnum;
    }

    public String getFBigUnitID() {
        return FBigUnitID;
    }

    public void setFBigUnitID(String FBigUnitID) {
        this.FBigUnitID = FBigUnitID;
    }

    public String getFBrandID() {
        return FBrandID;
    }

    public void setFBrandID(String FBrandID) {
        this.FBrandID = FBrandID;
    }

    public String getFConvNum2() {
        return FConvNum2;
    }

    public void setFConvNum2(String FConvNum2) {
        this.FConvNum2 = FConvNum2;
    }

    public String getFGoodOrgPrice() {
        return FGoodOrgPrice;
    }

    public void setFGoodOrgPrice(String FGoodOrgPrice) {
        this.FGoodOrgPrice = FGoodOrgPrice;
    }

    public String getFMarkUpRate() {
        return FMarkUpRate;
    }

    public void setFMarkUpRate(String FMarkUpRate) {
        this.FMarkUpRate = FMarkUpRate;
    }

    public String getFSmallUnit2() {
        return FSmallUnit2;
    }

    public void setFSmallUnit2(String FSmallUnit2) {
        this.FSmallUnit2 = FSmallUnit2;
    }

    public String getFSpec() {
        return FSpec;
    }

    public void setFSpec(String FSpec) {
        this.FSpec = FSpec;
    }

    public String getFTaxRate() {
        return FTaxRate;
    }

    public void setFTaxRate(String FTaxRate) {
        this.FTaxRate = FTaxRate;
    }

    public String getSkuItem() {
        return skuItem;
    }

    public void setSkuItem(String skuItem) {
        this.skuItem = skuItem;
    }

    public int getFQtyAvailable() {
        return FQtyAvailable;
    }

    public void setFQtyAvailable(int FQtyAvailable) {
        this.FQtyAvailable = FQtyAvailable;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getSmallCount() {
        return smallCount;
    }

    public void setSmallCount(int smallCount) {
        this.smallCount = smallCount;
    }

    public int getFMinOrderNum() {
        return FMinOrderNum;
    }

    public void setFMinOrderNum(int FMinOrderNum) {
        this.FMinOrderNum = FMinOrderNum;
    }

    public double getFSellTax() {
        return FSellTax;
    }

    public void setFSellTax(double FSellTax) {
        this.FSellTax = FSellTax;
    }

    public List<GoodsBatchListBean> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<GoodsBatchListBean> batchList) {
        this.batchList = batchList;
    }

    public int getFPromotionID() {
        return FPromotionID;
    }

    public void setFPromotionID(int FPromotionID) {
        this.FPromotionID = FPromotionID;
    }

    public int getFPriceType() {
        return FPriceType;
    }

    public void setFPriceType(int FPriceType) {
        this.FPriceType = FPriceType;
    }

    public int getFIsFree() {
        return FIsFree;
    }

    public void setFIsFree(int FIsFree) {
        this.FIsFree = FIsFree;
    }

    public float getChangedPrice() {
        return changedPrice;
    }

    public void setChangedPrice(float changedPrice) {
        this.changedPrice = changedPrice;
    }

    public int getConut() {
        return conut;
    }

    public void setConut(int conut) {
        this.conut = conut;
    }

    public int getMinnum() {
        return minnum;
    }

    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }

    public int getPurchaserate() {
        return purchaserate;
    }

    public void setPurchaserate(int purchaserate) {
        this.purchaserate = purchaserate;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public boolean isGoneGiftUI() {
        return goneGiftUI;
    }

    public void setGoneGiftUI(boolean goneGiftUI) {
        this.goneGiftUI = goneGiftUI;
    }

    public boolean isNoShowMinNum() {
        return noShowMinNum;
    }

    public void setNoShowMinNum(boolean noShowMinNum) {
        this.noShowMinNum = noShowMinNum;
    }

    public boolean isShowHead() {
        return showHead;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    /**
     * 转为购物车明细(提交购物车用)
     */
    public GoodsShopDetailBean.CartItemInfoBean toCarItemInfor() {
        GoodsShopDetailBean.CartItemInfoBean item = new GoodsShopDetailBean.CartItemInfoBean();
        item.setFProductId(FProductId);
        item.setFProductName(FProductName);
        item.setFUnit(FUnit);
        item.setFSalePrice(FSalePrice);
        item.setFOriginalPrice(FOriginalPrice);
        item.setFNote(FNote);
        item.setConut(conut);
        return item;
    }

}

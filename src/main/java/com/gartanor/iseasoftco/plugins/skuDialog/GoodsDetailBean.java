package com.gartanor.iseasoftco.plugins.skuDialog;

import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsBatchListBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情 (api/Goods/GetAPPPageList 的列表项, 商品选择弹框的数据): 名称、价格、单位换算、库存、
 * 多规格 (skus: 各 SKU 的价格库存; skuItem: 规格项与规格值; defaultSku)、批次, 以及弹框用的临时状态.
 */
public class GoodsDetailBean implements Serializable {
    private String pid;
    private String name;
    private String price;
    private String marketprice;
    private String unit;
    private String pic;
    private int minnum;
    private int purchaserate = 1;
    private String cartnum;
    private String hasSku;
    private String FProductCode;
    private String FBarCode;
    private String FSpec;
    private String FSmallUnit;
    private String FSmallUnit2;
    private String FConvNum;
    private String FConvNum2;
    private String FSettlePrice;
    private String FQtyAvailable;
    private String FStoreQtyAvailable;
    private String FCarQtyAvailable;
    private double FSellTax;
    private String FTaxRate;
    private String FMarkUpRate;
    private String FGoodOrgPrice;
    private String FBrandID;
    private String FBigUnitID;
    private String FIsPromotion;
    private int FPromotionID;
    private String FPromotionName;
    private int FPriceType;
    private String FGoodSalePrice;
    private String FGoodSalePriceType;
    private String FDiscountRate;
    /** 分类 id: 离线商品表按它查一个分类的商品 (GoodsDetailDao) */
    private String FCategoryID;
    private SkusBean defaultSku;
    private List<SkusBean> skus;
    private List<SkuItemBean> skuItem;
    private List<GoodsBatchListBean> batchList;
    // 弹框内部状态
    private String costTypeId;
    private float changedPrice = -1;
    private boolean edit;
    private boolean goneGiftUI;
    private int allCount;
    private ProductsBean tempPrductsBean;

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(StringUtil.getSafeTxt(s, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getMarketprice() { return marketprice; }
    public void setMarketprice(String marketprice) { this.marketprice = marketprice; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public int getMinnum() { return minnum; }
    public void setMinnum(int minnum) { this.minnum = minnum; }
    public int getPurchaserate() { return purchaserate; }
    public void setPurchaserate(int purchaserate) { this.purchaserate = purchaserate; }
    public String getCartnum() { return cartnum; }
    public void setCartnum(String cartnum) { this.cartnum = cartnum; }
    public int getCartnumInt() { return toInt(cartnum); }
    public String getHasSku() { return hasSku == null ? "false" : hasSku; }
    public void setHasSku(String hasSku) { this.hasSku = hasSku; }
    public String getFProductCode() { return FProductCode == null ? "" : FProductCode; }
    public void setFProductCode(String FProductCode) { this.FProductCode = FProductCode; }
    public String getFBarCode() { return FBarCode; }
    public void setFBarCode(String FBarCode) { this.FBarCode = FBarCode; }
    public String getFSpec() { return FSpec; }
    public void setFSpec(String FSpec) { this.FSpec = FSpec; }
    public String getFSmallUnit() { return FSmallUnit; }
    public void setFSmallUnit(String FSmallUnit) { this.FSmallUnit = FSmallUnit; }
    public String getFSmallUnit2() { return FSmallUnit2; }
    public void setFSmallUnit2(String FSmallUnit2) { this.FSmallUnit2 = FSmallUnit2; }
    public String getFConvNum() { return FConvNum; }
    public void setFConvNum(String FConvNum) { this.FConvNum = FConvNum; }
    public int getFConvNumInt() { return toInt(FConvNum); }
    public String getFConvNum2() { return FConvNum2; }
    public void setFConvNum2(String FConvNum2) { this.FConvNum2 = FConvNum2; }
    public int getFConvNum2Int() { return toInt(FConvNum2); }
    public String getFSettlePrice() { return FSettlePrice; }
    public void setFSettlePrice(String FSettlePrice) { this.FSettlePrice = FSettlePrice; }
    public String getFQtyAvailable() { return FQtyAvailable; }
    public void setFQtyAvailable(String FQtyAvailable) { this.FQtyAvailable = FQtyAvailable; }
    public int getFQtyAvailableInt() { return toInt(FQtyAvailable); }
    public String getFStoreQtyAvailable() { return FStoreQtyAvailable; }
    public String getFStoreQtyAvailableStr() { return StringUtil.getSafeTxt(FStoreQtyAvailable, ""); }
    public void setFStoreQtyAvailableNew(String FStoreQtyAvailable) { this.FStoreQtyAvailable = FStoreQtyAvailable; }
    public String getFCarQtyAvailable() { return FCarQtyAvailable; }
    public void setFCarQtyAvailable(String FCarQtyAvailable) { this.FCarQtyAvailable = FCarQtyAvailable; }
    public double getFSellTax() { return FSellTax; }
    public void setFSellTax(double FSellTax) { this.FSellTax = FSellTax; }
    public String getFTaxRate() { return FTaxRate; }
    public void setFTaxRate(String FTaxRate) { this.FTaxRate = FTaxRate; }
    public String getFMarkUpRate() { return FMarkUpRate; }
    public void setFMarkUpRate(String FMarkUpRate) { this.FMarkUpRate = FMarkUpRate; }
    public String getFGoodOrgPrice() { return FGoodOrgPrice; }
    public void setFGoodOrgPrice(String FGoodOrgPrice) { this.FGoodOrgPrice = FGoodOrgPrice; }
    public String getFBrandID() { return FBrandID; }
    public void setFBrandID(String FBrandID) { this.FBrandID = FBrandID; }
    public String getFBigUnitID() { return FBigUnitID; }
    public void setFBigUnitID(String FBigUnitID) { this.FBigUnitID = FBigUnitID; }
    public String getFIsPromotion() { return FIsPromotion; }
    public void setFIsPromotion(String FIsPromotion) { this.FIsPromotion = FIsPromotion; }
    public int getFPromotionID() { return FPromotionID; }
    public void setFPromotionID(int FPromotionID) { this.FPromotionID = FPromotionID; }
    public String getFPromotionName() { return FPromotionName; }
    public void setFPromotionName(String FPromotionName) { this.FPromotionName = FPromotionName; }
    public int getFPriceType() { return FPriceType; }
    public void setFPriceType(int FPriceType) { this.FPriceType = FPriceType; }
    public String getFGoodSalePrice() { return FGoodSalePrice; }
    public void setFGoodSalePrice(String FGoodSalePrice) { this.FGoodSalePrice = FGoodSalePrice; }
    public String getFGoodSalePriceType() { return FGoodSalePriceType; }
    public void setFGoodSalePriceType(String FGoodSalePriceType) { this.FGoodSalePriceType = FGoodSalePriceType; }
    public String getFDiscountRate() { return FDiscountRate; }
    public void setFDiscountRate(String FDiscountRate) { this.FDiscountRate = FDiscountRate; }
    public SkusBean getDefaultSku() { return defaultSku; }
    public void setDefaultSku(SkusBean defaultSku) { this.defaultSku = defaultSku; }
    public List<SkusBean> getSkus() { return skus; }
    public void setSkus(List<SkusBean> skus) { this.skus = skus; }
    public List<SkuItemBean> getSkuItem() { return skuItem; }
    public void setSkuItem(List<SkuItemBean> skuItem) { this.skuItem = skuItem; }
    public List<GoodsBatchListBean> getBatchList() { return batchList; }
    public void setBatchList(List<GoodsBatchListBean> batchList) { this.batchList = batchList; }
    public String getCostTypeId() { return costTypeId; }
    public void setCostTypeId(String costTypeId) { this.costTypeId = costTypeId; }
    public float getChangedPrice() { return changedPrice; }
    public void setChangedPrice(float changedPrice) { this.changedPrice = changedPrice; }
    public boolean isEdit() { return edit; }
    public void setEdit(boolean edit) { this.edit = edit; }
    public boolean isGoneGiftUI() { return goneGiftUI; }
    public void setGoneGiftUI(boolean goneGiftUI) { this.goneGiftUI = goneGiftUI; }
    public int getAllCount() { return allCount; }
    public void setAllCount(int allCount) { this.allCount = allCount; }
    public ProductsBean getTempPrductsBean() { return tempPrductsBean; }
    public void setTempPrductsBean(ProductsBean tempPrductsBean) { this.tempPrductsBean = tempPrductsBean; }

    /** 一个 SKU: id 为 "商品id_规格值id_规格值id...", 售价、成本价、库存 */
    public static class SkusBean implements Serializable {
        private String FSkuId;
        private String FSalePrice;
        private String FCostPrice;
        private String FStock;
        private String FStockShowText;
        private String FProductCode;
        private String FQtyAvailable;
        private String FStoreQtyAvailable;
        private List<GoodsBatchListBean> batchList;

        public String getFSkuId() { return FSkuId == null ? "" : FSkuId; }
        public void setFSkuId(String FSkuId) { this.FSkuId = FSkuId; }
        public String getFSalePrice() { return StringUtil.getSafeTxt(FSalePrice, "0"); }
        public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
        public String getFCostPrice() { return StringUtil.getSafeTxt(FCostPrice, "0"); }
        public void setFCostPrice(String FCostPrice) { this.FCostPrice = FCostPrice; }
        public String getFStock() { return StringUtil.getSafeTxt(FStock, "0"); }
        public void setFStock(String FStock) { this.FStock = FStock; }
        public String getFStockShowText() { return FStockShowText; }
        public void setFStockShowText(String FStockShowText) { this.FStockShowText = FStockShowText; }
        public String getFProductCode() { return FProductCode == null ? "" : FProductCode; }
        public void setFProductCode(String FProductCode) { this.FProductCode = FProductCode; }
        public int getFQtyAvailableInt() { return toInt(FQtyAvailable); }
        public String getFStoreQtyAvailable() { return FStoreQtyAvailable; }
        public void setFStoreQtyAvailable(String FStoreQtyAvailable) { this.FStoreQtyAvailable = FStoreQtyAvailable; }
        public List<GoodsBatchListBean> getBatchList() { return batchList; }
        public void setBatchList(List<GoodsBatchListBean> batchList) { this.batchList = batchList; }
    }

    /** 一个规格项 (如 颜色) 及其可选值 */
    public static class SkuItemBean implements Serializable {
        private String FAttributeName;
        private List<AttributeValueBean> attributeValue;

        public String getFAttributeName() { return FAttributeName; }
        public void setFAttributeName(String FAttributeName) { this.FAttributeName = FAttributeName; }
        public List<AttributeValueBean> getAttributeValue() { return attributeValue; }
        public void setAttributeValue(List<AttributeValueBean> attributeValue) { this.attributeValue = attributeValue; }

        /** 规格值: id、名称、是否用规格图片与图片地址 */
        public static class AttributeValueBean implements Serializable {
            private String FValueId;
            private String value;
            private String FUseAttributeImage;
            private String imageUrl;

            public String getFValueId() { return FValueId == null ? "0" : FValueId; }
            public void setFValueId(String FValueId) { this.FValueId = FValueId; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
            public String getFUseAttributeImage() { return FUseAttributeImage; }
            public void setFUseAttributeImage(String FUseAttributeImage) { this.FUseAttributeImage = FUseAttributeImage; }
            public String getImageUrl() { return imageUrl; }
            public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        }
    }
}

package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车结算数据 (ShoppingCart/GetShopCartSubmitData, GetList, SaleOrder/GetAPPGiftInfo): 金额, 发票, 收货地址, 商品行, 赠品促销
 */
public class GoodsShopDetailBean implements Serializable {
    private String FAmount;
    private String FBalance;
    private String FRebate;
    private String FFreight;
    private String FReducedPromotionAmount;
    private String FBillNO;
    private String FBillNO_SRC;
    private String OverdueMessage;
    private String FAddress;
    private String FRegionId;
    private String FRegionNames;
    private String FEmail;
    private String FInvoiceName;
    private String FInvoiceTel;
    private String FInvoiceTitle;
    private String FIsEnableTax;
    private int FIsNeedExternalNo;
    private String FIsOpenPOD;
    private String FIsOpenPayOnLine;
    private String FPODPayName;
    private int GiftModel;
    private boolean changePrice;
    private List<CartItemInfoBean> CartItemInfo = new ArrayList<>();
    private List<SendGiftPromoteBean> SendGiftPromote = new ArrayList<>();
    public String getFAmount() { return FAmount; }
    public void setFAmount(String FAmount) { this.FAmount = FAmount; }
    public String getFBalance() { return FBalance; }
    public void setFBalance(String FBalance) { this.FBalance = FBalance; }
    public String getFRebate() { return FRebate; }
    public void setFRebate(String FRebate) { this.FRebate = FRebate; }
    public String getFFreight() { return FFreight; }
    public void setFFreight(String FFreight) { this.FFreight = FFreight; }
    public String getFReducedPromotionAmount() { return FReducedPromotionAmount; }
    public void setFReducedPromotionAmount(String FReducedPromotionAmount) { this.FReducedPromotionAmount = FReducedPromotionAmount; }
    public String getFBillNO() { return FBillNO; }
    public void setFBillNO(String FBillNO) { this.FBillNO = FBillNO; }
    public String getFBillNO_SRC() { return FBillNO_SRC; }
    public void setFBillNO_SRC(String FBillNO_SRC) { this.FBillNO_SRC = FBillNO_SRC; }
    public String getOverdueMessage() { return OverdueMessage; }
    public void setOverdueMessage(String OverdueMessage) { this.OverdueMessage = OverdueMessage; }
    public String getFAddress() { return FAddress; }
    public void setFAddress(String FAddress) { this.FAddress = FAddress; }
    public String getFRegionId() { return FRegionId; }
    public void setFRegionId(String FRegionId) { this.FRegionId = FRegionId; }
    public String getFRegionNames() { return FRegionNames; }
    public void setFRegionNames(String FRegionNames) { this.FRegionNames = FRegionNames; }
    public String getFEmail() { return FEmail; }
    public void setFEmail(String FEmail) { this.FEmail = FEmail; }
    public String getFInvoiceName() { return FInvoiceName; }
    public void setFInvoiceName(String FInvoiceName) { this.FInvoiceName = FInvoiceName; }
    public String getFInvoiceTel() { return FInvoiceTel; }
    public void setFInvoiceTel(String FInvoiceTel) { this.FInvoiceTel = FInvoiceTel; }
    public String getFInvoiceTitle() { return FInvoiceTitle; }
    public void setFInvoiceTitle(String FInvoiceTitle) { this.FInvoiceTitle = FInvoiceTitle; }
    public String getFIsEnableTax() { return FIsEnableTax; }
    public void setFIsEnableTax(String FIsEnableTax) { this.FIsEnableTax = FIsEnableTax; }
    public int getFIsNeedExternalNo() { return FIsNeedExternalNo; }
    public void setFIsNeedExternalNo(int FIsNeedExternalNo) { this.FIsNeedExternalNo = FIsNeedExternalNo; }
    public String getFIsOpenPOD() { return FIsOpenPOD; }
    public void setFIsOpenPOD(String FIsOpenPOD) { this.FIsOpenPOD = FIsOpenPOD; }
    public String getFIsOpenPayOnLine() { return FIsOpenPayOnLine; }
    public void setFIsOpenPayOnLine(String FIsOpenPayOnLine) { this.FIsOpenPayOnLine = FIsOpenPayOnLine; }
    public String getFPODPayName() { return FPODPayName; }
    public void setFPODPayName(String FPODPayName) { this.FPODPayName = FPODPayName; }
    public int getGiftModel() { return GiftModel; }
    public void setGiftModel(int GiftModel) { this.GiftModel = GiftModel; }
    public boolean isChangePrice() { return changePrice; }
    public void setChangePrice(boolean changePrice) { this.changePrice = changePrice; }
    public List<CartItemInfoBean> getCartItemInfo() { return CartItemInfo; }
    public void setCartItemInfo(List<CartItemInfoBean> CartItemInfo) { this.CartItemInfo = CartItemInfo; }
    public List<SendGiftPromoteBean> getSendGiftPromote() { return SendGiftPromote; }
    public void setSendGiftPromote(List<SendGiftPromoteBean> SendGiftPromote) { this.SendGiftPromote = SendGiftPromote; }

    /** 编辑订单时由订单商品行 (OrderEditorBean.GoodsBean) 经 Gson 转来: FGoodsID, FName, FUnitName, FQty 为其同义字段 */
    public static class CartItemInfoBean implements Serializable {
        private String FGUID;
        @SerializedName(value = "FProductId", alternate = "FGoodsID")
        private String FProductId;
        @SerializedName(value = "FProductName", alternate = "FName")
        private String FProductName;
        @SerializedName(value = "FUnit", alternate = "FUnitName")
        private String FUnit;
        private String FSalePrice;
        private String FOriginalPrice;
        private String FGoodPrice;
        private String FNote;
        @SerializedName(value = "conut", alternate = "FQty")
        private int conut;
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFProductId() { return FProductId; }
        public void setFProductId(String FProductId) { this.FProductId = FProductId; }
        public String getFProductName() { return FProductName; }
        public void setFProductName(String FProductName) { this.FProductName = FProductName; }
        public String getFUnit() { return FUnit; }
        public void setFUnit(String FUnit) { this.FUnit = FUnit; }
        public String getFSalePrice() { return FSalePrice; }
        public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
        public String getFOriginalPrice() { return FOriginalPrice; }
        public void setFOriginalPrice(String FOriginalPrice) { this.FOriginalPrice = FOriginalPrice; }
        public String getFGoodPrice() { return FGoodPrice; }
        public void setFGoodPrice(String FGoodPrice) { this.FGoodPrice = FGoodPrice; }
        public String getFNote() { return FNote; }
        public void setFNote(String FNote) { this.FNote = FNote; }
        public int getConut() { return conut; }
        public void setConut(int conut) { this.conut = conut; }

        /** 转为购物车商品: 同名字段由 Gson 复制; 购物车行号 FGUID 为商品 id, 服务器返回的行有效且默认选中 */
        public com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean toProductsBean() {
            com.google.gson.Gson gson = com.gartanor.iseasoftco.framwork.utils.GsonUtils.getGson();
            com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean bean =
                    gson.fromJson(gson.toJson(this), com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean.class);
            bean.setId(FGUID);
            bean.setMoreDecimalFSalePrice(FSalePrice);
            bean.setValid(true);
            bean.setSelect(true);
            return bean;
        }
    }

    public static class SendGiftPromoteBean implements Serializable {
        private String FActivityName;
        private String currSelectGroupName;
        private List<GiftInfoBean> GiftInfo = new ArrayList<>();
        public String getFActivityName() { return FActivityName; }
        public void setFActivityName(String FActivityName) { this.FActivityName = FActivityName; }
        public String getCurrSelectGroupName() { return currSelectGroupName; }
        public void setCurrSelectGroupName(String currSelectGroupName) { this.currSelectGroupName = currSelectGroupName; }
        public List<GiftInfoBean> getGiftInfo() { return GiftInfo; }
        public void setGiftInfo(List<GiftInfoBean> GiftInfo) { this.GiftInfo = GiftInfo; }

        public static class GiftInfoBean implements Serializable {
            private String FPromotionGUID;
            private String FGroupName;
            private String FProductId;
            private String FProductName;
            private String FUnit;
            private String FSalePrice;
            private String FQuantity;
            private int FLadder;
            private double FQtySum;
            private int count;
            private boolean select;
            public String getFPromotionGUID() { return FPromotionGUID; }
            public void setFPromotionGUID(String FPromotionGUID) { this.FPromotionGUID = FPromotionGUID; }
            public String getFGroupName() { return FGroupName; }
            public void setFGroupName(String FGroupName) { this.FGroupName = FGroupName; }
            public String getFProductId() { return FProductId; }
            public void setFProductId(String FProductId) { this.FProductId = FProductId; }
            public String getFProductName() { return FProductName; }
            public void setFProductName(String FProductName) { this.FProductName = FProductName; }
            public String getFUnit() { return FUnit; }
            public void setFUnit(String FUnit) { this.FUnit = FUnit; }
            public String getFSalePrice() { return FSalePrice; }
            public void setFSalePrice(String FSalePrice) { this.FSalePrice = FSalePrice; }
            public String getFQuantity() { return FQuantity; }
            public void setFQuantity(String FQuantity) { this.FQuantity = FQuantity; }
            public int getFLadder() { return FLadder; }
            public void setFLadder(int FLadder) { this.FLadder = FLadder; }
            public double getFQtySum() { return FQtySum; }
            public void setFQtySum(double FQtySum) { this.FQtySum = FQtySum; }
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }

            /** 转为购物车商品: 同名字段由 Gson 复制 */
            public com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean toProductsBean() {
                com.google.gson.Gson gson = com.gartanor.iseasoftco.framwork.utils.GsonUtils.getGson();
                return gson.fromJson(gson.toJson(this), com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean.class);
            }
        }
    }
}

/*
 * Holds one order's full detail as Gson reads it: header fields, a Goods list of line items and a
 * Logs list of entries with memo, creator and date. No field is annotated, so each JSON key must
 * match its field name exactly, case included. Only getters and setters exist, and nothing is
 * computed or checked. Every nested type implements Serializable, so the whole object can go
 * through Java serialization as long as its lists are serializable, as Gson's ArrayList is.
 */
package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.List;

public class OrderEditorBean implements Serializable {
    private String FCustOrderNo;
    /**
     * A float amount with two setters, one taking float and one taking int. An int argument picks
     * the int overload and widens to float, which is exact only up to 16777216, so 16777217 is
     * stored as 16777216.
     */
    private float FAmount;
    /**
     * Spelled FBillNO_SRC with a capital NO, so Gson binds only the key FBillNO_SRC, and a key
     * written FBillNo_SRC, as in OrderDeliveryBean, would leave this null.
     */
    private String FBillNO_SRC;
    /**
     * FCustIsNeedExternalNo is an int while FIsPartPromotion below is a String, so the two flags
     * read differently: 0 on a missing key here, null there.
     */
    private int FCustIsNeedExternalNo;
    private String FIsPartPromotion;
    private String FGoodsGroupID;
    private String FGoodsGroupName;
    /**
     * This order-level FGoodStockID is a separate field from the GoodsBean field of the same name,
     * and the static nested class cannot read it.
     */
    private String FGoodStockID;

    private String FGUID;
    /**
     * FCustID is an int here, while OrderBaseBean reads the same JSON key FCustID into its String
     * field FUserId.
     */
    private int FCustID;
    private String FBillNo;
    private String FDate;
    private String FCreateDate;
    /**
     * FState, FDeliveryState, FIsClose and FCloseID are ints, so a missing key leaves 0, the same
     * as an explicit 0.
     */
    private int FState;
    private int FDeliveryState;
    private int FIsClose;
    private int FCloseID;
    private String FCustName;
    private String FCustNumber;
    private String FUserName;
    private String FUserPhone;
    private int FOrderType;
    private String FContact;
    private String FPhone;
    private String FAddress;
    private String FMemo;
    /**
     * Goods and Logs have no initializer, so both are null until they are set or present in the
     * JSON, and callers that iterate them must check first.
     */
    private List<GoodsBean> Goods;
    private List<LogsBean> Logs;
    private String FButtons;
    private String FButtonsName;
    /**
     * FIsSuperCredit, FIsSuperSalePrice and FWorkflowID have the same names and int type as in
     * OrderERPSellBean.OrderInfoBean, so values can be copied across without conversion.
     */
    private int FIsSuperCredit;
    private int FIsSuperSalePrice;
    private int FWorkflowID;
    /**
     * FStockID is an int, while both the order-level and the goods-level FGoodStockID are Strings.
     */
    private int FStockID;
    private String FStockName;
    private String FContractGUID;
    private String FContractNo;

    public String getFCustOrderNo() {
        return FCustOrderNo;
    }

    public void setFCustOrderNo(String FCustOrderNo) {
        this.FCustOrderNo = FCustOrderNo;
    }

    /**
     * Setter for float values; a double literal such as 2.5 fits neither overload and needs a
     * float such as 2.5f or a cast.
     */
    public void setFAmount(float FAmount) {
        this.FAmount = FAmount;
    }

    public String getFBillNO_SRC() {
        return FBillNO_SRC;
    }

    public void setFBillNO_SRC(String FBillNO_SRC) {
        this.FBillNO_SRC = FBillNO_SRC;
    }

    public int getFCustIsNeedExternalNo() {
        return FCustIsNeedExternalNo;
    }

    public void setFCustIsNeedExternalNo(int FCustIsNeedExternalNo) {
        this.FCustIsNeedExternalNo = FCustIsNeedExternalNo;
    }

    public String getFIsPartPromotion() {
        return FIsPartPromotion;
    }

    public void setFIsPartPromotion(String FIsPartPromotion) {
        this.FIsPartPromotion = FIsPartPromotion;
    }

    public String getFGoodsGroupID() {
        return FGoodsGroupID;
    }

    public void setFGoodsGroupID(String FGoodsGroupID) {
        this.FGoodsGroupID = FGoodsGroupID;
    }

    public String getFGoodsGroupName() {
        return FGoodsGroupName;
    }

    public void setFGoodsGroupName(String FGoodsGroupName) {
        this.FGoodsGroupName = FGoodsGroupName;
    }

    public String getFGoodStockID() {
        return FGoodStockID;
    }

    public void setFGoodStockID(String FGoodStockID) {
        this.FGoodStockID = FGoodStockID;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public int getFCustID() {
        return FCustID;
    }

    public void setFCustID(int FCustID) {
        this.FCustID = FCustID;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getFCreateDate() {
        return FCreateDate;
    }

    public void setFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    public int getFState() {
        return FState;
    }

    public void setFState(int FState) {
        this.FState = FState;
    }

    public int getFIsClose() {
        return FIsClose;
    }

    public void setFIsClose(int FIsClose) {
        this.FIsClose = FIsClose;
    }

    public int getFCloseID() {
        return FCloseID;
    }

    public void setFCloseID(int FCloseID) {
        this.FCloseID = FCloseID;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    public String getFCustNumber() {
        return FCustNumber;
    }

    public void setFCustNumber(String FCustNumber) {
        this.FCustNumber = FCustNumber;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public String getFUserPhone() {
        return FUserPhone;
    }

    public void setFUserPhone(String FUserPhone) {
        this.FUserPhone = FUserPhone;
    }

    public float getFAmount() {
        return FAmount;
    }

    /**
     * The int overload of the setter. Gson sets the field directly, so neither overload runs while
     * parsing.
     */
    public void setFAmount(int FAmount) {
        this.FAmount = FAmount;
    }

    public int getFDeliveryState() {
        return FDeliveryState;
    }

    public void setFDeliveryState(int FDeliveryState) {
        this.FDeliveryState = FDeliveryState;
    }

    public int getFOrderType() {
        return FOrderType;
    }

    public void setFOrderType(int FOrderType) {
        this.FOrderType = FOrderType;
    }

    public String getFContact() {
        return FContact;
    }

    public void setFContact(String FContact) {
        this.FContact = FContact;
    }

    public String getFPhone() {
        return FPhone;
    }

    public void setFPhone(String FPhone) {
        this.FPhone = FPhone;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
    }

    public String getFMemo() {
        return FMemo;
    }

    public void setFMemo(String FMemo) {
        this.FMemo = FMemo;
    }

    public String getFButtons() {
        return FButtons;
    }

    public void setFButtons(String FButtons) {
        this.FButtons = FButtons;
    }

    public String getFButtonsName() {
        return FButtonsName;
    }

    public void setFButtonsName(String FButtonsName) {
        this.FButtonsName = FButtonsName;
    }

    public int getFIsSuperCredit() {
        return FIsSuperCredit;
    }

    public void setFIsSuperCredit(int FIsSuperCredit) {
        this.FIsSuperCredit = FIsSuperCredit;
    }

    public int getFIsSuperSalePrice() {
        return FIsSuperSalePrice;
    }

    public void setFIsSuperSalePrice(int FIsSuperSalePrice) {
        this.FIsSuperSalePrice = FIsSuperSalePrice;
    }

    public int getFWorkflowID() {
        return FWorkflowID;
    }

    public void setFWorkflowID(int FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public String getFContractGUID() {
        return FContractGUID;
    }

    public void setFContractGUID(String FContractGUID) {
        this.FContractGUID = FContractGUID;
    }

    public String getFContractNo() {
        return FContractNo;
    }

    public void setFContractNo(String FContractNo) {
        this.FContractNo = FContractNo;
    }

    /**
     * Returns the held list itself, not a copy, so edits the caller makes change this bean's
     * lines.
     */
    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    /**
     * Works like getGoods: it returns the held list, which is null until set.
     */
    public List<LogsBean> getLogs() {
        return Logs;
    }

    public void setLogs(List<LogsBean> logs) {
        Logs = logs;
    }

    /**
     * One log entry with all three values kept as strings, including the date, which is not
     * parsed.
     */
    public static class LogsBean implements Serializable {
        private String FMemo;
        private String FCreateName;
        private String FCreateDate;

        public String getFMemo() {
            return FMemo;
        }

        public void setFMemo(String FMemo) {
            this.FMemo = FMemo;
        }

        public String getFCreateName() {
            return FCreateName;
        }

        public void setFCreateName(String FCreateName) {
            this.FCreateName = FCreateName;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }
    }

    /**
     * One order line as Gson reads it: ids, quantities, unit names, prices and promotion data, all
     * bound by field name. Quantities are ints and prices and amounts are floats, while FSalePrice
     * and FBuyMinQty stay as Strings. So the same kind of value can arrive as a number or as text,
     * depending on the field.
     */
    public static class GoodsBean implements Serializable {
        /**
         * FGoodsID is an int here, while OrderDeliveryCommitBean keeps its FGoodsID as a String,
         * so copying between the two needs a conversion such as String.valueOf.
         */
        private int FGoodsID;
        private String FPhoto;
        private int FQty;
        private String FQtyDesc;
        /**
         * A primitive int, so a missing FBURatio key leaves 0, and any division by this value
         * needs a zero check.
         */
        private int FBURatio;
        private String FUnitName;
        private String FBigUnitName;
        private float FPrice;
        /**
         * A float, but the only setter in this class takes an int, so code can store only whole
         * amounts through it. Gson writes the field directly, so a parsed fraction such as 12.5 is
         * kept.
         */
        private float FAmount;
        /**
         * FStockQty and FWaitStockQty are separate ints, and neither setter adjusts the other or
         * FQty.
         */
        private int FStockQty;
        private int FWaitStockQty;
        private String FNote;
        private String FName;
        private String FNumber;
        private String FSpec;
        /**
         * FIsFree is an int flag, so a missing key reads as 0.
         */
        private int FIsFree;
        private String FBarCode;
        private String FBatch;
        /**
         * FPromotionID and FFeeItemID are ints that read 0 when absent, while FPromotionName stays
         * null.
         */
        private int FPromotionID;
        private String FPromotionName;
        private int FFeeItemID;
        /**
         * FOriginalPrice, FPrice and FGoodPrice are independent floats; nothing in this class
         * recomputes one from another, so a setter call changes only its own field.
         */
        private float FOriginalPrice;
        private int FPriceType;
        private int FBuyMultiple;
        /**
         * A String while FBuyMultiple above is an int, so a minimum quantity of 6 arrives as "6"
         * and must be parsed before it is compared with FQty.
         */
        private String FBuyMinQty;
        private int FIndex;
        private float FGoodPrice;
        private int FGoodSalePriceType;

        /**
         * Reads the FGoodStockID field declared further down, which Java allows because methods
         * can use fields declared later in the class. This field is distinct from the outer
         * order's FGoodStockID.
         */
        public String getFGoodStockID() {
            return FGoodStockID;
        }

        public void setFGoodStockID(String FGoodStockID) {
            this.FGoodStockID = FGoodStockID;
        }

        private float FGoodDiscountRate;

        public String getFSalePrice() {
            return FSalePrice;
        }

        public void setFSalePrice(String FSalePrice) {
            this.FSalePrice = FSalePrice;
        }

        /**
         * Kept as a String, unlike the float FPrice, so a sale price arrives as text, for example
         * 19.9 is stored as "19.9".
         */
        private String FSalePrice;
        private String FGoodStockID;

        public int getFGoodsID() {
            return FGoodsID;
        }

        public void setFGoodsID(int FGoodsID) {
            this.FGoodsID = FGoodsID;
        }

        public String getFPhoto() {
            return FPhoto;
        }

        public void setFPhoto(String FPhoto) {
            this.FPhoto = FPhoto;
        }

        public int getFQty() {
            return FQty;
        }

        public void setFQty(int FQty) {
            this.FQty = FQty;
        }

        public String getFQtyDesc() {
            return FQtyDesc;
        }

        public void setFQtyDesc(String FQtyDesc) {
            this.FQtyDesc = FQtyDesc;
        }

        public int getFBURatio() {
            return FBURatio;
        }

        public void setFBURatio(int FBURatio) {
            this.FBURatio = FBURatio;
        }

        public String getFUnitName() {
            return FUnitName;
        }

        public void setFUnitName(String FUnitName) {
            this.FUnitName = FUnitName;
        }

        public String getFBigUnitName() {
            return FBigUnitName;
        }

        public void setFBigUnitName(String FBigUnitName) {
            this.FBigUnitName = FBigUnitName;
        }

        public float getFPrice() {
            return FPrice;
        }

        public void setFPrice(float FPrice) {
            this.FPrice = FPrice;
        }

        public float getFAmount() {
            return FAmount;
        }

        public void setFAmount(int FAmount) {
            this.FAmount = FAmount;
        }

        public int getFStockQty() {
            return FStockQty;
        }

        public void setFStockQty(int FStockQty) {
            this.FStockQty = FStockQty;
        }

        public int getFWaitStockQty() {
            return FWaitStockQty;
        }

        public void setFWaitStockQty(int FWaitStockQty) {
            this.FWaitStockQty = FWaitStockQty;
        }

        public String getFNote() {
            return FNote;
        }

        public void setFNote(String FNote) {
            this.FNote = FNote;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFNumber() {
            return FNumber;
        }

        public void setFNumber(String FNumber) {
            this.FNumber = FNumber;
        }

        public String getFSpec() {
            return FSpec;
        }

        public void setFSpec(String FSpec) {
            this.FSpec = FSpec;
        }

        public int getFIsFree() {
            return FIsFree;
        }

        public void setFIsFree(int FIsFree) {
            this.FIsFree = FIsFree;
        }

        public String getFBarCode() {
            return FBarCode;
        }

        public void setFBarCode(String FBarCode) {
            this.FBarCode = FBarCode;
        }

        public String getFBatch() {
            return FBatch;
        }

        public void setFBatch(String FBatch) {
            this.FBatch = FBatch;
        }

        public int getFPromotionID() {
            return FPromotionID;
        }

        public void setFPromotionID(int FPromotionID) {
            this.FPromotionID = FPromotionID;
        }

        public String getFPromotionName() {
            return FPromotionName;
        }

        public void setFPromotionName(String FPromotionName) {
            this.FPromotionName = FPromotionName;
        }

        public int getFFeeItemID() {
            return FFeeItemID;
        }

        public void setFFeeItemID(int FFeeItemID) {
            this.FFeeItemID = FFeeItemID;
        }

        public float getFOriginalPrice() {
            return FOriginalPrice;
        }

        public void setFOriginalPrice(float FOriginalPrice) {
            this.FOriginalPrice = FOriginalPrice;
        }

        public int getFPriceType() {
            return FPriceType;
        }

        public void setFPriceType(int FPriceType) {
            this.FPriceType = FPriceType;
        }

        public int getFBuyMultiple() {
            return FBuyMultiple;
        }

        public void setFBuyMultiple(int FBuyMultiple) {
            this.FBuyMultiple = FBuyMultiple;
        }

        public String getFBuyMinQty() {
            return FBuyMinQty;
        }

        public void setFBuyMinQty(String FBuyMinQty) {
            this.FBuyMinQty = FBuyMinQty;
        }

        public float getFGoodPrice() {
            return FGoodPrice;
        }

        public void setFGoodPrice(float FGoodPrice) {
            this.FGoodPrice = FGoodPrice;
        }

        public int getFGoodSalePriceType() {
            return FGoodSalePriceType;
        }

        public void setFGoodSalePriceType(int FGoodSalePriceType) {
            this.FGoodSalePriceType = FGoodSalePriceType;
        }

        public float getFGoodDiscountRate() {
            return FGoodDiscountRate;
        }

        public void setFGoodDiscountRate(float FGoodDiscountRate) {
            this.FGoodDiscountRate = FGoodDiscountRate;
        }

        public int getFIndex() {
            return FIndex;
        }

        public void setFIndex(int FIndex) {
            this.FIndex = FIndex;
        }
    }
}

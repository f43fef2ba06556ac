/*
 * Models one order as read from JSON, with Gson's @SerializedName sending the keys Table, Goods,
 * Table2, Logs, Table4 and Table5 into typed lists of nested beans. The outer class holds header
 * values such as customer, state, amount and several numeric flags. TableBean carries delivery,
 * payment and invoice text, OrderShopBean a goods line, OrderInforBean totals, OrderLogBean an
 * operation log entry and OrderPayRecordBean a payment. Most getters return the stored value. A
 * few derive text instead: the state and close flags become Chinese labels, a goods line works out
 * its pending count, and log times are cut and reformatted.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class OrderIdDetailBean implements Serializable {

    private String FCreateDate;
    private String FUserPhone;
    private String FButtonsName;
    private String FButtons;

    private String FAmount;
    private String FCustName;
    private String FCustNumber;
    private String FUserName;

    /**
     * Stored as a number; getFStateString maps 0, 1 and 2 to labels and every other value to an
     * empty string.
     */
    private int FState;
    private String FGUID;
    private String FMemo;
    private String FAddress;
    private String FContact;
    private String FPhone;
    /**
     * Stored as raw text from the source, but getFIsClose hands back a label built from it rather
     * than this value, so no accessor here returns the stored flag.
     */
    private String FIsClose;
    private int FOrderType;
    private String FBillNo;
    /**
     * An int here but a String in OrderEditorSaveBean, so moving a loaded order into a save bean
     * needs a conversion.
     */
    private int FCustID;
    private String FID;
    private String FStockID;

    private int FIsSuperSalePrice;
    private int FIsSuperCredit;
    private int FWorkflowID;
    private String FCustOrderNo;
    private int FCustIsNeedExternalNo;

    /**
     * Gson matches the JSON key "isDms" by field name and writes the field directly; the
     * isDms/setDms pair serves Java callers only.
     */
    private boolean isDms;
    /**
     * The "Table" array lands here as TableBean rows, even though the field shares its name with
     * the outer class; the list stays null when the key is absent.
     */
    @SerializedName("Table")
    private List<TableBean> OrderIdDetailBean;
    /**
     * The "Goods" array becomes goods lines; each line's own keys are renamed by the annotations
     * inside OrderShopBean.
     */
    @SerializedName("Goods")
    private List<OrderShopBean> OrderShopBean;
    private boolean isCarSale;
    /**
     * The "Table2" array becomes OrderInforBean totals rows.
     */
    @SerializedName("Table2")
    private List<OrderInforBean> OrderInforBean;
    /**
     * The "Logs" array becomes OrderLogBean entries, whose time getter reformats what it returns.
     */
    @SerializedName("Logs")
    private List<OrderLogBean> OrderLogBean;
    /**
     * "Table4" reuses OrderShopBean, so its rows go through the same key renames and the same
     * whole-number quantity reading as the Goods lines.
     */
    @SerializedName("Table4")
    private List<OrderShopBean> OrderGiveBean;

    /**
     * The "Table5" array becomes OrderPayRecordBean rows.
     */
    @SerializedName("Table5")
    private List<OrderPayRecordBean> OrderPayRecordBean;


    private String FDate;
    private int FDeliveryState;
    private String FBillNO_SRC;
    /**
     * An int here but a String in OrderEditorSaveBean, so copying between the two beans needs a
     * conversion.
     */
    private int FIsPartPromotion;
    private String FGoodsGroupID;
    private String FGoodsGroupName;

    public String getFCustOrderNo() {
        return FCustOrderNo;
    }

    public void setFCustOrderNo(String FCustOrderNo) {
        this.FCustOrderNo = FCustOrderNo;
    }

    public int getFCustIsNeedExternalNo() {
        return FCustIsNeedExternalNo;
    }

    public void setFCustIsNeedExternalNo(int FCustIsNeedExternalNo) {
        this.FCustIsNeedExternalNo = FCustIsNeedExternalNo;
    }

    public String getFBillNO_SRC() {
        return FBillNO_SRC;
    }

    public void setFBillNO_SRC(String FBillNO_SRC) {
        this.FBillNO_SRC = FBillNO_SRC;
    }

    public int getFIsPartPromotion() {
        return FIsPartPromotion;
    }

    public void setFIsPartPromotion(int FIsPartPromotion) {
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

    public int getFWorkflowID() {
        return FWorkflowID;
    }

    public void setFWorkflowID(int FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }


    public String getFStockID() {
        return FStockID;
    }

    public void setFStockID(String FStockID) {
        this.FStockID = FStockID;
    }

    public boolean isDms() {
        return isDms;
    }

    public void setDms(boolean dms) {
        isDms = dms;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public String getFButtonsName() {
        return FButtonsName;
    }

    public void setFButtonsName(String FButtonsName) {
        this.FButtonsName = FButtonsName;
    }

    public String getFButtons() {
        return FButtons;
    }

    public void setFButtons(String FButtons) {
        this.FButtons = FButtons;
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

    public String getFCreateDate() {
        return FCreateDate;
    }

    /**
     * Stores into FCreateDate, the value getFCreateDate returns; Gson fills that field directly,
     * so this method's name has no part in parsing.
     */
    public void setFDatFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    public String getFUserPhone() {
        return FUserPhone;
    }

    public void setFUserPhone(String FUserPhone) {
        this.FUserPhone = FUserPhone;
    }

    public boolean isCarSale() {
        return isCarSale;
    }

    public void setCarSale(boolean carSale) {
        isCarSale = carSale;
    }

    public List<TableBean> getOrderIdDetailBean() {
        return OrderIdDetailBean;
    }

    public void setOrderIdDetailBean(List<TableBean> orderIdDetailBean) {
        OrderIdDetailBean = orderIdDetailBean;
    }

    public List<OrderShopBean> getOrderShopBean() {
        return OrderShopBean;
    }

    public void setOrderShopBean(List<OrderShopBean> orderShopBean) {
        OrderShopBean = orderShopBean;
    }

    public List<OrderInforBean> getOrderInforBean() {
        return OrderInforBean;
    }

    public void setOrderInforBean(List<OrderInforBean> orderInforBean) {
        OrderInforBean = orderInforBean;
    }

    public List<OrderLogBean> getOrderLogBean() {
        return OrderLogBean;
    }

    public void setOrderLogBean(List<OrderLogBean> orderLogBean) {
        OrderLogBean = orderLogBean;
    }

    public List<OrderShopBean> getOrderGiveBean() {
        return OrderGiveBean;
    }

    public void setOrderGiveBean(List<OrderShopBean> orderGiveBean) {
        OrderGiveBean = orderGiveBean;
    }

    public List<OrderPayRecordBean> getOrderPayRecordBean() {
        return OrderPayRecordBean;
    }

    public void setOrderPayRecordBean(List<OrderPayRecordBean> orderPayRecordBean) {
        OrderPayRecordBean = orderPayRecordBean;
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

    public int getFState() {
        return FState;
    }

    public void setFState(int FState) {
        this.FState = FState;
    }

    /**
     * Turns the int into its decimal text before matching: FState 1 becomes "1" and so "审核中"
     * (under review), 2 gives "已审核" (reviewed), 0 gives "草稿" (draft), and 3 or -1 give an empty
     * string.
     */
    public String getFStateString() {
        return formateStatusStr(FState + "");
    }

    /**
     * Passes the text through StringUtil.getSafeTxt before each of its three comparisons and
     * returns the label of the first one that matches, or an empty string when none match.
     */
    private String formateStatusStr(String txt) {

        return StringUtil.getSafeTxt(txt).equals("0") ? "草稿" : StringUtil.getSafeTxt(txt).equals("1") ? "审核中" : StringUtil.getSafeTxt(txt).equals
                ("2") ? "已审核" : "";
    }

    /**
     * Returns a display label, not the stored flag: "0" gives "未关闭" (not closed), "1" gives "已关闭"
     * (closed), and anything else gives an empty string.
     */
    public String getFIsClose() {
        return IsCloseStr(FIsClose);
    }

    /**
     * Follows the same pattern as formateStatusStr, comparing the StringUtil.getSafeTxt form of
     * the text against "0" and then "1".
     */
    private String IsCloseStr(String txt) {
        return StringUtil.getSafeTxt(txt).equals("0") ? "未关闭" : StringUtil.getSafeTxt(txt).equals
                ("1") ? "已关闭" : "";
    }

    public void setFIsClose(String FIsClose) {
        this.FIsClose = FIsClose;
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

    public String getFAmount() {
        return FAmount;
    }

    public void setFAmount(String FAmount) {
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

    /**
     * Holds one row of the "Table" array; any fields beyond these come from OrderBaseBean. Its
     * date fields are already text, and every getter here returns what was stored without
     * formatting it.
     */
    public static class TableBean extends OrderBaseBean implements Serializable {
        private String FPayDateStr;
        private String FShippingDateStr;
        private String FOrderDateStr;
        private String FFinishDateStr;
        private String FFreight;
        private String FShipTo;
        private String FMobile;
        private String FAddress;
        private String FEmailAddress;

        private String FShipOrderNumber;
        private String FExpressCompanyName;
        private String FExpressRemark;
        /**
         * Kept beside the numeric FOrderStatus; neither getter derives one from the other, so each
         * must come from the source on its own.
         */
        private String FOrderStatusStr;
        private String FRemark;
        private int FOrderStatus;
        private boolean FIsSaleProxyOrder;
        /**
         * Separate from the outer class's FOrderType; each is filled from its own level of the
         * JSON, and the two can differ.
         */
        private int FOrderType;
        private int FSourceOrder;
        private String FDeliveredImages;
        private String FSendFiles;
        private String FNeedInvoice;
        private String FIsInvoiced;
        private String FInvoiceType;
        private String FInvoiceTitle;
        private String FInvoiceName;
        private String FInvoiceCode;
        private String FInvoiceNo;
        private String FInvoiceTel;
        private String FInvoiceFilePath;


        private String FStoreName;

        /**
         * Held as text; nothing in this bean does arithmetic on discount, freight or amount
         * values.
         */
        private String FDiscountTotal;



        public String getFSendFiles() {
            return FSendFiles;
        }

        public void setFSendFiles(String FSendFiles) {
            this.FSendFiles = FSendFiles;
        }

        public String getFDeliveredImages() {
            return FDeliveredImages;
        }

        public void setFDeliveredImages(String FDeliveredImages) {
            this.FDeliveredImages = FDeliveredImages;
        }

        public String getFDiscountTotal() {
            return FDiscountTotal;
        }

        public void setFDiscountTotal(String FDiscountTotal) {
            this.FDiscountTotal = FDiscountTotal;
        }

        private String FSalesManName;
        private String FSalesManTel;
        private String FUserCode;

        public String getFSalesManName() {
            return FSalesManName;
        }

        public void setFSalesManName(String FSalesManName) {
            this.FSalesManName = FSalesManName;
        }

        public String getFSalesManTel() {
            return FSalesManTel;
        }

        public void setFSalesManTel(String FSalesManTel) {
            this.FSalesManTel = FSalesManTel;
        }

        public String getFUserCode() {
            return FUserCode;
        }

        public void setFUserCode(String FUserCode) {
            this.FUserCode = FUserCode;
        }

        public String getFPayDateStr() {
            return FPayDateStr;
        }

        public void setFPayDateStr(String FPayDateStr) {
            this.FPayDateStr = FPayDateStr;
        }

        public String getFShippingDateStr() {
            return FShippingDateStr;
        }

        public void setFShippingDateStr(String FShippingDateStr) {
            this.FShippingDateStr = FShippingDateStr;
        }

        public String getFOrderDateStr() {
            return FOrderDateStr;
        }

        public void setFOrderDateStr(String FOrderDateStr) {
            this.FOrderDateStr = FOrderDateStr;
        }

        public String getFFinishDateStr() {
            return FFinishDateStr;
        }

        public void setFFinishDateStr(String FFinishDateStr) {
            this.FFinishDateStr = FFinishDateStr;
        }

        public String getFFreight() {
            return FFreight;
        }

        public void setFFreight(String FFreight) {
            this.FFreight = FFreight;
        }

        public String getFShipTo() {
            return FShipTo;
        }

        public void setFShipTo(String FShipTo) {
            this.FShipTo = FShipTo;
        }

        public String getFMobile() {
            return FMobile;
        }

        public void setFMobile(String FMobile) {
            this.FMobile = FMobile;
        }

        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }

        public String getFShipOrderNumber() {
            return FShipOrderNumber;
        }

        public void setFShipOrderNumber(String FShipOrderNumber) {
            this.FShipOrderNumber = FShipOrderNumber;
        }

        public String getFExpressCompanyName() {
            return FExpressCompanyName;
        }

        public void setFExpressCompanyName(String FExpressCompanyName) {
            this.FExpressCompanyName = FExpressCompanyName;
        }

        public String getFOrderStatusStr() {
            return FOrderStatusStr;
        }

        public void setFOrderStatusStr(String FOrderStatusStr) {
            this.FOrderStatusStr = FOrderStatusStr;
        }

        public String getFRemark() {
            return FRemark;
        }

        public void setFRemark(String FRemark) {
            this.FRemark = FRemark;
        }

        public int getFOrderStatus() {
            return FOrderStatus;
        }

        public void setFOrderStatus(int FOrderStatus) {
            this.FOrderStatus = FOrderStatus;
        }

        public boolean isFIsSaleProxyOrder() {
            return FIsSaleProxyOrder;
        }

        public void setFIsSaleProxyOrder(boolean FIsSaleProxyOrder) {
            this.FIsSaleProxyOrder = FIsSaleProxyOrder;
        }

        public int getFOrderType() {
            return FOrderType;
        }

        public void setFOrderType(int FOrderType) {
            this.FOrderType = FOrderType;
        }

        public int getFSourceOrder() {
            return FSourceOrder;
        }

        public void setFSourceOrder(int FSourceOrder) {
            this.FSourceOrder = FSourceOrder;
        }

        public String getFExpressRemark() {
            return FExpressRemark;
        }

        public void setFExpressRemark(String FExpressRemark) {
            this.FExpressRemark = FExpressRemark;
        }

        public String getFStoreName() {
            return FStoreName;
        }

        public void setFStoreName(String FStoreName) {
            this.FStoreName = FStoreName;
        }

        public String getFIcons() {
            return FIcons;
        }

        public void setFIcons(String FIcons) {
            this.FIcons = FIcons;
        }

        public String getFPayStatusStr() {
            return FPayStatusStr;
        }

        public void setFPayStatusStr(String FPayStatusStr) {
            this.FPayStatusStr = FPayStatusStr;
        }

        /**
         * Starts as "" so getFIcons returns empty text, not null, when the key is missing, since
         * Gson runs the implicit no-argument constructor; an explicit JSON null still overwrites
         * it with null.
         */
        private String FIcons = "";
        private String FPayStatusStr;

        public String getFNeedInvoice() {
            return FNeedInvoice;
        }

        public void setFNeedInvoice(String FNeedInvoice) {
            this.FNeedInvoice = FNeedInvoice;
        }

        public String getFIsInvoiced() {
            return FIsInvoiced;
        }

        public void setFIsInvoiced(String FIsInvoiced) {
            this.FIsInvoiced = FIsInvoiced;
        }

        public String getFInvoiceType() {
            return FInvoiceType;
        }

        public void setFInvoiceType(String FInvoiceType) {
            this.FInvoiceType = FInvoiceType;
        }

        public String getFInvoiceTitle() {
            return FInvoiceTitle;
        }

        public void setFInvoiceTitle(String FInvoiceTitle) {
            this.FInvoiceTitle = FInvoiceTitle;
        }

        public String getFInvoiceName() {
            return FInvoiceName;
        }

        public void setFInvoiceName(String FInvoiceName) {
            this.FInvoiceName = FInvoiceName;
        }

        public String getFInvoiceCode() {
            return FInvoiceCode;
        }

        public void setFInvoiceCode(String FInvoiceCode) {
            this.FInvoiceCode = FInvoiceCode;
        }

        public String getFInvoiceNo() {
            return FInvoiceNo;
        }

        public void setFInvoiceNo(String FInvoiceNo) {
            this.FInvoiceNo = FInvoiceNo;
        }

        public String getFInvoiceTel() {
            return FInvoiceTel;
        }

        public void setFInvoiceTel(String FInvoiceTel) {
            this.FInvoiceTel = FInvoiceTel;
        }

        public String getFEmailAddress() {
            return FEmailAddress;
        }

        public void setFEmailAddress(String FEmailAddress) {
            this.FEmailAddress = FEmailAddress;
        }

        public String getFInvoiceFilePath() {
            return FInvoiceFilePath;
        }

        public void setFInvoiceFilePath(String FInvoiceFilePath) {
            this.FInvoiceFilePath = FInvoiceFilePath;
        }
    }

    public static class OrderShopBean implements Serializable {


        private String FGoodsID;
        private int FIndex;

        @SerializedName("FNumber")
        private String FProductCode;
        /**
         * Filled from the key "FStockQty" as a float; getWaitCount subtracts it from the ordered
         * quantity.
         */
        @SerializedName("FStockQty")
        private float FSendGoodsNum;
        private int FPurchaseRate;
        @SerializedName("FBuyMultiple")
        private int FMinOrderNum;
        private String FBatch;
        private String FBarCode;
        private int FIsFree;
        @SerializedName("FUnitName")
        private String FUnit;
        /**
         * Filled from the key "FBigUnitName", just as FConvNum is filled from "FBURatio";
         * FSmallUnit2 and FConvNum2 carry no annotation, so they read keys spelled exactly like
         * the fields.
         */
        @SerializedName("FBigUnitName")
        private String FSmallUnit;
        private String FSmallUnit2;
        @SerializedName("FBURatio")
        private String FConvNum;
        private String FConvNum2;
        @SerializedName("FName")
        private String FItemDescription;
        @SerializedName("FSpec")
        private String FSKUContent;
        /**
         * Parsed as a float from "FQty", but getFQuantity casts it to int and so truncates toward
         * zero: 3.6 reads back as 3 and -1.5 as -1.
         */
        @SerializedName("FQty")
        private float FQuantity;
        @SerializedName("FPrice")
        private String FItemAdjustedPrice;
        @SerializedName("FPhoto")
        private String FThumbnailUrl;
        /**
         * A float here, while the outer class and OrderPayRecordBean hold FAmount as text.
         */
        private float FAmount;


        /**
         * Not annotated, so Gson fills it only from a key literally named "count"; otherwise it
         * keeps its initial 0.
         */
        private int count=0;

        public String getFGoodsID() {
            return FGoodsID;
        }

        public void setFGoodsID(String FGoodsID) {
            this.FGoodsID = FGoodsID;
        }

        public int getFIndex() {
            return FIndex;
        }

        public void setFIndex(int FIndex) {
            this.FIndex = FIndex;
        }

        /**
         * Subtracts the float sent count from the truncated int quantity, giving a float. For
         * example, FQty 5.5 and FStockQty 2 give 5 - 2 = 3.0, while FQty 5 and FStockQty 1.5 give
         * 3.5. Nothing stops a negative result when more has been sent than ordered.
         */
        public  float getWaitCount() {
            return getFQuantity() - getFSendGoodsNum();
        }
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getFPurchaseRate() {
            return FPurchaseRate;
        }

        public void setFPurchaseRate(int FPurchaseRate) {
            this.FPurchaseRate = FPurchaseRate;
        }

        public int getFMinOrderNum() {
            return FMinOrderNum;
        }

        public void setFMinOrderNum(int FMinOrderNum) {
            this.FMinOrderNum = FMinOrderNum;
        }

        public String getFBatch() {
            return FBatch;
        }

        public void setFBatch(String FBatch) {
            this.FBatch = FBatch;
        }

        public String getFBarCode() {
            return FBarCode;
        }

        public void setFBarCode(String FBarCode) {
            this.FBarCode = FBarCode;
        }

        public int getFIsFree() {
            return FIsFree;
        }

        public void setFIsFree(int FIsFree) {
            this.FIsFree = FIsFree;
        }

        public String getFSmallUnit() {
            return FSmallUnit;
        }

        public void setFSmallUnit(String FSmallUnit) {
            this.FSmallUnit = FSmallUnit;
        }

        public String getFSmallUnit2() {
            return FSmallUnit2;
        }

        public void setFSmallUnit2(String FSmallUnit2) {
            this.FSmallUnit2 = FSmallUnit2;
        }

        public String getFConvNum() {
            return FConvNum;
        }

        public void setFConvNum(String FConvNum) {
            this.FConvNum = FConvNum;
        }

        public String getFConvNum2() {
            return FConvNum2;
        }

        public void setFConvNum2(String FConvNum2) {
            this.FConvNum2 = FConvNum2;
        }

        public int getFQuantity() {
            return (int) FQuantity;
        }

        /**
         * Takes an int and widens it to float, so a fractional quantity can only arrive through
         * JSON.
         */
        public void setFQuantity(int FQuantity) {
            this.FQuantity = FQuantity;
        }

        public float getFSendGoodsNum() {
            return FSendGoodsNum;
        }

        /**
         * Takes an int, so a fractional sent count can be set only by Gson writing the float
         * field.
         */
        public void setFSendGoodsNum(int FSendGoodsNum) {
            this.FSendGoodsNum = FSendGoodsNum;
        }

        public String getFItemAdjustedPrice() {
            return FItemAdjustedPrice;
        }

        public void setFItemAdjustedPrice(String FItemAdjustedPrice) {
            this.FItemAdjustedPrice = FItemAdjustedPrice;
        }

        public String getFSKUContent() {
            return FSKUContent;
        }

        public void setFSKUContent(String FSKUContent) {
            this.FSKUContent = FSKUContent;
        }

        public String getFItemDescription() {
            return FItemDescription;
        }

        public void setFItemDescription(String FItemDescription) {
            this.FItemDescription = FItemDescription;
        }

        public String getFUnit() {
            return FUnit;
        }

        public void setFUnit(String FUnit) {
            this.FUnit = FUnit;
        }

        public String getFThumbnailUrl() {
            return FThumbnailUrl;
        }

        public void setFThumbnailUrl(String FThumbnailUrl) {
            this.FThumbnailUrl = FThumbnailUrl;
        }

        public float getFAmount() {
            return FAmount;
        }

        public void setFAmount(float FAmount) {
            this.FAmount = FAmount;
        }

        public String getFProductCode() {
            return FProductCode;
        }

        public void setFProductCode(String FProductCode) {
            this.FProductCode = FProductCode;
        }
    }


    /**
     * Holds order totals from "Table2"; sums and counts are ints, while line quantities are
     * floats, and nothing here checks the totals against the goods lines.
     */
    public static class OrderInforBean implements Serializable {
        private int FSumQuantity;
        private int FSumSendGoodsNum;
        private String FSumAmount;
        private int FSkuCount;

        public int getFSumQuantity() {
            return FSumQuantity;
        }

        public void setFSumQuantity(int FSumQuantity) {
            this.FSumQuantity = FSumQuantity;
        }

        public int getFSumSendGoodsNum() {
            return FSumSendGoodsNum;
        }

        public void setFSumSendGoodsNum(int FSumSendGoodsNum) {
            this.FSumSendGoodsNum = FSumSendGoodsNum;
        }

        public String getFSumAmount() {
            return FSumAmount;
        }

        public void setFSumAmount(String FSumAmount) {
            this.FSumAmount = FSumAmount;
        }

        public int getFSkuCount() {
            return FSkuCount;
        }

        public void setFSkuCount(int FSkuCount) {
            this.FSkuCount = FSkuCount;
        }
    }


    /**
     * A log entry whose fields read the keys "FCreateName", "FMemo" and "FCreateDate" under other
     * Java names.
     */
    public static class OrderLogBean implements Serializable {


        @SerializedName("FCreateName")
        private String FName;
        /**
         * Has no annotation, so Gson reads the key spelled exactly as the field, "FOperateCalss".
         */
        private String FOperateCalss;
        @SerializedName("FMemo")
        private String FOperateContent;
        @SerializedName("FCreateDate")
        private String FCreateTime;

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFOperateCalss() {
            return FOperateCalss;
        }

        public void setFOperateCalss(String FOperateCalss) {
            this.FOperateCalss = FOperateCalss;
        }

        public String getFOperateContent() {
            return FOperateContent;
        }

        public void setFOperateContent(String FOperateContent) {
            this.FOperateContent = FOperateContent;
        }

        /**
         * When the StringUtil.getSafeTxt form of the time is longer than 19 characters, only its
         * first 20 characters go to TimeUtils.getFmtWithT. A 25-character value is therefore cut
         * to 20, while a value of 19 characters or fewer passes unchanged. In that shorter branch
         * the raw field is passed rather than the getSafeTxt result, so getFmtWithT receives null
         * when the field is unset.
         */
        public String getFCreateTime() {
            return (StringUtil.getSafeTxt(FCreateTime).length() > 19) ? TimeUtils.getFmtWithT(StringUtil.getSafeTxt
                    (FCreateTime).substring(0, 20)) : TimeUtils.getFmtWithT(FCreateTime);
        }

        public void setFCreateTime(String FCreateTime) {
            this.FCreateTime = FCreateTime;
        }
    }


    /**
     * A payment row from "Table5"; every field is text and is returned exactly as stored,
     * including amount and status.
     */
    public static class OrderPayRecordBean implements Serializable {
        private String FPayType;
        private String FAmount;
        private String FCreateDate;
        private String FStatus;

        public String getFPayType() {
            return FPayType;
        }

        public void setFPayType(String FPayType) {
            this.FPayType = FPayType;
        }

        public String getFAmount() {
            return FAmount;
        }

        public void setFAmount(String FAmount) {
            this.FAmount = FAmount;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFStatus() {
            return FStatus;
        }

        public void setFStatus(String FStatus) {
            this.FStatus = FStatus;
        }
    }


}

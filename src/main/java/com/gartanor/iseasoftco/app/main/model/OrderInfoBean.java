/*
 * Gson models for an order list response: "total" becomes RecordCount, "totalMoney" becomes Sum,
 * and "data" fills a list of OrderDetailBean. OrderDetailBean adds order fields on top of
 * OrderBaseBean, several renamed from their JSON keys. It also has label getters that turn status
 * codes into Chinese text. Those getters work the label out on each call from the underlying code
 * fields and ignore the stored label fields that their setters write; an unknown code gives an
 * empty string.
 */
package com.gartanor.iseasoftco.app.main.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    /**
     * Kept as a String, as the JSON "total" value arrives, so callers convert it before doing
     * arithmetic.
     */
    @SerializedName("total")
    private String RecordCount;

    /**
     * Filled from the "totalMoney" key; totalMoney1 below is a separate field.
     */
    @SerializedName("totalMoney")
    private String Sum;

    /**
     * Has no annotation, so it is filled only by a JSON key spelled "totalMoney1" or through its
     * setter.
     */
    private String totalMoney1;

    public String getTotalMoney1() {
        return totalMoney1;
    }

    public void setTotalMoney1(String totalMoney) {
        this.totalMoney1 = totalMoney;
    }

    public String getSum() {
        return Sum;
    }

    public void setSum(String sum) {
        Sum = sum;
    }

    /**
     * The field is named List; Java keeps type and variable names apart, so java.util.List still
     * resolves in the signatures below.
     */
    @SerializedName("data")
    private List<OrderDetailBean> List;

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String RecordCount) {
        this.RecordCount = RecordCount;
    }

    public List<OrderDetailBean> getList() {
        return List;
    }

    public void setList(List<OrderDetailBean> List) {
        this.List = List;
    }

    /**
     * Serializable like its outer class. It inherits whatever OrderBaseBean declares, and Gson
     * fills those inherited fields from the same JSON object.
     */
    public static class OrderDetailBean extends OrderBaseBean implements Serializable {

        /**
         * Starts as an empty string instead of null when created with new.
         */
        private String FIcons = "";
        /**
         * The next five fields take their data from JSON keys with other names: FUserName,
         * FUserPhone, FCustNumber, FDate and FCreateDate.
         */
        @SerializedName("FUserName")
        private String FSalesManName;
        @SerializedName("FUserPhone")
        private String FSalesManTel;
        @SerializedName("FCustNumber")
        private String FUserCode;
        @SerializedName("FDate")
        private String FOrderDate;
        @SerializedName("FCreateDate")
        private String FOrderDateStr;

        /**
         * The JSON key "FState" fills this int; getFOrderStatusStr turns it into a label.
         */
        @SerializedName("FState")
        private int FOrderStatus;
        /**
         * Written only by its setter; getFOrderStatusStr ignores it and recomputes from
         * FOrderStatus.
         */
        private String FOrderStatusStr;
        private int FOrderType;
        private boolean FIsSaleProxyOrder;
        private String FRemark;
        private int FSourceOrder;
        /**
         * Both dates are declared Object, so Gson keeps a JSON string as a String and a JSON
         * number as a Double; callers must check the runtime type.
         */
        private Object FDepositDate;//定金支付日期
        private Object FPayDate;//支付日期
        private String FGateway;//平台
        private int FAuditUID; //审核人ID
        private int FPaymentTypeId;
        private int FShippingModeId;
        private int FPreSaleId;
        private String FStoreName;
        private int FItemStatus;
        private boolean FIsConfirm;
        private int FCustomerSalesManId;
        private int FBusinessAreaId;
        private String FParentOrderId;
        private int FDealerId;
        private int FCategory;
        private int FSupplierId;
        private int FCloseID;
        private int FIsClose;
        private int FIsSuperSalePrice;
        private int FIsSuperCredit;
        private String FPhone; //供应商电话
        private String FSuppName; //供应商简称
        private String FSuppNumber; //供应商编码
        private float FMSettleAmount;//结算金额
        private String FDeliveryState;// 0 未开单 １部分开单 ２已开单
        private String FReceiveState;// 0 未收货 １部分收货 ２全部收货
        /**
         * Like FOrderStatusStr, only the setter touches it; getFIsCloseStr computes its label from
         * FIsClose and FCloseID.
         */
        private String FIsCloseStr;
        private int RowNumber;
        /**
         * The stored value is never returned; getFPayStatusStr builds its label from
         * FDeliveryState.
         */
        private String FPayStatusStr;

        public float getFMSettleAmount() {
            return FMSettleAmount;
        }

        public void setFMSettleAmount(float FMSettleAmount) {
            this.FMSettleAmount = FMSettleAmount;
        }

        public String getFSuppName() {
            return FSuppName;
        }

        public void setFSuppName(String FSuppName) {
            this.FSuppName = FSuppName;
        }

        public String getFSuppNumber() {
            return FSuppNumber;
        }

        public void setFSuppNumber(String FSuppNumber) {
            this.FSuppNumber = FSuppNumber;
        }

        public String getFPhone() {
            return FPhone;
        }

        public void setFPhone(String FPhone) {
            this.FPhone = FPhone;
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

        public int getFCloseID() {
            return FCloseID;
        }

        public void setFCloseID(int FCloseID) {
            this.FCloseID = FCloseID;
        }

        /**
         * Reads FIsClose and FCloseID on each call, so the label follows later setter changes.
         */
        public String getFIsCloseStr() {
            return formatCloseStr(getFIsClose());
        }

        /**
         * FIsClose 0 gives "未终止". FIsClose 1 with FCloseID 0 gives "自动终止", and with FCloseID 5
         * gives "手动终止". FIsClose 1 with a negative FCloseID, or any other FIsClose such as 2,
         * gives "".
         */
        private String formatCloseStr(int state) {
            String closeStr = "";
            if (state == 0) {
                closeStr = "未终止";
            } else if (state == 1 && getFCloseID() == 0) {
                closeStr = "自动终止";
            } else if (state == 1 && getFCloseID() > 0) {
                closeStr = "手动终止";
            }

            return closeStr;
        }

        public void setFIsCloseStr(String FIsCloseStr) {
            this.FIsCloseStr = FIsCloseStr;
        }

        public int getFIsClose() {
            return FIsClose;
        }

        public void setFIsClose(int FIsClose) {
            this.FIsClose = FIsClose;
        }

        public String getFDeliveryState() {
            return FDeliveryState;
        }

        public void setFDeliveryState(String FDeliveryState) {
            this.FDeliveryState = FDeliveryState;
        }

        public String getFIcons() {
            return FIcons;
        }

        public void setFIcons(String FIcons) {
            this.FIcons = FIcons;
        }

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

        public String getFOrderDate() {
            return FOrderDate;
        }

        public void setFOrderDate(String FOrderDate) {
            this.FOrderDate = FOrderDate;
        }

        /**
         * Returns the FCreateDate text after TimeUtils.getFmtWithTSSS formats it;
         * getFOrderDmsDateStr returns the same field unformatted.
         */
        public String getFOrderDateStr() {
            String result = "";

            result = TimeUtils.getFmtWithTSSS(FOrderDateStr);

            return result;
        }

        public String getFOrderDmsDateStr() {
            return FOrderDateStr;
        }

        public void setFOrderDateStr(String FOrderDateStr) {
            this.FOrderDateStr = FOrderDateStr;
        }

        public String getFOrderStatusStr() {
            // The int is turned into text with "" + and then matched against "0", "1" and "2". For
            // example, FState 1 gives "审核中" and FState 3 gives "".
            return formateStatusStr("" + getFOrderStatus());
        }

        /**
         * StringUtil.getSafeTxt is applied before each equals; here the input always comes from an
         * int, so it is never null.
         */
        private String formateStatusStr(String state) {
            String orderStatusStr = "";
            if (StringUtil.getSafeTxt(state).equals("0")) {
                orderStatusStr = "草稿";
            } else if (StringUtil.getSafeTxt(state).equals("1")) {
                orderStatusStr = "审核中";
            } else if (StringUtil.getSafeTxt(state).equals("2")) {
                orderStatusStr = "已审核";
            }
            return orderStatusStr;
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

        public Object getFPayDate() {
            return FPayDate;
        }

        public void setFPayDate(Object FPayDate) {
            this.FPayDate = FPayDate;
        }

        public String getFGateway() {
            return FGateway;
        }

        public void setFGateway(String FGateway) {
            this.FGateway = FGateway;
        }

        public int getFAuditUID() {
            return FAuditUID;
        }

        public void setFAuditUID(int FAuditUID) {
            this.FAuditUID = FAuditUID;
        }

        public int getFPaymentTypeId() {
            return FPaymentTypeId;
        }

        public void setFPaymentTypeId(int FPaymentTypeId) {
            this.FPaymentTypeId = FPaymentTypeId;
        }

        public int getFShippingModeId() {
            return FShippingModeId;
        }

        public void setFShippingModeId(int FShippingModeId) {
            this.FShippingModeId = FShippingModeId;
        }

        public int getFPreSaleId() {
            return FPreSaleId;
        }

        public void setFPreSaleId(int FPreSaleId) {
            this.FPreSaleId = FPreSaleId;
        }

        public Object getFDepositDate() {
            return FDepositDate;
        }

        public void setFDepositDate(Object FDepositDate) {
            this.FDepositDate = FDepositDate;
        }

        public String getFStoreName() {
            return FStoreName;
        }

        public void setFStoreName(String FStoreName) {
            this.FStoreName = FStoreName;
        }

        public int getFItemStatus() {
            return FItemStatus;
        }

        public void setFItemStatus(int FItemStatus) {
            this.FItemStatus = FItemStatus;
        }

        public boolean isFIsConfirm() {
            return FIsConfirm;
        }

        public void setFIsConfirm(boolean FIsConfirm) {
            this.FIsConfirm = FIsConfirm;
        }

        public int getFCustomerSalesManId() {
            return FCustomerSalesManId;
        }

        public void setFCustomerSalesManId(int FCustomerSalesManId) {
            this.FCustomerSalesManId = FCustomerSalesManId;
        }

        public int getFBusinessAreaId() {
            return FBusinessAreaId;
        }

        public void setFBusinessAreaId(int FBusinessAreaId) {
            this.FBusinessAreaId = FBusinessAreaId;
        }

        public String getFParentOrderId() {
            return FParentOrderId;
        }

        public void setFParentOrderId(String FParentOrderId) {
            this.FParentOrderId = FParentOrderId;
        }

        public int getFDealerId() {
            return FDealerId;
        }

        public void setFDealerId(int FDealerId) {
            this.FDealerId = FDealerId;
        }

        public int getFCategory() {
            return FCategory;
        }

        public void setFCategory(int FCategory) {
            this.FCategory = FCategory;
        }

        /**
         * The label comes from FDeliveryState, using the codes in that field's comment. For
         * example, "1" gives "部分开单", and null or "5" gives "".
         */
        public String getFPayStatusStr() {
            return formateDeliyStatusStr(getFDeliveryState());
        }

        /**
         * Works out its label from FReceiveState each time; no separate label field is stored for
         * it.
         */
        public String getFReceiveStateStr() {
            return formateFReceiveStateStr(getFReceiveState());
        }

        /**
         * "0", "1" and "2" map to "待收货", "收货中" and "已收货"; every other value, null included, gives
         * "".
         */
        private String formateFReceiveStateStr(String state) {
            String payStatusStr = "";
            if (StringUtil.getSafeTxt(state).equals("0")) {
                payStatusStr = "待收货";
            } else if (StringUtil.getSafeTxt(state).equals("1")) {
                payStatusStr = "收货中";
            } else if (StringUtil.getSafeTxt(state).equals("2")) {
                payStatusStr = "已收货";
            }

            return payStatusStr;
        }

        public String getFReceiveState() {
            return FReceiveState;
        }

        public void setFReceiveState(String FReceiveState) {
            this.FReceiveState = FReceiveState;
        }

        /**
         * Compares strings, not ints, so " 1" or "01" match nothing and give "".
         */
        private String formateDeliyStatusStr(String state) {
            String payStatusStr = "";
            if (StringUtil.getSafeTxt(state).equals("0")) {
                payStatusStr = "未开单";
            } else if (StringUtil.getSafeTxt(state).equals("1")) {
                payStatusStr = "部分开单";
            } else if (StringUtil.getSafeTxt(state).equals("2")) {
                payStatusStr = "已开单";
            }

            return payStatusStr;
        }

        /**
         * Stores a value that no getter in this class reads back.
         */
        public void setFPayStatusStr(String FPayStatusStr) {
            this.FPayStatusStr = FPayStatusStr;
        }

        public int getFSupplierId() {
            return FSupplierId;
        }

        public void setFSupplierId(int FSupplierId) {
            this.FSupplierId = FSupplierId;
        }

        public int getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(int RowNumber) {
            this.RowNumber = RowNumber;
        }
    }
}

/*
 * Holds one delivery note as returned in JSON: header fields, permission flags, photo attachments
 * and three lists of row data. It is Serializable, so it can be written and read as one object
 * graph. Many fields take keys that differ from their Java names through @SerializedName, so match
 * a response by the annotations, not the field names: FStatus reads "FState", FSumAmount reads
 * "FAmount", Table1 reads "Goods" and FCustNo reads "FCustNumber". Ids, amounts and several states
 * are held as text, so callers parse them before doing arithmetic. The two static nested classes
 * give the row shapes used by the lists and have only accessors.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 送货单
 */
public class OrderSendDetailBean  implements Serializable {

    /**
     * The "FState" value lands in FStatus. Gson rejects a class in which two fields map to the
     * same key, so adding another field named or annotated "FState" would make parsing throw
     * IllegalArgumentException.
     */
    @SerializedName("FState")
    private String FStatus;

    /**
     * Read from "FAmount" as text, so a JSON number 12.5 arrives as the string "12.5" and must be
     * parsed before amounts are added.
     */
    @SerializedName("FAmount")
    private String FSumAmount;//应税合计

    /**
     * The annotation repeats the field name, so the key is "FBillNo" either way. It only pins that
     * key if the field is later renamed.
     */
    @SerializedName("FBillNo")
    private String FBillNo;

    /**
     * Has no annotation, so its key is "Table". Its rows use OrderErpDetailInfo, unlike Table1 and
     * StockBillItems, which use OrderErpGoodsInfo.
     */
    private List<OrderErpDetailInfo> Table;

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    private String FStockName;
    private String FDeptGroupName;//业务部门名称

    public String getFDeptGroupName() {
        return FDeptGroupName;
    }

    public void setFDeptGroupName(String FDeptGroupName) {
        this.FDeptGroupName = FDeptGroupName;
    }

    public String getFBillNO_SRC() {
        return FBillNO_SRC;
    }

    public void setFBillNO_SRC(String FBillNO_SRC) {
        this.FBillNO_SRC = FBillNO_SRC;
    }

    public String getFCustOrderNo() {
        return FCustOrderNo;
    }

    public void setFCustOrderNo(String FCustOrderNo) {
        this.FCustOrderNo = FCustOrderNo;
    }

    private String FBillNO_SRC;//源单号
    private String FCustOrderNo;//客户单号


    public int getFIsPartPromotion() {
        return FIsPartPromotion;
    }

    public void setFIsPartPromotion(int FIsPartPromotion) {
        this.FIsPartPromotion = FIsPartPromotion;
    }

    private int FIsPartPromotion;

    /**
     * Filled from "Attachments". Each CustomSelectPhotoBean element must be Serializable for this
     * bean to be written by Java serialization.
     */
    @SerializedName("Attachments")
    private List<CustomSelectPhotoBean> attachments;

    /**
     * Table1 is filled from the "Goods" array, while StockBillItems is filled from a key of its
     * own name. Both share one row type, so the list a screen reads decides which JSON array it
     * shows.
     */
    @SerializedName("Goods")
    private List<OrderErpGoodsInfo> Table1;
    private List<OrderErpGoodsInfo> StockBillItems;

    public List<CustomSelectPhotoBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CustomSelectPhotoBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * Each permission flag is an int read from its "IsAllow…" key. A missing key leaves 0, the
     * same as an explicit 0, so there is no separate unknown state.
     */
    @SerializedName("IsAllowBack")
    private int isAllowBack;//是否允许退货

    @SerializedName("IsAllowSubmit")
    private int isAllowSubmit;//是否允许提交

    @SerializedName("IsAllowAudit")
    private int isAllowAudit;//是否允许审核

    @SerializedName("IsAllowAntiAudit")
    private int isAllowAntiAudit;//是否允许反审核

    @SerializedName("IsAllowDelete")
    private int isAllowDelete;//是否允许删除

    @SerializedName("IsAllowEdit")
    private int isAllowEdit;   //是否允许修改

    public int getIsAllowBack() {
        return isAllowBack;
    }

    public void setIsAllowBack(int isAllowBack) {
        this.isAllowBack = isAllowBack;
    }

    public int getIsAllowSubmit() {
        return isAllowSubmit;
    }

    public void setIsAllowSubmit(int isAllowSubmit) {
        this.isAllowSubmit = isAllowSubmit;
    }

    public int getIsAllowAudit() {
        return isAllowAudit;
    }

    public void setIsAllowAudit(int isAllowAudit) {
        this.isAllowAudit = isAllowAudit;
    }

    public int getIsAllowAntiAudit() {
        return isAllowAntiAudit;
    }

    public void setIsAllowAntiAudit(int isAllowAntiAudit) {
        this.isAllowAntiAudit = isAllowAntiAudit;
    }

    public int getIsAllowDelete() {
        return isAllowDelete;
    }

    public void setIsAllowDelete(int isAllowDelete) {
        this.isAllowDelete = isAllowDelete;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    /**
     * The group id is a String here, but OrderSaleBackBean declares the same name as an int, so
     * convert when copying between them.
     */
    private String FGoodsGroupID;
    private String FGoodsGroupName;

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

    /**
     * Like the other int flags in this class, this one defaults to 0 when the key is absent.
     */
    private int FIsSuperCredit;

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

    private int FIsSuperSalePrice;

    public int getFIsClose() {
        return FIsClose;
    }

    public void setFIsClose(int FIsClose) {
        this.FIsClose = FIsClose;
    }

    private int FIsClose;


    public String getFSuppName() {
        return FSuppName;
    }

    public void setFSuppName(String FSuppName) {
        this.FSuppName = FSuppName;
    }

    private String FSuppName;//供应商名称

    public List<OrderErpGoodsInfo> getStockBillItems() {
        return StockBillItems;
    }

    public void setStockBillItems(List<OrderErpGoodsInfo> StockBillItems) {
        this.StockBillItems = StockBillItems;
    }

    public int getFWorkflowID() {
        return FWorkflowID;
    }

    public void setFWorkflowID(int FWorkflowID) {
        this.FWorkflowID = FWorkflowID;
    }

    /**
     * The workflow id is an int, while FID and FCustID in this class are Strings. Keep the types
     * apart when passing ids along.
     */
    private int FWorkflowID;//工作ID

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

    private String FButtons;//按钮
    private String FButtonsName;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    /**
     * FID is a String here, while OrderSaleBackBean's fid is an int bound to the same "FID" key. A
     * numeric JSON id such as 42 therefore arrives here as the text "42".
     */
    private String FID;

    public String getFExpressBillNo() {
        return FExpressBillNo;
    }

    public void setFExpressBillNo(String FExpressBillNo) {
        this.FExpressBillNo = FExpressBillNo;
    }

    public String getFExpressCompanyName() {
        return FExpressCompanyName;
    }

    public void setFExpressCompanyName(String FExpressCompanyName) {
        this.FExpressCompanyName = FExpressCompanyName;
    }

    public String getFExpressCompanyNumber() {
        return FExpressCompanyNumber;
    }

    public void setFExpressCompanyNumber(String FExpressCompanyNumber) {
        this.FExpressCompanyNumber = FExpressCompanyNumber;
    }

    private String FGUID;

    private String FExpressBillNo;
    private String FExpressCompanyName;
    private String FExpressCompanyNumber;

    public String getSignForState() {
        return SignForState;
    }

    public void setSignForState(String SignForState) {
        this.SignForState = SignForState;
    }

    private String SignForState;

    public String getFCreateDate() {
        return FCreateDate;
    }

    public void setFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    private String FCreateDate;

    /**
     * The delivery state is text here but an int in OrderSaleBackBean, so compare values by their
     * string form.
     */
    public String getFDeliveryState() {
        return FDeliveryState;
    }

    public void setFDeliveryState(String FDeliveryState) {
        this.FDeliveryState = FDeliveryState;
    }

    private String FDeliveryState;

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

    private String FMemo;
    private String FAddress;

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

    private String FDate;

    public String getFCustNo() {
        return FCustNo;
    }

    public void setFCustNo(String FCustNo) {
        this.FCustNo = FCustNo;
    }

    /**
     * Reads "FCustNumber", the same key that OrderSaleBackBean binds to a field of that name. Here
     * the Java name and getter use the shorter FCustNo.
     */
    @SerializedName("FCustNumber")
    private String FCustNo;

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    /**
     * The annotation only repeats the field name, so the key would be "FCustName" without it as
     * well.
     */
    @SerializedName("FCustName")
    private String FCustName;

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    private String FUserName;




    /**
     * Returns what the JSON sent as "FState", not a key called "FStatus".
     */
    public String getFStatus() {
        return FStatus;
    }

    public void setFStatus(String FStatus) {
        this.FStatus = FStatus;
    }

    /**
     * Returns the "FAmount" text unparsed; it is null when the key was absent.
     */
    public String getFSumAmount() {
        return FSumAmount;
    }

    public void setFSumAmount(String FSumAmount) {
        this.FSumAmount = FSumAmount;
    }

    public String getFCustID() {
        return FCustID;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    private String FCustID;

    public List<OrderErpDetailInfo> getTable() {
        return Table;
    }

    public void setTable(List<OrderErpDetailInfo> Table) {
        this.Table = Table;
    }

    /**
     * Returns the stored "Goods" list by reference. It is null when the key was missing, so check
     * before iterating.
     */
    public List<OrderErpGoodsInfo> getTable1() {
        return Table1;
    }

    public void setTable1(List<OrderErpGoodsInfo> Table1) {
        this.Table1 = Table1;
    }

    /**
     * Declared static so it needs no enclosing OrderSendDetailBean and can be created on its own
     * by Gson. It implements Serializable because Table1 and StockBillItems are written along with
     * the outer bean.
     */
    public static class OrderErpGoodsInfo implements Serializable {

        private String FOrderType;
        private String FBarCode;
        /**
         * The product code and name come from "FNumber" and "FName", not from keys matching these
         * field names.
         */
        @SerializedName("FNumber")
        private String FProductNo;
        @SerializedName("FName")
        private String FProductName;
        /**
         * The annotation repeats the field name, so the key stays "FOrderQty".
         */
        @SerializedName("FOrderQty")
        private String FOrderQty;
        /**
         * The stock quantity reads "FQty", the price reads "FPrice" and the line amount reads
         * "FAmount". Gson checks duplicate keys only within one class, so reusing "FAmount" from
         * the outer bean is allowed here.
         */
        @SerializedName("FQty")
        private String FStockQty;
        @SerializedName("FPrice")
        private String FSalePrice;
        @SerializedName("FAmount")
        private String FSaleAmount;

        public int getFIsFree() {
            return FIsFree;
        }

        public void setFIsFree(int FIsFree) {
            this.FIsFree = FIsFree;
        }

        /**
         * FIsFree is the only int in this row type. An absent key leaves it 0.
         */
        private int FIsFree;

        public String getFUnitName() {
            return FUnitName;
        }

        public void setFUnitName(String FUnitName) {
            this.FUnitName = FUnitName;
        }

        private String FUnitName;

        public String getFNote() {
            return FNote;
        }

        public void setFNote(String FNote) {
            this.FNote = FNote;
        }

        private String FNote;

        public String getFOrderType() {
            return FOrderType;
        }

        public void setFOrderType(String FOrderType) {
            this.FOrderType = FOrderType;
        }

        public String getFBarCode() {
            return FBarCode;
        }

        public void setFBarCode(String FBarCode) {
            this.FBarCode = FBarCode;
        }

        public String getFProductNo() {
            return FProductNo;
        }

        public void setFProductNo(String FProductNo) {
            this.FProductNo = FProductNo;
        }

        public String getFProductName() {
            return FProductName;
        }

        public void setFProductName(String FProductName) {
            this.FProductName = FProductName;
        }

        public String getFOrderQty() {
            return FOrderQty;
        }

        public void setFOrderQty(String FOrderQty) {
            this.FOrderQty = FOrderQty;
        }


        public String getFStockQty() {
            return FStockQty;
        }

        public void setFStockQty(String FStockQty) {
            this.FStockQty = FStockQty;
        }

        public String getFSalePrice() {
            return FSalePrice;
        }

        public void setFSalePrice(String FSalePrice) {
            this.FSalePrice = FSalePrice;
        }

        public String getFSaleAmount() {
            return FSaleAmount;
        }

        public void setFSaleAmount(String FSaleAmount) {
            this.FSaleAmount = FSaleAmount;
        }
    }

    /**
     * No field here is annotated, so each key equals its field name. One row mixes order header
     * values (bill number, customer, status) with product values.
     */
    public static class OrderErpDetailInfo implements Serializable {
        private String FBillNo;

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

        public String getFCustNo() {
            return FCustNo;
        }

        public void setFCustNo(String FCustNo) {
            this.FCustNo = FCustNo;
        }

        public String getFCustName() {
            return FCustName;
        }

        public void setFCustName(String FCustName) {
            this.FCustName = FCustName;
        }

        public String getFEmpName() {
            return FEmpName;
        }

        public void setFEmpName(String FEmpName) {
            this.FEmpName = FEmpName;
        }

        public String getFStatus() {
            return FStatus;
        }

        public void setFStatus(String FStatus) {
            this.FStatus = FStatus;
        }

        public String getFStockStatus() {
            return FStockStatus;
        }

        public void setFStockStatus(String FStockStatus) {
            this.FStockStatus = FStockStatus;
        }

        public String getFSumAmount() {
            return FSumAmount;
        }

        public void setFSumAmount(String FSumAmount) {
            this.FSumAmount = FSumAmount;
        }

        private String FDate;
        private String FCustNo;
        private String FCustName;
        private String FEmpName;
        private String FStatus;//订单状态
        private String FStockStatus;//出库状态
        private String FSumAmount;


        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }

        public String getFNote() {
            return FNote;
        }

        public void setFNote(String FNote) {
            this.FNote = FNote;
        }

        private String FAddress;
        private String FNote;

        public String getFProductNo() {
            return FProductNo;
        }

        public void setFProductNo(String FProductNo) {
            this.FProductNo = FProductNo;
        }

        public String getFProductName() {
            return FProductName;
        }

        public void setFProductName(String FProductName) {
            this.FProductName = FProductName;
        }

        public String getFOrderQty() {
            return FOrderQty;
        }

        public void setFOrderQty(String FOrderQty) {
            this.FOrderQty = FOrderQty;
        }

        public String getFStockQty() {
            return FStockQty;
        }

        public void setFStockQty(String FStockQty) {
            this.FStockQty = FStockQty;
        }

        public String getFSalePrice() {
            return FSalePrice;
        }

        public void setFSalePrice(String FSalePrice) {
            this.FSalePrice = FSalePrice;
        }

        public String getFSaleAmount() {
            return FSaleAmount;
        }

        public void setFSaleAmount(String FSaleAmount) {
            this.FSaleAmount = FSaleAmount;
        }

        /**
         * These product fields use the same Java names as OrderErpGoodsInfo but bind to different
         * keys: FProductNo reads "FProductNo" here but "FNumber" there, and FStockQty reads
         * "FStockQty" here but "FQty" there. One row type therefore cannot parse the other's JSON.
         */
        private String FProductNo; //货号
        private String FProductName;//货品名称
        private String FOrderQty;//数量
        private String FStockQty;//库存
        private String FSalePrice;//零售价
        private String FSaleAmount;//销售金额

    }

}

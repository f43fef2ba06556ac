/*
 * Collects the server endpoint paths the app requests, as public static final strings. Most are
 * built in two steps. First a module prefix joins BASE_API_HEAD, a module name and a trailing
 * slash. Then an action constant appends an action name to that prefix: BASE_API_PATH_Goods +
 * "GetAPPTypeList" gives "api/Goods/GetAPPTypeList". Other constants spell the whole "api/..."
 * path as a literal and so ignore BASE_API_HEAD. Every field is a compile-time constant
 * expression, so javac copies its value into each class that reads it, and callers see a new value
 * only after they are recompiled.
 */
package com.gartanor.iseasoftco.framwork.net;

/**
 * The class declares no constructor, so it keeps Java's implicit public no-argument one. All
 * members are static and are read as ERPNetConfig.NAME, so no instance is needed.
 */
public class ERPNetConfig {

    public static final String Authorization = "";
    /**
     * Root segment for the composed paths. It has no leading slash and ends with one, so each
     * BASE_API_PATH_ built from it reads "api/Name/". Editing it moves only the constants that
     * concatenate it, not the ones written as "api/..." literals further down.
     */
    public static final String BASE_API_HEAD = "api/";
    /**
     * UserRule and PrivateRule are complete addresses with scheme and host, unlike the relative
     * api paths here. Appending them to a base address the way the api paths are joined would
     * yield an invalid address.
     */
    public static final String UserRule = "https://cloud.company.example/erp-useragreement.html";
    public static final String PrivateRule = "https://cloud.company.example/erp-privacyagreement.html";
    /**
     * Each module prefix from here to the end of this block ends in a slash. An action constant
     * therefore appends only the bare name: BASE_API_PATH_LOGIN + "APPLogin" yields
     * "api/Login/APPLogin". Adding a slash on the action side as well would put a double slash
     * into the path.
     */
    public static final String BASE_API_PATH_LOGIN = BASE_API_HEAD + "Login/";
    public static final String BASE_API_PATH_Receive = BASE_API_HEAD + "Receive/";
    public static final String BASE_API_PATH_Goods = BASE_API_HEAD + "Goods/";
    public static final String BASE_API_PATH_SaleOrder = BASE_API_HEAD + "SaleOrder/";
    public static final String BASE_API_PATH_Payment = BASE_API_HEAD + "Payment/";
    public static final String BASE_API_PATH_StockBill = BASE_API_HEAD + "StockBill/";
    public static final String BASE_API_PATH_Delivery = BASE_API_HEAD + "Delivery/";
    public static final String BASE_API_PATH_EntryApply = BASE_API_HEAD + "EntryApply/";
    public static final String BASE_API_PATH_PersonalApply = BASE_API_HEAD + "PersonalApply/";
    public static final String BASE_API_PATH_PickTask = BASE_API_HEAD + "PickTask/";
    public static final String BASE_API_PATH_CheckTask = BASE_API_HEAD + "CheckTask/";
    public static final String BASE_API_PATH_WaveTask = BASE_API_HEAD + "WaveTask/";
    public static final String BASE_API_PATH_FeeApply = BASE_API_HEAD + "FeeApply/";
    public static final String BASE_API_PATH_FeeClaim = BASE_API_HEAD + "FeeClaim/";
    public static final String BASE_API_PATH_DailyFeeClaim = BASE_API_HEAD + "DailyFeeClaim/";
    public static final String BASE_API_PATH_FeeDaily = BASE_API_HEAD + "FeeDaily/";
    public static final String BASE_API_PATH_UpperTask = BASE_API_HEAD + "UpperTask/";
    public static final String BASE_API_PATH_AllotTask = BASE_API_HEAD + "AllotTask/";
    public static final String BASE_API_PATH_Auxiliary = BASE_API_HEAD + "Auxiliary/";
    /**
     * Nests under the sale-order module and gives "api/SaleOrder/ShoppingCart/". That equals
     * BASE_API_PATH_SaleOrder + "ShoppingCart/", the form several cart actions below use instead,
     * so both spellings produce the same prefix.
     */
    public static final String BASE_API_PATH_ShoppingCart = BASE_API_HEAD + "SaleOrder/ShoppingCart/";
    /**
     * Backs the leave-record actions and GetMonthsPatchRecordCount. Three constants whose names
     * begin with LeaveRecord are built on BASE_API_PATH_Inventory instead, so their paths start
     * "api/Inventory/".
     */
    public static final String BASE_API_PATH_LeaveRecord = BASE_API_HEAD + "LeaveRecord/";
    public static final String BASE_API_PATH_SmartForm = BASE_API_HEAD + "SmartForm/";
    public static final String BASE_API_PATH_SfaTrack = BASE_API_HEAD + "SfaTrack/";
    public static final String BASE_API_PATH_StockBillAllot = BASE_API_HEAD + "StockBillAllot/";
    public static final String BASE_API_PATH_UploadReport = BASE_API_HEAD + "UploadReport/";
    /**
     * Shared by ACTION_Mission_RemindUser in the SFA block and by the Mission group at the end of
     * the class. All of them resolve under "api/Mission/".
     */
    public static final String BASE_API_PATH_Mission = BASE_API_HEAD + "Mission/";
    public static final String BASE_API_PATH_FeeItem = BASE_API_HEAD + "FeeItem/";
    public static final String BASE_API_PATH_Salary = BASE_API_HEAD + "Salary/";
    public static final String BASE_API_PATH_WMSPut = BASE_API_HEAD + "WMSPut/";
    public static final String BASE_API_PATH_SysSet = BASE_API_HEAD + "SysSet/";
    public static final String BASE_API_PATH_MaterialSetting = BASE_API_HEAD + "MaterialSetting/";
    public static final String BASE_API_PATH_FeeNote = BASE_API_HEAD + "FeeNote/";
    public static final String BASE_API_PATH_Borrow = BASE_API_HEAD + "Borrow/";
    public static final String BASE_API_PATH_Sfa = BASE_API_HEAD + "Sfa/";
    /**
     * "DMS/", "DmsSaleOrder/", "DMSGoodBill/" and the other Dms prefixes are distinct strings with
     * differing capitalisation. Swapping one for another changes the path that is sent. In this
     * class BASE_API_PATH_DMS feeds only ACTION_DMS_GetExpressInfo.
     */
    public static final String BASE_API_PATH_DMS = BASE_API_HEAD + "DMS/";
    public static final String BASE_API_PATH_Customer = BASE_API_HEAD + "Customer/";
    public static final String BASE_API_PATH_SysBillType = BASE_API_HEAD + "SysBillType/";
    /**
     * Used in this class only by ACTION_WMS_AppWmsInventory, giving "api/WMS/AppWmsInventory". The
     * WMSPut and WMSBox prefixes are separate modules.
     */
    public static final String BASE_API_PATH_WMS = BASE_API_HEAD + "WMS/";
    public static final String BASE_API_PATH_DmsSaleOrder = BASE_API_HEAD + "DmsSaleOrder/";
    public static final String BASE_API_PATH_DmsGoods = BASE_API_HEAD + "DmsGoods/";
    public static final String BASE_API_PATH_CarPin = BASE_API_HEAD + "CarPin/";
    public static final String BASE_API_PATH_DmsStockBill = BASE_API_HEAD + "DmsStockBill/";
    public static final String BASE_API_PATH_DmsVABill = BASE_API_HEAD + "DmsVABill/";
    public static final String BASE_API_PATH_DmsRebateBill = BASE_API_HEAD + "DmsRebateBill/";
    public static final String BASE_API_PATH_SysMenu = BASE_API_HEAD + "SysMenu/";
    public static final String BASE_API_PATH_DMSGoodBill = BASE_API_HEAD + "DMSGoodBill/";
    public static final String BASE_API_PATH_TransferBill = BASE_API_HEAD + "TransferBill/";
    public static final String BASE_API_PATH_OA = BASE_API_HEAD + "OA/";
    /**
     * Besides the stock-related actions, this prefix backs three constants named after
     * LeaveRecord. One example is ACTION_LeaveRecord_APPGetWMSPageList, which resolves to
     * "api/Inventory/APPGetWMSPageList".
     */
    public static final String BASE_API_PATH_Inventory = BASE_API_HEAD + "Inventory/";
    public static final String BASE_API_PATH_UploadCart = BASE_API_HEAD + "UploadCart/";
    /**
     * This constant and the three after it are full literals rather than concatenations of
     * BASE_API_HEAD, so a change to BASE_API_HEAD leaves them as they are. Despite its ACTION_
     * prefix, ACTION_Basic is a module prefix ending in a slash. ACTION_APPUploads, ACTION_Upload
     * and the Basic actions further down extend it.
     */
    public static final String ACTION_Basic = "api/Basic/";
    public static final String BASE_API_PATH_Group = "api/Group/";
    public static final String BASE_API_PATH_SysDep = "api/SysDep/";
    public static final String BASE_API_PATH_SysUser = "api/SysUser/";
    public static final String BASE_API_PATH_ColleCircle = BASE_API_HEAD + "ColleCircle/";
    public static final String BASE_API_PATH_Report = BASE_API_HEAD + "Report/";
    public static final String BASE_API_PATH_SiteSettings = BASE_API_HEAD + "SiteSettings/";
    public static final String BASE_API_PATH_WMSBox = BASE_API_HEAD + "WMSBox/";
    public static final String BASE_API_PATH_WorkFlow = BASE_API_HEAD + "WorkFlow/";
    /**
     * Keeps the lower-case first letter in the path, "api/spCheck/". The sample-check actions near
     * the end of the class append to it.
     */
    public static final String BASE_API_PATH_spCheck = BASE_API_HEAD + "spCheck/";

    /**
     * Action constants add no separator of their own and rely on the prefix's trailing slash. This
     * one resolves to "api/Delivery/APPSignFor".
     */
    public static final String ACTION_Delivery_APPSignFor = BASE_API_PATH_Delivery + "APPSignFor";
    public static final String ACTION_Delivery_APPGetPageList = BASE_API_PATH_Delivery + "APPGetPageList";

    /**
     * The PurOrder group is written as literal paths with no shared module constant. Renaming that
     * module means editing each of these lines, and none of them follows BASE_API_HEAD.
     */
    public static final String ACTION_PurOrder_APPOrder = "api/PurOrder/APPOrder";//采购定单列表-
    public static final String ACTION_PurOrder_APPOrderItem = "api/PurOrder/APPOrderItem";
    public static final String ACTION_PurOrder_APPOrderReceive = "api/PurOrder/APPOrderReceive";
    public static final String ACTION_PurOrder_APPUpdateOrderItem = "api/PurOrder/APPUpdateOrderItem";
    public static final String ACTION_PurOrder_APPUpdateOrderItems = "api/PurOrder/APPUpdateOrderItems";
    public static final String ACTION_PurOrder_APPUpdateOrder = "api/PurOrder/APPUpdateOrder";
    public static final String ACTION_PurOrder_APPUpdateBillState = "api/PurOrder/APPUpdateBillState";

    /**
     * These PurOrder literals are separate from the APP-prefixed block above. The casing of the
     * action segment varies, for example "AppDelete" against "GetAPPPageList", and each string is
     * sent exactly as written.
     */
    public static final String ACTION_PurOrder_APPWaitItem = "api/PurOrder/APPWaitItem";
    public static final String ACTION_PurOrder_AppDelete = "api/PurOrder/AppDelete";
    public static final String ACTION_PurOrder_Create = "api/PurOrder/Create";
    public static final String ACTION_PurOrder_GetAPPPageList = "api/PurOrder/GetAPPPageList";
    public static final String ACTION_PurOrder_GetAPPView = "api/PurOrder/GetAPPView";
    /**
     * Resolves to "api/DMSGoodBill/GetAPPPageList". It sits among the PurOrder literals but is
     * composed from its own upper-case DMS prefix.
     */
    public static final String ACTION_DMSGoodBill_GetAPPPageList = BASE_API_PATH_DMSGoodBill + "GetAPPPageList";


    /**
     * PickGood reuses six PurOrder action names under a different literal module: APPOrder,
     * APPOrderItem, APPOrderReceive and the three APPUpdate variants. StockBillCheck and
     * StockBorrowBill further down carry the same six, so those requests differ only in the module
     * segment.
     */
    public static final String ACTION_PickGood_APPOrder = "api/PickGood/APPOrder";
    public static final String ACTION_PickGood_APPOrderItem = "api/PickGood/APPOrderItem";
    public static final String ACTION_PickGood_APPOrderReceive = "api/PickGood/APPOrderReceive";
    public static final String ACTION_PickGood_APPUpdateOrderItem = "api/PickGood/APPUpdateOrderItem";
    public static final String ACTION_PickGood_APPUpdateOrderItems = "api/PickGood/APPUpdateOrderItems";
    public static final String ACTION_PickGood_APPUpdateOrder = "api/PickGood/APPUpdateOrder";
    /**
     * Resolves to "api/Login/APPLogin". The token lookup and the three verification-code actions
     * below share BASE_API_PATH_LOGIN with it.
     */
    public static final String ACTION_Login = BASE_API_PATH_LOGIN + "APPLogin";
    /**
     * Although it sits among customer lookups, this constant is on the Goods module and resolves
     * to "api/Goods/GetAPPTypeList".
     */
    public static final String ACTION_GetAPPTypeList = BASE_API_PATH_Goods + "GetAPPTypeList";
    /**
     * The unqualified name resolves to the customer list, "api/Customer/GetAPPPageList". Several
     * other modules expose an action with the same segment, so their lists go through
     * module-qualified constants such as ACTION_SaleOrder_GetAPPPageList.
     */
    public static final String ACTION_GetAPPPageList = BASE_API_PATH_Customer + "GetAPPPageList";
    public static final String ACTION_GetAPPAreaList = BASE_API_PATH_Customer + "GetAPPAreaList";
    public static final String ACTION_GetAPPBusinessRegionList = BASE_API_PATH_Customer + "GetAPPBusinessRegionList";
    public static final String ACTION_GetAPPChannelList = BASE_API_PATH_Customer + "GetAPPChannelList";
    public static final String ACTION_GetAPPGradeList = BASE_API_PATH_Customer + "GetAPPGradeList";
    public static final String ACTION_GetAPPGroupList = BASE_API_PATH_Customer + "GetAPPGroupList";
    /**
     * Last of the customer lookups composed from BASE_API_PATH_Customer, giving
     * "api/Customer/GetCustomerType". The list actions above it follow the same
     * "api/Customer/GetAPP..." pattern.
     */
    public static final String ACTION_GetCustomerType = BASE_API_PATH_Customer + "GetCustomerType";

    /**
     * The name carries no module, but the path is on the sale-order module:
     * "api/SaleOrder/GetAPPView". DmsSaleOrder, DmsStockBill and TransferBill each have their own
     * GetAPPView constant with a different prefix.
     */
    public static final String ACTION_GetAPPView = BASE_API_PATH_SaleOrder + "GetAPPView";
    /**
     * Built from BASE_API_PATH_SaleOrder plus a literal "ShoppingCart/" segment rather than from
     * BASE_API_PATH_ShoppingCart. The result is "api/SaleOrder/ShoppingCart/GetList", the same
     * prefix either way.
     */
    public static final String ACTION_GetList = BASE_API_PATH_SaleOrder + "ShoppingCart/GetList";
    public static final String ACTION_GetShopCartSubmitData = BASE_API_PATH_SaleOrder + "ShoppingCart/GetShopCartSubmitData";
    public static final String ACTION_Add = BASE_API_PATH_SaleOrder + "ShoppingCart/Add";
    public static final String ACTION_SaleOrder_OffLineSubmitOrder = BASE_API_PATH_SaleOrder + "OffLineSubmitOrder";
    public static final String ACTION_SaleOrder_GetAPPGiftInfo = BASE_API_PATH_SaleOrder + "GetAPPGiftInfo";
    /**
     * This constant and the two after it that carry UnionPay in their names share the sale-order
     * prefix, for example "api/SaleOrder/QueryQRUnionPayStates". No payment module constant exists
     * in this class.
     */
    public static final String ACTION_SaleOrder_UnionPay = BASE_API_PATH_SaleOrder + "UnionPay";
    public static final String ACTION_SaleOrder_QueryQRUnionPayStates = BASE_API_PATH_SaleOrder + "QueryQRUnionPayStates";
    public static final String ACTION_SaleOrder_GetQRUnionPayParas = BASE_API_PATH_SaleOrder + "GetQRUnionPayParas";
    public static final String ACTION_SaleOrder_AppUpdateBill = BASE_API_PATH_SaleOrder + "AppUpdateBill";
    public static final String ACTION_SaleOrder_AppDelivery = BASE_API_PATH_SaleOrder + "AppDelivery";
    /**
     * Goes to the StockBill module, "api/StockBill/SignSaleOutStock", even though it sits among
     * the sale-order and cart actions.
     */
    public static final String ACTION_StockBill_SignSaleOutStock = BASE_API_PATH_StockBill + "SignSaleOutStock";
    /**
     * Uses the nested cart prefix directly, giving "api/SaleOrder/ShoppingCart/SubmitOrder". Clear
     * and Delete below follow the same pattern.
     */
    public static final String ACTION_ShoppingCart_SubmitOrder = BASE_API_PATH_ShoppingCart + "SubmitOrder";
    public static final String ACTION_ShoppingCart_Clear = BASE_API_PATH_ShoppingCart + "Clear";
    public static final String ACTION_ShoppingCart_Delete = BASE_API_PATH_ShoppingCart + "Delete";
    public static final String ACTION_SaleOrder_GetAPPPageList = BASE_API_PATH_SaleOrder + "GetAPPPageList";
    /**
     * WorkFlow actions are split between this spot and the approval section further down. All of
     * them share BASE_API_PATH_WorkFlow, so for example the list resolves to
     * "api/WorkFlow/GetAPPPageList".
     */
    public static final String ACTION_WorkFlow_GetAPPPageList = BASE_API_PATH_WorkFlow + "GetAPPPageList";
    public static final String ACTION_WorkFlow_RejectFlow = BASE_API_PATH_WorkFlow + "RejectFlow";
    public static final String ACTION_WorkFlow_CancelFlow = BASE_API_PATH_WorkFlow + "CancelFlow";
    public static final String ACTION_WorkFlow_HandOverFlow = BASE_API_PATH_WorkFlow + "HandOverFlow";


    /**
     * Also on the login module: "api/Login/GetInfoByToken".
     */
    public static final String ACTION_GetInfoByToken = BASE_API_PATH_LOGIN + "GetInfoByToken";
    public static final String ACTION_AppUpdatePosition = BASE_API_PATH_Customer + "AppUpdatePosition";
    public static final String ACTION_Goods_GetAPPPageList = BASE_API_PATH_Goods + "GetAPPPageList";
    public static final String ACTION_Goods_GetAPPSuppPageList = BASE_API_PATH_Goods + "GetAPPSuppPageList";
    public static final String ACTION_Goods_APPGetGoodsGroupList = BASE_API_PATH_Goods + "APPGetGoodsGroupList";
    public static final String ACTION_Goods_AppInventoryPage = BASE_API_PATH_Goods + "AppInventoryPage";
    public static final String ACTION_APPGoodsList = BASE_API_PATH_Goods + "APPGoodsList";
    /**
     * Supplier actions are full literals under "api/Supplier/", with no BASE_API_PATH_ constant
     * behind them, so BASE_API_HEAD does not reach them.
     */
    public static final String ACTION_Supplier_APPSupp = "api/Supplier/APPSupp";
    public static final String ACTION_APPGetSuppPageList = "api/Supplier/APPGetSuppPageList";
    public static final String ACTION_CustomerSearchType = BASE_API_PATH_Customer + "CustomerSearchType";
    /**
     * Another cart action composed from the sale-order prefix plus "ShoppingCart/", giving
     * "api/SaleOrder/ShoppingCart/GetCartGoodsNum".
     */
    public static final String ACTION_GetCartGoodsNum = BASE_API_PATH_SaleOrder + "ShoppingCart/GetCartGoodsNum";
    /**
     * The SysDep and SysUser prefixes are literals, so these resolve to "api/SysDep/APPDeptList"
     * and "api/SysUser/APPUserList" whatever BASE_API_HEAD holds.
     */
    public static final String ACTION_APPDeptList = BASE_API_PATH_SysDep + "APPDeptList";
    public static final String ACTION_APPUserList = BASE_API_PATH_SysUser + "APPUserList";
    public static final String ACTION_APPUpdatePhoto = BASE_API_PATH_SysUser + "APPUpdatePhoto";
    public static final String ACTION_APPUpdatePwd = BASE_API_PATH_SysUser + "APPUpdatePwd";
    public static final String ACTION_APPUpdatePositionState = BASE_API_PATH_SysUser + "APPUpdatePositionState";
    /**
     * Both upload actions extend ACTION_Basic and give "api/Basic/APPUploads" and
     * "api/Basic/APPUpload". The segments differ by one trailing letter, so using the constant
     * avoids mixing them up.
     */
    public static final String ACTION_APPUploads = ACTION_Basic + "APPUploads";
    public static final String ACTION_Upload = ACTION_Basic + "APPUpload";
    /**
     * The three verification-code actions are distinct endpoints on the login module. For example,
     * CheckVerCode and CheckPCVerCode resolve to "api/Login/CheckVerCode" and
     * "api/Login/CheckPCVerCode".
     */
    public static final String ACTION_Log_GetVerCode = BASE_API_PATH_LOGIN + "GetVerCode";
    public static final String ACTION_Log_CheckVerCode = BASE_API_PATH_LOGIN + "CheckVerCode";
    public static final String ACTION_Log_CheckPCVerCode = BASE_API_PATH_LOGIN + "CheckPCVerCode";
    public static final String ACTION_Basic_GetData = ACTION_Basic + "GetData";
    public static final String ACTION_Basic_MatchingPosition = ACTION_Basic + "MatchingPosition";
    /**
     * The group prefix is a literal, so this gives "api/Group/AppGroups". It is the only constant
     * in this class built on BASE_API_PATH_Group.
     */
    public static final String ACTION_Group_AppGroups = BASE_API_PATH_Group + "AppGroups";
    public static final String ACTION_SaveAPPAddressForDMS = BASE_API_PATH_Customer + "SaveAPPAddressForDMS";
    public static final String ACTION_DeleteAddressForDMS = BASE_API_PATH_Customer + "DeleteAddressForDMS";
    public static final String ACTION_Goods_GetBiddingGoodsList = BASE_API_PATH_Goods + "GetBiddingGoodsList";
    public static final String ACTION_DmsGoods_GetAppShoppingCart = BASE_API_PATH_DmsGoods + "GetAppShoppingCart";
    /**
     * The constant name and the action segment differ here: ACTION_DmsGoods_AddShopCarts resolves
     * to "api/DmsGoods/AddAppShopCarts".
     */
    public static final String ACTION_DmsGoods_AddShopCarts = BASE_API_PATH_DmsGoods + "AddAppShopCarts";
    public static final String ACTION_DmsGoods_DelShopCarts = BASE_API_PATH_DmsGoods + "DelShopCarts";
    public static final String ACTION_DmsSaleOrder_GetCustAddressList = BASE_API_PATH_DmsSaleOrder + "GetCustAddressList";
    public static final String ACTION_DmsSaleOrder_SubmitAppOrder = BASE_API_PATH_DmsSaleOrder + "SubmitAppOrder";
    /**
     * The name ends in AppGetPageList, but the segment is "GetAPPPageList", giving
     * "api/WMSBox/GetAPPPageList".
     */
    public static final String ACTION_WMSBox_AppGetPageList = BASE_API_PATH_WMSBox + "GetAPPPageList";
    public static final String ACTION_WMSBox_APPDelete = BASE_API_PATH_WMSBox + "APPDelete";
    public static final String ACTION_WMSBox_APPGet = BASE_API_PATH_WMSBox + "APPGet";
    public static final String ACTION_WMSBox_APPSignFor = BASE_API_PATH_WMSBox + "APPSignFor";
    /**
     * The only WMSBox segment without an APP prefix: "api/WMSBox/Take".
     */
    public static final String ACTION_WMSBox_Take = BASE_API_PATH_WMSBox + "Take";
    public static final String ACTION_WMSBox_APPUpdate = BASE_API_PATH_WMSBox + "APPUpdate";
    public static final String ACTION_DmsRebateBill_GetAPPPageList = BASE_API_PATH_DmsRebateBill + "GetAPPPageList";
    public static final String ACTION_DmsVABill_GetAPPPageList = BASE_API_PATH_DmsVABill + "GetAPPPageList";
    public static final String ACTION_DmsStockBill_GetAPPPageList = BASE_API_PATH_DmsStockBill + "GetAPPPageList";
    public static final String ACTION_DmsSaleOrder_GetAPPPageList = BASE_API_PATH_DmsSaleOrder + "GetAPPPageList";
    /**
     * Resolves to "api/DmsSaleOrder/Delete". This is a different endpoint from
     * ACTION_SaleOrder_Delete, which resolves to "api/SaleOrder/Delete".
     */
    public static final String ACTION_DmsSaleOrder_Delete = BASE_API_PATH_DmsSaleOrder + "Delete";
    public static final String ACTION_DmsStockBill_DMSStockBillSubmitNoFlowForApp = BASE_API_PATH_DmsStockBill + "DMSStockBillSubmitNoFlowForApp";
    public static final String ACTION_DmsStockBill_SaveAppBill = BASE_API_PATH_DmsStockBill + "SaveAppBill";
    public static final String ACTION_DmsSaleOrder_GetAPPView = BASE_API_PATH_DmsSaleOrder + "GetAPPView";
    public static final String ACTION_DmsStockBill_GetAPPView = BASE_API_PATH_DmsStockBill + "GetAPPView";
    public static final String ACTION_DmsSaleOrder_UpdateForAPP = BASE_API_PATH_DmsSaleOrder + "UpdateForAPP";
    public static final String ACTION_DmsSaleOrder_DmsSaleAPPOperate = BASE_API_PATH_DmsSaleOrder + "DmsSaleAPPOperate";
    /**
     * The only user of the "DMS/" prefix in this class, giving "api/DMS/GetExpressInfo".
     */
    public static final String ACTION_DMS_GetExpressInfo = BASE_API_PATH_DMS + "GetExpressInfo";
    /**
     * Each SysSet action resolves to "api/SysSet/" followed by its segment, for example
     * "api/SysSet/APPUpTypeRead". The reminder count constant after this group uses the same
     * prefix.
     */
    public static final String ACTION_SysSet_APPUpTypeRead = BASE_API_PATH_SysSet + "APPUpTypeRead";
    public static final String ACTION_SysSet_GetAPPRemindList = BASE_API_PATH_SysSet + "GetAPPRemindList";
    public static final String ACTION_SysSet_GetAPPRemindRread = BASE_API_PATH_SysSet + "GetAPPRemindRread";
    public static final String ACTION_SysSet_GetAPPNoticeInfo = BASE_API_PATH_SysSet + "GetAPPNoticeInfo";
    public static final String ACTION_SysSet_GetAPPNoticeRemindList = BASE_API_PATH_SysSet + "GetAPPNoticeRemindList";
    public static final String ACTION_SysSet_GetAPPMsgInfo = BASE_API_PATH_SysSet + "GetAPPMsgInfo";
    public static final String ACTION_SysSet_GetAPPMsgType = BASE_API_PATH_SysSet + "GetAPPMsgType";
    //消息提醒
    public static final String ACTION_SysSet_GetAPPRemindCount = BASE_API_PATH_SysSet + "GetAPPRemindCount";

    /**
     * The three MaterialSetting actions share one prefix. For example, this one resolves to
     * "api/MaterialSetting/SaveAPPCustomer".
     */
    public static final String ACTION_MaterialSetting_SaveAPPCustomer = BASE_API_PATH_MaterialSetting + "SaveAPPCustomer";
    public static final String ACTION_MaterialSetting_GetAPPCustChangePageList = BASE_API_PATH_MaterialSetting + "GetAPPCustChangePageList";
    public static final String ACTION_MaterialSetting_GetAPPList = BASE_API_PATH_MaterialSetting + "GetAPPList";
    //公告
    public static final String ACTION_APPGetNotice = BASE_API_PATH_OA + "APPGetNotice";
    /**
     * Composed on the OA prefix like the notice fetch above it, giving "api/OA/APPSetNotice".
     * ACTION_APPDocList shares that prefix.
     */
    public static final String ACTION_APPSetNotice = BASE_API_PATH_OA + "APPSetNotice";
    public static final String ACTION_APPDeleteNotice = BASE_API_PATH_OA + "APPDeleteNotice";
    public static final String ACTION_APPDocList = BASE_API_PATH_OA + "APPDocList";
    /**
     * 查询销售明细
     */
    public static final String Action_Report_APPRecDetail = BASE_API_PATH_Report + "APPRecDetail";

    //查看KPI达成情况
    public static final String Action_Report_AppKPIReach = BASE_API_PATH_Report + "AppKPIReach";
    /**
     * 销售日报
     */
    public static final String Action_Report_APPGetMySaleDaily = BASE_API_PATH_Report + "APPGetMySaleDaily";
    /**
     * 库存汇总表
     */
    public static final String Action_Report_APPStockInv = BASE_API_PATH_Report + "APPStockInv";
    /**
     * 活跃客户统计表
     */
    public static final String Action_Report_AppCustRecDetail = BASE_API_PATH_Report + "AppCustRecDetail";

    /**
     * 客户分析
     */
    public static final String Action_Report_AppRptCustAnalysisFee = BASE_API_PATH_Report + "AppRptCustAnalysisFee";
    /**
     * The report actions all share BASE_API_PATH_Report, and only the last segment varies. Both
     * APP and App spellings occur, for example "APPRecDetail" against "AppKPIReach", so a new
     * report segment has to be copied exactly.
     */
    public static final String Action_Report_AppRptCustAnalysisGoods = BASE_API_PATH_Report + "AppRptCustAnalysisGoods";
    public static final String Action_Report_AppRptCustAnalysisBenefit = BASE_API_PATH_Report + "AppRptCustAnalysisBenefit";
    public static final String Action_Report_AppRptCustAnalysisEfficiency = BASE_API_PATH_Report + "AppRptCustAnalysisEfficiency";
    public static final String Action_Report_AppRptCustAnalysisAR = BASE_API_PATH_Report + "AppRptCustAnalysisAR";
    public static final String Action_Report_AppCustTypeAnalysisDetail = BASE_API_PATH_Report + "AppCustTypeAnalysisDetail";
    public static final String Action_Report_AppCustTypeAnalysis = BASE_API_PATH_Report + "AppCustTypeAnalysis";
    public static final String Action_Report_AppCustOutOfContact = BASE_API_PATH_Report + "AppCustOutOfContact";
    public static final String Action_Report_AppCustOutOfContactDetail = BASE_API_PATH_Report + "AppCustOutOfContactDetail";
    /**
     * One of the few report segments with neither App nor APP at the start:
     * "api/Report/GetCustCredit".
     */
    public static final String Action_Report_GetCustCredit = BASE_API_PATH_Report + "GetCustCredit";
    public static final String Action_Report_AppCustCreditDetail = BASE_API_PATH_Report + "AppCustCreditDetail";
    public static final String Action_Report_AppCustDetail = BASE_API_PATH_Report + "AppCustDetail";
    public static final String Action_Report_AppCreateCust = BASE_API_PATH_Report + "AppCreateCust";
    public static final String Action_Report_AppCreateCustDetail = BASE_API_PATH_Report + "AppCreateCustDetail";
    public static final String Action_Report_AppUserAnalysisAR = BASE_API_PATH_Report + "AppUserAnalysisAR";
    public static final String Action_Report_AppUserAnalysisBenefit = BASE_API_PATH_Report + "AppUserAnalysisBenefit";
    public static final String Action_Report_AppUserInfo = BASE_API_PATH_Report + "AppUserInfo";
    public static final String Action_Report_AppUserDynamic = BASE_API_PATH_Report + "AppUserDynamic";
    public static final String Action_Report_AppUserAnalysis = BASE_API_PATH_Report + "AppUserAnalysis";
    public static final String Action_Report_AppUserAnalysisCust = BASE_API_PATH_Report + "AppUserAnalysisCust";
    public static final String Action_Report_AppUserAnalysisFee = BASE_API_PATH_Report + "AppUserAnalysisFee";
    public static final String Action_Report_AppUserAnalysisEfficiency = BASE_API_PATH_Report + "AppUserAnalysisEfficiency";
    public static final String Action_Report_AppBrandAnalysisGrowup = BASE_API_PATH_Report + "AppBrandAnalysisGrowup";
    public static final String Action_Report_AppBrandAnalysisCust = BASE_API_PATH_Report + "AppBrandAnalysisCust";
    public static final String Action_Report_AppBrandAnalysisFee = BASE_API_PATH_Report + "AppBrandAnalysisFee";
    public static final String Action_Report_AppBrandAnalysisBenefit = BASE_API_PATH_Report + "AppBrandAnalysisBenefit";
    public static final String Action_Report_AppBrandAnalysisEfficiency = BASE_API_PATH_Report + "AppBrandAnalysisEfficiency";
    public static final String Action_Report_AppSaleAnalysis = BASE_API_PATH_Report + "AppSaleAnalysis";
    public static final String Action_Report_AppSaleRankDetail = BASE_API_PATH_Report + "AppSaleRankDetail";
    public static final String Action_Report_AppSaleTrendDetail = BASE_API_PATH_Report + "AppSaleTrendDetail";
    /**
     * AppKPIReach, AppKPIReachDetail and AppKPIReachItem are three separate segments, all under
     * "api/Report/".
     */
    public static final String Action_Report_AppKPIReachDetail = BASE_API_PATH_Report + "AppKPIReachDetail";
    public static final String Action_Report_AppKPIReachItem = BASE_API_PATH_Report + "AppKPIReachItem";
    public static final String Action_Report_AppFeeAnalysis = BASE_API_PATH_Report + "AppFeeAnalysis";
    public static final String Action_Report_AppMarketFeeRankDetail = BASE_API_PATH_Report + "AppMarketFeeRankDetail";
    public static final String Action_Report_AppDailyFeeRankDetail = BASE_API_PATH_Report + "AppDailyFeeRankDetail";
    public static final String Action_Report_AppMarketFeeTrendDetail = BASE_API_PATH_Report + "AppMarketFeeTrendDetail";
    public static final String Action_Report_AppDailyFeeTrendDetail = BASE_API_PATH_Report + "AppDailyFeeTrendDetail";
    public static final String Action_Report_AppPurchaseAnalysis = BASE_API_PATH_Report + "AppPurchaseAnalysis";
    public static final String Action_Report_AppPurchaseRankDetail = BASE_API_PATH_Report + "AppPurchaseRankDetail";
    public static final String Action_Report_AppPurchaseTrendDetail = BASE_API_PATH_Report + "AppPurchaseTrendDetail";
    public static final String Action_Report_AppProfitAnalysis = BASE_API_PATH_Report + "AppProfitAnalysis";
    public static final String Action_Report_AppProfitTrendDetail = BASE_API_PATH_Report + "AppProfitTrendDetail";
    public static final String Action_Report_AppProfitRankDetail = BASE_API_PATH_Report + "AppProfitRankDetail";
    public static final String Action_Report_AppAnalysisProfit = BASE_API_PATH_Report + "AppAnalysisProfit";
    public static final String Action_Report_AppAnalysisCashflow = BASE_API_PATH_Report + "AppAnalysisCashflow";
    /**
     * AppDMSRptRealTimeInventory and AppRptRealTimeInventory differ only by the DMS infix, and
     * both resolve under "api/Report/".
     */
    public static final String Action_Report_AppDMSRptRealTimeInventory = BASE_API_PATH_Report + "AppDMSRptRealTimeInventory";
    public static final String Action_Report_AppRptRealTimeInventory = BASE_API_PATH_Report + "AppRptRealTimeInventory";
    public static final String Action_Report_AppRptGoodsPrice = BASE_API_PATH_Report + "AppRptGoodsPrice";
    public static final String Action_Report_AppRptShopInv = BASE_API_PATH_Report + "AppRptShopInv";
    /**
     * Resolves to "api/Report/APPSettle". The two settle detail constants after it use the App
     * spelling instead.
     */
    public static final String Action_Report_APPSettle = BASE_API_PATH_Report + "APPSettle";
    public static final String Action_Report_AppSettleDetail = BASE_API_PATH_Report + "AppSettleDetail";
    public static final String Action_Report_AppSettleTrendDetail = BASE_API_PATH_Report + "AppSettleTrendDetail";
    public static final String Action_Report_AppVisitAnalysis = BASE_API_PATH_Report + "AppVisitAnalysis";
    public static final String Action_Report_AppVisitAnalysisDetail = BASE_API_PATH_Report + "AppVisitAnalysisDetail";
    /**
     * 查看应发薪酬
     */
    public static final String Action_Report_APPSalaryPay = BASE_API_PATH_Report + "APPSalaryPay";
    /**
     * 查看应发薪酬明细
     */
    public static final String Action_Report_APPSalaryPayDetail = BASE_API_PATH_Report + "APPSalaryPayDetail";
    /**
     * 门店排行
     */
    public static final String Action_Report_APPSaleRankShop = BASE_API_PATH_Report + "APPSaleRankShop";
    /**
     * The report constants resume here on the same prefix, giving
     * "api/Report/AppRptUserAchievements" and "api/Report/AppPayDetail".
     */
    public static final String Action_Report_AppRptUserAchievements = BASE_API_PATH_Report + "AppRptUserAchievements";
    public static final String Action_Report_AppPayDetail = BASE_API_PATH_Report + "AppPayDetail";

    //获取表单信息
    public static final String ACTION_SysBillType_GetAPPList = BASE_API_PATH_SysBillType + "GetAPPList";
    //获取首页的订单分类信息
    public static final String ACTION_SysMenu_GetAPPMenu = BASE_API_PATH_SysMenu + "GetAPPMenu";
    //获取常用菜单
    public static final String ACTION_SysMenu_GetAppCommonMenu = BASE_API_PATH_SysMenu + "GetAppCommonMenu";
    //设置常用菜单
    public static final String ACTION_SysMenu_SetCommonMenu = BASE_API_PATH_SysMenu + "SetCommonMenu";
    /**
     * The only constant built on the site-settings prefix: "api/SiteSettings/GetSiteSettings".
     */
    public static final String ACTION_SiteSettings_GetSiteSettings = BASE_API_PATH_SiteSettings + "GetSiteSettings";

    /**
     * 查询模板
     */
    public static final String ACTION_UploadReport_APPGetPageList = BASE_API_PATH_UploadReport + "APPGetPageList";

    /*
     * 任务中心api*/
    public static final String ACTION_AllotTask_APPGet = BASE_API_PATH_AllotTask + "APPGet";//获取调度任务详情

    /**
     * The AllotTask actions all extend BASE_API_PATH_AllotTask. This one gives
     * "api/AllotTask/APPCreateItems".
     */
    public static final String ACTION_AllotTask_APPCreateItems = BASE_API_PATH_AllotTask + "APPCreateItems";

    /**
     * This constant and ACTION_PickTask_APPSetPut give "api/PickTask/APPGetPut" and
     * "api/PickTask/APPSetPut", sitting apart from the rest of the PickTask group below.
     */
    public static final String ACTION_PickTask_APPGetPut = BASE_API_PATH_PickTask + "APPGetPut";
    public static final String ACTION_PickTask_APPSetPut = BASE_API_PATH_PickTask + "APPSetPut";


    /**
     * The only AllotTask segment in mixed case, "AppCreateAllot". The other AllotTask segments
     * start with APP.
     */
    public static final String ACTION_AllotTask_AppCreateAllot = BASE_API_PATH_AllotTask + "AppCreateAllot";
    public static final String ACTION_AllotTask_APPGetItems = BASE_API_PATH_AllotTask + "APPGetItems";//查看详情


    public static final String ACTION_AllotTask_APPDeleteItems = BASE_API_PATH_AllotTask + "APPDeleteItems";//删除单据
    /**
     * Resolves to "api/AllotTask/APPGetPageList". No AllotTask constant in this class ends in an
     * APPUpdate segment.
     */
    public static final String ACTION_AllotTask_APPUpdate = BASE_API_PATH_AllotTask + "APPGetPageList";
    public static final String ACTION_AllotTask_APPSubmit = BASE_API_PATH_AllotTask + "APPSubmit";//提交第一步调度上架

    /*
     * 任务中心
     * */
    public static final String ACTION_PickTask_APPCreateItems = BASE_API_PATH_PickTask + "APPCreateItems";//创建波次
    public static final String ACTION_PickTask_APPGetItems = BASE_API_PATH_PickTask + "APPGetItems";//查看详情
    public static final String ACTION_PickTask_APPGet = BASE_API_PATH_PickTask + "APPGet";

    /**
     * The name says AppGetPageList, but the path is "api/PickTask/APPGetPageList".
     */
    public static final String ACTION_PickTask_AppGetPageList = BASE_API_PATH_PickTask + "APPGetPageList";//补货任务列表
    public static final String ACTION_PickTask_APPDeleteItems = BASE_API_PATH_PickTask + "APPDeleteItems";//删除单据
    public static final String ACTION_PickTask_APPSubmitPick = BASE_API_PATH_PickTask + "APPSubmitPick";//确认完成
    public static final String ACTION_PickTask_APPSubmitExamine = BASE_API_PATH_PickTask + "APPSubmitExamine";//确认校验
    /**
     * This and the four constants after it carry Examine in their names and share the PickTask
     * prefix, for example "api/PickTask/APPGetExaminePageList".
     */
    public static final String ACTION_PickTask_APPCreateExamineBox = BASE_API_PATH_PickTask + "APPCreateExamineBox";
    public static final String ACTION_PickTask_APPExamineQty = BASE_API_PATH_PickTask + "APPExamineQty";
    public static final String ACTION_PickTask_APPGetExamine = BASE_API_PATH_PickTask + "APPGetExamine";
    public static final String ACTION_PickTask_APPGetExamineCustList = BASE_API_PATH_PickTask + "APPGetExamineCustList";
    public static final String ACTION_PickTask_APPGetExaminePageList = BASE_API_PATH_PickTask + "APPGetExaminePageList";

    //盘点任务
    public static final String ACTION_CheckTask_AppGetPageList = BASE_API_PATH_CheckTask + "AppGetPageList";
    /**
     * Unlike PickTask, the CheckTask list and single-record segments are written in mixed case,
     * "AppGetPageList" and "AppGetSingle". The item actions use APP.
     */
    public static final String ACTION_CheckTask_AppGetSingle = BASE_API_PATH_CheckTask + "AppGetSingle";
    public static final String ACTION_CheckTask_APPCreateItems = BASE_API_PATH_CheckTask + "APPCreateItems";
    public static final String ACTION_CheckTask_APPAppendItems = BASE_API_PATH_CheckTask + "APPAppendItems";
    public static final String ACTION_CheckTask_APPDelItems = BASE_API_PATH_CheckTask + "APPDelItems";
    public static final String ACTION_CheckTask_APPGetItems = BASE_API_PATH_CheckTask + "APPGetItems";
    public static final String ACTION_CheckTask_APPSubmit = BASE_API_PATH_CheckTask + "APPSubmit";

    //上架任务
    public static final String ACTION_UpperTask_APPUpdate = BASE_API_PATH_UpperTask + "APPGetPageList";
    /**
     * ACTION_UpperTask_APPUpdate resolves to "api/UpperTask/APPGetPageList". The other UpperTask
     * constants end in the segment their names carry, for example "api/UpperTask/APPGet".
     */
    public static final String ACTION_UpperTask_APPGet = BASE_API_PATH_UpperTask + "APPGet";
    public static final String ACTION_UpperTask_APPCreateItems = BASE_API_PATH_UpperTask + "APPCreateItems";
    public static final String ACTION_UpperTask_APPDeleteItems = BASE_API_PATH_UpperTask + "APPDeleteItems";
    public static final String ACTION_UpperTask_APPGetItems = BASE_API_PATH_UpperTask + "APPGetItems";
    public static final String ACTION_UpperTask_APPSubmit = BASE_API_PATH_UpperTask + "APPSubmit";

    /**
     * Named for LeaveRecord but built on the Inventory prefix: "api/Inventory/APPGetWMSPageList".
     * The constant on the next line works the same way.
     */
    public static final String ACTION_LeaveRecord_APPGetWMSPageList = BASE_API_PATH_Inventory + "APPGetWMSPageList";//库存信息列表
    public static final String ACTION_LeaveRecord_APPGetPageSPGoods = BASE_API_PATH_Inventory + "APPGetPageSPGoods";//补货-商品详情

    //////////////////////////////////////拣货//////////////////////////////////////////////
    public static final String ACTION_WaveTask_AppGetPageList = BASE_API_PATH_WaveTask + "APPGetPageList";//查询拣货波次任务列表
    /**
     * Apart from ACTION_WaveTask_AppGetPageList, whose segment is "APPGetPageList", each WaveTask
     * constant ends in the segment its name carries, for example "api/WaveTask/GetWaveCustGoods".
     */
    public static final String ACTION_WaveTask_APPDeleteItems = BASE_API_PATH_WaveTask + "APPDeleteItems";//删除拣货任务
    public static final String ACTION_WaveTask_APPCreateItems = BASE_API_PATH_WaveTask + "APPCreateItems";//新增批次拣货任务单
    public static final String ACTION_WaveTask_APPWaveCreateItems = BASE_API_PATH_WaveTask + "APPWaveCreateItems";//创建拣货波次拣货任务单
    public static final String ACTION_WaveTask_APPGetItems = BASE_API_PATH_WaveTask + "APPGetItems";//获取波次拣货任务单
    public static final String ACTION_WaveTask_APPSubmitPut = BASE_API_PATH_WaveTask + "APPSubmitPut";//拣货任务上架
    public static final String ACTION_WaveTask_APPGetPutItems = BASE_API_PATH_WaveTask + "APPGetPutItems";//查询上架单据
    public static final String ACTION_WaveTask_APPGetPutList = BASE_API_PATH_WaveTask + "APPGetPutList";//上架单据上架集合
    public static final String ACTION_WaveTask_APPSubmit = BASE_API_PATH_WaveTask + "APPSubmit";//批次提交请求任务
    public static final String ACTION_WaveTask_APPGet = BASE_API_PATH_WaveTask + "APPGet";//批次查询任务单据
    public static final String ACTION_WaveTask_GetWaveCustGoods = BASE_API_PATH_WaveTask + "GetWaveCustGoods";//获取商品拣货波次客户商品列表


    /*
     * 销售
     * */
    public static final String ACTION_SaleOrder_APPUpdateBillState = BASE_API_PATH_SaleOrder + "APPUpdateBillState";//手机-销售记录--提交/作废/作废（取消订单）
    /**
     * Resolves to "api/SaleOrder/Delete". The stock-bill delete is a separate constant on its own
     * prefix.
     */
    public static final String ACTION_SaleOrder_Delete = BASE_API_PATH_SaleOrder + "Delete";//删除订单

    /*
     *
     * "api/StockBill/APPNoOrder" 无订单出库（app）
     * */
    public static final String ACTION_StockBill_APPNoOrder = BASE_API_PATH_StockBill + "APPNoOrder";
    /**
     * Resolves to "api/StockBill/APPUpdateBillState". The sale-order module has an action with the
     * same segment under its own prefix.
     */
    public static final String ACTION_StockBill_APPUpdateBillState = BASE_API_PATH_StockBill + "APPUpdateBillState";
    public static final String ACTION_StockBill_BillUnionSearch = BASE_API_PATH_StockBill + "BillUnionSearch";//查询所有单据
    /**
     * ACTION_StockBill_Reback_Delete, declared below, resolves to the plain
     * "api/StockBill/Delete". This constant has a distinct segment.
     */
    public static final String ACTION_StockBill_DeleteSaleOutStock = BASE_API_PATH_StockBill + "DeleteSaleOutStock";//销售单出库删除
    //获取出库单集合
    public static final String ACTION_StockBill_GetAPPSaleOutPageList = BASE_API_PATH_StockBill + "GetAPPSaleOutPageList";
    //获取出库单详情
    public static final String ACTION_StockBill_GetAPPSaleOutView = BASE_API_PATH_StockBill + "GetAPPSaleOutView";//出库-单据详情Action
    //作废单据
    public static final String ACTION_StockBill_Reback_Delete = BASE_API_PATH_StockBill + "Delete";
    //修改但未提交
    public static final String ACTION_StockBill_AppUpdateBill = BASE_API_PATH_StockBill + "AppUpdateBill";//单据修改
    /*
     * 租借单模块
     * */
    public static final String ACTION_Borrow_APPGetPageList = BASE_API_PATH_Borrow + "APPGetPageList";//查询租借单列表
    /**
     * Borrow is a composed prefix, "api/Borrow/". StockBorrowBill further down is a separate
     * literal module.
     */
    public static final String ACTION_Borrow_APPGet = BASE_API_PATH_Borrow + "APPGet";//查询单个租借单详情

    /**
     * The name says AppGetList, but the path is "api/ColleCircle/AppGetPageList".
     */
    public static final String ACTION_ColleCircle_AppGetList = BASE_API_PATH_ColleCircle + "AppGetPageList";//动态列表
    /**
     * This segment has no App prefix and resolves to "api/ColleCircle/GetSingle".
     */
    public static final String ACTION_ColleCircle_AppGetSingle = BASE_API_PATH_ColleCircle + "GetSingle";//获取单条动态
    public static final String ACTION_ColleCircle_AppGetBaseInfo = BASE_API_PATH_ColleCircle + "AppGetBaseInfo";//获取动态基本信息
    public static final String ACTION_ColleCircle_AppSubmit = BASE_API_PATH_ColleCircle + "AppSubmit";//发表动态
    public static final String ACTION_ColleCircle_AppThumbup = BASE_API_PATH_ColleCircle + "AppThumbup";//点赞动态
    /**
     * The delete pair for likes and comments uses the bare segments "DeleteThumbup" and
     * "DeleteComment". The matching create actions start with App.
     */
    public static final String ACTION_ColleCircle_DeleteThumbup = BASE_API_PATH_ColleCircle + "DeleteThumbup";//删除点赞
    public static final String ACTION_ColleCircle_AppSubmitComment = BASE_API_PATH_ColleCircle + "AppSubmitComment";//动态评论
    public static final String ACTION_ColleCircle_DeleteComment = BASE_API_PATH_ColleCircle + "DeleteComment";//删除评论
    public static final String ACTION_ColleCircle_Delete = BASE_API_PATH_ColleCircle + "Delete";//删除动态
    public static final String ACTION_ColleCircle_SetMsgRead = BASE_API_PATH_ColleCircle + "SetMsgRead";//设置消息已读
    public static final String ACTION_ColleCircle_UnReadMsgInfo = BASE_API_PATH_ColleCircle + "UnReadMsgInfo";//获取未读消息提醒

    /********库存**************/
    public static final String ACTION_WMS_AppWmsInventory = BASE_API_PATH_WMS + "AppWmsInventory";

    /**
     * A report action declared away from the others but on the same prefix, giving
     * "api/Report/APPCustDynamic".
     */
    public static final String Action_Report_APPCustDynamic = BASE_API_PATH_Report + "APPCustDynamic";


    /**
     * The Payment list and view give "api/Payment/APPGetPageList" and "api/Payment/APPGet".
     */
    public static final String ACTION_Payment_APPGetPageList = BASE_API_PATH_Payment + "APPGetPageList";//查询
    public static final String ACTION_Payment_APPGet = BASE_API_PATH_Payment + "APPGet";//查看

    /*****////领用单模块***////****/
    public static final String ACTION_Receive_APPGetPageList = BASE_API_PATH_Receive + "APPGetPageList";//查询列表
    public static final String ACTION_Receive_APPCreate = BASE_API_PATH_Receive + "APPCreate";//添加单据
    public static final String ACTION_Receive_APPGet = BASE_API_PATH_Receive + "APPGet";//查看
    public static final String ACTION_Receive_APPGetPayMethod = BASE_API_PATH_Receive + "APPGetPayMethod";//获取付款方式
    public static final String ACTION_Receive_APPGetNeedAmount = BASE_API_PATH_Receive + "APPGetNeedAmount";//获取欠款类型
    public static final String ACTION_Receive_APPGetSettlement = BASE_API_PATH_Receive + "APPGetSettlement";//获取结算方式
    /**
     * Resolves to "api/Receive/APPGetContract", the last of the Receive actions on
     * BASE_API_PATH_Receive.
     */
    public static final String ACTION_Receive_APPGetContract = BASE_API_PATH_Receive + "APPGetContract";


    //////////////////////////////////////////////报销流程模块//////////////////////////////////////////////
    /**
     * 报销管理
     */

    /**
     * "api/FeeClaim/APPGetPageList" 行政报销申请单列表
     */
    public static final String ACTION_FeeClaim_APPGetPageList = BASE_API_PATH_FeeClaim + "APPGetPageList";

    /**
     * "api/FeeClaim/APPGet" 查看行政报销申请单
     */
    public static final String ACTION_FeeClaim_APPGet = BASE_API_PATH_FeeClaim + "APPGet";

    /**
     * 查询费用类别
     */
    public static final String ACTION_Fee_APPGet = "api/Fee/APPGet";

    /*****************************************审批模块*****************************************/
    /*****
     * 审批基础接口*/
    //获取意见
    public static final String ACTION_WorkFlow_GetSubmmitFlowInfoForApp = BASE_API_PATH_WorkFlow + "GetSubmmitFlowInfoForApp";
    //提交审批
    public static final String ACTION_WorkFlow_SubmmitFlow = BASE_API_PATH_WorkFlow + "SubmmitFlow";
    //审批提交
    public static final String ACTION_WorkFlow_CheckFlow = BASE_API_PATH_WorkFlow + "CheckFlow";
    //获取审批流程
    public static final String ACTION_WorkFlow_GetAPPRunFlowInfo = BASE_API_PATH_WorkFlow + "GetAPPRunFlowInfo";

    /*
     * 申请单
     * 个人申请单
     * */
    //创建申请
    public static final String ACTION_PersonalApply_AppCreate = BASE_API_PATH_PersonalApply + "AppCreate";
    //编辑申请
    public static final String ACTION_PersonalApply_AppUpdate = BASE_API_PATH_PersonalApply + "AppUpdate";
    //删除个人申请
    public static final String ACTION_PersonalApply_AppDelete = BASE_API_PATH_PersonalApply + "AppDelete";
    //查看单挑个人申请
    public static final String ACTION_PersonalApply_AppGetSingle = BASE_API_PATH_PersonalApply + "AppGetSingle";
    //提交个人申请
    public static final String ACTION_PersonalApply_AppSubmit = BASE_API_PATH_PersonalApply + "AppSubmit";
    //查看个人申请单列表
    public static final String ACTION_PersonalApply_APPGetPageList = BASE_API_PATH_PersonalApply + "APPGetPageList";
    //查看个人申请单基础信息
    public static final String ACTION_PersonalApply_APPGetBasicInfo = BASE_API_PATH_PersonalApply + "APPGetBasicInfo";
    /*
     * 入职
     * 入职申请单
     * */
    //创建入职申请
    public static final String ACTION_EntryApply_AppCreate = BASE_API_PATH_EntryApply + "AppCreate";
    //获取入职申请单列表
    public static final String ACTION_EntryApply_APPGetPageList = BASE_API_PATH_EntryApply + "APPGetPageList";
    //更新入职申请表
    public static final String ACTION_EntryApply_AppUpdate = BASE_API_PATH_EntryApply + "AppUpdate";
    //删除入职申请表
    public static final String ACTION_EntryApply_AppDelete = BASE_API_PATH_EntryApply + "AppDelete";
    //提交入职申请表
    public static final String ACTION_EntryApply_AppSubmit = BASE_API_PATH_EntryApply + "AppSubmit";
    //获取单个入职申请单
    public static final String ACTION_EntryApply_AppGetSingle = BASE_API_PATH_EntryApply + "AppGetSingle";


    /*****
     * 离职模块
     * */
    /*
     * 离职申请
     * */
    //创建离职申请
    public static final String ACTION_LeaveRecord_AppCreate = BASE_API_PATH_LeaveRecord + "AppCreate";
    //更新离职申请
    public static final String ACTION_LeaveRecord_AppUpdate = BASE_API_PATH_LeaveRecord + "AppUpdate";
    //删除离职申请
    public static final String ACTION_LeaveRecord_AppDelete = BASE_API_PATH_LeaveRecord + "AppDelete";
    //获取单个离职申请单详情
    public static final String ACTION_LeaveRecord_AppGetSingle = BASE_API_PATH_LeaveRecord + "AppGetSingle";
    //离职申请提交
    public static final String ACTION_LeaveRecord_AppSubmit = BASE_API_PATH_LeaveRecord + "AppSubmit";
    //获取离职申请单列表
    public static final String ACTION_LeaveRecord_APPGetPageList = BASE_API_PATH_LeaveRecord + "APPGetPageList";
    //获取单个单据的基础信息
    public static final String ACTION_LeaveRecord_APPGetLeaveInfo = BASE_API_PATH_LeaveRecord + "APPGetLeaveInfo";
    //离职申请--根据StockId获取仓库信息
    public static final String ACTION_LeaveRecord_AppGetStockBasicInfo = BASE_API_PATH_Inventory + "AppGetStockBasicInfo";

    //获取当月考勤记录
    public static final String ACTION_LeaveRecord_GetMonthsPatchRecordCount = BASE_API_PATH_LeaveRecord + "GetMonthsPatchRecordCount";

    /**
     * Resolves to "api/Sfa/AppClockIn". It is declared after the leave-record block but shares its
     * prefix with the Sfa actions that follow.
     */
    public static final String ACTION_Sfa_AppClockIn = BASE_API_PATH_Sfa + "AppClockIn";

    /*****
     * SFA系统
     * 考勤模块
     * */
    //创建签到记录
    public static final String ACTION_Sfa_AppCustSignin = BASE_API_PATH_Sfa + "AppCustSignin";
    //基础信息
    public static final String ACTION_SfaTrack_GetPositionSetting = BASE_API_PATH_SfaTrack + "GetPositionSetting";
    //保存轨迹记录
    public static final String ACTION_SfaTrack_SaveTrackRecord = BASE_API_PATH_SfaTrack + "SaveTrackRecord";
    /**
     * The SfaTrack reads share "api/SfaTrack/". GetTrackSummary and GetTrackSummaryDetailed are
     * two separate segments.
     */
    public static final String ACTION_SfaTrack_GetTrackRecord = BASE_API_PATH_SfaTrack + "GetTrackRecord";
    public static final String ACTION_SfaTrack_GetTrackCurPosition = BASE_API_PATH_SfaTrack + "GetTrackCurPosition";
    public static final String ACTION_SfaTrack_GetTrackSummary = BASE_API_PATH_SfaTrack + "GetTrackSummary";
    public static final String ACTION_SfaTrack_GetTrackSummaryDetailed = BASE_API_PATH_SfaTrack + "GetTrackSummaryDetailed";

    /**
     * Resolves to "api/Sfa/GetSysDate", on the same prefix as the Sfa actions after it.
     */
    public static final String ACTION_Sfa_GetSysDate = BASE_API_PATH_Sfa + "GetSysDate";
    //报备模块
    public static final String ACTION_Sfa_SaveVisitPlan = BASE_API_PATH_Sfa + "SaveVisitPlan";
    //报备考勤情况
    public static final String ACTION_Sfa_GetAppFeeApplyInfo = BASE_API_PATH_Sfa + "GetAppFeeApplyInfo";
    //获取附加信息
    public static final String ACTION_Sfa_GetRpEmpAchievements = BASE_API_PATH_Sfa + "GetRpEmpAchievements";
    //提交补充信息
    public static final String ACTION_Sfa_AppUpData = BASE_API_PATH_Sfa + "AppUpData";
    //获取任务列表
    public static final String ACTION_Sfa_GetAppTaskList = BASE_API_PATH_Sfa + "GetAppTaskList";
    //获取任务信息
    public static final String ACTION_Sfa_GetAppTaskInfo = BASE_API_PATH_Sfa + "GetAppTaskInfo";
    //获取指定任务关联内容
    public static final String ACTION_Sfa_GetAppTaskProject = BASE_API_PATH_Sfa + "GetAppTaskProject";
    //获取指定任务关联内容名称
    public static final String ACTION_Sfa_GetAppTaskProjectName = BASE_API_PATH_Sfa + "GetAppTaskProjectName";
    //Remind user
    public static final String ACTION_Mission_RemindUser = BASE_API_PATH_Mission + "RemindUser";
    //获取拜访签到列表
    public static final String ACTION_Sfa_GetAppVisitCustList = BASE_API_PATH_Sfa + "GetAppVisitCustList";

    //获取报备计划
    public static final String ACTION_Sfa_GetAppVisitPlanList = BASE_API_PATH_Sfa + "GetAppVisitPlanList";
    //获取拜访步骤
    public static final String ACTION_Sfa_GetAppVisitRecordList = BASE_API_PATH_Sfa + "GetAppVisitRecordList";
    //获取指定拜访步骤名称
    public static final String ACTION_Sfa_GetAppVisitStep = BASE_API_PATH_Sfa + "GetAppVisitStep";

    //获取计划日期列表
    public static final String ACTION_Sfa_GetAppVisitPlanDateList = BASE_API_PATH_Sfa + "GetAppVisitPlanDateList";
    //获取App拜访计划人员列表
    public static final String ACTION_Sfa_GetAppVisitPlanEmpList = BASE_API_PATH_Sfa + "GetAppVisitPlanEmpList";
    //App调整拜访计划(互换)
    public static final String ACTION_Sfa_ExchangeVisitPlan = BASE_API_PATH_Sfa + "ExchangeVisitPlan";
    //获取App工作简述列表
    public static final String ACTION_Sfa_GetAppWorkRecordList = BASE_API_PATH_Sfa + "GetAppWorkRecordList";
    //获取App指定的工作简述
    public static final String ACTION_Sfa_GetAppWorkInfo = BASE_API_PATH_Sfa + "GetAppWorkInfo";
    //计划
    public static final String ACTION_Sfa_GenerateVisitPlan = BASE_API_PATH_Sfa + "GenerateVisitPlan";
    //报备审批
    public static final String ACTION_Sfa_AuditVisit = BASE_API_PATH_Sfa + "AuditVisit";
    //报备信息
    public static final String ACTION_Sfa_CheckTaskProject = BASE_API_PATH_Sfa + "CheckTaskProject";
    //App费用报销
    public static final String ACTION_Sfa_GetAppCustFeeReporting = BASE_API_PATH_Sfa + "GetAppCustFeeReporting";
    //获取费用报销列表
    public static final String ACTION_Sfa_GetAppFeeReportingList = BASE_API_PATH_Sfa + "GetAppFeeReportingList";
    //经营数据
    public static final String ACTION_Sfa_GetAppEmpList = BASE_API_PATH_Sfa + "GetAppEmpList";
    //获取报备列表
    public static final String ACTION_Sfa_GetFeeExecutePageList = BASE_API_PATH_Sfa + "GetFeeExecutePageList";

    /*
     * 工单接口
     * */
    //获取工单列表
    public static final String ACTION_SmartForm_GetAppApplyList = BASE_API_PATH_SmartForm + "GetAppApplyList";
    //获取工单项目
    public static final String ACTION_SmartForm_GetAppApplyProject = BASE_API_PATH_SmartForm + "GetAppApplyProject";
    //获取工单项目基本信息
    public static final String ACTION_SmartForm_GetAppApplyWorkFlow = BASE_API_PATH_SmartForm + "GetAppApplyWorkFlow";
    //根据项目Id获取表头显示的相关列，由于不同项目表头有差异才新增这个方法
    public static final String ACTION_SmartForm_GetAppApplyProjectName = BASE_API_PATH_SmartForm + "GetAppApplyProjectName";
    //提交工单数据
    public static final String ACTION_SmartForm_SubmmitAppApplyData = BASE_API_PATH_SmartForm + "SubmmitAppApplyData";
    //修改申请状态（撤销）
    public static final String ACTION_SmartForm_AppUpApplyState = BASE_API_PATH_SmartForm + "AppUpApplyState";
    //删除申请
    public static final String ACTION_SmartForm_AppDelApply = BASE_API_PATH_SmartForm + "AppDelApply";
    //获取工单详情
    public static final String ACTION_SmartForm_GetAppApplyInfo = BASE_API_PATH_SmartForm + "GetAppApplyInfo";


    //创建营销报表
    public static final String ACTION_UploadReport_AppCreate = BASE_API_PATH_UploadReport + "AppCreate";
    //营销任务详情
    public static final String ACTION_UploadReport_AppGetBaseInfo = BASE_API_PATH_UploadReport + "AppGetBaseInfo";
    /**
     * UploadReport edit actions. Together with ACTION_UploadReport_APPGetPageList they all resolve
     * under "api/UploadReport/".
     */
    public static final String ACTION_UploadReport_AppDelete = BASE_API_PATH_UploadReport + "AppDelete";
    public static final String ACTION_UploadReport_AppUpdate = BASE_API_PATH_UploadReport + "AppUpdate";
    public static final String ACTION_UploadReport_AppGetSingle = BASE_API_PATH_UploadReport + "AppGetSingle";


    /**
     * DailyFeeClaim, FeeApply and FeeDaily each have their own prefix with an APPGet segment.
     * FeeApply and FeeDaily also share APPGetPageList, so only the module segment tells them
     * apart, for example "api/FeeDaily/APPGet" against "api/FeeApply/APPGet".
     */
    public static final String ACTION_DailyFeeClaim_APPGet = BASE_API_PATH_DailyFeeClaim + "APPGet";
    public static final String ACTION_FeeApply_APPGetPageList = BASE_API_PATH_FeeApply + "APPGetPageList";
    public static final String ACTION_FeeApply_APPGet = BASE_API_PATH_FeeApply + "APPGet";
    public static final String ACTION_FeeDaily_APPGetPageList = BASE_API_PATH_FeeDaily + "APPGetPageList";
    public static final String ACTION_FeeDaily_APPGet = BASE_API_PATH_FeeDaily + "APPGet";
    /**
     * Resolves to "api/FeeItem/GetAppCatFeeItemList", the only constant built on the FeeItem
     * prefix.
     */
    public static final String ACTION_FeeItem_GetAppCatFeeItemList = BASE_API_PATH_FeeItem + "GetAppCatFeeItemList";

    /**
     * ManageSalary获取接口
     */
    public static final String ACTION_Salary_GetAPPProjects = BASE_API_PATH_Salary + "GetAPPProjects";

    /***
     *
     * 行政报销单
     * */
    public static final String ACTION_DailyFeeClaim_APPUpdate = BASE_API_PATH_DailyFeeClaim + "APPUpdate";
    /**
     * Resolves to "api/DailyFeeClaim/APPDelete". APPUpdate sits on the same prefix.
     */
    public static final String ACTION_DailyFeeClaim_APPDelete = BASE_API_PATH_DailyFeeClaim + "APPDelete";
    /*****************************************报销流程模块*****************************************/
    /**
     * 费用报销
     */
    public static final String ACTION_FeeNote_APPInsert = BASE_API_PATH_FeeNote + "APPInsert";
    /**
     * FeeNote has APPInsert and APPBatchInsert as distinct segments, plus update, get, delete and
     * list, all under "api/FeeNote/".
     */
    public static final String ACTION_FeeNote_APPUpdate = BASE_API_PATH_FeeNote + "APPUpdate";
    public static final String ACTION_FeeNote_APPBatchInsert = BASE_API_PATH_FeeNote + "APPBatchInsert";
    public static final String ACTION_FeeNote_APPGet = BASE_API_PATH_FeeNote + "APPGet";
    public static final String ACTION_FeeNote_APPDelete = BASE_API_PATH_FeeNote + "APPDelete";
    public static final String ACTION_FeeNote_APPGetPageList = BASE_API_PATH_FeeNote + "APPGetPageList";

    /***
     *
     * RealInventory
     * **/
    public static final String ACTION_WMSPut_APPGetList = BASE_API_PATH_WMSPut + "APPGetList3";
    /**
     * Three WMSPut segments end in "3". ACTION_WMSPut_APPGetList and ACTION_WMSPut_APPGetItems
     * leave the 3 out of their names but resolve to "api/WMSPut/APPGetList3" and
     * "api/WMSPut/APPGetItems3". APPDeleteItems has no suffix.
     */
    public static final String ACTION_WMSPut_APPSetPut3 = BASE_API_PATH_WMSPut + "APPSetPut3";
    public static final String ACTION_WMSPut_APPGetItems = BASE_API_PATH_WMSPut + "APPGetItems3";
    public static final String ACTION_WMSPut_APPDeleteItems = BASE_API_PATH_WMSPut + "APPDeleteItems";
    /**
     * A literal path, "api/Stock/AppStock". No Stock module constant exists, and this is separate
     * from the StockBill prefix.
     */
    public static final String ACTION_Stock_AppStock = "api/Stock/AppStock";
    //车辆调拨
    public static final String ACTION_StockBillAllot_AppCarAllot = BASE_API_PATH_StockBillAllot + "AppCarAllot";
    /**
     * Resolves to "api/StockBillAllot/AppCarAllotList". The car-allot creation and delete below
     * share this prefix.
     */
    public static final String ACTION_StockBillAllot_AppCarAllotList = BASE_API_PATH_StockBillAllot + "AppCarAllotList";
    //新建车辆调拨
    public static final String ACTION_StockBillAllot_CreateCarAllot = BASE_API_PATH_StockBillAllot + "CreateCarAllot";
    //删除调拨
    public static final String ACTION_StockBillAllot_Delete = BASE_API_PATH_StockBillAllot + "Delete";
    //盘点单
    public static final String ACTION_StockBillCheck_APPOrder = "api/StockBillCheck/APPOrder";
    /**
     * StockBillCheck is a literal module. Its six actions repeat the PurOrder and PickGood segment
     * names under "api/StockBillCheck/".
     */
    public static final String ACTION_StockBillCheck_APPOrderItem = "api/StockBillCheck/APPOrderItem";
    public static final String ACTION_StockBillCheck_APPOrderReceive = "api/StockBillCheck/APPOrderReceive";
    public static final String ACTION_StockBillCheck_APPUpdateOrder = "api/StockBillCheck/APPUpdateOrder";
    public static final String ACTION_StockBillCheck_APPUpdateOrderItem = "api/StockBillCheck/APPUpdateOrderItem";
    public static final String ACTION_StockBillCheck_APPUpdateOrderItems = "api/StockBillCheck/APPUpdateOrderItems";
    //借货单
    public static final String ACTION_StockBorrowBill_APPOrder = "api/StockBorrowBill/APPOrder";
    /**
     * StockBorrowBill is likewise a literal module with the same six segment names, under
     * "api/StockBorrowBill/".
     */
    public static final String ACTION_StockBorrowBill_APPOrderItem = "api/StockBorrowBill/APPOrderItem";
    public static final String ACTION_StockBorrowBill_APPOrderReceive = "api/StockBorrowBill/APPOrderReceive";
    public static final String ACTION_StockBorrowBill_APPUpdateOrder = "api/StockBorrowBill/APPUpdateOrder";
    public static final String ACTION_StockBorrowBill_APPUpdateOrderItem = "api/StockBorrowBill/APPUpdateOrderItem";
    public static final String ACTION_StockBorrowBill_APPUpdateOrderItems = "api/StockBorrowBill/APPUpdateOrderItems";
    //库位
    public static final String ACTION_StockPlace_APPCreateItems = "api/StockPlace/APPGetList";
    /**
     * ACTION_StockPlace_APPCreateItems, declared above, resolves to "api/StockPlace/APPGetList".
     * All StockPlace constants are literals.
     */
    public static final String ACTION_StockPlace_APPGetEnablePageList = "api/StockPlace/APPGetEnablePageList";
    public static final String ACTION_StockPlace_APPGetInventoryPageList = "api/StockPlace/APPGetInventoryPageList";
    /**
     * Fee paths are literals. This constant and ACTION_Fee_APPGet both live under "api/Fee/", with
     * no module constant behind them.
     */
    public static final String ACTION_Fee_APPGetLast = "api/Fee/APPGetLast";

    /**
     * Resolves to "api/Auxiliary/GetAPPList".
     */
    public static final String ACTION_Auxiliary_GetAPPList = BASE_API_PATH_Auxiliary + "GetAPPList";
    /**
     * The only constant built on the CarPin prefix: "api/CarPin/APPCarPin".
     */
    public static final String ACTION_CarPin_APPCarPin = BASE_API_PATH_CarPin + "APPCarPin";

    //调拨单，新建与修改使用同一接口
    public static final String ACTION_TransferBill_CreateAppBill = BASE_API_PATH_TransferBill + "SaveAppBill";
    /**
     * Its value is identical to ACTION_TransferBill_CreateAppBill, since both append
     * "SaveAppBill". Code that compares a path against either constant cannot tell which of the
     * two was used.
     */
    public static final String ACTION_TransferBill_UpdateAppBill = BASE_API_PATH_TransferBill + "SaveAppBill";
    public static final String ACTION_TransferBill_GetAPPPageList = BASE_API_PATH_TransferBill + "GetAPPPageList";
    public static final String ACTION_TransferBill_GetAPPView = BASE_API_PATH_TransferBill + "GetAPPView";
    /**
     * Resolves to "api/TransferBill/TransferBillOp". The list and view above share the
     * TransferBill prefix.
     */
    public static final String ACTION_TransferBill_TransferBillOp = BASE_API_PATH_TransferBill + "TransferBillOp";

    /**
     * UploadCart segments carry no App prefix, giving for example "api/UploadCart/AddGoods" and
     * "api/UploadCart/GetPageList".
     */
    public static final String ACTION_UploadCart_AddGoods = BASE_API_PATH_UploadCart + "AddGoods";
    public static final String ACTION_UploadCart_DeleteGoods = BASE_API_PATH_UploadCart + "DeleteGoods";
    public static final String ACTION_UploadCart_GetPageList = BASE_API_PATH_UploadCart + "GetPageList";

    /*抽检 start*/
    public static final String ACTION_spCheck_APPCreate = BASE_API_PATH_spCheck + "APPCreate";
    //抽样商品
    public static final String ACTION_spCheck_APPGetItem = BASE_API_PATH_spCheck + "APPGetItem";
    //开始抽检
    public static final String ACTION_spCheck_APPStartCheck = BASE_API_PATH_spCheck + "APPStartCheck";
    //上报抽检结果
    public static final String ACTION_spCheck_APPSubmit = BASE_API_PATH_spCheck + "APPSubmit";
    //完成抽检
    public static final String ACTION_spCheck_APPFinishCheck = BASE_API_PATH_spCheck + "APPFinishCheck";
    //批量完成抽检
    public static final String ACTION_spCheck_APPBatchFinishCheck = BASE_API_PATH_spCheck + "APPBatchFinishCheck";

    /**
     * The sample-check list, "api/spCheck/APPGetPageList". It keeps the lower-case module name of
     * its prefix.
     */
    public static final String ACTION_spCheck_APPGetPageList = BASE_API_PATH_spCheck + "APPGetPageList";
    /*抽检 end*/

    /*完成任务*/
    public static final String ACTION_Mission_AppAccomplish = BASE_API_PATH_Mission + "AppAccomplish";
    /**
     * This Mission group shares "api/Mission/" with ACTION_Mission_RemindUser in the SFA block,
     * for example "api/Mission/AppComment".
     */
    public static final String ACTION_Mission_AppComment = BASE_API_PATH_Mission + "AppComment";
    public static final String ACTION_Mission_AppCreate = BASE_API_PATH_Mission + "AppCreate";
    public static final String ACTION_Mission_AppGetBaseInfo = BASE_API_PATH_Mission + "AppGetBaseInfo";
    public static final String ACTION_Mission_AppGetPageList = BASE_API_PATH_Mission + "AppGetPageList";
    /**
     * Last constant in the class, resolving to "api/Mission/AppGetSingle".
     */
    public static final String ACTION_Mission_AppGetSingle = BASE_API_PATH_Mission + "AppGetSingle";

}

/*
 * Declares the app's persisted settings as public static fields, each a typed preference item
 * bound to the single SharedPreferencesWrapper built first, which is opened on the file named
 * "connect" with Context.MODE_PRIVATE. Every item is constructed from that wrapper, a key string
 * and a starting value, so every setting declared here goes through the same file. String, boolean
 * and int items are mixed, and many flags that hold codes such as "0" or "1" are strings rather
 * than ints, so callers compare text. All items are created together, in source order, during
 * class initialization, the first time any field of the class is touched.
 */
package com.gartanor.iseasoftco.framwork.preferences;

import android.content.Context;

import com.gartanor.iseasoftco.framwork.GlobalConfig;
import com.gartanor.iseasoftco.framwork.preferences.item.BooleanPreferences;
import com.gartanor.iseasoftco.framwork.preferences.item.IntPreferences;
import com.gartanor.iseasoftco.framwork.preferences.item.StringPreferences;

/**
 * 数据存储，用于用户首选项的相关配置
 * <p>
 * 每个字段对应着一个首选项
 */
public class PreferencesConfig {


    /**
     * Must stay the first static field: Java runs static initializers in textual order, so an item
     * declared above this line would be built with a null wrapper. Because class initialization
     * happens on first access to any field, GlobalConfig.getAppContext() is called at that moment
     * and must already be able to return a context.
     */
    public static final SharedPreferencesWrapper SHARED_PREFERENCES_INIT = new SharedPreferencesWrapper(GlobalConfig.getAppContext(),
            "connect", Context.MODE_PRIVATE);
    /**
     * The second constructor argument is the key inside the "connect" file and the third is the
     * starting value handed to the item. Changing a key string points the field at a different
     * entry.
     */
    public static StringPreferences Authorization = new StringPreferences(SHARED_PREFERENCES_INIT, "Authorization", "");
    public static StringPreferences SERVER_IP = new StringPreferences(SHARED_PREFERENCES_INIT, "SERVER_IP", "");
    public static StringPreferences FUserID = new StringPreferences(SHARED_PREFERENCES_INIT, "FUserID", "");
    /**
     * Field name and key differ in case here, DepName versus "depName", so anything that addresses
     * the file by key must use the lowercase spelling.
     */
    public static StringPreferences DepName = new StringPreferences(SHARED_PREFERENCES_INIT, "depName", "");
    public static StringPreferences Guid = new StringPreferences(SHARED_PREFERENCES_INIT, "Guid", "");
    public static StringPreferences LoginName = new StringPreferences(SHARED_PREFERENCES_INIT, "LoginName", "");
    public static StringPreferences LoginPw = new StringPreferences(SHARED_PREFERENCES_INIT, "LoginPw", "");
    public static StringPreferences LoginCompany = new StringPreferences(SHARED_PREFERENCES_INIT, "LoginCompany", "");
    public static StringPreferences LoginCompanyName = new StringPreferences(SHARED_PREFERENCES_INIT, "LoginCompanyName", "");
    public static StringPreferences LoginOrgGuid = new StringPreferences(SHARED_PREFERENCES_INIT, "LoginOrgGuid", "");
    public static StringPreferences FUserName = new StringPreferences(SHARED_PREFERENCES_INIT, "FUserName", "");
    public static StringPreferences FUserImg = new StringPreferences(SHARED_PREFERENCES_INIT, "FUserImg", "");
    public static StringPreferences FMobile = new StringPreferences(SHARED_PREFERENCES_INIT, "FMobile", "");
    public static StringPreferences FTel = new StringPreferences(SHARED_PREFERENCES_INIT, "FTel", "");
    public static StringPreferences FFileURL = new StringPreferences(SHARED_PREFERENCES_INIT, "FFileURL", "");
    public static StringPreferences FJob = new StringPreferences(SHARED_PREFERENCES_INIT, "FJob", "");
    public static StringPreferences FName = new StringPreferences(SHARED_PREFERENCES_INIT, "FName", "");
    public static StringPreferences FQQ = new StringPreferences(SHARED_PREFERENCES_INIT, "FQQ", "");
    public static StringPreferences FEMail = new StringPreferences(SHARED_PREFERENCES_INIT, "FEMail", "");
    public static StringPreferences FRole = new StringPreferences(SHARED_PREFERENCES_INIT, "FRole", "");
    /**
     * Unlike the other identity strings, this one starts at "-1" rather than "", so a check for an
     * empty string will not recognise a role that was never saved.
     */
    public static StringPreferences FRoleID = new StringPreferences(SHARED_PREFERENCES_INIT, "FRoleID", "-1");
    public static StringPreferences FGradeId = new StringPreferences(SHARED_PREFERENCES_INIT, "FGradeId", "");
    public static StringPreferences FStoreId = new StringPreferences(SHARED_PREFERENCES_INIT, "FStoreId", "");
    public static StringPreferences IsUpSaleOrderShip = new StringPreferences(SHARED_PREFERENCES_INIT, "IsUpSaleOrderShip", "");
    public static StringPreferences FBusinessAreaId = new StringPreferences(SHARED_PREFERENCES_INIT, "FBusinessAreaId", "");
    public static StringPreferences file_priview_url_Android = new StringPreferences(SHARED_PREFERENCES_INIT, "file_priview_url_Android", "");
    public static StringPreferences rolesPrivileges = new StringPreferences(SHARED_PREFERENCES_INIT, "rolesPrivileges", "");
    public static BooleanPreferences IS_ACCEPT_PRIVATE_RULE = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_ACCEPT_PRIVATE_RULE", false);//是否接受隐私条例

    public static StringPreferences OrderRecPayTypes = new StringPreferences(SHARED_PREFERENCES_INIT, "OrderRecPayTypes", "");//约定收款方式
    public static StringPreferences ShowModifyAmountManageApp = new StringPreferences(SHARED_PREFERENCES_INIT, "ShowModifyAmountManageApp", "");//业务单据编辑,权限 0 仓存数量 1 不带数量
    /**
     * Starts at "0" although the trailing list also names -1, so a value never written arrives as
     * "0", not "-1"; the same holds for VisitDeviation below.
     */
    public static StringPreferences AllowProxyOrder = new StringPreferences(SHARED_PREFERENCES_INIT, "AllowProxyOrder", "0");//允许代客下单预设值 -1 默认 0否  1是
    public static StringPreferences VisitDeviation = new StringPreferences(SHARED_PREFERENCES_INIT, "VisitDeviation", "0");//拜访是否允许偏移 -1 默认0否  1是
    public static StringPreferences MaxLeaveAuditLevel = new StringPreferences(SHARED_PREFERENCES_INIT, "MaxLeaveAuditLevel", "0");//最大审核层级 0 人力 1 行政
    /**
     * PhotoSet and OutPhotoSet use the same three-value code scheme but separate keys, so changing
     * one never affects the other; both start at "0".
     */
    public static StringPreferences PhotoSet = new StringPreferences(SHARED_PREFERENCES_INIT, "PhotoSet", "0");//签到照片配置 0:双拍 1：单拍 2：无需照片
    public static StringPreferences OutPhotoSet = new StringPreferences(SHARED_PREFERENCES_INIT, "OutPhotoSet", "0");//外勤照片配置 0:双拍 1：单拍 2：无需照片
    /**
     * The four OSS fields start empty and are stored under independent keys, so nothing in this
     * class keeps them consistent with each other; whoever writes them must write all four.
     */
    public static StringPreferences OSSAccessKeyId = new StringPreferences(SHARED_PREFERENCES_INIT, "OSSAccessKeyId", "");
    public static StringPreferences OSSAccessKeySecret = new StringPreferences(SHARED_PREFERENCES_INIT, "OSSAccessKeySecret", "");
    public static StringPreferences OSSBucket = new StringPreferences(SHARED_PREFERENCES_INIT, "OSSBucket", "");
    public static StringPreferences OSSEndPoint = new StringPreferences(SHARED_PREFERENCES_INIT, "OSSEndPoint", "");
    //打卡时间
    public static StringPreferences CHECKIN_AM_TIME = new StringPreferences(SHARED_PREFERENCES_INIT, "CHECKIN_AM_TIME", "");
    /**
     * Both check-in times start as empty strings and no format is enforced here, so a reader must
     * handle "" before parsing a time.
     */
    public static StringPreferences CHECKIN_PM_TIME = new StringPreferences(SHARED_PREFERENCES_INIT, "CHECKIN_PM_TIME", "");

    /**
     * Held as an int item, unlike most counters and flags in this class, so it is read and written
     * without string parsing.
     */
    public static IntPreferences SHOP_CART_COUNT = new IntPreferences(SHARED_PREFERENCES_INIT, "SHOP_CART_COUNT", 0);// 购物车内商品数量

    /**
     * Starts at "1", while most string flags start at "0", so the feature reads as enabled until a
     * value is written.
     */
    public static StringPreferences IS_OPEN_SFA = new StringPreferences(SHARED_PREFERENCES_INIT, "IS_OPEN_SFA", "1");//是否开启sfa功能


    public static BooleanPreferences IS_CUSTOM_CAMERA = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_CUSTOM_CAMERA", false);//是否使用自定义相机
    public static BooleanPreferences IS_CUSTOM_CAMERA_SAVE = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_CUSTOM_CAMERA_SAVE", false);//是否在使用自定义相机后拍照自己保存


    public static BooleanPreferences IS_NO_KEYBOARD = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_NO_KEYBOARD", false);//是否不打开键盘
    public static BooleanPreferences IS_START_SPEAK = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_START_SPEAK", false);//是否打开语音识别

    public static StringPreferences VehicleName = new StringPreferences(SHARED_PREFERENCES_INIT, "VehicleName", "");//车辆名称
    /**
     * Shares its key "isFirstLoad" with isFirstOpen at the bottom of the class, so writing either
     * field changes what the other one reads; both start at true.
     */
    public static BooleanPreferences isFirstLoad = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isFirstLoad", true);//第一次登陆,隐私说明

    public static StringPreferences SelectClientOnLine = new StringPreferences(SHARED_PREFERENCES_INIT, "SelectClientOnLine", "0");//订单提交是否选择客户限定在线
    public static StringPreferences IsUpPriceManageApp = new StringPreferences(SHARED_PREFERENCES_INIT, "IsUpPriceManageApp", "0");//业务员端真正的价格 是否走存储
    public static StringPreferences IsVisitMoreClient = new StringPreferences(SHARED_PREFERENCES_INIT, "IsVisitMoreClient", "0");//是否允许同一时间多店拜访
    public static StringPreferences OpenCustomSetting = new StringPreferences(SHARED_PREFERENCES_INIT, "OpenCustomSetting", "0");//是否开启自定义字段设置
    /**
     * The starting value is display text, not a timestamp, so code that parses this field as a
     * date must handle that text first.
     */
    public static StringPreferences WmsLastDownGoodsTime = new StringPreferences(SHARED_PREFERENCES_INIT, "WmsLastDownGoodsTime", "从未下载");//最新 仓库 下载商品时间
    /**
     * Starts with the same placeholder text as the line above even though it holds grade query
     * data, so a reader must not assume it contains parseable data.
     */
    public static StringPreferences mSpinnerClientSearchGrade = new StringPreferences(SHARED_PREFERENCES_INIT, "mSpinnerClientSearchGrade", "从未下载");//客户查询中客户分级查询数据
    /**
     * Starts with prompt text rather than "", while BluePrintAddress starts empty; testing the
     * address, not the name, is what reliably shows whether a printer was saved.
     */
    public static StringPreferences BluePrintName = new StringPreferences(SHARED_PREFERENCES_INIT, "BluePrintName", "请选择");//打印机名称
    public static StringPreferences BluePrintAddress = new StringPreferences(SHARED_PREFERENCES_INIT, "BluePrintAddress", "");//打印机MAC地址
    /**
     * Margin, width and height are int items starting at 0, 70 and 50; this class records no unit
     * for them.
     */
    public static IntPreferences BluePrintMarginLeft = new IntPreferences(SHARED_PREFERENCES_INIT, "BluePrintMarginLeft", 0);//打印机左右边距
    public static IntPreferences BluePrintTagW = new IntPreferences(SHARED_PREFERENCES_INIT, "BluePrintTagW", 70);//打印宽度
    public static IntPreferences BluePrintTagH = new IntPreferences(SHARED_PREFERENCES_INIT, "BluePrintTagH", 50);//打印高度


    public static BooleanPreferences IS_OPEN_WMS_GOODS_IAMGE = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_OPEN_WMS_GOODS_IAMGE", false);//手机内条码 扫码后是否刷新商品图片
    public static BooleanPreferences IS_OPEN_WMS_WAIT_COUNT = new BooleanPreferences(SHARED_PREFERENCES_INIT, "IS_OPEN_WMS_WAIT_COUNT", false);//是否保留 上一次待

    /**
     * Version is stored as text, so compare it after parsing: as strings "10".compareTo("9") is
     * negative, which would rank version 10 below 9.
     */
    public static StringPreferences AndroidVer = new StringPreferences(SHARED_PREFERENCES_INIT, "AndroidVer", "0");// 最新版本信息
    public static StringPreferences AndroidIsForcedUpdates = new StringPreferences(SHARED_PREFERENCES_INIT, "AndroidIsForcedUpdates", "0");//是否强制更新
    public static BooleanPreferences isUseAmpLoc = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isUseAmpLoc", true);//是否使用高德位置
    /**
     * Like the other "0"/"1" string flags, this holds text, so "0".equals(0) is false; compare
     * against the string "0", not the int 0.
     */
    public static StringPreferences isupsaleprice = new StringPreferences(SHARED_PREFERENCES_INIT, "isupsaleprice", "0");//上次业务员价格是否显示


    //盘点
    public static StringPreferences InventoryUploadType = new StringPreferences(SHARED_PREFERENCES_INIT, "InventoryUploadType", "0");//上一次盘点单提交类型


    //添加水印
    public static StringPreferences isWatermark = new StringPreferences(SHARED_PREFERENCES_INIT, "isWatermark", "0");//是否添加水印


    /**
     * String flag starting at "0", so export counts as not allowed until a value is written.
     */
    public static StringPreferences FIsDownload = new StringPreferences(SHARED_PREFERENCES_INIT, "FIsDownload", "0");//是否允许导出


    public static StringPreferences visitisleave = new StringPreferences(SHARED_PREFERENCES_INIT, "visitisleave", "0");//拜访较远是否请假

    /**
     * A separate first-run flag with its own key, so clearing isFirstLoad or isFirstOpen does not
     * reset it.
     */
    public static BooleanPreferences isFirstLoadX5 = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isFirstLoadX5", true);//X5更新是否第一次登陆

    /**
     * Int code starting at 0, the first option in the trailing list; a stored value outside 0 to 4
     * is not rejected here.
     */
    public static IntPreferences LocationUpTime = new IntPreferences(SHARED_PREFERENCES_INIT, "LocationUpTime", 0);//当时用户设置位置信息上传时间0 实时 1 5分钟   2  10分钟  3 20分钟   4  半小时

    /**
     * Start and end both begin at "00:00", so until either is saved the configured window has zero
     * length, and scheduling code must decide what that case means.
     */
    public static StringPreferences LocBgStartTime = new StringPreferences(SHARED_PREFERENCES_INIT, "LocBgStartTime", "00:00");//后台定位开始时间
    public static StringPreferences LocBgEndTime = new StringPreferences(SHARED_PREFERENCES_INIT, "LocBgEndTime", "00:00");//后台定位结束时间
    public static StringPreferences LocBgAllDate = new StringPreferences(SHARED_PREFERENCES_INIT, "LocBgAllDate", "");//后台定位日期
    /**
     * Int state whose listed codes include -1 as well as 0, so a test such as value > 0 alone does
     * not separate all the listed states.
     */
    public static IntPreferences LocBgPositionState = new IntPreferences(SHARED_PREFERENCES_INIT, "LocBgPositionState", 0);//后台定位是否开启  0未开启  -1时间不符


    public static BooleanPreferences isFirstShowBgRule = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isFirstShowBgRule", true);//第一次登陆,后台定位隐私弹框


    /**
     * Starts true, the restrictive case: orders stay limited to customers with a contract until a
     * value is written.
     */
    public static BooleanPreferences is_salebill_mustcontract = new BooleanPreferences(SHARED_PREFERENCES_INIT, "is_salebill_mustcontract", true);//操作员上单时，拜访所在客户是否必须有合同，如果有合同可上单操作，如果没有则限制上单
    public static StringPreferences arbill_mustgoodsgroup_new = new StringPreferences(SHARED_PREFERENCES_INIT, "arbill_mustgoodsgroup_new", "");//关键商品设置(新)


    public static BooleanPreferences goods_mainBarcode = new BooleanPreferences(SHARED_PREFERENCES_INIT, "goods_mainBarcode", false);//启用多条码  手机端用主条码作为商品条码
    /**
     * Int item used as a 0/1 switch rather than a BooleanPreferences, so callers compare against
     * 1.
     */
    public static IntPreferences custsignin_isphotograph = new IntPreferences(SHARED_PREFERENCES_INIT, "custsignin_isphotograph", 0);//客户签到照片  [0：不需要拍照，1：需要拍照]

    public static IntPreferences bg_loc_accuracy = new IntPreferences(SHARED_PREFERENCES_INIT, "bg_loc_accuracy", 0);//定位 精度


    public static IntPreferences setting_pda_start_code = new IntPreferences(SHARED_PREFERENCES_INIT, "setting_pda_start_code", 0);//是否自动获取焦点

    /**
     * 0 is the starting value and, per its comment, means no limit, so any upload check must skip
     * its date test when it reads 0.
     */
    public static IntPreferences saleUpload_day = new IntPreferences(SHARED_PREFERENCES_INIT, "saleUpload_day", 0);//服务端设置业务单据可上传时间[0为不控制]

    /**
     * A time point kept as text starting at "0", so it must be parsed to a number before any
     * arithmetic.
     */
    public static StringPreferences last_loc_time = new StringPreferences(SHARED_PREFERENCES_INIT, "last_loc_time", "0");//上次 记录当前定位的时间点


    public static BooleanPreferences create_purchase_shop = new BooleanPreferences(SHARED_PREFERENCES_INIT, "create_purchase_shop", false);//短信采购单是否允许创建 门店
    public static BooleanPreferences app_stockmode = new BooleanPreferences(SHARED_PREFERENCES_INIT, "app_stockmode", false);//仓存设置，false 表示预存  true表示高级预存
    /**
     * Two-valued setting stored as an int rather than a boolean; values other than 0 and 1 are not
     * rejected here.
     */
    public static IntPreferences App_stockadequateqty = new IntPreferences(SHARED_PREFERENCES_INIT, "App_stockadequateqty", 0);//仓存数量设置，0 表示商品可用量  1表示商品剩余库存
    public static IntPreferences saleorder_enable_settle = new IntPreferences(SHARED_PREFERENCES_INIT, "saleorder_enable_settle", 0);//销售订单结算 申请类型
    public static IntPreferences stockoutbill_enable_settle = new IntPreferences(SHARED_PREFERENCES_INIT, "stockoutbill_enable_settle", 0);//销售出库结算申请类型

    public static BooleanPreferences allowexamedappprintboxcode = new BooleanPreferences(SHARED_PREFERENCES_INIT, "allowexamedappprintboxcode", false);//允许已审核单据扫码包箱码
    public static StringPreferences sellReportTime = new StringPreferences(SHARED_PREFERENCES_INIT, "sellReportTime", "");//销量统计时间配置
    /**
     * Starts as "", and Integer.parseInt("") throws NumberFormatException, so the empty case must
     * be handled before parsing the ratio.
     */
    public static StringPreferences app_picture_compressionratio = new StringPreferences(SHARED_PREFERENCES_INIT, "app_picture_compressionratio", "");//图片压缩比

    public static IntPreferences isSalePrice_tokeninfor = new IntPreferences(SHARED_PREFERENCES_INIT, "isSalePrice_tokeninfor", 0);//同步通行证 上次系统价格状态 记录

    /**
     * Starting value is a free-text tag string rather than a code.
     */
    public static StringPreferences radarSaveTag = new StringPreferences(SHARED_PREFERENCES_INIT, "radarSaveTag", "1KM内 超市 便利店");

    public static IntPreferences b2b_weixin_defalutregcusttype = new IntPreferences(SHARED_PREFERENCES_INIT, "b2b_weixin_defalutregcusttype", 0);//b2b模式 客户分级默认值
    public static StringPreferences uploadreport_enable_updateprice = new StringPreferences(SHARED_PREFERENCES_INIT, "uploadreport_enable_updateprice", "");//单据提交 更新价格启用状态

    public static StringPreferences app_isselectstock = new StringPreferences(SHARED_PREFERENCES_INIT, "app_isselectstock", "");//是否启用仓库挑选
    public static StringPreferences app_salebilltype = new StringPreferences(SHARED_PREFERENCES_INIT, "app_salebilltype", "");//真实价格是否开关
    public static StringPreferences Loc_take_photoes = new StringPreferences(SHARED_PREFERENCES_INIT, "Loc_take_photoes", "");//拍摄客户照片 门店扫码拜访 使用严格的照片设置


    /**
     * Int selector starting at 0; the three string fields below hold the data for each option and
     * are stored independently of it.
     */
    public static IntPreferences assist_visist_select_type = new IntPreferences(SHARED_PREFERENCES_INIT, "assist_visist_select_type", 0);//扫码协访 07 方案 0 门店附近 客户 1特定区域 2特定人
    public static StringPreferences assist_visist_select_type_surrond = new StringPreferences(SHARED_PREFERENCES_INIT, "assist_visist_select_type_surrond", "");//周边门店
    public static StringPreferences assist_visist_select_type_person = new StringPreferences(SHARED_PREFERENCES_INIT, "assist_visist_select_type_person", "");//被协访人
    public static StringPreferences assist_visist_select_type_area = new StringPreferences(SHARED_PREFERENCES_INIT, "assist_visist_select_type_area", "");//区域

    /**
     * Offline mode starts off, and the last goods update date starts as "", meaning no date has
     * been saved yet.
     */
    public static BooleanPreferences isOffLineMode = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isOffLineMode", false);
    public static StringPreferences lastUpdataGoodsDate = new StringPreferences(SHARED_PREFERENCES_INIT, "lastUpdataGoodsDate", "");


    /**
     * Both warehouse task switches start false, so auto-approval and forced location checks stay
     * off until written.
     */
    public static BooleanPreferences isAutoExamineWmsPickTask = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isAutoExamineWmsPickTask", false);//自动提货 未扫码自动审核

    public static BooleanPreferences isCheckStockPlaceWmsTask = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isCheckStockPlaceWmsTask", false);//库位相关配置 强制校验库位

    public static BooleanPreferences isClearRoom = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isClearRoom", false);

    /**
     * Both OCR keys start empty and are stored separately, so each must be checked before use.
     */
    public static StringPreferences BAIDU_OCR_SK = new StringPreferences(SHARED_PREFERENCES_INIT, "BAIDU_OCR_SK", "");//百度识别 sk
    public static StringPreferences BAIDU_OCR_AK = new StringPreferences(SHARED_PREFERENCES_INIT, "BAIDU_OCR_AK", "");//百度识别 ak


    //点位及陈列
    public static IntPreferences app_picture_showtime = new IntPreferences(SHARED_PREFERENCES_INIT, "app_picture_showtime", 0);//是否显示拍摄并且显示拍摄日期
    /**
     * These int switches both start at 0, and their meaning depends on callers comparing the
     * stored int.
     */
    public static IntPreferences app_isshownotprice = new IntPreferences(SHARED_PREFERENCES_INIT, "app_isshownotprice", 0);//业务录入是否显示核对价
    public static IntPreferences isAllinspection = new IntPreferences(SHARED_PREFERENCES_INIT, "isAllinspection", 0);//是否开启系统全品检


    /**
     * Uses the key "isFirstLoad", the same key as isFirstLoad above, so these two fields read and
     * write one stored entry; resetting either resets both.
     */
    public static BooleanPreferences isFirstOpen = new BooleanPreferences(SHARED_PREFERENCES_INIT, "isFirstLoad", true);//第一次 启动程序
}

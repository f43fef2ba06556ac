package com.gartanor.iseasoftco.app.login.model;

import java.io.Serializable;

/**
 * 后台系统参数 (api/SiteSettings/GetSiteSettings), 由 SplashActivity.saveSettingParms 存入偏好设置
 */
public class AppSiteSettingsBean implements Serializable {
    private String ossendpoint, ossbucket, ossaccesskeyid, ossaccesskeysecret;
    private String app_isupsaleprice = "0", InventoryUploadType = "0", IsWatermark = "0", FIsDownload = "0";
    private String AndroidVer = "0", AndroidIsForcedUpdates = "0", VisitDeviation = "0", visitisleave = "0";
    private String arbill_mustgoodsgroup, salebill_mustcontract, goods_mainBarcode;
    private int custsignin_isphotograph, saleUpload_day, create_purchase_shop, app_stockmode, app_stockadequateqty;
    private int saleorder_enable_settle, stockoutbill_enable_settle, allowexamedappprintboxcode, b2b_weixin_defalutregcusttype;
    private String app_picture_compressionratio, uploadreport_enable_updateprice, app_isselectstock, app_salebilltype;
    private String IsVisitMoreClient = "0", isAutoExamineWmsPickTask, isCheckStockPlaceWmsTask, OcrAPIKey, OcrSecretKey;
    private int app_picture_showtime, app_isshownotprice, isAllinspection;

    public String getOssendpoint() { return ossendpoint; }
    public String getOssbucket() { return ossbucket; }
    public String getOssaccesskeyid() { return ossaccesskeyid; }
    public String getOssaccesskeysecret() { return ossaccesskeysecret; }
    public String getApp_isupsaleprice() { return app_isupsaleprice; }
    public String getInventoryUploadType() { return InventoryUploadType; }
    public String getIsWatermark() { return IsWatermark; }
    public String getFIsDownload() { return FIsDownload; }
    public String getAndroidver() { return AndroidVer; }
    public String getAndroidisforcedupdates() { return AndroidIsForcedUpdates; }
    public String getVisitdeviation() { return VisitDeviation; }
    public String getVisitisleave() { return visitisleave; }
    public String getArbill_mustgoodsgroup() { return arbill_mustgoodsgroup; }
    public String getSalebill_mustcontract() { return salebill_mustcontract; }
    public String getGoods_mainBarcode() { return goods_mainBarcode; }
    public int getCustsignin_isphotograph() { return custsignin_isphotograph; }
    public int getSaleUpload_day() { return saleUpload_day; }
    public int getCreate_purchase_shop() { return create_purchase_shop; }
    public int getApp_stockmode() { return app_stockmode; }
    public int getApp_stockadequateqty() { return app_stockadequateqty; }
    public int getSaleorder_enable_settle() { return saleorder_enable_settle; }
    public int getStockoutbill_enable_settle() { return stockoutbill_enable_settle; }
    public int getAllowexamedappprintboxcode() { return allowexamedappprintboxcode; }
    public String getApp_picture_compressionratio() { return app_picture_compressionratio; }
    public int getB2b_weixin_defalutregcusttype() { return b2b_weixin_defalutregcusttype; }
    public String getUploadreport_enable_updateprice() { return uploadreport_enable_updateprice; }
    public String getApp_isselectstock() { return app_isselectstock; }
    public String getApp_salebilltype() { return app_salebilltype; }
    public String getIsvisitmoreclient() { return IsVisitMoreClient; }
    public String getIsAutoExamineWmsPickTask() { return isAutoExamineWmsPickTask; }
    public String getIsCheckStockPlaceWmsTask() { return isCheckStockPlaceWmsTask; }
    public String getOcrAPIKey() { return OcrAPIKey; }
    public String getOcrSecretKey() { return OcrSecretKey; }
    public int getApp_picture_showtime() { return app_picture_showtime; }
    public int getApp_isshownotprice() { return app_isshownotprice; }
    public int getIsAllinspection() { return isAllinspection; }
}

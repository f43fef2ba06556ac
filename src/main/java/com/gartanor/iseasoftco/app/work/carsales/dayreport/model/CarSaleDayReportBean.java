package com.gartanor.iseasoftco.app.work.carsales.dayreport.model;

import java.io.Serializable;

/**
 * 车销日报汇总 (打印用, PrintfTemplateCarDayReport): 日期, 业务员, 销售净额/销售/退货金额,
 * 应收, 实收, 收款优惠, 收款合计, 打印时间.
 */
public class CarSaleDayReportBean implements Serializable {
    private String date;
    private String saleManName;
    private String costPrice;
    private String salePrice;
    private String returnPrice;
    private String receivePrice;
    private String realPrice;
    private String receiveDiscount;
    private String allPrice;
    private String printDate;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getSaleManName() { return saleManName; }
    public void setSaleManName(String saleManName) { this.saleManName = saleManName; }
    public String getCostPrice() { return costPrice; }
    public void setCostPrice(String costPrice) { this.costPrice = costPrice; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public String getReturnPrice() { return returnPrice; }
    public void setReturnPrice(String returnPrice) { this.returnPrice = returnPrice; }
    public String getReceivePrice() { return receivePrice; }
    public void setReceivePrice(String receivePrice) { this.receivePrice = receivePrice; }
    public String getRealPrice() { return realPrice; }
    public void setRealPrice(String realPrice) { this.realPrice = realPrice; }
    public String getReceiveDiscount() { return receiveDiscount; }
    public void setReceiveDiscount(String receiveDiscount) { this.receiveDiscount = receiveDiscount; }
    public String getAllPrice() { return allPrice; }
    public void setAllPrice(String allPrice) { this.allPrice = allPrice; }
    public String getPrintDate() { return printDate; }
    public void setPrintDate(String printDate) { this.printDate = printDate; }
}

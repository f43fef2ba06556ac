package com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 库存基础信息: 品牌列表 (AppGetStockBasicInfo)
 */
public class StockBasicInfoBean implements Serializable {
    private List<BrandsInfoBean> BrandsInfo = new ArrayList<>();
    public List<BrandsInfoBean> getBrandsInfo() { return BrandsInfo; }
    public void setBrandsInfo(List<BrandsInfoBean> BrandsInfo) { this.BrandsInfo = BrandsInfo; }

    public static class BrandsInfoBean implements Serializable {
        private String FID;
        private String FName;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
    }
}

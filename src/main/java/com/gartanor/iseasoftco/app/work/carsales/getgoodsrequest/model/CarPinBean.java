package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车销: 业务员的车辆信息与仓库列表 (APPCarPin)
 */
public class CarPinBean implements Serializable {
    private CarInfo CarInfo;
    private List<StockListBean> StockList = new ArrayList<>();
    public CarInfo getCarInfo() { return CarInfo; }
    public void setCarInfo(CarInfo CarInfo) { this.CarInfo = CarInfo; }
    public List<StockListBean> getStockList() { return StockList; }
    public void setStockList(List<StockListBean> StockList) { this.StockList = StockList; }

    public static class CarInfo implements Serializable {
        private String FID;
        private String FNumber;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFNumber() { return FNumber; }
        public void setFNumber(String FNumber) { this.FNumber = FNumber; }
    }

    public static class StockListBean implements Serializable {
        private String FID;
        private String FName;
        private int FIsDelieve;
        private int FIsReturn;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public int getFIsDelieve() { return FIsDelieve; }
        public void setFIsDelieve(int FIsDelieve) { this.FIsDelieve = FIsDelieve; }
        public int getFIsReturn() { return FIsReturn; }
        public void setFIsReturn(int FIsReturn) { this.FIsReturn = FIsReturn; }
    }
}

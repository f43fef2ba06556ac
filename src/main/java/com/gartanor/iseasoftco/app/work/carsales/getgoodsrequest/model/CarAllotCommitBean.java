package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车销提货/退货申请 (api/StockBillAllot/CreateCarAllot)
 */
public class CarAllotCommitBean implements Serializable {
    private int CarID;
    private int StockID;
    private int Type;
    private List<AppCarPinGoodsBean> AppCarPinGoods;
    public int getCarID() { return CarID; }
    public void setCarID(int CarID) { this.CarID = CarID; }
    public int getStockID() { return StockID; }
    public void setStockID(int StockID) { this.StockID = StockID; }
    public int getType() { return Type; }
    public void setType(int Type) { this.Type = Type; }
    public List<AppCarPinGoodsBean> getAppCarPinGoods() { return AppCarPinGoods; }
    public void setAppCarPinGoods(List<AppCarPinGoodsBean> AppCarPinGoods) { this.AppCarPinGoods = AppCarPinGoods; }

    public static class AppCarPinGoodsBean implements Serializable {
        private int GoodsID;
        private int Qty;
        public int getGoodsID() { return GoodsID; }
        public void setGoodsID(int GoodsID) { this.GoodsID = GoodsID; }
        public int getQty() { return Qty; }
        public void setQty(int Qty) { this.Qty = Qty; }
    }
}

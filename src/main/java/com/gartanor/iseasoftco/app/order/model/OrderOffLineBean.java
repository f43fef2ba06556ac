package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 离线订单: 客户信息与购物车, 以 JSON 存入 JsonTempDbBean 等待提交
 */
public class OrderOffLineBean implements Serializable {
    private com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean orderClientBean;
    private List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> mShopCartList = new ArrayList<>();
    private int type;
    private boolean saleOut;
    private String orderAmount;
    private String saveDate;
    /** 本地单据号: 新单自动生成 */
    private String guid = java.util.UUID.randomUUID().toString();
    public com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean getOrderClientBean() { return orderClientBean; }
    public void setOrderClientBean(com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean orderClientBean) { this.orderClientBean = orderClientBean; }
    public List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> getmShopCartList() { return mShopCartList; }
    public void setmShopCartList(List<com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean> mShopCartList) { this.mShopCartList = mShopCartList; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isSaleOut() { return saleOut; }
    public void setSaleOut(boolean saleOut) { this.saleOut = saleOut; }
    public String getOrderAmount() { return orderAmount; }
    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public String getSaveDate() { return saveDate; }
    public void setSaveDate(String saveDate) { this.saveDate = saveDate; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
}
